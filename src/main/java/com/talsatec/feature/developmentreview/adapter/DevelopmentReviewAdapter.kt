/*
 * Shows paged development reviews in a RecyclerView and draws each row with Compose inside a
 * ComposeView. Each holder is created as an empty ComposeView. On bind, the adapter looks up the
 * item in the paging data and sets the holder's Compose content, passing the row its data, a flag
 * for whether it is the last row, and the click callback. Paging compares items using
 * DevelopmentReviewUi.DIFF_UTIL.
 */
package com.talsatec.feature.developmentreview.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsatec.feature.developmentreview.compose.DevelopmentReviewListItemComposable
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewUi
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

class DevelopmentReviewAdapter(
    private val onClick: (DevelopmentReviewUi) -> Unit,
) : PagingDataAdapter<DevelopmentReviewUi, DevelopmentReviewAdapter.ViewHolder>(DevelopmentReviewUi.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val composeView = ComposeView(parent.context)
        return ViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem gives null for a placeholder that is not loaded yet, and the holder then keeps
        // whatever content it last showed.
        val developmentReviewUi = getItem(position) ?: return
        holder.bind(developmentReviewUi)
    }

    inner class ViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        fun bind(developmentReviewUi: DevelopmentReviewUi) {
            composeView.setContent {
                KitmanTheme {
                    // With 20 items, positions 0 to 18 get true and position 19 gets false, so
                    // only the final row is marked last.
                    DevelopmentReviewListItemComposable(developmentReviewUi, isNotLast = bindingAdapterPosition < itemCount - 1, onClick = { onClick(it) })
                }
            }
        }
    }
}
