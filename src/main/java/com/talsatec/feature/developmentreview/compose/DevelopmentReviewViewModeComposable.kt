/*
 * Renders a read-only view of development review sections as one vertical column, in the order the
 * list gives them. A group section shows a title and then, for each field, a header, an optional
 * HTML body, the athlete's answer and the staff answer. A single section shows a header and then
 * either an attachment list, a video list or the chosen fixture label. The two callbacks are
 * passed straight through to the video and attachment lists. Null answers mostly fall back to an
 * empty string rather than hiding the answer row.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.state.AttachmentState
import com.talsatec.feature.developmentreview.data.local.state.FixtureState
import com.talsatec.feature.developmentreview.data.local.state.HtmlState
import com.talsatec.feature.developmentreview.data.local.state.LongTextState
import com.talsatec.feature.developmentreview.data.local.state.MultiChoiceDropDownState
import com.talsatec.feature.developmentreview.data.local.state.NumberState
import com.talsatec.feature.developmentreview.data.local.state.RadioRangeState
import com.talsatec.feature.developmentreview.data.local.state.RatingState
import com.talsatec.feature.developmentreview.data.local.state.RatingWithCommentState
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.feature.developmentreview.data.local.state.SingleChoiceDropDownState
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.compose.GroupTitle
import com.talsatec.views.templateui.model.RatingUI

/**
 * The caller owns the section list and the click handling; this composable keeps no state of its
 * own and only reads the fields of each section.
 */
