/*
 * Renders the development review screen for one of three states: Loading shows a spinner, Error
 * shows a retry view that calls onRetryClick, and Complete shows the review content with every
 * edit callback passed straight through. A Scaffold frames each state with a top bar, a save bar
 * that appears only when a loaded review is not in view mode, and a snackbar host that is composed
 * only while a message is present. Back presses on an editable review, from either the top bar or
 * the system back button, set the shared showExitDialog flag. The dialog that flag shows then
 * either cancels or calls onBackClick. Three previews render each state with no-op callbacks.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.compose.utils.ComposePreviewUtils
import com.talsatec.feature.developmentreview.data.local.model.AttachmentTypeUI
import com.talsatec.feature.developmentreview.state.DevelopmentReviewState
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.SnackbarComposable
import com.talsatec.views.templateui.compose.UnableToLoadListStateComposable
import com.talsatec.views.tso.ui.compose.TopBarComposable

/**
 *  Development Review View States Composable.
 */
@Composable
fun DevelopmentReviewStateComposable(
    scaffoldState: ScaffoldState,
    message: Message?,
    state: DevelopmentReviewState,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSwitchUpdate: (Boolean) -> Unit,
    onAddField: (Long) -> Unit,
    onDeleteField: (Long, Int) -> Unit,
    onVideoSelected: (String, String) -> Unit,
    onRetryVideo: () -> Unit,
    onUpdateField: (Long, Any) -> Unit,
    onUpdateFixture: (String) -> Unit,
    onAttachmentClick: (String) -> Unit,
    onUpdateAttachments: (List<AttachmentTypeUI>) -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes, so an open exit dialog is
    // shown again after rotation. It is only set to true while the state is Complete and the
    // review allows editing.
    var showExitDialog by rememberSaveable { mutableStateOf(false) }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBarComposable(
                title = when (state) {
                    is DevelopmentReviewState.Complete -> state.developmentReviewDetailsUi.title
                    is DevelopmentReviewState.Error,
                    is DevelopmentReviewState.Loading,
                    -> stringResource(com.talsatec.feature.common.R.string.label_review)
                },
                onBackClick = {
                    when (state) {
                        is DevelopmentReviewState.Error,
                        is DevelopmentReviewState.Loading,
                        -> onBackClick()
                        is DevelopmentReviewState.Complete,
                        -> {
                            // Editable reviews ask for confirmation before leaving so edits are
                            // not dropped silently. Read-only reviews exit at once, the same way
                            // Error and Loading do.
                            if (state.developmentReviewDetailsUi.allowEdit) {
                                showExitDialog = true
                            } else {
                                onBackClick()
                            }
                        }
                    }
                },
            )
        },
        bottomBar = {
            (state as? DevelopmentReviewState.Complete)?.let {
                // In view mode no bottom bar is composed at all, so the scaffold reserves no
                // bottom padding for it.
                if (!it.isViewMode)
                    Box(contentAlignment = Alignment.TopStart) {
                        Divider(modifier = Modifier.align(Alignment.TopCenter))
                        // The fourth argument enables the button whenever no save is in progress.
                        // For example, isSaveInProgress = true gives false, which stops repeated
                        // taps while a save runs.
                        PrimaryButtonComponent(
                            stringResource(com.talsatec.views.common.R.string.save),
                            ButtonContentType.TEXT_ONLY,
                            onSaveClick,
                            it?.isSaveInProgress != true,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = dimensionResource(R.dimen.edit_mode_save_button_horizontal_padding),
                                    vertical = dimensionResource(R.dimen.edit_mode_save_button_vertical_padding),
                                ),
                        )
                    }
            }
        },
        snackbarHost = { snackbarHostState ->
            message?.let {
                // Text comes from the snackbar data shown through scaffoldState, while type,
                // description and link come from the current message. When message is null no host
                // is composed, so a snackbar shown on that host state is not drawn.
                SnackbarHost(hostState = snackbarHostState) { snackbarData ->
                    Box(
                        modifier = Modifier.padding(dimensionResource(com.talsatec.views.templateui.R.dimen.snackbar_card_padding)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // An empty description is turned into null. onRetryVideo is handed over as
                        // the snackbar's callback whatever the message type is.
                        SnackbarComposable(
                            snackbarHostState,
                            it.type,
                            snackbarData.message,
                            it.description.ifEmpty { null },
                            it.link,
                            onRetryVideo,
                        )
                    }
                }
            }
        },
    ) { paddingValues ->

        when (state) {
            is DevelopmentReviewState.Loading -> {
                // Loading fills the content slot with a spinner only; the paddingValues are not
                // applied in this branch.
                CircularProgressComposable()
            }
            is DevelopmentReviewState.Error -> {
                // Error offers a retry; the back button still calls onBackClick directly because
                // the top-bar handler never opens the dialog in this state.
                UnableToLoadListStateComposable(onRetryClick)
            }
            is DevelopmentReviewState.Complete -> {
                // Only this branch applies the scaffold padding, which keeps the content clear of
                // the top bar and the save bar; isSaving receives the save-in-progress flag.
                DevelopmentReviewComposable(
                    modifier = Modifier.padding(paddingValues = paddingValues),
                    developmentReviewDetailsUi = state.developmentReviewDetailsUi,
                    isViewMode = state.isViewMode,
                    isSaving = state.isSaveInProgress,
                    onAddField = onAddField,
                    onSwitchUpdate = onSwitchUpdate,
                    onDeleteField = onDeleteField,
                    onVideoSelected = onVideoSelected,
                    onUpdateField = onUpdateField,
                    onUpdateFixture = onUpdateFixture,
                    onAttachmentClick = onAttachmentClick,
                    onUpdateAttachments = onUpdateAttachments,
                )

                // The system back handler is registered only while a Complete review allows
                // editing; otherwise back falls through to the default handling.
                if (state.developmentReviewDetailsUi.allowEdit) {
                    BackHandler {
                        showExitDialog = true
                    }
                }

                when {
                    // The dialog lives inside the Complete branch, so a switch to Loading or Error
                    // hides it while the flag stays true. It reappears when Complete returns.
                    // Cancel clears the flag, but leaving calls onBackClick without clearing it.
                    showExitDialog -> {
                        ExitDialogComponent(
                            onCancelClick = { showExitDialog = false },
                            onLeaveClick = onBackClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of a loaded review in view mode with no message.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewDevelopmentReviewStateComposableComplete() {
    // isViewMode = true here, so this preview shows no save bar, and the back button skips the
    // dialog only if the sample details do not allow editing.
    DevelopmentReviewStateComposable(
        scaffoldState = rememberScaffoldState(),
        state = DevelopmentReviewState.Complete(
            isViewMode = true,
            isSaveInProgress = false,
            developmentReviewDetailsUi = ComposePreviewUtils.createDevelopmentReviewDetailsUI(),
        ),
        message = null,
        onRetryClick = { },
        onBackClick = { },
        onSaveClick = { },
        onSwitchUpdate = { },
        onAddField = { },
        onDeleteField = { questionId, itemIndex -> },
        onVideoSelected = { _, _ -> },
        onRetryVideo = {},
        onUpdateField = { _, _ -> },
        onUpdateFixture = { _ -> },
        onAttachmentClick = { _ -> },
        onUpdateAttachments = { _ -> },
    )
}

/**
 * Preview of the load-failure state with the retry view.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewDevelopmentReviewStateComposableError() {
    // In Error state only onRetryClick and onBackClick can be reached; the other no-op callbacks
    // are just there to fill the parameter list.
    DevelopmentReviewStateComposable(
        scaffoldState = rememberScaffoldState(),
        state = DevelopmentReviewState.Error,
        message = null,
        onRetryClick = { },
        onBackClick = { },
        onSaveClick = { },
        onSwitchUpdate = { },
        onAddField = { },
        onDeleteField = { questionId, itemIndex -> },
        onVideoSelected = { _, _ -> },
        onRetryVideo = {},
        onUpdateField = { _, _ -> },
        onUpdateFixture = { _ -> },
        onAttachmentClick = { _ -> },
        onUpdateAttachments = { _ -> },
    )
}

/**
 * Preview of the loading state, which shows the generic review title and a spinner.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewDevelopmentReviewStateComposableLoading() {
    // Loading ignores every callback except onBackClick, which the top bar calls directly.
    DevelopmentReviewStateComposable(
        scaffoldState = rememberScaffoldState(),
        state = DevelopmentReviewState.Loading,
        message = null,
        onRetryClick = { },
        onBackClick = { },
        onSaveClick = { },
        onSwitchUpdate = { },
        onAddField = { },
        onDeleteField = { questionId, itemIndex -> },
        onVideoSelected = { _, _ -> },
        onRetryVideo = {},
        onUpdateField = { _, _ -> },
        onUpdateFixture = { _ -> },
        onAttachmentClick = { _ -> },
        onUpdateAttachments = { _ -> },
    )
}
