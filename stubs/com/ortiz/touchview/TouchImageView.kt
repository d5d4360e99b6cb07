// Stand-in for TouchImageView, written for this app: an ImageView whose picture, fitted to the view, zooms by pinch between minZoom and maxZoom and pans by drag, reporting matrix changes and single taps.
package com.ortiz.touchview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var minZoom = 1f
    var maxZoom = 3f

    private var normalizedScale = 1f
    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val imageRect = RectF()
    private var fittedWidth = -1
    private var fittedHeight = -1
    private var fittedViewWidth = -1
    private var fittedViewHeight = -1
    private var matrixChangeListener: OnMatrixChangeListener? = null
    private var singleTapListener: OnSingleTapListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (normalizedScale * detector.scaleFactor).coerceIn(minZoom, maxZoom)
            val factor = target / normalizedScale
            normalizedScale = target
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    /**
     * Only drags and single taps are handled here, so a double tap does not zoom and a fling stops
     * as soon as the finger lifts. TouchImageView also zooms on a double tap and keeps scrolling
     * after a fling.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener?.onSingleTap(e)
            return performClick()
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setNormalizedScale(scale: Float) {
        normalizedScale = scale.coerceIn(minZoom, maxZoom)
        fittedWidth = -1
        invalidate()
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangeListener?) {
        matrixChangeListener = listener
    }

    fun setOnSingleTapListener(listener: OnSingleTapListener?) {
        singleTapListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        if (drawable != null && width > 0 && height > 0 && (drawable.intrinsicWidth != fittedWidth ||
                drawable.intrinsicHeight != fittedHeight || width != fittedViewWidth || height != fittedViewHeight)
        ) {
            fitImage(drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (normalizedScale > 1f) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun fitImage(imageWidth: Int, imageHeight: Int) {
        fittedWidth = imageWidth
        fittedHeight = imageHeight
        fittedViewWidth = width
        fittedViewHeight = height
        baseMatrix.reset()
        if (imageWidth > 0 && imageHeight > 0) {
            baseMatrix.setRectToRect(
                RectF(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        zoomMatrix.setScale(normalizedScale, normalizedScale, width / 2f, height / 2f)
        applyMatrix()
    }

    private fun applyMatrix() {
        val drawable = drawable ?: return
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        imageRect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        drawMatrix.mapRect(imageRect)
        val dx = correction(imageRect.left, imageRect.right, width.toFloat())
        val dy = correction(imageRect.top, imageRect.bottom, height.toFloat())
        if (dx != 0f || dy != 0f) {
            zoomMatrix.postTranslate(dx, dy)
            drawMatrix.postTranslate(dx, dy)
        }
        imageMatrix = drawMatrix
        matrixChangeListener?.onMatrixChange(Matrix(drawMatrix))
    }

    /**
     * Centres an image side smaller than the view, and keeps a larger one covering the view.
     */
    private fun correction(start: Float, end: Float, viewSize: Float): Float {
        val size = end - start
        return when {
            size <= viewSize -> (viewSize - size) / 2f - start
            start > 0f -> -start
            end < viewSize -> viewSize - end
            else -> 0f
        }
    }

    interface OnMatrixChangeListener {
        fun onMatrixChange(rect: Matrix)
    }

    interface OnSingleTapListener {
        fun onSingleTap(event: MotionEvent?)
    }
}
