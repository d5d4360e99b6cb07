/*
 * Describes a filter change: either the selected category index or the full list of filter entries
 * to show.
 */
package com.talsatec.feature.developmentreview.state

import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFilterUi

sealed class DevelopmentReviewFilterState {
    data class Category(
        val selectedIndex: Int
    ) : DevelopmentReviewFilterState()

    data class FilterType(
        val developmentReviewFiltersUi: List<DevelopmentReviewFilterUi>
    ) : DevelopmentReviewFilterState()
}
