/*
 * Stores one composable lambda that shows the development review view mode inside a full-size box
 * with a grey_98 background, filled with generated sample sections.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.talsatec.feature.developmentreview.compose.utils.ComposePreviewUtils
import com.talsatec.views.templateui.R as templateUiR

/**
 * View mode content filled with sample sections on a full-size background.
 */
internal object ComposableSingletonsDevelopmentReviewViewModeComposable {

    val viewMode: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = templateUiR.color.grey_98))
        ) {
            // Sections are rebuilt on each composition because the result is not remembered. Both
            // callbacks ignore their input, so picking a video or attachment does nothing.
            val previewSections = ComposePreviewUtils.createSections()
            DevelopmentReviewViewModeComposable(
                sections = previewSections,
                onVideoSelected = { _, _ -> },
                onAttachmentClick = { }
            )
        }
    }
}
