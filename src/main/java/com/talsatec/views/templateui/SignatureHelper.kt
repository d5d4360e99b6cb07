/*
 * Draws a signature path in black onto a white ARGB bitmap, optionally over an underlay, and turns
 * the bitmap into a string through toBitmapString. createBase64EncodedBitmap is the public entry
 * point. It returns an empty string when the canvas fails canvasIsValid or when encoding throws
 * IOException.
 */
package com.talsatec.views.templateui

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import com.talsatec.views.common.extension.toBitmapString
import com.talsatec.views.templateui.model.CanvasData
import java.io.IOException
import timber.log.Timber

object SignatureHelper {

    private object CanvasDefaultValues {
        const val BRUSH_STROKE_WIDTH = 12f
        val PAINT_STYLE = Paint.Style.STROKE
    }

    private fun savePathAsBitmap(
        canvasMetaData: CanvasData.CanvasMetadata,
        underlayBitmap: Bitmap? = null
    ): Bitmap? {
        // takeIf on this object only serves as a gate: it yields null when the canvas is invalid,
        // so no bitmap is allocated.
        return (takeIf {
            canvasIsValid(canvasMetaData.width, canvasMetaData.height, canvasMetaData.path)
        }?.let { canvasMetaData })?.let { canvasMetaData ->
            val bitmap = Bitmap.createBitmap(
                canvasMetaData.width,
                canvasMetaData.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = android.graphics.Canvas(bitmap)
            // The white fill keeps undrawn pixels from staying transparent in the encoded image.
            canvas.drawColor(android.graphics.Color.WHITE)
            // Draw the optional underlay beneath the signature path
            if (underlayBitmap != null) canvas.drawBitmap(underlayBitmap, 0f, 0f, Paint())
            // The path is stroked rather than filled, 12 pixels wide, on top of any underlay.
            canvas.drawPath(
                canvasMetaData.path, Paint().apply {
                    this.style = CanvasDefaultValues.PAINT_STYLE
                    this.strokeWidth = CanvasDefaultValues.BRUSH_STROKE_WIDTH
                    this.color = android.graphics.Color.BLACK
                }
            )
            bitmap
        }
    }

    fun createBase64EncodedBitmap(
        canvasMetaData: CanvasData,
        underlayBitmap: Bitmap? = null
    ): String {
        return savePathAsBitmap(canvasMetaData.canvasMetaData, underlayBitmap)?.let { bitmap ->
            try {
                bitmap.toBitmapString()
            } catch (e: IOException) {
                // The failure is only logged, and the caller receives an empty string.
                Timber.d(e, "CanvasState - Failed to convert bitmap to string")
                null
            }
        } ?: ""
    }

    /**
     * Bitmap.createBitmap rejects zero or negative sizes, so this check runs before any
     * allocation.
     */
    fun canvasIsValid(width: Int, height: Int, path: Path): Boolean {
        return width > 0 && height > 0 && !path.isEmpty
    }
}
