/*
 * A LinearLayout that inflates a title text view and an icon image view into itself, then, when
 * built with attributes, fills both from the EmptyState styleable; setErrorTitle can replace the
 * title afterwards.
 */
package com.talsatec.views.common.forms

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talsatec.views.common.R

class EmptyState : LinearLayout {

    private lateinit var mTitleView: TextView
    private lateinit var mImageView: ImageView

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init()
        // settAttrs must run after init, because it writes into the views that init looks up. The
        // one-argument constructor skips it, so the layout's own defaults stay.
        settAttrs(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        settAttrs(attrs)
    }

    fun setErrorTitle(errorTitle: String?) {
        // A null title leaves the text view empty.
        mTitleView.text = errorTitle
    }

    private fun init() {
        inflate(context, R.layout.layout_empty_state_view, this)
        mTitleView = findViewById(R.id.empty_state_title_view)
        mImageView = findViewById(R.id.empty_state_icon_image_view)
    }

    private fun settAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyState)
        val title = typedArray.getString(R.styleable.EmptyState_empty_state_title_text)
        mTitleView.text = title
        val errorIcon = typedArray.getDrawable(R.styleable.EmptyState_empty_state_icon_image)
        mImageView.setImageDrawable(errorIcon)
        // The typed array is recycled only after both values have been read from it.
        typedArray.recycle()
    }
}