@Composable
fun DevelopmentReviewViewModeComposable(
    sections: List<SectionType>,
    onVideoSelected: (remoteId: String, streamUrl: String) -> Unit,
    onAttachmentClick: (url: String) -> Unit,
) {
    // The test tag comes from a string resource, so UI tests find this column by that resource
    // value.
    Column(
        modifier = Modifier.testTag(stringResource(R.string.test_tag_view_mode_column)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        sections.forEach { sectionType ->

            when (sectionType) {
                is SectionType.Group -> {
                    val groupUi = sectionType.groupUI

                    // Group titles are always drawn as not optional, whatever the group holds.
                    GroupTitle(text = groupUi.title, optional = false)

                    SectionComposable {
                        groupUi.developmentReviewFields.forEach { featureFieldUI ->
                            ReviewComponentHeaderComposable(featureFieldUI.headerUI)
                            // Only an HTML state adds body content before the answer block; every
                            // other state adds nothing here and shows its value in the athlete
                            // block below.
                            when (val state = featureFieldUI.state) {
                                is HtmlState -> {
                                    // The bottom padding is added only when an athlete answer
                                    // follows, which keeps the HTML apart from the athlete label;
                                    // otherwise the HTML sits flush.
                                    HtmlTextViewComposable(
                                        modifier = if (featureFieldUI.isAllowPlayerInput) Modifier.padding(bottom = dimensionResource(R.dimen.development_review_medium_padding)) else Modifier,
                                        html = state.displayInfo.html
                                    )
                                }

                                else -> {}
                            }
                            // The athlete label and answer appear only when player input is
                            // allowed for the field, so a field can show just its header, its
                            // HTML, or the staff answer.
                            if (featureFieldUI.isAllowPlayerInput) {
                                Text(
                                    text = stringResource(id = com.talsatec.feature.common.R.string.label_athlete),
                                    fontSize = dimensionResource(id = R.dimen.development_review_font_answer).value.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                                when (val state = featureFieldUI.state) {
                                    is SingleChoiceDropDownState -> {
                                        // A null value still draws an answer row, with empty text.
                                        AnswerComposable(answer = state.value ?: "")
                                    }

                                    is LongTextState -> {
                                        AnswerComposable(answer = state.value ?: "")
                                    }

                                    is RadioRangeState -> {
                                        // The range value is converted to text, so a value of 3
                                        // shows "3" and null shows an empty answer.
                                        AnswerComposable(answer = state.value?.toString() ?: "")
                                    }

                                    is RatingWithCommentState -> {
                                        val data = state.value
                                        // Only a null list shows the no-data message; an empty
                                        // list shows nothing at all, because the loop below has no
                                        // items to draw.
                                        if (data == null) {
                                            NoRecordedDataComposable()
                                        } else {
                                            // Each list entry draws its own rating row with top
                                            // padding. A null rating passes a null ui, and a null
                                            // comment becomes an empty string.
                                            data.forEach { listDataUI ->
                                                RatingAnswerComposable(
                                                    modifier = Modifier.padding(top = dimensionResource(R.dimen.answer_top_padding)),
                                                    ui = listDataUI.value?.let(RatingUI.Companion::fromType),
                                                    comment = listDataUI.comment ?: ""
                                                )
                                            }
                                        }
                                    }

                                    is RatingState -> {
                                        // Unlike the rating-with-comment case, no comment argument
                                        // is passed here, and a null value is handed on as a null
                                        // ui rather than shown as a no-data message.
                                        RatingAnswerComposable(
                                            modifier = Modifier.padding(top = dimensionResource(R.dimen.answer_top_padding)),
                                            ui = state.value?.let(RatingUI.Companion::fromType)
                                        )
                                    }

                                    is MultiChoiceDropDownState -> {
                                        // The chosen items are joined with the default ", "
                                        // separator, so a list of "A" and "B" shows "A, B".
                                        AnswerComposable(
                                            answer = state.value?.joinToString() ?: ""
                                        )
                                    }

                                    is NumberState -> {
                                        AnswerComposable(answer = state.value ?: "")
                                    }

                                    else -> {}
                                }
                            }
                            // The staff answer is checked separately from the athlete flag, so a
                            // field can show both answers, either one, or neither.
                            if (featureFieldUI.isAllowStaffInput) {
                                StaffAnswerComposable(
                                    modifier = Modifier.padding(top = dimensionResource(R.dimen.development_review_medium_padding)),
                                    staffAnswerUI = featureFieldUI.staffAnswerUI
                                )
                            }
                        }
                    }
                }

                is SectionType.Single -> {
                    SectionComposable {
                        ReviewComponentHeaderComposable(sectionType.headerUI)
                        // The single section is matched again on its own subtypes to pick the body
                        // that goes under the shared header.
                        when (sectionType) {
                            is SectionType.Single.Attachments -> {
                                val state = sectionType.state
                                // Any state other than an attachment state draws nothing under the
                                // header.
                                when (state) {
                                    is AttachmentState -> {
                                        // Only view-type attachments are kept and mapped to their
                                        // attachment UI; other kinds are dropped, and a null list
                                        // is treated as empty.
                                        AttachmentListComposable(
                                            attachmentList = state.value.orEmpty()
                                                .filterIsInstance<AttachmentTypeUI.View>()
                                                .map(transform = AttachmentTypeUI.View::attachmentUI),
                                            onAttachmentClick = { onAttachmentClick(it) }
                                        )
                                    }
                                }
                            }

                            is SectionType.Single.Video -> {
                                // The lambda passes the remote id and stream URL through unchanged
                                // to the caller's handler.
                                VideoListComposable(
                                    videoSelections = sectionType.videos,
                                    onVideoSelected = { remoteId, streamUrl -> onVideoSelected(remoteId, streamUrl) }
                                )
                            }

                            is SectionType.Single.Fixture -> {
                                val state = sectionType.state
                                if (state is FixtureState) {
                                    // The label comes from the first choice whose value equals the
                                    // stored value. For example, a stored "2" with choices 1
                                    // "Home" and 2 "Away" shows "Away". If no choice matches, or
                                    // the label is null, the answer is empty.
                                    val label = state.displayInfo.choices.find { it.value == state.value }?.label
                                    AnswerComposable(answer = label ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview is sized at 360 by 720 dp and is marked for exclusion from the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(widthDp = 360, heightDp = 720)
@Composable
private fun PreviewDevelopmentReviewViewModeComposable() {
    KitmanTheme {
    }
}
