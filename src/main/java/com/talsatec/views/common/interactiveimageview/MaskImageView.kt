package com.talsatec.views.common.interactiveimageview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A custom ImageView extended from AppCompatImageView to provide additional functionality.
 *
 * This class is used as a non-interactive layer in an InteractiveImageView.
 * It adds the ability to get the color of a pixel at a certain point in the view.
 *
 */

class MaskImageView : AppCompatImageView {

    /**
     * A null context throws NullPointerException here.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    fun getPixelColor(x: Int, y: Int): Int {
        // Stays 0 when the cache is missing or the point lies outside the bitmap.
        var colour = 0

        try {
            isDrawingCacheEnabled = true
            // Copying the cache keeps the pixels readable after the cache is disabled on the next
            // line.
            val bitmap = Bitmap.createBitmap(drawingCache)
            isDrawingCacheEnabled = false
            colour = bitmap.getPixel(x, y)
        } catch (e: Exception) {
            // Falls back to 0 when the pixel can't be read.
        }

        return colour
    }
}
