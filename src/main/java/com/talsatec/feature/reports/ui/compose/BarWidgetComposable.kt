/*
 * Renders report widgets as bar-chart cards in Jetpack Compose. BarList walks a list of widgets
 * and picks a card body from each widget's data state: a loading spinner, a reload prompt that
 * hands the widget back to the caller, or the bar chart itself. All three bodies sit inside
 * BarCard, which supplies the padding, rounded corners and an inner column. The chart and reload
 * bodies both open with the same title text and divider. Each bar's width is its value divided by
 * the widget's highest value, used as a fraction of the row width.
 */
package com.talsatec.feature.reports.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.reports.R
import com.talsatec.feature.reports.state.BarWidgetDataState
import com.talsatec.feature.reports.ui.model.BarWidget
import com.talsatec.feature.reports.ui.model.BarWidgetData
import com.talsatec.feature.reports.ui.model.BarWidgetItem
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.ErrorComponent
import com.talsatec.views.templateui.compose.SecondaryButtonComposable

/**
 * Shows two sample charts whose highestValue equals the first item's value, so that first bar
 * takes the full-width branch of calculateBarWidth.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewBarComposable() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BarComposable(
            title = "Coaching hours breakdown",
            BarWidgetData(
                highestValue = 812.toFloat(),
                items = listOf(
                    BarWidgetItem(label = "football based", value = "812"),
                    BarWidgetItem(label = "conditioning", value = "565"),
                    BarWidgetItem(label = "injury prevention", value = "476"),
                    BarWidgetItem(label = "gym work", value = "450"),
                    BarWidgetItem(label = "performance education", value = "426")
                )
            )
        )
        BarComposable(
            title = "Number of Coaching Sessions",
            BarWidgetData(
                highestValue = 45.toFloat(),
                items = listOf(
                    BarWidgetItem(label = "football based", value = "45"),
                    BarWidgetItem(label = "conditioning", value = "24"),
                    BarWidgetItem(label = "injury prevention", value = "23"),
                    BarWidgetItem(label = "gym work", value = "20"),
                    BarWidgetItem(label = "performance education", value = "12")
                )
            )
        )
    }
}

/**
 * Shows the reload card with a click handler that does nothing, so only the layout is exercised.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewBarReloadComposable() {
    BarReloadComposable(title = "Number of Coaching Sessions", onClick = {})
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewBarLoadingComposable() {
    BarLoadingComposable()
}

/**
 * The ratio at which a bar counts as full; calculateBarWidth compares against it with exact float
 * equality.
 */
private const val HUNDRED_PERCENT = 1.0F
/**
 * The fraction of row width taken off a full bar, so the value text still fits after it in the
 * same row.
 */
private const val TEXT_OFFSET = 0.1F

/**
 * With null data the card shows the title, the divider and a no-data message. Otherwise each item,
 * in list order, gets a label line followed by a row holding its bar and value text. Items are not
 * sorted or filtered here.
 */
@Composable
fun BarComposable(title: String, barWidgetData: BarWidgetData?) {
    BarCard {
        GetTitleText(title)
        GetDivider()
        barWidgetData?.let { widgetData ->
            widgetData.items.forEach { data ->
                Text(
                    text = data.label,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.report_widget_bar_label_padding_top),
                    )
                )
                // The bar comes first and the value text follows, so the bar's fraction is taken
                // from the row's width before the text is placed.
                Row(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(id = R.dimen.report_widget_bar_value_row_padding_vertical),
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The bar is a coloured Spacer of fixed height whose width fraction comes from
                    // calculateBarWidth. data.value is a String parsed with toFloat, which throws
                    // NumberFormatException for text that is not a number. Each bar carries a test
                    // tag read from a string resource, so UI tests can find it.
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(id = R.dimen.report_widget_bar_value_spacer_height)
                        )
                            .fillMaxWidth(
                                calculateBarWidth(
                                    data.value.toFloat(),
                                    widgetData.highestValue
                                )
                            )
                            .background(
                                colorResource(
                                    id = com.talsatec.views.templateui.R.color.blue_100
                                )
                            ).testTag(stringResource(id = R.string.bar_widget_spacer_test_tag))
                    )
                    // Shows the original value string unchanged, not the parsed float.
                    Text(
                        text = data.value,
                        modifier = Modifier.padding(
                            start =
                            dimensionResource(id = R.dimen.report_widget_bar_value_text_padding_start)
                        ),
                        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
                    )
                }
            }
        } ?: run {
            // Passes no reload callback. A missing-data widget is shown as a no-data message,
            // whereas the Error state goes through BarReloadComposable instead.
            ErrorComponent(
                title = stringResource(
                    id = com.talsatec.feature.common
                        .R.string.no_data_yet
                ),
                description = stringResource(id = com.talsatec.feature.common.R.string.check_back_later_or_check_with_coach),
                onReload = null
            )
        }
    }
}

