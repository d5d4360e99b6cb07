/*
 * Pairs view and edit modes with a string resource id label and a view-only flag.
 */
package com.talsatec.feature.developmentreview.data.local.model

import com.talsatec.feature.common.R
import com.talsatec.views.common.R as CommonR

enum class ViewEditModeUI(val label: Int, val isViewMode: Boolean) {
    VIEW_MODE(R.string.view, true),
    EDIT_MODE(CommonR.string.edit, false),
}
