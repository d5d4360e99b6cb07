// Stand-in for RoundedImageView, written for this app: an ImageView that clips its picture to rounded corners, the corners and radius set in code; the app names the corner sets both as RoundedImageView.Corner.X and RoundedImageView.Companion.Corner.X.
package com.rishabhharit.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import java.util.EnumSet

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var roundCorners: EnumSet<Companion.Corner> = Companion.Corner.ALL
    /**
     * The radius starts at 0, and the constructor passes its attributes only to ImageView, so
     * nothing is rounded until setCornerRadius is called. RoundedImageView also reads its radius
     * and corners from layout attributes.
     */
    private var cornerRadius = 0
    private val clipPath = Path()
    private val clipRect = RectF()

    fun setRoundCorners(corners: EnumSet<Companion.Corner>) {
        roundCorners = EnumSet.copyOf(corners)
        invalidate()
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius <= 0 || roundCorners.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        fun radius(corner: Companion.Corner) = if (corner in roundCorners) cornerRadius.toFloat() else 0f
        val topLeft = radius(Companion.Corner.TOP_LEFT)
        val topRight = radius(Companion.Corner.TOP_RIGHT)
        val bottomRight = radius(Companion.Corner.BOTTOM_RIGHT)
        val bottomLeft = radius(Companion.Corner.BOTTOM_LEFT)
        clipPath.reset()
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(
            clipRect,
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    object Corner {
        val ALL: EnumSet<Companion.Corner> get() = Companion.Corner.ALL
        val TOP: EnumSet<Companion.Corner> get() = Companion.Corner.TOP
    }

    companion object {
        enum class Corner {
            TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT;

            companion object {
                val ALL: EnumSet<Corner> get() = EnumSet.allOf(Corner::class.java)
                val TOP: EnumSet<Corner> get() = EnumSet.of(TOP_LEFT, TOP_RIGHT)
            }
        }
    }
}
