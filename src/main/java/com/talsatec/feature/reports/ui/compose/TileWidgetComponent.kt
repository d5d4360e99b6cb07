/*
 * Draws report tiles as Compose cards laid out in a grid. TileGrid splits the tile list into rows,
 * sized by a column count read from an integer resource, and wraps every tile in TileCard. Inside
 * the card, the tile's data state picks the body: Complete shows the title and value, Error shows
 * a reload prompt that hands that tile back to the caller, and Loading shows shimmering
 * placeholder bars. Rows measure at IntrinsicSize.Max, so cards in one row stretch to the tallest.
 * The private previews render each of these states with fixed sample text.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.reports.R
import com.talsatec.feature.reports.state.TileWidgetDataState
import com.talsatec.feature.reports.ui.model.TileWidget
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.SecondaryButtonComposable
import com.valentinilk.shimmer.shimmer

/**
 * Number of rounded bars drawn in place of a value when TileComposable gets null.
 */
private const val EMPTY_STATE_DASH_COUNT = 2
/**
 * Sample titles used only by the previews below.
 */
private const val TEST_TOTAL_HOURS = "Total hours"
private const val TEST_TOTAL_SESSIONS = "Total sessions activities"

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewTileComposableDoubleRow() {
    // IntrinsicSize.Max gives the row the height of its tallest child, so both cards in the
    // preview come out the same height.
    Row(modifier = Modifier.height(IntrinsicSize.Max)) {
        TileCard { TileComposable(TEST_TOTAL_HOURS, "754.2") }
        TileCard { TileComposable(TEST_TOTAL_SESSIONS, "43") }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewTileComposableSingleRow() {
    Row(modifier = Modifier.height(IntrinsicSize.Max)) {
        TileCard { TileComposable(TEST_TOTAL_HOURS, "754.2") }
        // TileCard with no content draws only a weighted spacer, which shows how a row with a
        // single tile looks.
        TileCard()
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEmptyTileComposable() {
    Row(modifier = Modifier.height(IntrinsicSize.Max)) {
        // A null value makes each tile draw the dash placeholder instead of a number.
        TileCard { TileComposable(TEST_TOTAL_HOURS, null) }
        TileCard { TileComposable(TEST_TOTAL_SESSIONS, null) }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewTileReloadComposable() {
    Row(modifier = Modifier.height(IntrinsicSize.Max)) {
        // The reload callback is empty because clicking does nothing in a preview.
        TileCard { TileReloadComposable(TEST_TOTAL_HOURS) {} }
        TileCard { TileReloadComposable(TEST_TOTAL_SESSIONS) {} }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewTileLoadingComposable() {
    // This preview is not wrapped in a Row or TileCard, since TileLoadingComposable does not need
    // RowScope.
    TileLoadingComposable()
}

/**
 * Shows the title in grey with the value below it in bold blue, or a centred row of placeholder
 * bars when the value is null.
 */
@Composable
fun TileComposable(title: String, value: String?) {
    Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.report_widget_tile_column_padding))) {
        // weight(1f) gives the label all height the column has left over, so the value or the
        // dashes sit at the bottom of a card that the row has stretched.
        Text(
            text = title,
            fontSize = dimensionResource(id = R.dimen.report_widget_tile_label_text_size).value.sp,
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
            modifier = Modifier
                .weight(1f)
                .padding(dimensionResource(id = R.dimen.report_widget_tile_label_padding)),
        )
        // Null means there is no value to show. It is not an error, so the tile keeps its title
        // and swaps only the value line.
        if (value != null) {
            Text(
                fontSize = dimensionResource(id = R.dimen.report_widget_tile_value_text_size).value.sp,
                text = value,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = com.talsatec.views.templateui.R.color.blue_100),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.report_widget_tile_value_padding_horizontal),
                    end = dimensionResource(id = R.dimen.report_widget_tile_value_padding_horizontal),
                ),

                )
        } else {
            // The test tag comes from a string resource, so UI tests can find the empty state by
            // the same resource.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(stringResource(id = R.string.tile_widget_empty_value_row_test_tag)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Each pass draws one rounded grey bar; with EMPTY_STATE_DASH_COUNT at 2, the row
                // shows two bars side by side.
                repeat(EMPTY_STATE_DASH_COUNT) {
                    Spacer(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.report_widget_tile_empty_value_padding))
                            .height(dimensionResource(id = R.dimen.report_widget_tile_empty_value_height))
                            .width(dimensionResource(id = R.dimen.report_widget_tile_empty_value_width))
                            .background(
                                colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_loading_rounded_corner))
                            )
                    )
                }
            }
        }
    }
}

/**
 * Stands in for a tile while its data loads: three grey bars roughly match the label, the second
 * label line and the value of TileComposable, and each bar carries its own test tag.
 */
