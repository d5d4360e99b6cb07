/*
 * Pairs a bitmap string with the canvas size and stroke path it was drawn from. Every field is
 * mutable, so the checks reflect the current state rather than the state at construction.
 */
package com.talsatec.views.templateui.model

import android.graphics.Path

data class CanvasData(
    val canvasMetaData: CanvasMetadata = CanvasMetadata(),
    var bitmapString: String = ""
) {
    /**
     * Requires a non-empty bitmap string as well as everything CanvasMetadata.isValid checks.
     */
    fun CanvasData.validateValue(): Boolean {
        return bitmapString.isNotEmpty() &&
                canvasMetaData.width > 0 &&
                canvasMetaData.height > 0 &&
                !canvasMetaData.path.isEmpty
    }

    data class CanvasMetadata(
        var width: Int = 0,
        var height: Int = 0,
        var path: Path = Path()
    ) {

        /**
         * Shared stroke settings: full opacity, width 5 and black.
         */
        companion object {
            const val pathAlpha = 1f
            const val pathStrokeWidth = 5f
            const val pathColor = android.graphics.Color.BLACK
        }

        /**
         * Both dimensions must be positive and the path must contain something drawn.
         */
        fun isValid(): Boolean {
            return width > 0 && height > 0 && !path.isEmpty
        }
    }
}
