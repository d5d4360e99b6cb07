/*
 * Draws a segmented switch: a rounded row of equal-width text cells, one per Choice, where the
 * cell at selectedIndex is filled grey with white text and the rest blend into the row background.
 * The composable keeps no selection state. A click reports the choice's value and index through
 * onTextClick, and the caller must store that index and pass it back as selectedIndex for the
 * highlight to move, as the preview does.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Preview data only; each test choice uses the same string for its label and value.
 */
private const val TEST_1 = "TEST_1"
private const val TEST_2 = "TEST_2"
private val TEST_LIST = listOf(
    Choice(TEST_1, TEST_1),
    Choice(TEST_2, TEST_2)
)

@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun PreviewSwitchComposable() {
    // Remembered so the preview's switch really toggles; starting at 0 highlights the first
    // choice.
    val selectedIndex = remember { mutableStateOf(0) }
    SwitchComposable(
        list = TEST_LIST,
        selectedIndex = selectedIndex.value,
        onTextClick = { _, index ->
            selectedIndex.value = index
        }
    )
}

/**
 * A selectedIndex that matches no position, such as -1 or list.size, leaves every cell
 * unhighlighted; an empty list draws only the rounded background.
 */
@Composable
fun SwitchComposable(
    modifier: Modifier = Modifier,
    list: List<Choice>,
    selectedIndex: Int = 0,
    onTextClick: (String, Int) -> Unit
) {
    Row(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.neutral_200),
                shape = RoundedCornerShape(dimensionResource(R.dimen.switch_rounded_corner))
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The position in list is what gets compared with selectedIndex and returned with the
        // value on click.
        list.forEachIndexed { testIndex, choice ->
            SwitchItemText(
                choice = choice,
                textColor = if (testIndex == selectedIndex) {
                    Color.White
                } else {
                    colorResource(id = R.color.grey_200)
                },
                backgroundColor = if (testIndex == selectedIndex) {
                    // The selected cell swaps the pair of colours, using the unselected text
                    // colour as its fill.
                    colorResource(id = R.color.grey_200)
                } else {
                    colorResource(id = R.color.neutral_200)
                },
                onTextClick = { onTextClick(it, testIndex) }
            )
        }
    }
}

/**
 * The RowScope receiver gives access to weight, so each cell takes an equal share of the row.
 */
@Composable
private fun RowScope.SwitchItemText(
    choice: Choice,
    textColor: Color,
    backgroundColor: Color,
    onTextClick: (String) -> Unit
) {
    // The padding is applied before the background, so the outer padding stays unfilled and shows
    // the row colour as a gap around each cell.
    Box(
        modifier = Modifier
            .testTag(stringResource(R.string.test_tag_switch_item))
            .padding(dimensionResource(R.dimen.switch_text_padding_external))
            .fillMaxWidth()
            .weight(1f)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(dimensionResource(R.dimen.switch_rounded_corner))
            )
            .clickable { onTextClick(choice.value) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = choice.label,
            modifier = Modifier.padding(dimensionResource(R.dimen.switch_text_padding_internal)),
            color = textColor,
            fontSize = dimensionResource(R.dimen.switch_text_size).value.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
