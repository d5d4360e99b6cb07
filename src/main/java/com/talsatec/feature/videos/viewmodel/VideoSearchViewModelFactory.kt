/*
 * Dagger assisted factory that builds a VideoSearchViewModel for a runtime allowDownloads flag.
 */
package com.talsatec.feature.videos.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VideoSearchViewModelFactory {
    fun create(@Assisted("arg_allow_downloads") allowDownloads: Boolean): VideoSearchViewModel
}
