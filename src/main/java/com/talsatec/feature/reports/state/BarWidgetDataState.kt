/*
 * Models a bar widget's data load as one of three states: Loading, Complete with its display info,
 * or Error.
 */
package com.talsatec.feature.reports.state

import com.talsatec.feature.reports.ui.model.BarWidgetDisplayInfo

sealed class BarWidgetDataState {
    object Loading : BarWidgetDataState()

    data class Complete(
        val data: BarWidgetDisplayInfo
    ) : BarWidgetDataState()

    object Error : BarWidgetDataState()
}
