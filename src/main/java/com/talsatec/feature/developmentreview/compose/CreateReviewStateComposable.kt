/*
 * Renders the screen for entering a new development review: a scaffold with a top bar, an Add
 * button at the bottom, an optional snackbar, and a body chosen by the CreateReviewState. In the
 * Complete state with at least one group, a scrolling column shows the title and date fields
 * followed by the editable groups, with a translucent overlay and spinner while a save runs. In
 * Complete, a back press from the top bar opens an exit confirmation dialog whose Leave action
 * calls onBackClick, and system back does the same once there is at least one group; in Error and
 * Loading the top bar back calls onBackClick directly. Every edit is reported through callbacks,
 * and the only state held here is the dialog flag.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.compose.utils.ComposePreviewUtils
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.data.local.model.ComponentHeaderUI
import com.talsatec.feature.developmentreview.data.local.model.CreateReviewDetailsUi
import com.talsatec.feature.developmentreview.state.CreateReviewState
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.CalendarDateComposable
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.TextFieldComposable
import com.talsatec.views.tso.ui.compose.TopBarComposable

/**
 * Date format for the review date field; the quoted ', ' is a literal comma and space placed
 * between the day and the year.
 */
private const val REVIEW_DATE_PATTERN = "MMM dd', 'yyyy"

/**
 * Appended to the labels of the required title and date fields.
 */
private const val ASTERISK = "*"

/**
 * The form content comes from createReviewState, but the shown date comes from the separate
 * reviewDate parameter. The field and attachment callbacks are passed unchanged to
 * DevelopmentReviewEditModeComposable.
 */
@Composable
fun CreateReviewStateComposable(
    scaffoldState: ScaffoldState,
    message: Message?,
    createReviewState: CreateReviewState,
    reviewDate: Long,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    onTitleUpdated: (String) -> Unit,
    onDateClicked: (Long) -> Unit,
    onUpdateFixture: (String) -> Unit,
    onAddField: (Long) -> Unit,
    onDeleteField: (Long, Int) -> Unit,
    onUpdateField: (Long, Any) -> Unit,
    onUpdateAttachments: (List<AttachmentTypeUI>) -> Unit
) {
    // rememberSaveable keeps the dialog open across recreation such as rotation. The flag starts
    // false and is cleared only by Cancel.
    var showExitDialog by rememberSaveable { mutableStateOf(false) }
    // Shared by the top bar and reused for the same decision as the system back handler below; in
    // Complete it asks for confirmation instead of leaving immediately.
    val onNavigationClick: () -> Unit = {
        when (createReviewState) {
            is CreateReviewState.Complete -> showExitDialog = true
            // Both error and loading states will only contain the back icon, so don't need to update the flag
            is CreateReviewState.Error, CreateReviewState.Loading -> onBackClick()
        }
    }
    // The bottom bar lies outside the content's save overlay, so it is drawn in every state,
    // including Loading and Error.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBarComposable(
                title = stringResource(id = CommonR.string.add_review_details),
                onBackClick = onNavigationClick
            )
        },
        bottomBar = {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Aligned to the top of the Box so the line separates the button from the
                // scrolling content above it.
                Divider(
                    modifier = Modifier.align(Alignment.TopCenter)
                )
                PrimaryButtonComponent(
                    text = stringResource(id = CommonR.string.add),
                    ButtonContentType.TEXT_ONLY,
                    onClick = onAddClick,
                    true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.edit_mode_save_button_horizontal_padding),
                            vertical = dimensionResource(R.dimen.edit_mode_save_button_vertical_padding)
                        )
                        .testTag(stringResource(R.string.test_tag_add_new_review_add_button))
                )
            }
        },
        snackbarHost = { snackbarHostState ->
            message?.let { message ->
                SnackbarHost(hostState = snackbarHostState) {
                    // The SnackbarHost is composed only while message is non-null, so a null
                    // message shows no snackbar at all.
                    CreateReviewSnackbar(message, snackbarHostState)
                }
            }
        },
        content = {
            when (createReviewState) {
                is CreateReviewState.Complete -> {
                    // With no groups, Complete draws nothing and registers no BackHandler, so
                    // system back falls through to the default handler while the top bar back
                    // still opens the dialog.
                    if (createReviewState.createReviewDetailsUi.groups.isNotEmpty()) {
                        val createReviewDetailsUi = createReviewState.createReviewDetailsUi
                        val isSaveInProgress = createReviewState.isSaveInProgress
                        // padding(it) applies the Scaffold's inner padding so the form is not
                        // hidden under the top or bottom bar.
                        Column(
                            modifier = Modifier
                                .padding(it)
                                .background(colorResource(id = TemplateUiR.color.grey_98))
                        ) {
                            // weight(1F) gives this Box all the column height left over, which
                            // bounds the inner scrolling column.
                            Box(
                                modifier = Modifier.weight(1F)
                            ) {
                                // The title, date and groups scroll together as one column; the
                                // scroll position is remembered only for this composition.
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState())
                                ) {
                                    SectionComposable {
                                        CreateReviewDetailsSectionContent(
                                            createReviewDetailsUi = createReviewDetailsUi,
                                            onTitleUpdated = onTitleUpdated,
                                            reviewDateUTC = reviewDate,
                                            onDateClick = onDateClicked
                                        )
                                    }
                                    DevelopmentReviewEditModeComposable(
                                        groups = createReviewDetailsUi.groups,
                                        onAddField = onAddField,
                                        onDeleteField = onDeleteField,
                                        onUpdateField = onUpdateField,
                                        onUpdateFixture = onUpdateFixture,
                                        onUpdateAttachments = onUpdateAttachments
                                    )
                                }
                                // Declared after the scrolling column inside the same Box, so it
                                // is drawn on top of the form, covering it with a half-transparent
                                // layer and a centred spinner.
                                if (isSaveInProgress) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(colorResource(id = R.color.white_50))
                                            .clickable(false) {}
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                                .testTag(stringResource(R.string.test_tag_edit_mode_save_in_progress)),
                                            color = colorResource(id = TemplateUiR.color.grey_100_10)
                                        )
                                    }
                                }
                            }
                        }
                        // Intercepts system back only while the filled form is on screen, routing
                        // it to the same exit dialog as the top bar.
                        BackHandler(
                            onBack = { showExitDialog = true }
                        )
                        if (showExitDialog) {
                            // Leave calls onBackClick without clearing showExitDialog, so the
                            // dialog stays open until the caller navigates away.
                            ExitDialogComponent(
                                onCancelClick = { showExitDialog = false },
                                onLeaveClick = {
                                    onBackClick()
                                }
                            )
                        }
                    }
                }
                is CreateReviewState.Error -> {}
                is CreateReviewState.Loading -> CircularProgressComposable()
            }
        }
    )
}

