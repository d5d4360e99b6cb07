/*
 * Keeps the screen's reminder list in a state flow that starts empty and mirrors each list emitted
 * by the use case's flow, which is collected in viewModelScope from creation onward.
 */
package com.talsatec.athlete.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsatec.athlete.ui.model.ReminderUI
import com.talsatec.athlete.usecase.GetRemindersListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RemindersListViewModel @Inject constructor(
    private val getRemindersListUseCase: GetRemindersListUseCase
) : ViewModel() {

    private val _remindersListStateFlow = MutableStateFlow(listOf<ReminderUI>())
    val remindersListStateFlow = _remindersListStateFlow.asStateFlow()

    init {
        getReminders()
    }

    fun getReminders() {
        viewModelScope.launch {
            // collectLatest cancels handling of an older list when a newer one arrives; calling
            // getReminders again starts another collector alongside the first.
            getRemindersListUseCase().collectLatest { reminders ->
                _remindersListStateFlow.update { reminders }
            }
        }
    }
}
