/*
 * Routes server-selection effects from the shared view model to the fragment's handler while the
 * owner is started.
 */
package com.talsatec.views.login.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoginFragment.observeServerSelectionEffects(owner: LifecycleOwner) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels a still-running handler when a newer effect arrives.
        serverSelectionSharedViewModel.serverSelectionEffectFlow.collectLatest { effect ->
            handleServerSelectionEffect(effect = effect)
        }
    }
}
