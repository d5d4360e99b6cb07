/*
 * Collects the values of the selected choices for the filter with a given label.
 */
@file:JvmName("DevelopmentReviewSourceDataKt")

package com.talsatec.feature.developmentreview.data.local.model

fun DevelopmentReviewSourceData.getFilterSelection(filterLabel: String): List<String> {
    // Only the first filter with a matching label is used; no match gives an empty list.
    return filters.firstOrNull { it.filterLabel == filterLabel }
        ?.choicesUi
        ?.filter { it.selected }
        ?.map { it.value }
        ?: emptyList()
}
