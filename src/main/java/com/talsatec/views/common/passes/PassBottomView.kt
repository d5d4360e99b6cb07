/*
 * Compound view for the bottom strip of a pass: it inflates its own layout, keeps the icon, status
 * and tear-mark views, and lets callers recolour them from hex strings. Each constructor inflates
 * first and only then reads XML attributes, because reading them styles the status text view found
 * during inflation.
 */
package com.talsatec.views.common.passes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.talsatec.views.common.R

class PassBottomView : RelativeLayout {

    private lateinit var mIconIV: ImageView
    private lateinit var mStatusTV: TextView
    private lateinit var mTearMarkTV: TextView

    constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * Constructors given attributes apply the statusTextStyle appearance; the context-only one
     * leaves the layout's default text style.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init()
        setAttrs(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        setAttrs(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        init()
        setAttrs(attrs)
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_pass_bottom_view, this, true)
        mIconIV = findViewById(R.id.pass_bottom_icon_image_view)
        mStatusTV = findViewById(R.id.pass_bottom_status_text_view)
        mTearMarkTV = findViewById(R.id.pass_bottom_tear_mark)
    }

    private fun setAttrs(attrs: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PassBottomView)
        mStatusTV.setTextAppearance(
            context,
            typeArray.getResourceId(R.styleable.PassBottomView_statusTextStyle, -1)
        )
        typeArray.recycle()
    }

    /**
     * Status text and tear mark share one colour, parsed by Color.parseColor, so "#FF0000" turns
     * both red.
     */
    fun setStatus(status: String?, colourHex: String?) {
        mStatusTV.text = status
        mStatusTV.setTextColor(Color.parseColor(colourHex))
        mTearMarkTV.setTextColor(Color.parseColor(colourHex))
    }

    /**
     * The drawable is shown first, then tinted with the parsed colour as a single-state tint list.
     */
    fun setIconImage(iconImage: Drawable?, colourHex: String?) {
        mIconIV.setImageDrawable(iconImage)
        ImageViewCompat.setImageTintList(mIconIV, ColorStateList.valueOf(Color.parseColor(colourHex)))
    }
}
