/*
 * Exposes favourite video ids as a Flow of hash sets, one set per DAO emission, for cheap
 * membership checks.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetFavouritesFlowUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videosDatabaseController: VideosDatabaseController
) {
    /**
     * withContext only covers building the flow; collecting it runs in the collector's context,
     * not on this dispatcher.
     */
    suspend operator fun invoke() = withContext(dispatcher) {
        videosDatabaseController.favouriteMetadataDao().getAllFlow()
            .map { favourites -> HashSet(favourites.map { it.id }) }
    }
}
