/*
 * Renders a ListState as a header row of two labels, followed by one row per map entry with the
 * name at the start and the value at the end. Two public entry points share the private header and
 * item builders. One adds a clickable info icon that toggles the tooltip text under the header.
 * The other makes the whole block a single click target. The last three helpers return a fixed
 * name/value map and composable lambdas wrapping the preview composables.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.talsatec.views.templateui.R

/**
 * The tooltip text is used both as the icon's content description and as the text that is shown.
 */
data class Tooltip(val text: String)

/**
 * A labelled list of name/value rows; the labels sit at the start and end of the header row.
 */
data class ListState(
    val startLabel: String? = null,
    val endLabel: String? = null,
    val items: Map<String, String> = emptyMap(),
    val tooltip: Tooltip? = null,
)

/**
 * Shows the list with an info icon in its header; a click on the icon shows or hides the tooltip
 * text and calls onTooltipClick.
 */
@Composable
fun ListStateWithTooltipView(listState: ListState, onTooltipClick: () -> Unit) {
    /**
     * The flag is saveable, so it survives recreation, and it does not reset when listState
     * changes. If the tooltip becomes null it is hidden, and it reappears if a tooltip returns
     * while the flag is still true.
     */
    var showTooltip by rememberSaveable { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        ListStateHeader(listState) {
            // Without a tooltip no icon is drawn, so nothing can toggle the flag.
            if (listState.tooltip != null) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = listState.tooltip.text,
                    modifier = Modifier.clickable {
                        // The toggle happens before the callback, so onTooltipClick runs on both
                        // opening and closing.
                        showTooltip = !showTooltip
                        onTooltipClick()
                    },
                    tint = colorResource(R.color.grey_200),
                )
            }
        }
        // The tooltip is checked again because the flag can outlive it.
        if (showTooltip && listState.tooltip != null) {
            Text(text = listState.tooltip.text, color = colorResource(R.color.grey_200))
        }
        // The item rows come after the tooltip text, so opening the tooltip pushes them down.
        ListStateItems(listState.items)
    }
}

/**
 * The whole column, header included, responds to a single click, and the header gets no trailing
 * icon.
 */
@Composable
fun ListStateWithoutTooltipView(listState: ListState, onClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick() }) {
        ListStateHeader(listState) {}
        ListStateItems(listState.items)
    }
}

@Composable
private fun ListStateHeader(listState: ListState, trailing: @Composable () -> Unit) {
    // SpaceBetween puts the start label at the start edge and the end label plus trailing content
    // at the end edge. A null label becomes empty text.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = listState.startLabel.orEmpty(), fontWeight = FontWeight.SemiBold, color = colorResource(R.color.grey_300))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = listState.endLabel.orEmpty(), fontWeight = FontWeight.SemiBold, color = colorResource(R.color.grey_300))
            trailing()
        }
    }
}

@Composable
private fun ListStateItems(items: Map<String, String>) {
    // Rows follow the map's iteration order, which is insertion order for mapOf. Names are map
    // keys, so no name appears twice.
    items.forEach { (name, value) ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.composable_component_label_text_padding)),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = name, color = colorResource(R.color.grey_300))
            Text(text = value, color = colorResource(R.color.grey_200))
        }
    }
}

/**
 * These are three fixed name/value pairs.
 */
internal fun showItemMap(): Map<String, String> = mapOf("Item 1" to "Value 1", "Item 2" to "Value 2", "Item 3" to "Value 3")

internal fun listStateComposableLambda1(): @Composable () -> Unit = { ListStatePreviewFirst() }

internal fun listStateComposableLambda2(): @Composable () -> Unit = { ListStatePreviewSecond() }
