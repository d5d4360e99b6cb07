/*
 * Models a line widget's data load as one of three states: Loading, Complete with its display
 * info, or Error.
 */
package com.talsatec.feature.reports.state

import com.talsatec.feature.reports.ui.model.LineWidgetDisplayInfo

sealed class LineWidgetDataState {
    object Loading : LineWidgetDataState()

    data class Complete(
        val data: LineWidgetDisplayInfo
    ) : LineWidgetDataState()

    object Error : LineWidgetDataState()
}
