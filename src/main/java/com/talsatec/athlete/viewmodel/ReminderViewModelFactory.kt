/*
 * Dagger builds ReminderViewModel through this, supplying reminderId at runtime.
 */
package com.talsatec.athlete.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ReminderViewModelFactory {
    fun create(@Assisted reminderId: Int): ReminderViewModel
}
