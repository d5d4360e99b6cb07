/*
 * Shows paged document details as RecyclerView rows, where each row hosts a Compose swipeable item
 * wrapped in KitmanTheme. PagingDataAdapter compares items with UIDocumentDetails.DIFF_UTIL.
 * onCreateViewHolder makes an empty ComposeView, and bind fills in its content for each position,
 * connecting both click callbacks to that row's document.
 */
package com.talsatec.feature.documents.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.documents.ui.compose.DocumentListSwipeableItem
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

@ExcludeFromJacocoGeneratedReport
public class DocumentsAdapter(
    private val onDocumentClick: (UIDocumentDetails) -> Unit,
    private val onUnreadClick: (Long) -> Unit,
) : PagingDataAdapter<UIDocumentDetails, DocumentsAdapter.ViewHolder>(UIDocumentDetails.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ComposeView(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, so bind is skipped and
        // the view is left unchanged.
        getItem(position)?.let { notification ->
            holder.bind(notification)
        }
    }

    public inner class ViewHolder(private val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        public fun bind(documentDetails: UIDocumentDetails) {
            // setContent replaces the composition on every bind, so a recycled holder shows the
            // newly bound document, and the click lambdas capture this document.
            composeView.setContent {
                KitmanTheme {
                    // The second lambda passes only the document's id to onUnreadClick.
                    DocumentListSwipeableItem(
                        documentDetails,
                        { onDocumentClick(documentDetails) },
                        { onUnreadClick(documentDetails.id) },
                    )
                }
            }
        }
    }
}
