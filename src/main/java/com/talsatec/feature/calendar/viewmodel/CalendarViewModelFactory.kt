/*
 * Dagger assisted factory for CalendarViewModel. Its qualifier names match the constructor's
 * @Assisted parameters.
 */
package com.talsatec.feature.calendar.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CalendarViewModelFactory {
    fun create(
        @Assisted("squadId") squadId: Int,
        @Assisted("orgId") orgId: Int
    ): CalendarViewModel
}
