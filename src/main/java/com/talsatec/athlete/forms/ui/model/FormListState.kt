/*
 * Snapshot of the form list screen: items plus error, loading and refreshing flags.
 */
package com.talsatec.athlete.forms.ui.model

data class FormListState(
    val formListItems: List<FormListItem> = emptyList(),
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false
)
