/*
 * Dagger assisted factory that builds a MenuViewModel from a form key and section tag; the
 * dispatcher falls back to Dispatchers.Default when callers omit it.
 */
package com.talsatec.feature.forms.viewmodel

import com.talsatec.feature.forms.data.db.model.FormKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AssistedFactory
interface MenuViewModelFactory {
    fun create(@Assisted formKey: FormKey,
                @Assisted("sectionTag") sectionTag: String,
                @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default): MenuViewModel
}
