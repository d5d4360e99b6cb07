/*
 * Models a tile widget's data load as one of three states: Loading, Complete with its display
 * info, or Error.
 */
package com.talsatec.feature.reports.state

import com.talsatec.feature.reports.ui.model.TileWidgetDisplayInfo

sealed class TileWidgetDataState {
    object Loading : TileWidgetDataState()

    data class Complete(
        val data: TileWidgetDisplayInfo
    ) : TileWidgetDataState()

    object Error : TileWidgetDataState()
}
