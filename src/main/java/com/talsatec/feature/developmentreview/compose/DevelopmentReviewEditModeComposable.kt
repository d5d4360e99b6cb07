/*
 * Builds the edit form for a development review as one vertical column that walks the given
 * sections in list order and picks a UI for each by its sealed SectionType. A group section shows
 * a title, then for each field a header, any HTML text, an editor chosen by the class of the
 * field's state, and the staff answer when staff input is allowed. A single section is drawn only
 * when editable, with an attachments or fixture editor under its header. This composable holds no
 * state itself: every edit is passed up through the callbacks, keyed by the id of the edited
 * field's state.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.component.EditAttachmentStateComponent
import com.talsatec.feature.developmentreview.component.FixtureStateComponent
import com.talsatec.feature.developmentreview.component.LongTextStateComposable
import com.talsatec.feature.developmentreview.component.MultiChoiceDropDownStateComponent
import com.talsatec.feature.developmentreview.component.NumberStateComponent
import com.talsatec.feature.developmentreview.component.RadioRangeStateComponent
import com.talsatec.feature.developmentreview.component.RatingStateComponent
import com.talsatec.feature.developmentreview.component.RatingWithCommentStateComponent
import com.talsatec.feature.developmentreview.component.SingleChoiceDropDownStateComponent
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
import com.talsatec.views.templateui.compose.GroupTitle

/**
 * onUpdateField gets the state id and a value whose type depends on the editor that sent it, so
 * the receiver must handle each type. onAddField and onDeleteField (id plus row index) come only
 * from rating-with-comment fields. onUpdateFixture and onViewAttachmentClick default to doing
 * nothing.
 */
@Composable
fun DevelopmentReviewEditModeComposable(
    groups: List<SectionType>,
    onAddField: (Long) -> Unit,
    onDeleteField: (Long, Int) -> Unit,
    onUpdateField: (Long, Any) -> Unit,
    onUpdateFixture: (String) -> Unit = {},
    onUpdateAttachments: (List<AttachmentTypeUI>) -> Unit,
    onViewAttachmentClick: (String) -> Unit = {},
){
    // The tag comes from a string resource, so UI tests can find this column by the same resource.
    Column(
        Modifier.testTag(stringResource(R.string.test_tag_edit_mode_column)),
         verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sections appear top to bottom in list order; an empty list gives an empty column.
        groups.forEach { type ->
            when (type) {
               is SectionType.Group -> {
                   val group = type.groupUI
                   // Group titles are always shown as not optional.
                   GroupTitle(group.title, optional = false)
                   SectionComposable {
                       // Each field draws its header first, so even a field that shows no editor
                       // still shows its header.
                       group.developmentReviewFields.forEach { field ->
                           ReviewComponentHeaderComposable(field.headerUI)
                           // HTML is drawn whatever the input flags say, above any editor or staff
                           // answer.
                           if (field.state is HtmlState) {
                               // The explicit cast is what gives access to displayInfo here.
                               val item = field.state as HtmlState
                               HtmlTextViewComposable(html = item.displayInfo.html)
                           }
                           // Player and staff flags are checked separately, so one field can show
                           // an editor, a staff answer, both or neither.
                           if (field.isAllowPlayerInput) {
                               // A state with no branch below, such as HtmlState, falls to the
                               // empty else and draws no editor.
                               when (field.state) {
                                   is RadioRangeState -> {
                                       RadioRangeStateComponent(field.state as RadioRangeState) {
                                           // The id comes from field.state, so the update is tied
                                           // to the state object rather than to the field's
                                           // position in the group.
                                           onUpdateField(field.state.id, it)
                                       }
                                   }
                                   is NumberState -> {
                                       NumberStateComponent(field.state as NumberState) {
                                           onUpdateField(field.state.id, it)
                                       }
                                   }

                                   is SingleChoiceDropDownState -> {
                                       SingleChoiceDropDownStateComponent(field.state as SingleChoiceDropDownState){
                                           onUpdateField(field.state.id, it)
                                       }
                                   }

                                   is RatingState -> {
                                       RatingStateComponent(field.state as RatingState){
                                           onUpdateField(field.state.id, it)
                                       }
                                   }

                                   is LongTextState -> {
                                       LongTextStateComposable(field.state as LongTextState){
                                           onUpdateField(field.state.id, it)
                                       }
                                   }

                                   is MultiChoiceDropDownState -> {
                                       MultiChoiceDropDownStateComponent(field.state as MultiChoiceDropDownState){
                                           onUpdateField(field.state.id, it)
                                       }
                                   }

                                   is RatingWithCommentState -> {
                                       // Besides value changes, this editor adds and removes rows:
                                       // add sends only the state id, delete sends the id with the
                                       // row index the component reports.
                                       RatingWithCommentStateComponent(
                                           field.state as RatingWithCommentState,
                                           onValueChange = {
                                               onUpdateField(field.state.id, it)
                                           },
                                           onAddClick = { onAddField(field.state.id) },
                                           onDeleteClick = { index -> onDeleteField(field.state.id, index)}
                                       )
                                   }

                                   else -> {}
                               }
                           }
                           if (field.isAllowStaffInput) {
                               // The staff answer sits below the player editor, set apart by the
                               // medium padding dimension.
                               StaffAnswerComposable(
                                   modifier = Modifier.padding(top = dimensionResource(R.dimen.development_review_medium_padding)),
                                   staffAnswerUI = field.staffAnswerUI,
                               )
                           }
                       }
                   }
               }

                is SectionType.Single -> {
                    // A single section that is not editable draws nothing, not even its header.
                    if(type.isEditable) {
                        SectionComposable {
                            ReviewComponentHeaderComposable(type.headerUI)

                            // Video has an empty branch, so a video section shows only its header
                            // in edit mode.
                            when (type) {
                                // Video sections have no edit content
                                is SectionType.Single.Video -> {}

                                is SectionType.Single.Attachments -> { //Field Attachments
                                    // If the attachments section holds some other kind of state,
                                    // only the header is drawn; the check lets type.state be
                                    // passed as AttachmentState without a cast.
                                    if (type.state is AttachmentState)
                                        // The whole updated attachment list goes up through
                                        // onUpdateAttachments, and view clicks pass a String to
                                        // onViewAttachmentClick.
                                        EditAttachmentStateComponent(
                                            state = type.state,
                                            onUpdateAttachments = onUpdateAttachments,
                                            onViewAttachmentClick = onViewAttachmentClick
                                        )
                                }

                                is SectionType.Single.Fixture -> {
                                    // Fixture edits go up as a String through onUpdateFixture,
                                    // which by default drops them, and they carry no field id.
                                    if (type.state is FixtureState) FixtureStateComponent(state = type.state, onValueChange = onUpdateFixture)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