@Composable
fun TileLoadingComposable() {
    // The shimmer modifier sits on the Column, so all three bars animate together as one block.
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.report_widget_tile_column_padding))
            .shimmer()
    ) {
        Spacer(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.report_widget_tile_loading_padding))
                .height(dimensionResource(id = R.dimen.report_widget_tile_loading_label_height))
                .width(dimensionResource(id = R.dimen.report_widget_tile_loading_label_width))
                .background(
                    colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_loading_rounded_corner))
                )
                .testTag(stringResource(id = R.string.tile_widget_loading_label_test_tag)),
        )
        Spacer(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.report_widget_tile_loading_padding))
                .height(dimensionResource(id = R.dimen.report_widget_tile_loading_label_height))
                .width(dimensionResource(id = R.dimen.report_widget_tile_loading_sub_label_width))
                .background(
                    colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_loading_rounded_corner))
                )
                .testTag(stringResource(id = R.string.tile_widget_loading_sub_label_test_tag)),
        )
        // The value bar has its own top padding and height but reuses the label bar's width, so it
        // lines up under the label.
        Spacer(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.report_widget_tile_loading_padding),
                    top = dimensionResource(id = R.dimen.report_widget_tile_loading_value_padding_top),
                    end = dimensionResource(id = R.dimen.report_widget_tile_loading_padding),
                    bottom = dimensionResource(id = R.dimen.report_widget_tile_loading_padding),
                )
                .height(dimensionResource(id = R.dimen.report_widget_tile_loading_value_height))
                .width(dimensionResource(id = R.dimen.report_widget_tile_loading_label_width))
                .background(
                    colorResource(id = com.talsatec.views.templateui.R.color.neutral_400),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_loading_rounded_corner))
                )
                .testTag(stringResource(id = R.string.tile_widget_loading_value_test_tag)),
        )
    }
}

/**
 * Shown for a tile whose data failed to load: the tile title, an error line, and a reload button
 * that calls onClick.
 */
@Composable
fun TileReloadComposable(title: String, onClick: () -> Unit) {
    Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.report_widget_tile_loading_padding))) {
        Text(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.report_widget_tile_loading_padding)),
            text = title,
            fontSize = dimensionResource(id = R.dimen.report_widget_tile_reload_label_text_size).value.sp,
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_300),
        )
        // weight(1f) lets the error text take the spare height, which pushes the reload button to
        // the bottom of the card.
        Text(
            text = stringResource(id = com.talsatec.feature.common.R.string.something_went_wrong),
            fontSize = dimensionResource(id = R.dimen.report_widget_tile_reload_sub_label_text_size).value.sp,
            color = colorResource(id = com.talsatec.views.templateui.R.color.red_100),
            modifier = Modifier
                .weight(1f)
                .padding(dimensionResource(id = R.dimen.report_widget_tile_loading_padding)),
        )
        // Arguments are passed by position in this order: modifier, button label and content type;
        // only onClick is named.
        SecondaryButtonComposable(
            Modifier
                .padding(bottom = dimensionResource(id = R.dimen.report_widget_tile_loading_padding))
                .align(Alignment.CenterHorizontally),
            stringResource(id = com.talsatec.views.common.R.string.reload),
            ButtonContentType.RELOAD,
            onClick = onClick,
        )
    }
}

/**
 * Builds one Row per chunk of tiles, renders each tile by its state, and passes the clicked tile
 * to onReloadClick when an errored tile asks to reload.
 */
@Composable
fun TileGrid(list: List<TileWidget>, onReloadClick: (TileWidget) -> Unit) {
    // chunked keeps the list order; for example, a count of 2 and five tiles give rows of 2, 2 and
    // 1. A count of zero or less makes chunked throw.
    val groupedList = list.chunked(integerResource(R.integer.report_tile_widget_column_count))

    // An empty list yields no chunks, so nothing is drawn.
    groupedList.forEach { rowList ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Every tile gets a TileCard, so each shares the row width equally through weight(1f).
            rowList.forEach { tileWidget ->
                TileCard {
                    // The when covers the three states handled here; a Complete tile whose value
                    // is null falls through to the dash placeholder in TileComposable.
                    when (val widgetDataState = tileWidget.widgetDataState) {
                        is TileWidgetDataState.Complete -> TileComposable(
                            title = tileWidget.title,
                            value = widgetDataState.data.value,
                        )

                        is TileWidgetDataState.Error -> TileReloadComposable(
                            title = tileWidget.title,
                            onClick = { onReloadClick(tileWidget) },
                        )

                        // Loading is matched by equality rather than with is, so it is a single
                        // object and not a class carrying data.
                        TileWidgetDataState.Loading -> TileLoadingComposable()
                    }
                }
            }

            // An incomplete row gets an empty slot so its tiles keep their width
            if (rowList.size < integerResource(R.integer.report_tile_widget_column_count)) {
                // Only one spacer is added however many slots are missing; with a count of 2 and a
                // one-tile row, the spacer's weight of 1 leaves the card half the row.
                TileCard()
            }
        }
    }
}

/**
 * This is an extension on RowScope because weight is only available inside a Row. A null content
 * draws a weighted empty spacer instead of a card.
 */
@Composable
fun RowScope.TileCard(content: (@Composable () -> Unit)? = null) {
    if (content != null) {
        // heightIn sets a minimum card height from a resource, so short content such as the
        // loading bars does not shrink the card below it.
        Card(
            modifier = Modifier
                .weight(1f)
                .padding(dimensionResource(id = R.dimen.report_widget_tile_card_padding))
                .width(dimensionResource(id = R.dimen.report_widget_tile_column_width))
                .heightIn(min = dimensionResource(id = R.dimen.report_widget_tile_column_height))
                .testTag(stringResource(id = R.string.tile_widget_card_test_tag)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.report_widget_tile_card_rounded_corner)),
        ) {
            // The content lambda runs inside the Card, so its padding and shape apply to every
            // tile state.
            content()
        }
    } else {
        // The spacer has no size of its own apart from weight(1f), so it only claims width and
        // stays blank.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .testTag(stringResource(id = R.string.tile_widget_spacer_test_tag)),
        )
    }
}