/**
 * Shows the required title field and the review date. Tapping the date passes the currently shown
 * reviewDateUTC to onDateClick, so the caller can start a picker from that value and later supply
 * the chosen date back through reviewDate.
 */
@Composable
fun CreateReviewDetailsSectionContent(
    createReviewDetailsUi: CreateReviewDetailsUi,
    reviewDateUTC: Long,
    onTitleUpdated: (String) -> Unit,
    onDateClick: (Long) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // valueRememberKey is the fixed CREATE_REVIEW_TITLE_KEY. The field's text comes from
        // createReviewDetailsUi.title, and each change goes to onTitleUpdated.
        TextFieldComposable(
            label = stringResource(id = CommonR.string.title) + ASTERISK,
            valueRememberKey = CREATE_REVIEW_TITLE_KEY,
            value = createReviewDetailsUi.title,
            singleLine = true,
            onTextChange = onTitleUpdated,
        )
        ReviewComponentHeaderComposable(ComponentHeaderUI(title = stringResource(id = CommonR.string.date) + ASTERISK))
        // BoxWithConstraints exposes maxWidth, so the calendar field is sized to the full width
        // available to this section.
        BoxWithConstraints {
            CalendarDateComposable(
                date = reviewDateUTC,
                datePattern = REVIEW_DATE_PATTERN,
                width = maxWidth,
                withError = false,
                onClick = { onDateClick(reviewDateUTC) },
            )
        }
    }
}

/**
 * Constant key handed to the title field as valueRememberKey.
 */
private const val CREATE_REVIEW_TITLE_KEY = "create_review_title"

/**
 * Preview only, excluded from coverage reports. It renders the Complete state with sample details
 * and no save running, so the form is shown without the overlay.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewCreateReviewStateComposable() {
    val scaffoldState = rememberScaffoldState()
    val createReviewState = CreateReviewState.Complete(
        isSaveInProgress = false,
        createReviewDetailsUi = ComposePreviewUtils.createReviewDetailsUI
    )
    // reviewDate = 1 is one millisecond after the epoch, and every callback is a no-op, so nothing
    // in the preview responds to input.
    CreateReviewStateComposable(
        scaffoldState = scaffoldState,
        message = null,
        createReviewState = createReviewState,
        reviewDate = 1,
        onBackClick = {},
        onAddClick = {},
        onTitleUpdated = {},
        onDateClicked = {},
        onUpdateFixture = {},
        onAddField = {},
        onDeleteField = { _, _ -> },
        onUpdateField = { _, _ -> },
        onUpdateAttachments = {}
    )
}
