/*
 * Renders one staff answer as a semibold staff label followed by a body chosen by the
 * StaffAnswerUI subtype it receives. Text answers go to AnswerComposable. A single rating goes to
 * RatingAnswerComposable with a top gap. A list of ratings with comments becomes one
 * RatingAnswerComposable per entry, or NoRecordedDataComposable when the list is empty. The three
 * previews each feed one subtype with fixed sample data.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.local.model.RatingCommentUI
import com.talsatec.feature.developmentreview.data.local.model.StaffAnswerUI
import com.talsatec.views.templateui.model.RatingUI

@Composable
fun StaffAnswerComposable(
    modifier: Modifier = Modifier,
    staffAnswerUI: StaffAnswerUI
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The dimension's numeric value is reused as sp, so a resource of 16dp yields 16.sp text
        // that follows the user's font scale.
        Text(
            text = stringResource(id = R.string.label_staff),
            fontSize = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_font_answer).value.sp,
            fontWeight = FontWeight.SemiBold,
        )

        when (staffAnswerUI) {
            is StaffAnswerUI.Text -> {
                AnswerComposable(
                    answer = staffAnswerUI.answer
                )
            }
            is StaffAnswerUI.Rating -> {
                RatingAnswerComposable(
                    modifier = Modifier.padding(
                        top = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.answer_top_padding)
                    ),
                    ui = staffAnswerUI.ratingUI
                )
            }
            is StaffAnswerUI.RatingWithComment -> {
                // ifEmpty maps an empty list to null, so one null check selects the fallback; a
                // non-empty list passes through unchanged.
                val ratingCommentList = staffAnswerUI.ratingCommentList.ifEmpty { null }
                if (ratingCommentList == null) {
                    NoRecordedDataComposable()
                } else {
                    // Every entry gets its own top padding, so rows are evenly spaced and the
                    // first row is also separated from the label. With three entries, three rating
                    // rows are drawn in list order, each showing its own comment.
                    ratingCommentList.forEach { ratingComment ->
                        RatingAnswerComposable(
                            modifier = Modifier
                                .padding(
                                    top = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.answer_top_padding)
                                )
                            ,
                            ui = ratingComment.ratingUI,
                            comment = ratingComment.comment
                        )
                    }
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewStaffAnswerComposableText() {
    StaffAnswerComposable(
        staffAnswerUI = StaffAnswerUI.Text("Answer")
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewStaffAnswerComposableRating() {
    StaffAnswerComposable(
        staffAnswerUI = StaffAnswerUI.Rating(RatingUI.RED)
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewStaffAnswerComposableRatingWithComment() {
    // Builds one entry per RatingUI constant with comments numbered from 1 via index plus one, so
    // the first constant is paired with "Comment 1".
    StaffAnswerComposable(
        staffAnswerUI = StaffAnswerUI.RatingWithComment(
            RatingUI.values().mapIndexed { index, it ->
                RatingCommentUI(it, "Comment ${index.plus(1)}")
            },
        )
    )
}
