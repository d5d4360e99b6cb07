/*
 * Shows a RatingWithCommentState's ratings as editable rows with an add button. A change to a
 * row's comment or value is sent to onValueChange as a copy of that row's RatingResponseUI. Add
 * and delete only notify the caller, which owns the list.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import com.talsatec.feature.developmentreview.compose.RatingWithCommentComposable
import com.talsatec.feature.developmentreview.data.local.model.RatingResponseUI
import com.talsatec.feature.developmentreview.data.local.state.RatingWithCommentState

@Composable
fun RatingWithCommentStateComponent(
    state: RatingWithCommentState,
    onValueChange: (RatingResponseUI) -> Unit,
    onAddClick: () -> Unit,
    onDeleteClick: (index: Int) -> Unit,
) {
    // A null value renders as an empty list, and the edit callbacks then forward nothing.
    val list = state.value ?: emptyList()
    RatingWithCommentComposable(
        ratings = list,
        editable = true,
        showAddButton = true,
        onCommentChange = { index, value ->
            state.value?.get(index)?.let { onValueChange(it.copy(comment = value)) }
        },
        onValueChange = { index, value ->
            state.value?.get(index)?.let {
                onValueChange(it.copy(value = value))
            }
        },
        onAddClick = { onAddClick() },
        onDeleteClick = { onDeleteClick(it) },
    )
}
