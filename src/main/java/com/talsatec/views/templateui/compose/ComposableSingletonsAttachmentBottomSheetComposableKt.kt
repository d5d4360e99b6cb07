/*
 * Keeps one composable lambda that draws the Material 3 bottom-sheet drag handle. Its width and
 * height are read from dimension resources each time it composes.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.talsatec.views.templateui.R

@Suppress("RedundantVisibilityModifier")
internal object ComposableSingletonsAttachmentBottomSheetComposableKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = { ->
        BottomSheetDefaults.DragHandle(width = dimensionResource(id = R.dimen.bottom_sheet_drag_icon_width), height = dimensionResource(id = R.dimen.bottom_sheet_drag_icon_height))
    }
}
