/*
 * Checks on the injected dispatcher whether a video id has a stored favourite record.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsFavouriteUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videosDatabaseController: VideosDatabaseController,
) {

    suspend operator fun invoke(id: Long): Boolean {
        return withContext(dispatcher) {
            // Any non-null metadata row means favourite, so an id with no row reads as false.
            videosDatabaseController.favouriteMetadataDao().getFavouriteMetadata(id) != null
        }
    }
}
