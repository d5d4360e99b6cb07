/*
 * Builds a ProfileViewModel for a given userId, with Dagger supplying the remaining constructor
 * arguments.
 */
package com.talsatec.feature.profile.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileViewModelFactory {
    fun create(@Assisted("userId") userId: Int): ProfileViewModel
}
