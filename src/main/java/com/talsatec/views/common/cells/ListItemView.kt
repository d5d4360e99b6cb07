/*
 * Row view that inflates its list-item layout into itself and, at construction, fills the title
 * and icon from XML attributes; setItemTitle can replace the title later.
 */
package com.talsatec.views.common.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatec.views.common.R
import com.talsatec.views.common.databinding.LayoutListItemBinding

class ListItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Attached to this view on inflation and declared before init, so the binding exists when
     * setAttrs runs.
     */
    private val viewBinder: LayoutListItemBinding = LayoutListItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setAttrs(attrs)
    }

    private fun setAttrs(attrs: AttributeSet?){
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ListItemView)
        viewBinder.textViewListItemTitle.text = styledAttrs.getText(R.styleable.ListItemView_item_title_text)
        viewBinder.textViewListItemImageView.setImageDrawable(styledAttrs.getDrawable(R.styleable.ListItemView_item_icon_image))
        // Recycled once both attributes have been read.
        styledAttrs.recycle()
    }

    fun setItemTitle(title: String){
        viewBinder.textViewListItemTitle.text = title
    }
}
