/*
 * Dagger assisted factory that builds a VideoDetailsViewModel for the video id passed at runtime.
 */
package com.talsatec.feature.videos.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VideoDetailsViewModelFactory {
    fun create(@Assisted("videoId") videoId: Long): VideoDetailsViewModel
}
