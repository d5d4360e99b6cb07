/*
 * Holds one list header row, binding its layout once at construction and writing the header text
 * into the title view on each update.
 */
package com.talsatec.chat.ui.custom

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talsatec.chat.databinding.LayoutHeaderListItemBinding
import com.talsatec.chat.models.KMLListHeader

class HeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = LayoutHeaderListItemBinding.bind(view)

    fun updateViewHolder(header: KMLListHeader) {
        binding.textViewTitle.text = header.headerText
    }

}
