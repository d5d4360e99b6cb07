/*
 * Backs a single reminder's screen: the reminder for the injected id is loaded at creation and
 * published as ReminderData in a state flow. Saves and deletes go through use cases inside
 * viewModelScope. One-shot events, here only QuitScreen, travel on a separate shared flow so the
 * screen closes after a successful save or delete, while failed saves and empty day selections set
 * the error flag in the state. Edits can arrive in two steps: updateNote stores a Reminder, and
 * updateReminder later saves its hour, minute and days through upsertReminder.
 */
package com.talsatec.athlete.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.model.ReminderData
import com.talsatec.athlete.ui.fragment.ReminderState
import com.talsatec.athlete.usecase.DeleteReminderUseCase
import com.talsatec.athlete.usecase.GetReminderUseCase
import com.talsatec.athlete.usecase.UpsertReminderUseCase
import com.talsatec.data.common.model.Reminder
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

const val EXTRA_REMINDER_ID = "EXTRA_REMINDER_ID"

class ReminderViewModel @AssistedInject constructor(
    @Assisted private val reminderId: Int,
    private val getReminderUseCase: GetReminderUseCase,
    private val deleteReminderUseCase: DeleteReminderUseCase,
    private val upsertReminderUseCase: UpsertReminderUseCase,
) : ViewModel() {

    interface ReminderEffect {
        object QuitScreen : ReminderEffect
    }

    /**
     * No replay or buffer is set, so emit waits for active collectors, and an effect emitted while
     * nothing collects is dropped.
     */
    private val _reminderEffectFlow = MutableSharedFlow<ReminderEffect>()
    val reminderEffectFlow = _reminderEffectFlow.asSharedFlow()

    private val _reminderStateFlow = MutableStateFlow(ReminderData())
    val reminderStateFlow = _reminderStateFlow.asStateFlow()

    init {
        getReminder()
    }

    fun getReminder() {
        viewModelScope.launch {
            val reminder = getReminderUseCase(reminderId)
            // Replaces the whole state, so isEditMode and isShowError return to ReminderData's
            // defaults; a null result leaves reminder null, which makes a later upsert create a
            // new one.
            _reminderStateFlow.value = ReminderData(reminder = reminder)
        }
    }

    fun deleteReminder() {
        viewModelScope.launch {
            // Does nothing when no reminder is loaded yet, or none was found for the id; after a
            // delete the screen is told to close.
            reminderStateFlow.value.reminder?.let {
                deleteReminderUseCase(it)
                _reminderEffectFlow.emit(ReminderEffect.QuitScreen)
            }
        }
    }

    fun upsertReminder(selectedHour: Int, selectedMinute: Int, selectedDays: List<Int>) {
        if (selectedDays.isNotEmpty()) {
            viewModelScope.launch {
                // A loaded reminder keeps its id and work name and changes only time and days;
                // otherwise a new id comes from the millisecond clock, where a 13-digit value
                // keeps its last nine digits, at most 999,999,999, so toInt fits.
                val reminderToSave = _reminderStateFlow.value.reminder?.copy(
                    hour = selectedHour,
                    minute = selectedMinute,
                    fireDays = selectedDays
                ) ?: Reminder(
                    // New reminders get an id taken from the current time, without its first four digits
                    id = Date().time.toString().substring(4).toInt(),
                    hour = selectedHour,
                    minute = selectedMinute,
                    fireDays = selectedDays,
                    uniqueWorkName = UUID.randomUUID().toString()
                )

                val result = upsertReminderUseCase(reminderToSave)

                if (result) {
                    _reminderEffectFlow.emit(ReminderEffect.QuitScreen)
                } else {
                    _reminderStateFlow.value = reminderStateFlow.value.copy(isShowError = true)
                }
            }
        } else {
            // An empty day list saves nothing and only raises the error flag.
            _reminderStateFlow.value = reminderStateFlow.value.copy(isShowError = true)
        }
    }

    private var editedReminder: Reminder? = null

    fun updateState(state: ReminderState) {
        _reminderStateFlow.value = _reminderStateFlow.value.copy(isEditMode = state is ReminderState.Edit)
    }

    fun updateNote(reminder: Reminder) {
        editedReminder = reminder
    }

    /**
     * Saves the time and days last passed to [updateNote].
     */
    fun updateReminder() {
        // Does nothing until updateNote has been called; the values are still applied to the
        // loaded reminder when there is one.
        editedReminder?.let { upsertReminder(it.hour, it.minute, it.fireDays) }
    }

    fun dismissSnackbar() {
        // Clears the flag set by a failed or empty save.
        _reminderStateFlow.value = _reminderStateFlow.value.copy(isShowError = false)
    }

    companion object {
        fun provideFactory(
            assistedFactory: ReminderViewModelFactory,
            reminderId: Int
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not checked, so every request gets a ReminderViewModel for the
                // given id.
                return assistedFactory.create(reminderId) as T
            }
        }
    }
}
