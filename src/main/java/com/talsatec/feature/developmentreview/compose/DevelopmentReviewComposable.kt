/*
 * Builds a development review screen with a fixed header and a scrolling body below it. The header
 * shows the report name, the date and the creator, plus a view/edit switch when the details allow
 * editing. The body shows either a view-mode or an edit-mode composable for the same groups. The
 * caller holds all the state: it passes in isViewMode and isSaving and gets every change back
 * through callbacks. So tapping the switch only calls onSwitchUpdate, and the body changes mode
 * only when the caller recomposes with a new isViewMode.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.compose.utils.ComposePreviewUtils
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewDetailsUi
import com.talsatec.feature.developmentreview.data.local.model.ViewEditModeUI
import com.talsatec.feature.developmentreview.data.local.state.SectionType
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.SwitchComposable
import com.talsatec.views.templateui.model.Choice

/**
 * Each switch choice's value comes from Boolean.toString() on the mode's isViewMode flag, so
 * comparing with this string turns the tapped value back into a Boolean.
 */
private const val BOOLEAN_TRUE = "true"

/**
 * Most callbacks go unchanged to the view-mode or edit-mode child composable. Only onSwitchUpdate
 * is handled here, where the switch's string value becomes a Boolean.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun DevelopmentReviewComposable(
    modifier: Modifier = Modifier,
    developmentReviewDetailsUi: DevelopmentReviewDetailsUi,
    isViewMode: Boolean,
    isSaving: Boolean,
    onSwitchUpdate: (Boolean) -> Unit,
    onAddField: (Long) -> Unit,
    onDeleteField: (Long, Int) -> Unit,
    onVideoSelected: (String, String) -> Unit,
    onUpdateField: (Long, Any) -> Unit,
    onUpdateFixture: (String) -> Unit,
    onAttachmentClick: (String) -> Unit,
    onUpdateAttachments: (List<AttachmentTypeUI>) -> Unit
) {

    // The header row comes first and the body Box takes weight 1f. The body therefore fills
    // whatever height is left under the header, and the header stays in place while the body
    // scrolls.
    Column(
        modifier = modifier
            .background(color = colorResource(id = R.color.grey_98)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(color = colorResource(id = R.color.white)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This column and the switch Box both take weight 1F, so when editing is allowed they
            // split the row width evenly. Without the switch, this column takes the whole width.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(
                        start = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_large_padding),
                        top = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_large_padding),
                        end = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_large_padding),
                        bottom = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_medium_padding)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = developmentReviewDetailsUi.reportName,
                    fontSize = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_font_header).value.sp,
                    color = colorResource(id = R.color.grey_300)
                )
                Text(
                    text = developmentReviewDetailsUi.reportDate,
                    fontSize = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_font_header).value.sp,
                    color = colorResource(id = R.color.grey_300)
                )
                // label_created_by is a format string and createdBy fills its argument.
                Text(
                    text = stringResource(
                        id = com.talsatec.feature.common.R.string.label_created_by,
                        developmentReviewDetailsUi.createdBy
                    ),
                    fontSize = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_font_header).value.sp,
                    color = colorResource(id = R.color.grey_300)
                )
            }
            // Without allowEdit there is no switch on this screen, but isViewMode still picks
            // which body is drawn.
            if (developmentReviewDetailsUi.allowEdit) {
                Box(
                    modifier = Modifier
                        .weight(1F),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The choices and selectedIndex both walk ViewEditModeUI.values() in the same
                    // order, so an index into the list always matches the right enum entry.
                    // indexOf cannot miss because both candidates are values of that enum. For
                    // example, if VIEW_MODE is declared first and isViewMode is true,
                    // selectedIndex is 0, and tapping that choice sends "true", so
                    // onSwitchUpdate(true) is called.
                    SwitchComposable(
                        modifier = Modifier.padding(dimensionResource(id = R.dimen.switch_row_padding)),
                        list = ViewEditModeUI.values().map { modeEnum ->
                            Choice(
                                label = stringResource(modeEnum.label),
                                value = modeEnum.isViewMode.toString()
                            )
                        },
                        selectedIndex = ViewEditModeUI.values()
                            .indexOf(
                                if (isViewMode) {
                                    ViewEditModeUI.VIEW_MODE
                                } else {
                                    ViewEditModeUI.EDIT_MODE
                                }
                            ),
                        onTextClick = { value, _ ->
                            onSwitchUpdate(value == BOOLEAN_TRUE)
                        }
                    )
                }
            }
        }
        // The save overlay is a sibling of the scrolling Box inside this weighted Box. It
        // therefore covers the visible body area and does not scroll with the content.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The scroll state comes from rememberScrollState, so the scroll position survives
            // recompositions of this composable.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        top = dimensionResource(id = com.talsatec.feature.developmentreview.R.dimen.development_review_large_padding)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Both branches get this same groups list, so switching modes shows the same
                // sections.
                val sections: List<SectionType> = developmentReviewDetailsUi.groups
                if (isViewMode) {
                    // View mode gets only the video and attachment callbacks, because nothing is
                    // edited there.
                    DevelopmentReviewViewModeComposable(
                        sections = sections,
                        onVideoSelected = onVideoSelected,
                        onAttachmentClick = { onAttachmentClick(it) },
                    )
                } else {
                    // Edit mode gets every editing callback. Its attachment viewing goes to the
                    // same onAttachmentClick as view mode.
                    DevelopmentReviewEditModeComposable(
                        groups = sections,
                        onViewAttachmentClick = { onAttachmentClick(it) },
                        onUpdateField = onUpdateField,
                        onDeleteField = onDeleteField,
                        onAddField = onAddField,
                        onUpdateFixture = onUpdateFixture,
                        onUpdateAttachments = onUpdateAttachments,
                    )
                }
            }
            // Overlay shown while a save is in progress
            if (isSaving) {
                // This Box is drawn after the scrolling Box, so it stacks above the body and fills
                // it with the white_50 color while isSaving is true. It also carries a clickable
                // modifier with enabled set to false and an empty onClick.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = colorResource(id = com.talsatec.feature.developmentreview.R.color.white_50),
                        ).clickable(
                            enabled = false,
                            onClick = {}
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The test tag comes from a string resource, so tests can look up the spinner
                    // by the same resource while a save is running.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag(
                                stringResource(
                                    com.talsatec.feature.developmentreview.R.string.test_tag_edit_mode_save_in_progress
                                )
                            ),
                        color = colorResource(id = R.color.grey_100_10)
                    )
                }
            }
        }
    }
}

/**
 * The preview fixes isViewMode to true and isSaving to false, so it shows only the view-mode body
 * with no overlay.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewDevelopmentReviewComposable() {
    // ComposePreviewUtils supplies the sample details. Whether the switch appears depends on that
    // sample's allowEdit.
    val developmentReviewDetailsUi = ComposePreviewUtils.createDevelopmentReviewDetailsUI()
    // Every callback is a no-op, so interacting in the preview changes nothing. Tapping the switch
    // cannot change mode, because isViewMode stays fixed.
    DevelopmentReviewComposable(
        developmentReviewDetailsUi = developmentReviewDetailsUi,
        isViewMode = true,
        isSaving = false,
        onSwitchUpdate = {},
        onAddField = {},
        onDeleteField = { _, _ -> },
        onVideoSelected = { _, _ -> },
        onUpdateField = { _, _ -> },
        onUpdateFixture = {},
        onAttachmentClick = {},
        onUpdateAttachments = {},
    )
}
