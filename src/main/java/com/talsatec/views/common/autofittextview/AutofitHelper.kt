/*
 * The host view calls onTextSizeSet when its size is set from outside, and autofit when its text
 * or width changes. Each autofit starts again from maxTextSize, so text that gets shorter can grow
 * back. It measures with a scratch copy of the view's paint. isAutofitting keeps the helper's own
 * size change from being taken as a new maximum.
 */
package com.talsatec.views.common.autofittextview

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.talsatec.views.common.R

/**
 * Shrinks a TextView's text, in steps of precision, from its set text size down to minTextSize
 * until the text fits the view's width (and its max lines).
 */
internal class AutofitHelper(private val textView: TextView, attrs: AttributeSet?, defStyleAttr: Int) {

    private val paint = TextPaint()
    private var maxTextSize = textView.textSize
    private var minTextSize: Float
    private var precision: Float
    private var sizeToFit: Boolean
    private var isAutofitting = false

    init {
        val metrics = textView.resources.displayMetrics
        val a = textView.context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyleAttr, 0)
        minTextSize = a.getDimension(
            R.styleable.AutofitTextView_minTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MIN_TEXT_SIZE_SP, metrics),
        )
        // Zero or negative precision falls back to the default, because a zero step would never
        // lower the size and the loop would not end.
        precision = a.getFloat(R.styleable.AutofitTextView_precision, DEFAULT_PRECISION).takeIf { it > 0f } ?: DEFAULT_PRECISION
        sizeToFit = a.getBoolean(R.styleable.AutofitTextView_sizeToFit, true)
        a.recycle()
    }

    fun onTextSizeSet() {
        if (!isAutofitting) {
            maxTextSize = textView.textSize
            autofit()
        }
    }

    fun autofit() {
        val availableWidth = textView.width - textView.totalPaddingLeft - textView.totalPaddingRight
        if (!sizeToFit || availableWidth <= 0 || maxTextSize <= 0f) {
            return
        }
        // Measures the transformed text as drawn, such as with a caps or password transformation,
        // not the raw text.
        val text = textView.transformationMethod?.getTransformation(textView.text, textView) ?: textView.text
        paint.set(textView.paint)
        var size = maxTextSize
        paint.textSize = size
        // Example: with max 40px, precision 0.5 and min 16px, text that first fits at 37px stops
        // after six steps. Text that never fits ends at exactly 16px.
        while (size - precision >= minTextSize && !fits(text, availableWidth)) {
            size -= precision
            paint.textSize = size
        }
        if (size != textView.textSize) {
            isAutofitting = true
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            isAutofitting = false
        }
    }

    private fun fits(text: CharSequence, availableWidth: Int): Boolean {
        val maxLines = textView.maxLines
        // A single-line view only needs the unwrapped width. Otherwise the text is wrapped at the
        // available width and must stay within both the line count and the width of each line.
        if (maxLines == 1) {
            return paint.measureText(text, 0, text.length) <= availableWidth
        }
        @Suppress("DEPRECATION")
        val layout = StaticLayout(
            text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
            textView.lineSpacingMultiplier, textView.lineSpacingExtra, textView.includeFontPadding,
        )
        return layout.lineCount <= maxLines &&
            (0 until layout.lineCount).all { layout.getLineWidth(it) <= availableWidth }
    }

    companion object {
        private const val DEFAULT_MIN_TEXT_SIZE_SP = 8f
        private const val DEFAULT_PRECISION = 0.5f
    }
}