/**
 * The loading card shows only a progress indicator, with no title or divider.
 */
@Composable
fun BarLoadingComposable() {
    BarCard {
        CircularProgressIndicator()
    }
}

/**
 * Centres an error message and a reload button inside a box of fixed height under the title and
 * divider. The caller's onClick is wrapped in a new lambda and runs when the button is pressed.
 */
@Composable
fun BarReloadComposable(title: String, onClick: () -> Unit) {
    BarCard {
        GetTitleText(title)
        GetDivider()
        Box(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.report_widget_bar_reload_box_height))
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(
                        com.talsatec.views.common
                            .R.string.something_went_wrong_on_our_end
                    ),
                    modifier = Modifier.padding(
                        dimensionResource(id = R.dimen.report_widget_bar_reload_text_padding)
                    ),
                    fontSize = dimensionResource(id = R.dimen.report_widget_bar_reload_text_size).value.sp,
                )
                SecondaryButtonComposable(
                    text = stringResource(
                        id = com.talsatec.views.common
                            .R.string.reload
                    ),
                    buttonContentType = ButtonContentType.RELOAD,
                    onClick = { onClick.invoke() }
                )
            }
        }
    }
}

/**
 * The when over widgetDataState names three states and emits exactly one card for each widget.
 * Error and Loading are matched as single objects. Complete is matched by type, and the smart cast
 * exposes its data. The reload callback receives the widget itself, so the caller knows which one
 * to fetch again.
 */
@Composable
fun BarList(list: List<BarWidget>, onReloadClick: (BarWidget) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { widget ->
            when (val state = widget.widgetDataState) {
                BarWidgetDataState.Error -> BarReloadComposable(
                    title = widget.title,
                    onClick = { onReloadClick(widget) }
                )

                is BarWidgetDataState.Complete -> BarComposable(
                    title = widget.title,
                    barWidgetData = state.data.barWidgetData
                )

                BarWidgetDataState.Loading -> BarLoadingComposable()
            }
        }
    }
}

/**
 * Shared card shell: it pads the card, rounds its corners and lets it wrap its content's height.
 * The content runs inside a full-width column aligned to the top start.
 */
@Composable
private fun BarCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .padding(
                dimensionResource(id = R.dimen.report_widget_bar_card_padding)
            )
            .wrapContentHeight(),
        shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.report_widget_bar_card_rounded_corner)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.report_widget_bar_title_padding_bottom),
                    vertical = dimensionResource(id = R.dimen.report_widget_bar_title_padding_top)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content.invoke()
        }
    }
}

/**
 * Semibold title text with separate top and bottom padding dimensions.
 */
@Composable
private fun GetTitleText(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.report_widget_bar_title_padding_top),
            bottom = dimensionResource(id = R.dimen.report_widget_bar_title_padding_bottom)
        ),
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Divides value by target to get the bar's width fraction. For example, 565 / 812 ≈ 0.696, so the
 * bar spans about 70% of the row. 812 / 812 = 1.0 hits the full branch and returns 0.9. A target
 * of zero yields Infinity, or NaN when the value is also zero, and that result is returned as is.
 */
private fun calculateBarWidth(value: Float, target: Float): Float {
    val result = value / target

    return if (result == HUNDRED_PERCENT) {
        // If value is 100%, subtract 10% from the result (TEXT_OFFSET).
        // Provide enough space for the associated text with the
        // bar by removing a TEXT_OFFSET portion of the total width.
        // Subtract TEXT_OFFSET from the total width.

        result - TEXT_OFFSET
    } else {
        // Any ratio other than exactly 1.0 passes through unchanged. For example, 450 / 812 ≈
        // 0.554.
        result
    }
}
