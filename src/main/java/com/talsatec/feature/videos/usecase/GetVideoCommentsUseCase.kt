/*
 * Loads a video's comments on the injected dispatcher, then fetches the commenters' player images
 * and maps each comment to a UI model with an avatar URL and a time label. Image lookups that fail
 * with an IO or HTTP error are logged and skipped, so those comments simply have no avatar. An
 * HTTP failure while loading the comments themselves is rethrown as an IOException, so callers
 * handle a single error type.
 */
package com.talsatec.feature.videos.usecase

import android.app.Application
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.model.VideoComment
import com.talsatec.feature.videos.toFormattedTimeLabel
import com.talsatec.feature.videos.ui.model.UIVideoComment
import com.talsatec.network.tso.data.network.ITsoUserStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class GetVideoCommentsUseCase @Inject constructor(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
    private val videoStore: IVideoStore,
    private val tsoUserStore: ITsoUserStore,
    private val currentTimeProvider: CurrentTimeProvider
) {

    suspend operator fun invoke(id: Long): List<UIVideoComment> = withContext(dispatcher) {

        try {
            val comments = videoStore.getComments(id)

            // Returning early here skips the image lookups entirely when there is nothing to show.
            if (comments.isEmpty()) {
                return@withContext emptyList()
            }

            // Images are fetched one player at a time so a single failure only drops that avatar
            val playerImages = comments.mapNotNull { it.playerId }
                .mapNotNull { playerId ->
                    try {
                        // Each call sends a one-element list. Player ids are not deduplicated, so
                        // a player who wrote several comments is requested once per comment.
                        tsoUserStore.getPlayerImages(listOf(playerId))
                    } catch (e: IOException) {
                        Timber.w(e, "Failed to fetch player image for player ID $playerId")
                        // Returning null lets the outer mapNotNull drop this player's images
                        // without failing the whole list.
                        null
                    } catch (e: HttpException) {
                        Timber.w(e, "Failed to fetch player image for player ID $playerId")
                        null
                    }
                }
                .flatten()
                .associateBy { it.playerId }

            // Every comment is kept in the order the store returned. A comment with no player id,
            // or whose image lookup failed, gets a null avatar. If several images share a player
            // id, associateBy keeps the last one.
            return@withContext comments.map {
                mapToUIVideoComment(
                    comment = it,
                    avatarUrl = it.playerId?.let { id -> playerImages[id]?.playerImageUrl }
                )
            }
        } catch (e: HttpException) {
            // Only HTTP errors are wrapped. An IOException from getComments already has the target
            // type and propagates unchanged.
            throw IOException(e)
        }
    }

    /**
     * The time label is computed against the current time from currentTimeProvider, so the same
     * comment can get a different label on a later call.
     */
    private fun mapToUIVideoComment(comment: VideoComment, avatarUrl: String?): UIVideoComment {
        return UIVideoComment(
            id = comment.id,
            videoId = comment.videoId,
            text = comment.comment,
            authorName = comment.addedByUser,
            authorId = comment.addedByUserId,
            authorAvatarUrl = avatarUrl,
            parentVideoCommentsId = comment.parentVideoCommentsId,
            timeAdded = comment.dateTimeAddedDt.toFormattedTimeLabel(application, currentTimeProvider)
        )
    }


}
