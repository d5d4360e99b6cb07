/*
 * Dagger assisted factory that builds a VideoListViewModel from two runtime Boolean flags.
 */
package com.talsatec.feature.videos.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface VideoListViewModelFactory {
    /**
     * Both arguments are Booleans, so their distinct assisted names are what let Dagger tell them
     * apart.
     */
    fun create(
        @Assisted("arg_has_tso_sync_failure") hasTsoSyncFailure: Boolean,
        @Assisted("arg_allow_downloads") allowDownloads: Boolean
    ): VideoListViewModel
}
