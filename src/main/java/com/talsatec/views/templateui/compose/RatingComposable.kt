/*
 * Draws a horizontal set of rating buttons, one per RatingUI entry, and below them an optional
 * comment label and long-text field. State is hoisted: the caller owns selectedIndex and comment
 * and must pass back what arrives through onRatingValueChange and onCommentChange, or the view
 * will not change on a tap. The three previews at the end render the no-comment, commented and
 * unrated states.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.RatingUI

/**
 * selectedIndex is matched against each button's position in RatingUI.values(), while a tap
 * reports ui.value, so the caller must turn the reported value back into a position before passing
 * it in. Any value of -1 or less means nothing is selected.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun RatingComposable(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    showComment: Boolean = false,
    comment : String? = null,
    onCommentChange: (String) -> Unit = {},
    onRatingValueChange: (Int) -> Unit,
) {
    Column(
        modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.multi_choice_selector_button_padding)
                ),
                verticalAlignment = Alignment.Top
        ) {
            // Each button gets weight 1f, so all entries share the row width equally after the
            // fixed spacing. Only the button whose position equals selectedIndex is drawn as
            // selected, with its entry's text and background colours.
            RatingUI.values().forEachIndexed { index, ui ->
                ChoiceButton(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.multi_choice_selector_button_height))
                        .weight(1f),
                    label = stringResource(ui.label),
                    selected = selectedIndex == index,
                    enabled = true,
                    textSelectedColor = colorResource(ui.textColor),
                    selectedBackgroundColor = colorResource(ui.backgroundColor),
                    onItemSelected = { onRatingValueChange(ui.value) },
                )
            }
        }

       if (showComment) {
           Text(
               text = stringResource(com.talsatec.views.common.R.string.comment),
               modifier = Modifier.padding(vertical = dimensionResource(R.dimen.rating_comment_vertical_padding)),
               color = colorResource(R.color.grey_300),
               fontSize = dimensionResource(R.dimen.rating_comment_label_text_size).value.sp
           )
           // A null comment is shown as empty text. The second argument is true only when a rating
           // is selected: selectedIndex 0 gives true, and -1 gives false.
           LongTextComposable(comment?: "", selectedIndex > -1, onCommentChange)
           // The hint appears exactly when the boolean passed just above is false, so the two
           // checks must stay inverse.
           if (selectedIndex <= -1) {
               Text(
                   text = stringResource(com.talsatec.views.common.R.string.add_comment_before),
                   modifier = Modifier.padding(vertical = dimensionResource(R.dimen.rating_comment_vertical_padding)),
                   color = colorResource(R.color.grey_300),
                   fontSize = dimensionResource(R.dimen.rating_comment_label_text_size).value.sp
               )
           }
       }
    }

}
@ExcludeFromJacocoGeneratedReport
@Preview(name = "PreviewRatingComposableWithoutComment", device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun PreviewRatingComposableWithoutComment() {
    RatingComposable(
        selectedIndex = RatingUI.RED.value,
        onRatingValueChange = {},
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(name = "PreviewRatingComposableWithComment", device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun PreviewRatingComposableWithComment() {
    RatingComposable(
        selectedIndex = RatingUI.RED.value,
        showComment = true,
        comment = "Comment",
        onCommentChange = {},
        onRatingValueChange = {},
    )
}

/**
 * Matches the -1 threshold used by RatingComposable, so this preview shows the hint under the
 * comment field.
 */
private const val NO_SELECTED_INDEX = -1

@ExcludeFromJacocoGeneratedReport
@Preview(name = "PreviewRatingComposableWithCommentAndNoRating", device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun PreviewRatingComposableWithCommentAndNoRating() {
    RatingComposable(
        selectedIndex = NO_SELECTED_INDEX,
        showComment = true,
        comment = "Comment",
        onCommentChange = {},
        onRatingValueChange = {},
    )
}
