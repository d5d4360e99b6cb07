/*
 * Assisted-injection factory that builds a FormHostViewModel from runtime FormHostArgs plus a
 * coroutine dispatcher, which defaults to Dispatchers.Default when omitted.
 */
package com.talsatec.feature.forms.viewmodel

import com.talsatec.feature.forms.ui.model.FormHostArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AssistedFactory
interface FormHostViewModelFactory {
    fun create(
        @Assisted formHostArgs: FormHostArgs,
        @Assisted dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): FormHostViewModel
}
