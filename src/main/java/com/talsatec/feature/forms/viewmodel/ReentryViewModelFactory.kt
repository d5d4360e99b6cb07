/*
 * Dagger assisted factory for ReentryViewModel taking a form key and an optional dispatcher that
 * defaults to Dispatchers.Default; provideFactory adapts it for ViewModelProvider.
 */
package com.talsatec.feature.forms.viewmodel

import com.talsatec.feature.forms.data.db.model.FormKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AssistedFactory
interface ReentryViewModelFactory {
    fun create(
        @Assisted formKey: FormKey,
        @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): ReentryViewModel
}
