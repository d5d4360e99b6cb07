/*
 * Compound view showing an avatar, name and date for a pass, with the avatar drawn as a circle
 * with a coloured ring. The avatar comes either from an XML placeholder or from a URL loaded by
 * Picasso, and both paths end in addAvatarRounding, which reworks whatever bitmap the image view
 * currently holds. Constructors inflate the layout before applying attributes, since the
 * attributes style views found by inflation.
 */
package com.talsatec.views.common.passes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.talsatec.views.common.R
import com.talsatec.views.common.interactiveimageview.NetworkImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class PassInfoView : LinearLayout {
    lateinit var mAvatarIV: NetworkImageView
    private lateinit var mNameTV: TextView
    private lateinit var mDateTV: TextView

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
        setAttrs(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        setAttrs(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        init()
        setAttrs(attrs)
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_pass_info_view, this, true)
        mAvatarIV = findViewById(R.id.pass_info_avatar_image_view)
        mNameTV = findViewById(R.id.pass_info_name_text_view)
        mDateTV = findViewById(R.id.pass_into_date_text_view)
    }

    fun setName(athleteName: String?) {
        mNameTV.text = athleteName
    }

    fun setDate(date: String?) {
        mDateTV.text = date
    }

    /**
     * Picasso fits the image to the view's size; rounding runs only after a successful load, so a
     * failed load leaves the placeholder or previous image in place.
     */
    fun setImage(url: String?, borderColor: String?) {
        Picasso.get().load(url).fit().into(mAvatarIV, object : Callback {
            override fun onSuccess() {
                addAvatarRounding(borderColor)
            }

            override fun onError(e: Exception) {
                // no-op
            }
        })
    }

    private fun setAttrs(attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PassInfoView)
        mNameTV.setTextAppearance(
            context,
            typeArray.getResourceId(R.styleable.PassInfoView_nameTextStyle, -1)
        )
        mDateTV.setTextAppearance(
            context,
            typeArray.getResourceId(R.styleable.PassInfoView_dateTextStyle, -1)
        )
        // A placeholder, when given, is shown at once and rounded with the default grey border,
        // since a null colour selects that branch.
        val placeholderRes = typeArray.getResourceId(R.styleable.PassInfoView_avatarPlaceholder, -1)
        if (placeholderRes != -1) {
            mAvatarIV.setImageResource(placeholderRes)
            addAvatarRounding(null)
        }

        typeArray.recycle()
    }

    /**
     * Expects the image view to hold a BitmapDrawable. The border is drawn onto the same bitmap
     * after the rounded drawable wraps it, so the drawable shows the ring.
     */
    private fun addAvatarRounding(borderColor: String?) {
        // Get the bitmap and make sure it is mutable, so can draw border
        val bitmapDrawable = (mAvatarIV.drawable as BitmapDrawable)
        val bitmap = bitmapDrawable.bitmap.copy(Bitmap.Config.ARGB_8888, true)

        // Create a rounded bitmap drawable and make cornered with avatar as radius
        val roundedBitmapDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(resources, bitmap)
        roundedBitmapDrawable.isCircular = true
        // For a 200 by 120 bitmap the radius is 200 / 2 = 100.
        roundedBitmapDrawable.cornerRadius = Math.max(bitmap.width, bitmap.height) / 2.0f

        // Add border to bitmap
        val canvas = Canvas(bitmap)
        val drawingPaint: Paint = Paint()
        drawingPaint.style = Paint.Style.STROKE
        // The stroke is centred on a circle of radius half the width, so half of it falls outside
        // the bitmap; doubling keeps the dimension's width visible. A 3.7px dimension truncates to
        // 3, giving a 6px stroke with 3px inside the edge.
        drawingPaint.strokeWidth =
            (resources.getDimension(R.dimen.pass_info_view_avatar_border_width).toInt() * 2).toFloat()
        if (borderColor != null && borderColor.isNotEmpty()) {
            drawingPaint.color = Color.parseColor(borderColor)
        } else {
            drawingPaint.color = resources.getColor(R.color.athlete_background_grey)
        }
        canvas.drawCircle(canvas.width / 2f, canvas.width / 2f, bitmap.width / 2f, drawingPaint)

        // Apply drawable to image view
        mAvatarIV.setImageDrawable(null)
        mAvatarIV.setImageDrawable(roundedBitmapDrawable)
    }
}
