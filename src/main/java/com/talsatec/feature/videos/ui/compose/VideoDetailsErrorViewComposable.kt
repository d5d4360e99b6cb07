/*
 * Shows the shared failed-to-load error with a refresh hint, passing onAction straight through as
 * the reload callback.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.compose.ErrorComponent

@Composable
fun VideoDetailsErrorViewComposable(onAction: () -> Unit) {
    ErrorComponent(
        title = stringResource(id = CommonR.string.failed_to_load),
        description = stringResource(id = CommonR.string.loading_error_please_refresh_page),
        onReload = onAction
    )
}
