/*
 * Draws the forms tab row. The caller owns the selection: selectedTabIndex decides which tab is
 * marked selected and where the indicator sits. A click only reports the tab's index through
 * onTabSelected and changes nothing locally, so the row moves only when the caller passes a new
 * index. Colours and text size come from the forms module's resources.
 */
package com.talsatec.athlete.forms.ui.compose

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.talsatec.athlete.forms.R
import com.talsatec.athlete.forms.ui.model.FormListType

/**
 * The tabs of the forms list, one per [FormListType] in its order.
 */
@Composable
fun FormsTabsComponent(selectedTabIndex: Int, onTabSelected: (Int) -> Unit) {
    // selectedTabIndex must be between 0 and the number of tabs minus 1, because the indicator
    // reads tabPositions at that index. With n types, passing n throws IndexOutOfBoundsException.
    // The divider uses the indicator's height as its thickness.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                color = colorResource(R.color.tab_indicator_selected)
            )
        },
        divider = { TabRowDefaults.Divider(thickness = TabRowDefaults.IndicatorHeight) }
    ) {
        // A tab's index is its position in values(), so reordering the enum changes which index
        // each tab reports. The text size takes the dimension's raw number as sp: a 14dp resource
        // gives 14sp.
        FormListType.values().forEachIndexed { index, type ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabSelected(index) },
                text = {
                    Text(
                        text = stringResource(type.textId),
                        fontSize = dimensionResource(R.dimen.form_list_tab_text_size).value.sp
                    )
                },
                selectedContentColor = colorResource(R.color.tab_text_selected),
                unselectedContentColor = colorResource(R.color.tab_text_unselected)
            )
        }
    }
}
