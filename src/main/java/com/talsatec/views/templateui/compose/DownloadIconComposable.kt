/*
 * Shows a download-status icon chosen from a DownloadUIState and reports taps through a callback.
 * Each of the four states maps to its own outlined Material icon. The padded area is clickable,
 * and the content description and grey tint come from resources. Four private previews, excluded
 * from the Jacoco coverage report, render one state each with a no-op handler.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DownloadDone
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Downloading
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talsatec.views.templateui.R
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewAvailableDownloadIconComponent() {
    val downloadState = DownloadUIState.AVAILABLE
    DownloadIconComponent(downloadState) {}
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewInProgressDownloadIconComponent() {
    val downloadState = DownloadUIState.IN_PROGRESS
    DownloadIconComponent(downloadState) {}
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewErrorDownloadIconComponent() {
    val downloadState = DownloadUIState.ERROR
    DownloadIconComponent(downloadState) {}
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewCompleteDownloadIconComponent() {
    val downloadState = DownloadUIState.COMPLETE
    DownloadIconComponent(downloadState) {}
}

@Composable
fun DownloadIconComponent(
    downloadState: DownloadUIState,
    onClick: () -> Unit
) {
    // The when has no else branch, so it must cover every DownloadUIState value to compile. A new
    // state therefore has to be given an icon here.
    val download: ImageVector = when (downloadState) {
        DownloadUIState.AVAILABLE -> Icons.Outlined.Download
        DownloadUIState.IN_PROGRESS -> Icons.Outlined.Downloading
        DownloadUIState.ERROR -> Icons.Outlined.ErrorOutline
        DownloadUIState.COMPLETE -> Icons.Outlined.DownloadDone
    }

    // Clickable is applied before padding, so the tap area includes the padding around the icon.
    // The content description comes from the common module's resources and is the same for every
    // state.
    Icon(
        modifier = Modifier
            .clickable { onClick() }
            .padding(dimensionResource(R.dimen.download_icon_horizontal_padding)),
        imageVector = download,
        contentDescription = stringResource(com.talsatec.views.common.R.string.download_icon_cd),
        tint = colorResource(R.color.grey_200)
    )
}
