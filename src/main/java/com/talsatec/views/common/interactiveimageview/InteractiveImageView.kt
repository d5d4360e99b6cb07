/*
 * Stacks two full-size layers: a hidden MaskImageView added first and a zoomable TouchImageView
 * added above it. Each change to the top image's matrix is copied onto the mask, so both layers
 * keep the same pan and zoom. A single tap reads the mask pixel under the finger and hands its
 * colour to the listener. Sources and zoom limits come from XML attributes or from the setters.
 * The attribute constructors must read attributes before setupLayout, because the setup methods
 * read the fields.
 */
package com.talsatec.views.common.interactiveimageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ortiz.touchview.TouchImageView
import com.talsatec.views.common.R

/**
 * Custom ImageView that contains two ImageViews stacked:
 * - one holding an interactive image with the functionality to zoom,
 * - and the other a non-interactive image with a mask layer.
 */
class InteractiveImageView : FrameLayout {

    private lateinit var mMaskImageView: MaskImageView
    private var mOnColourSelectedListener: OnColourSelectedListener? = null
    private lateinit var mTouchImageView: TouchImageView
    /**
     * A value of 0 for either source means no resource is set. A value of -1f for either zoom
     * field means the TouchImageView keeps its own limit.
     */
    private var mMaskSrc: Int = SRC_NOT_SET
    private var mImageSrc: Int = SRC_NOT_SET
    private var mMinZoom: Float = ZOOM_NOT_SET
    private var mMaxZoom: Float = ZOOM_NOT_SET

    constructor(context: Context) : super(context) {
        mMaskSrc = SRC_NOT_SET
        mImageSrc = SRC_NOT_SET
        mMinZoom = ZOOM_NOT_SET
        mMaxZoom = ZOOM_NOT_SET
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // This call must come first, so that the source and zoom fields are filled before
        // setupLayout reads them.
        setAttrs(attrs)
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setAttrs(attrs)
        setupLayout()
    }

    private fun setAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.InteractiveImageView).apply {
            mImageSrc = getResourceId(R.styleable.InteractiveImageView_imageSrc, SRC_NOT_SET)
            mMaskSrc = getResourceId(R.styleable.InteractiveImageView_maskSrc, SRC_NOT_SET)
            mMaxZoom = getFloat(R.styleable.InteractiveImageView_maxZoom, ZOOM_NOT_SET)
            mMinZoom = getFloat(R.styleable.InteractiveImageView_minZoom, ZOOM_NOT_SET)
            recycle()
        }
    }

    private fun setupLayout() {
        setupMaskImageView()
        // The touch view is added last, so it is drawn above the mask and receives the touches.
        addView(mMaskImageView)

        setupTouchImageView()
        addView(mTouchImageView)
    }

    private fun setupTouchImageView() {
        mTouchImageView = TouchImageView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (mImageSrc != SRC_NOT_SET) setImageResource(mImageSrc)
            if (mMaxZoom != ZOOM_NOT_SET) maxZoom = mMaxZoom
            if (mMinZoom != ZOOM_NOT_SET) {
                minZoom = mMinZoom
                // The image also starts out scaled to the minimum zoom. For example, a minZoom
                // attribute of 2 opens it already zoomed to 2.
                setNormalizedScale(mMinZoom)
            }

            setOnMatrixChangeListener(
                object : TouchImageView.OnMatrixChangeListener {
                    override fun onMatrixChange(rect: Matrix) {
                        // This works because the mask uses ScaleType.MATRIX, set in
                        // setupMaskImageView. Without that, the copied matrix would not move the
                        // mask image.
                        mMaskImageView.imageMatrix = rect
                    }
                }
            )

            setOnSingleTapListener(
                object : TouchImageView.OnSingleTapListener {
                    override fun onSingleTap(event: MotionEvent?) {
                        if (event != null) {
                            // The tap coordinates are in view space. Because both layers share one
                            // matrix, the pixel read is the mask point under the finger.
                            // getPixelColor returns 0 when the read fails, so the listener can
                            // receive 0.
                            val pixel = mMaskImageView.getPixelColor(event.x.toInt(), event.y.toInt())
                            mOnColourSelectedListener?.onColourSelected(pixel)
                        }
                    }
                }
            )
        }
    }

    private fun setupMaskImageView() {
        mMaskImageView = MaskImageView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (mMaskSrc != SRC_NOT_SET) setImageResource(mMaskSrc)
            scaleType = ImageView.ScaleType.MATRIX
            // INVISIBLE, unlike GONE, keeps the mask laid out at full size while hiding it.
            visibility = View.INVISIBLE
        }
    }

    fun setImageResource(imageResource: Int) {
        mImageSrc = imageResource
        // Only the resource setters record their value in the fields. The bitmap and drawable
        // setters pass straight to the child views.
        mTouchImageView.setImageResource(mImageSrc)
    }

    fun setMaskResource(maskResource: Int) {
        mMaskSrc = maskResource
        mMaskImageView.setImageResource(mMaskSrc)
    }

    fun setImageBitmap(imageBitmap: Bitmap?) {
        mTouchImageView.setImageBitmap(imageBitmap)
    }

    fun setMaskBitmap(maskBitmap: Bitmap?) {
        mMaskImageView.setImageBitmap(maskBitmap)
    }

    fun setImageDrawable(imageDrawable: Drawable?) {
        mTouchImageView.setImageDrawable(imageDrawable)
    }

    fun setMaskDrawable(maskDrawable: Drawable?) {
        mMaskImageView.setImageDrawable(maskDrawable)
    }

    fun setOnColourSelectedListener(listener: OnColourSelectedListener?) {
        mOnColourSelectedListener = listener
    }

    fun setMinZoom(minZoom: Float) {
        mMinZoom = minZoom

        mTouchImageView.minZoom = mMinZoom
        // Changing the minimum zoom also resets the current scale to it.
        mTouchImageView.setNormalizedScale(mMinZoom)
    }

    fun setMaxZoom(maxZoom: Float) {
        mMaxZoom = maxZoom

        mTouchImageView.maxZoom = mMaxZoom
    }

    /**
     * Returns -1f while no minimum zoom has been set by an attribute or the setter.
     */
    fun getMinZoom() = mMinZoom

    fun getMaxZoom() = mMaxZoom

    companion object {
        /**
         * Since [InteractiveImageView] requires default Attributes,
         * these values are used during setup to check if Custom attributes were set or not.
         */
        private const val SRC_NOT_SET = 0
        private const val ZOOM_NOT_SET = -1f
    }

    /**
     * Callback invoked with the mask colour at the tapped point.
     */
    interface OnColourSelectedListener {
        /**
         * The colour is the int that getPixelColor returns for the mask pixel, or 0 when that
         * pixel could not be read.
         */
        fun onColourSelected(colour: Int)
    }
}
