/*
 * Shows a full-width lazy vertical list of choices on white rows and hands the tapped Choice to
 * the caller's onClick. Each row is followed by a divider that is inset horizontally by a
 * dimension resource, except under the last row. Rows are keyed by each choice's value, so values
 * must be unique within the list.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

private const val NO_HORIZONTAL_PADDING = 0
private const val PREVIEW_ITEMS = 4

@Composable
fun ChoiceListComposable(modifier: Modifier = Modifier, choiceItems: List<Choice>, onClick: (Choice) -> Unit) {
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // LazyColumn rejects duplicate keys, so two choices sharing a value would fail at layout
        // time.
        itemsIndexed(
            items = choiceItems,
            key = { _, item ->
                item.value
            }
        ) { index, choice ->
            ChoiceItemComposable(
                modifier = Modifier.background(colorResource(R.color.white)),
                title = choice.label,
                onClick = { onClick.invoke(choice) }
            )
            // The divider under the last item spans the full width.
            Divider(
                modifier = Modifier
                    .background(colorResource(R.color.white))
                    .padding(
                        horizontal = if (index < choiceItems.lastIndex) {
                            // With four items, lastIndex is 3, so indices 0 to 2 get the resource
                            // inset and index 3 gets none.
                            dimensionResource(
                                id = R.dimen.athlete_list_divider_horizontal_padding
                            ).value.dp
                        } else {
                            NO_HORIZONTAL_PADDING.dp
                        }
                    ),
                color = colorResource(id = R.color.neutral_300)
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewChoiceListComposable() {
    KitmanTheme {
        // The preview supplies four generated choices and ignores taps.
        ChoiceListComposable(choiceItems = generateFakeItems(PREVIEW_ITEMS), onClick = {})
    }
}

/**
 * Both strings are built from the index, so each generated choice differs in both fields; a count
 * of 4 yields labels "Choice 1" to "Choice 4" and strings "0" to "3".
 */
private fun generateFakeItems(count: Int): List<Choice> =
    List(count) { Choice("Choice " + (it + 1), it.toString()) }
