/*
 * Renders one tappable entry in the list of forms: a single-line title, an optional single-line
 * subtitle and a trailing chevron, with a divider underneath. The caller passes a FormListItem and
 * a click callback, and only the item's title and subtitle are read here, so its formId and type
 * are not shown. The two previews cover the layout with and without a subtitle.
 */
package com.talsatec.athlete.forms.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.forms.R
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.ui.model.FormListItem
import com.talsatec.athlete.forms.ui.model.FormListType

/**
 * Preview of the two-line layout, with both the title and the subtitle drawn.
 */
@Preview(name = "TitleAndSubtitle")
@Composable
private fun FormListItemComposableTitleAndSubtitlePreview() {
    // The form ID and type only need to build a valid FormListItem, because the composable never
    // reads them.
    val formListItem =
            FormListItem(
                    formId = FormData.FormId.RPE(id = 1L, eventType = "event_type", orgId = 2, squadId = 3),
                    type = FormListType.Individual,
                    title = "Title",
                    subtitle = "Subtitle",
            )
    // A no-op click handler is enough, since previews do not run click handling.
    FormListItemComposable(formListItem = formListItem, onItemClick = {})
}

/**
 * Preview of the single-line layout, where a null subtitle leaves out the second Text.
 */
@Preview(name = "TitleOnly")
@Composable
private fun FormListItemComposableTitleOnlyPreview() {
    val formListItem =
            FormListItem(
                    formId = FormData.FormId.RPE(id = 1L, eventType = "event_type", orgId = 2, squadId = 3),
                    type = FormListType.Individual,
                    title = "Title",
                    subtitle = null,
            )
    // Uses the same no-op handler as the two-line preview.
    FormListItemComposable(formListItem = formListItem, onItemClick = {})
}

/**
 * A composable displaying an item in the list of forms
 */
@Composable
fun FormListItemComposable(formListItem: FormListItem, onItemClick: () -> Unit) {
    // The outer Column stacks the row above its divider, so the divider sits outside the clickable
    // area.
    Column {
        // clickable comes before background and padding, so the touch target and ripple cover the
        // whole padded row and not just its content. wrapContentHeight lets the row shrink to one
        // line when there is no subtitle, and CenterVertically keeps the chevron centred in either
        // case.
        Row(
                modifier =
                        Modifier.clickable { onItemClick() }
                                .background(Color.White)
                                .padding(
                                        start =
                                                dimensionResource(
                                                        id = R.dimen.form_list_padding_horz
                                                ),
                                        top =
                                                dimensionResource(
                                                        id = R.dimen.form_list_item_padding_vert
                                                ),
                                        end =
                                                dimensionResource(
                                                        id = R.dimen.form_list_padding_horz
                                                ),
                                        bottom =
                                                dimensionResource(
                                                        id = R.dimen.form_list_item_padding_vert
                                                )
                                )
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .testTag(stringResource(R.string.test_tag_form_list_item)),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column whatever width the chevron leaves. Long text is
            // therefore ellipsized rather than pushing the icon off the row.
            Column(modifier = Modifier.weight(1f)) {
                // The dimen's numeric value is reused as sp, so a 16dp resource becomes 16.sp and
                // the text also follows the user's font scale. With softWrap off and maxLines = 1,
                // overflow ends in an ellipsis.
                Text(
                        text = formListItem.title,
                        color = colorResource(R.color.tab_text_selected),
                        fontSize = dimensionResource(R.dimen.form_list_item_title_size).value.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                )
                // A null subtitle emits nothing, so the title-only row is one line tall.
                formListItem.subtitle?.let {
                    // Styled like the title, but with the unselected tab colour and the subtitle
                    // size.
                    Text(
                            text = it,
                            color = colorResource(R.color.tab_text_unselected),
                            fontSize = dimensionResource(R.dimen.form_list_item_subtitle_size).value.sp,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                    )
                }
            }
            // The chevron has a content description from the shared common resources, and its tint
            // matches the title colour.
            Icon(
                    modifier =
                            Modifier.padding(
                                    start =
                                            dimensionResource(
                                                    id =
                                                            R.dimen
                                                                    .form_list_item_chevron_icon_padding_start
                                            )
                            ),
                    imageVector =
                            ImageVector.vectorResource(
                                    id =
                                            com.talsatec.views.templateui.R.drawable
                                                    .ic_round_chevron_right_24
                            ),
                    contentDescription =
                            stringResource(
                                    id = com.talsatec.athlete.common.R.string.form_list_chevron_cd
                            ),
                    tint = colorResource(id = R.color.tab_text_selected),
            )
        }
        // The divider's height modifier, taken from a dimen resource, sets how thick the line is
        // drawn.
        Divider(
                color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300),
                modifier =
                        Modifier.height(
                                dimensionResource(R.dimen.form_list_item_divider_line_width)
                        )
        )
    }
}
