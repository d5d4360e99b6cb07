/*
 * Reads the favourite ids once on the injected dispatcher, as a plain list rather than the stream
 * of hash sets that GetFavouritesFlowUseCase offers.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFavouritesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videosDatabaseController: VideosDatabaseController
) {
    suspend operator fun invoke(): List<Long> {
        return withContext(dispatcher) {
            // Unlike the flow variant, the ids are not gathered into a set, so any duplicates are
            // kept.
            videosDatabaseController.favouriteMetadataDao().getAll().map { it.id }
        }
    }
}
