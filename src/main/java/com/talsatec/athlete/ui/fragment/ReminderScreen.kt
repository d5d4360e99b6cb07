/*
 * Draws the reminder detail screen in Compose and reports the reminder being edited back to the
 * caller. Whether it is new and whether it is editable come from the reminder in ReminderData and
 * the ReminderState passed in, which updateScreenState builds from a flag. While editing, the time
 * picker and day chips hold the working values, which are rebuilt into a Reminder on every
 * recomposition and sent out. Otherwise the stored time and days are shown as text. Header and
 * create buttons only call back; saving, deleting and navigation happen in the caller.
 */
package com.talsatec.athlete.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talsatec.athlete.R
import com.talsatec.athlete.common.R as CommonR
import com.talsatec.athlete.model.ReminderData
import com.talsatec.data.common.model.Reminder

/**
 * Whether the reminder screen shows the saved reminder or edits it.
 */
sealed class ReminderState {
    class DefaultReminder : ReminderState()
    class Edit : ReminderState()
}

/**
 * The subclasses hold no data and do not override equals, so states are told apart by type with
 * is, as ReminderScreen does, not by ==.
 */
fun updateScreenState(isEditMode: Boolean): ReminderState =
    if (isEditMode) ReminderState.Edit() else ReminderState.DefaultReminder()

/**
 * Shows a reminder's time and days; in [ReminderState.Edit], or for a new reminder, the time and
 * days can be chosen and each change is passed to [onNoteValueChanged] as the reminder to save; a
 * saved reminder can be deleted with [onDelete].
 */
@Composable
fun ReminderScreen(
    reminderData: ReminderData,
    state: ReminderState,
    onHeaderAction: () -> Unit,
    onAddReminders: () -> Unit,
    onNoteValueChanged: (Reminder) -> Unit,
    onBroadcastViewerAction: (Reminder) -> Unit,
    onEdit: () -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    val reminder = reminderData.reminder
    val isNew = reminder == null
    // A null reminder forces editing whatever the state, so a new reminder always opens with the
    // picker.
    val editing = isNew || state is ReminderState.Edit
    val dayNames = stringArrayResource(CommonR.array.calendar_day_short_names)
    // 24-hour picker seeded from the stored reminder, or 00:00 for a new one.
    val timeState = rememberTimePickerState(reminder?.hour ?: 0, reminder?.minute ?: 0, true)
    // Keyed on reminder, so the chosen days restart from the stored fireDays whenever a different
    // reminder object arrives.
    val days = remember(reminder) { mutableStateOf(reminder?.fireDays.orEmpty()) }
    // Working copy: a new reminder gets id 0 and an empty uniqueWorkName, the time comes from the
    // picker and the days from the chip state, e.g. 07:30 on days [0, 2].
    val edited = Reminder(
        id = reminder?.id ?: 0,
        hour = timeState.hour,
        minute = timeState.minute,
        fireDays = days.value,
        uniqueWorkName = reminder?.uniqueWorkName.orEmpty(),
    )
    // LaunchedEffect restarts whenever edited is not equal to the previous key, so each change of
    // time or days while editing sends one onNoteValueChanged; outside editing nothing is
    // reported.
    LaunchedEffect(edited) { if (editing) onNoteValueChanged(edited) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(R.dimen.reminder_column_horizontal_padding),
                vertical = dimensionResource(R.dimen.reminder_column_vertical_padding),
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.reminder_column_vertical_padding)),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onHeaderAction) {
                Icon(
                    painter = painterResource(com.talsatec.views.templateui.R.drawable.arrow_back),
                    contentDescription = stringResource(com.talsatec.views.common.R.string.arrow_back_icon_cd),
                )
            }
            Text(
                text = stringResource(CommonR.string.reminder_title),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
            )
            // A new reminder shows no header actions because its create button sits below the
            // chips; an existing one shows cancel and save while editing and delete and edit
            // otherwise.
            when {
                isNew -> Unit
                editing -> {
                    TextButton(onClick = onDismiss) { Text(stringResource(com.talsatec.views.common.R.string.cancel)) }
                    TextButton(onClick = onSave) { Text(stringResource(com.talsatec.views.common.R.string.save)) }
                }

                else -> {
                    TextButton(onClick = onDelete) { Text(stringResource(com.talsatec.feature.common.R.string.delete)) }
                    TextButton(onClick = onEdit) { Text(stringResource(CommonR.string.reminders_list_item_edit)) }
                }
            }
        }
        if (editing) {
            TimePicker(state = timeState)
            Text(text = stringResource(CommonR.string.reminders_create_select_days_title), fontWeight = FontWeight.SemiBold)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.reminder_list_action_padding))) {
                // A chip's index in the short day-name array is the value stored in fireDays;
                // tapping toggles it and keeps the list ascending, e.g. with [1, 4] tapping 2
                // gives [1, 2, 4], then tapping 4 gives [1, 2].
                dayNames.forEachIndexed { day, name ->
                    FilterChip(
                        selected = day in days.value,
                        onClick = { days.value = if (day in days.value) days.value - day else (days.value + day).sorted() },
                        label = { Text(name) },
                    )
                }
            }
            // Only a new reminder gets this button; onSave runs before onAddReminders, so the save
            // is requested before the add-reminders callback fires.
            if (isNew) {
                TextButton(onClick = {
                    onSave()
                    onAddReminders()
                }) { Text(stringResource(CommonR.string.reminders_create_button_title)) }
            }
        } else {
            // Zero-padded 24-hour text, e.g. hour 7 and minute 5 become 07:05; the dimension's
            // numeric value is reused as an sp size.
            Text(
                text = "%02d:%02d".format(reminder?.hour ?: 0, reminder?.minute ?: 0),
                fontSize = dimensionResource(R.dimen.reminder_text_time_size).value.sp,
            )
            // fireDays entries are read back as indexes into the same day-name array and listed in
            // stored order, e.g. [0, 3] gives the first and fourth short names joined by a comma.
            Text(
                text = reminder?.fireDays.orEmpty().joinToString(", ") { dayNames[it] },
                fontSize = dimensionResource(R.dimen.reminder_text_days_size).value.sp,
            )
        }
    }
}
