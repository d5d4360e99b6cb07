/*
 * Models loading a report's base widgets; Complete holds a map from string keys to lists of
 * widgets of any type.
 */
package com.talsatec.feature.reports.state

import com.talsatec.feature.reports.ui.model.BaseWidget

sealed class ReportBaseWidgetState {
    object Loading : ReportBaseWidgetState()

    data class Complete(
        val data: Map<String, List<BaseWidget<*>>>
    ) : ReportBaseWidgetState()

    object Error : ReportBaseWidgetState()
}
