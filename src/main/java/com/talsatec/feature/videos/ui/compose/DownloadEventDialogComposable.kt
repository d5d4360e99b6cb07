/*
 * Turns a video download event state into the matching dialog or error callback. The main
 * composable switches on the state. Delete and UseMobileData show confirmation dialogs whose
 * action buttons pass the state's id or video detail back to the caller. InsufficientSpace shows a
 * single OK dialog, and Error builds a message and reports it through onError. None draws nothing.
 * The previews render three of these states with no-op callbacks.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.common.R
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.videos.state.VideoDownloadEventState
import com.talsatec.feature.videos.ui.model.VideoThumbnailDetail
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.ConfirmationDialogComposable
import com.talsatec.views.templateui.compose.DestructButtonComposable
import com.talsatec.views.templateui.compose.DestructButtonType
import com.talsatec.views.templateui.compose.DownloadUIState
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.common.R as CommonR

/**
 * Preview of the delete dialog, built from a Delete state with id 1.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewDeleteDownloadDialogComposable() {
    DownloadEventDialogComposable(
        VideoDownloadEventState.Delete(id = 1),
        onCancelClick = {},
        onDeleteClick = {},
        onDownloadClick = {},
        onError = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewUseMobileDataDialogComposable() {
    // Only the click callback reads the video detail, and previews do not click, so most fields
    // can stay empty.
    DownloadEventDialogComposable(
        VideoDownloadEventState.UseMobileData(
            videoThumbnailDetail = VideoThumbnailDetail(
                id = 1,
                thumbnailURL = "",
                duration = "",
                title = "test",
                uploadedBy = "",
                uploadDate = "",
                isFavourite = false,
                canDownload = true,
                downloadUIState = DownloadUIState.AVAILABLE
            )
        ),
        onCancelClick = {},
        onDeleteClick = {},
        onDownloadClick = {},
        onError = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewInsufficientSpaceDialogComposable() {
    DownloadEventDialogComposable(
        VideoDownloadEventState.InsufficientSpace,
        onCancelClick = {},
        onDeleteClick = {},
        onDownloadClick = {},
        onError = {}
    )
}

/**
 * Each dialog stays composed only while the state stays in its variant, so the caller must change
 * the state after a callback for the dialog to leave the screen.
 */
@Composable
fun DownloadEventDialogComposable(
    downloadEventState: VideoDownloadEventState,
    onCancelClick: () -> Unit,
    onDeleteClick: (Long) -> Unit,
    onDownloadClick: (VideoThumbnailDetail) -> Unit,
    onError: (Message) -> Unit
) {
    // The when covers every listed variant of the state with no else branch.
    when (downloadEventState) {
        is VideoDownloadEventState.Delete -> {
            // The lambdas read id from the smart-cast Delete state, so the delete callback
            // receives this state's id.
            DeleteDownloadDialogComposable(onCancelClick = {
                onCancelClick()

            }, onDeleteClick = {
                onDeleteClick(downloadEventState.id)

            })

        }

        is VideoDownloadEventState.UseMobileData -> {
            // The download callback receives the whole video detail held by the state, not just
            // its id.
            UseMobileDataDialogComposable(onCancelClick = {
                onCancelClick()
            }, onDownloadClick = {
                onDownloadClick(downloadEventState.videoThumbnailDetail)
            })


        }

        is VideoDownloadEventState.Error -> {
            // Joins the localized error text, one space and the video title, so the title "test"
            // gives the error text followed by " test". onError is called from the composable
            // body, not from a click.
            onError(Message("${stringResource(R.string.error_downloading_video)} ${downloadEventState.title}"))
        }

        VideoDownloadEventState.InsufficientSpace -> {
            // The OK button routes to onCancelClick, so this dialog shares the cancel path of the
            // other dialogs.
            InsufficientSpaceDialogComposable(onClick = {
                onCancelClick()
            })
        }

        VideoDownloadEventState.None -> {
            // NOP
        }
    }
}

/**
 * Cancel is passed straight through, and the primary destructive button triggers onDeleteClick.
 */
@Composable
fun DeleteDownloadDialogComposable(onCancelClick: () -> Unit, onDeleteClick: () -> Unit) {
    ConfirmationDialogComposable(
        title = stringResource(id = R.string.delete_download),
        description = stringResource(id = R.string.are_you_sure_delete_download),
        onCancelClick = onCancelClick,
        actionButton = {
            DestructButtonComposable(
                text = stringResource(id = R.string.delete),
                destructButtonType = DestructButtonType.PRIMARY,
                onClick = { onDeleteClick() })
        }
    )
}

@Composable
fun UseMobileDataDialogComposable(onCancelClick: () -> Unit, onDownloadClick: () -> Unit) {

    // Warns before downloading over mobile data, with a text-only primary button that starts the
    // download.
    ConfirmationDialogComposable(
        title = stringResource(id = R.string.mobile_data_warning),
        description = stringResource(id = R.string.download_with_mobile_data),
        onCancelClick = onCancelClick,
        actionButton = {
            PrimaryButtonComponent(
                text = stringResource(id = R.string.download),
                buttonContentType = ButtonContentType.TEXT_ONLY,
                onClick = { onDownloadClick() })
        }
    )
}

@Composable
fun InsufficientSpaceDialogComposable(onClick: () -> Unit) {

    // Passes null for onCancelClick and supplies only the OK button as the action.
    ConfirmationDialogComposable(
        title = stringResource(id = R.string.insufficient_space),
        description = stringResource(id = R.string.insufficient_space_description),
        onCancelClick = null,
        actionButton = {
            PrimaryButtonComponent(
                text = stringResource(id = CommonR.string.label_ok),
                buttonContentType = ButtonContentType.TEXT_ONLY,
                onClick = { onClick() })
        }
    )
}
