/*
 * Wraps the shared document list item in a Material SwipeToDismiss whose background is a grey
 * strip with the unread label aligned to its end and padded by a dimension resource. The dismiss
 * state is remembered across recompositions, and its confirm callback is where the unread action
 * is raised. Taps on the row bypass it and go straight to onItemClick.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.talsatec.feature.documents.R
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.views.templateui.R as templateuiR

/**
 * A document row that reports a swipe towards the start as "mark unread" and springs back.
 */
@Composable
fun DocumentListSwipeableItem(
    documentDetails: UIDocumentDetails,
    onItemClick: () -> Unit,
    onUnreadClick: () -> Unit,
) {
    // Returning false rejects each new target state, which is why the row never stays dismissed;
    // only a DismissedToStart target triggers onUnreadClick.
    val dismissState = rememberDismissState(
        confirmStateChange = { dismissValue ->
            if (dismissValue == DismissValue.DismissedToStart) onUnreadClick()
            false
        },
    )
    // With only EndToStart allowed, a swipe toward the end does not move the row.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),
        background = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(id = templateuiR.color.grey_200))
                    .padding(end = dimensionResource(id = R.dimen.document_item_padding_end)),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Text(text = stringResource(id = R.string.unread), color = Color.White)
            }
        },
    ) {
        DocumentListItemComposable(documentDetails, onItemClick)
    }
}
