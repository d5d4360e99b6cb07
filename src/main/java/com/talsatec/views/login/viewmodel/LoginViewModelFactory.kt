/*
 * Assisted-injection factory that builds a LoginViewModel, defaulting its background work to
 * Dispatchers.Default.
 */
package com.talsatec.views.login.viewmodel

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@AssistedFactory
interface LoginViewModelFactory {
    fun create(backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default): LoginViewModel
}
