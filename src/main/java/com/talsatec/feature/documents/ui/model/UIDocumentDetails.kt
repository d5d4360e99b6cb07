/*
 * Holds one document row's display data plus a DiffUtil callback that matches rows by id and
 * rebinds them when any field differs.
 */
package com.talsatec.feature.documents.ui.model

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil

data class UIDocumentDetails(
    val id: Long,
    val fileName: String,
    val createdBy: String,
    val dateCreated: String,
    val description: String,
    val fileExtension: String,
    val unread: Boolean = false,
    var contentUri: Uri? = null
) {

    companion object {
        val DIFF_UTIL =  object : DiffUtil.ItemCallback<UIDocumentDetails>() {
            override fun areItemsTheSame(
                oldItem: UIDocumentDetails,
                newItem: UIDocumentDetails
            ): Boolean = oldItem.id == newItem.id

            // Data class equality includes every constructor property, contentUri too, so a new
            // Uri alone counts as changed content.
            override fun areContentsTheSame(
                oldItem: UIDocumentDetails,
                newItem: UIDocumentDetails,
            ): Boolean = oldItem == newItem
        }
    }
}
