/*
 * Compound view for a pass header showing a squad name and a coloured gap shape. Attributes, when
 * present, style the text after the layout is inflated.
 */
package com.talsatec.views.common.passes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.talsatec.views.common.R

class PassTopView : RelativeLayout {

    private lateinit var mTextView: TextView
    private lateinit var mPassGapView: View

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init()
        settAttrs(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        settAttrs(attrs)
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_pass_top_view, this, true)
        mTextView = findViewById(R.id.pass_header_squad_text_view)
        mPassGapView = findViewById(R.id.pass_header_gap_view)
    }

    private fun settAttrs(attrs: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PassTopView)
        mTextView.setTextAppearance(
            context,
            typeArray.getResourceId(R.styleable.PassTopView_textStyle, -1)
        )
        typeArray.recycle()
    }

    /**
     * A null name clears the header text.
     */
    fun setSquadName(squadName: String?) {
        mTextView.text = squadName
    }

    /**
     * The gap's background must be a GradientDrawable from the layout. A null or empty colour
     * makes require throw, and an unparseable one makes parseColor throw; both are
     * IllegalArgumentException, so either case falls back to transparent. For example "#00FF00"
     * gives green, while "" or "green?" gives transparent.
     */
    fun setGapColor(color: String?) {
        val gradientDrawable = mPassGapView.background as GradientDrawable
        try {
            require(!color.isNullOrEmpty())
            gradientDrawable.setColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            gradientDrawable.setColor(Color.TRANSPARENT)
        }
    }
}
