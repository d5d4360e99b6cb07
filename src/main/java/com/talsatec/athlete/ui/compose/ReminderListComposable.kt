/*
 * Renders a list of reminders for the athlete UI with Jetpack Compose. The public entry point
 * chooses between an empty-state composable and a lazy list. Each list row is drawn by the item
 * composable and followed by a divider. Clicks come only from the "edit" label in a row, and they
 * travel up as the ReminderUI that row shows. The two private functions feed sample data into the
 * entry point, one with an empty list and one with three reminders.
 */
package com.talsatec.athlete.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.R
import com.talsatec.athlete.ui.model.ReminderUI
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewRemindersViewEmptyComponent() {
    // An empty list sends the entry point down its empty-state branch.
    RemindersListViewComponent(reminderList = emptyList(), onItemClick = {})
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewRemindersViewComponent() {
    // The three entries give rows with different times and day strings of different lengths.
    val reminderList = listOf(
        ReminderUI(1, "01:20", "Monday"),
        ReminderUI(2, "11:20", "Monday, Tuesday"),
        ReminderUI(3, "21:20", "Thursday, Friday,Sunday")
    )
    RemindersListViewComponent(
        reminderList = reminderList,
        onItemClick = {}
    )
}

@Composable
fun RemindersListViewComponent(reminderList: List<ReminderUI>, onItemClick: (ReminderUI) -> Unit) {
    // The empty-state component takes no callback, so with no reminders nothing can report a
    // click.
    if (reminderList.isEmpty()) {
        ReminderListEmptyComponent()
    } else {
        RemindersListComponent(reminderList) { onItemClick(it) }
    }
}

@Composable
private fun RemindersListComponent(reminderList: List<ReminderUI>, onItemClick: (ReminderUI) -> Unit) {
    // The test tag comes from a string resource, so UI tests can find the list by that resource's
    // text.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag(stringResource(id = R.string.test_tag_reminders_list_lazy_column))
    ) {
        // Each reminder becomes one lazily composed Column that holds the row and then its
        // divider, so a divider also follows the last row.
        items(reminderList) { reminder ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row's callback takes no arguments, and this lambda captures the current
                // reminder so a click reports which item was tapped.
                ReminderListItemComposable(
                    reminder = reminder,
                    onItemClick = { onItemClick(reminder) }
                )
                // The divider's thickness is set by its height, which comes from a dimension
                // resource.
                Divider(
                    modifier = Modifier.height(dimensionResource(R.dimen.reminders_list_item_divider_line_width)),
                    color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300)
                )
            }
        }
    }
}


/**
 * Lays out one reminder as the time and days stacked on the left and an "edit" label on the right,
 * spread apart by SpaceBetween.
 */
@Composable
fun ReminderListItemComposable(reminder: ReminderUI, onItemClick: () -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(R.dimen.reminder_column_horizontal_padding)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = dimensionResource(R.dimen.reminder_column_vertical_padding)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = reminder.time,
                modifier = Modifier.padding(vertical = (dimensionResource(R.dimen.reminder_column_vertical_padding))),
                fontSize = dimensionResource(R.dimen.reminder_text_time_size).value.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = reminder.days,
                modifier = Modifier.padding(vertical = (dimensionResource(R.dimen.reminder_column_vertical_padding))),
                fontSize = dimensionResource(R.dimen.reminder_text_days_size).value.sp
            )
        }
        // Only this label is clickable, so a tap elsewhere in the row does not call onItemClick.
        Text(
            text = stringResource(id = com.talsatec.views.common.R.string.edit),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable { onItemClick() },
            color = colorResource(R.color.athlete_font_blue),
            fontSize = dimensionResource(R.dimen.reminder_text_time_size).value.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
