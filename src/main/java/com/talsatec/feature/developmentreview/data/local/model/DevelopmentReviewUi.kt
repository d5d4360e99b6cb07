/*
 * Describes one review list row, with a DiffUtil callback that lets a list adapter compute minimal
 * updates.
 */
package com.talsatec.feature.developmentreview.data.local.model

import androidx.recyclerview.widget.DiffUtil

data class DevelopmentReviewUi(
    val id: Long, val name: String, val description: String, val reportDate: String
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<DevelopmentReviewUi>() {
            override fun areItemsTheSame(
                oldItem: DevelopmentReviewUi,
                newItem: DevelopmentReviewUi
            ): Boolean {
                // Identity is the id alone, so a review whose name changes is updated in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DevelopmentReviewUi,
                newItem: DevelopmentReviewUi
            ): Boolean {
                // Data class equality compares all four fields, so any change triggers a rebind.
                return oldItem == newItem
            }

        }
    }
}
