/*
 * Posts a comment to a video through the injected store on the injected dispatcher, or a reply
 * when a parent comment id is given, and reports success as a Boolean.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.network.IVideoStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class PostVideoCommentUseCase @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
  private val videoStore: IVideoStore
) {

  suspend operator fun invoke(
    videoId: Long,
    comment: String,
    parentCommentId: Long? = null
  ): Boolean = withContext(dispatcher) {
    try {
      videoStore.postComment(videoId, comment, parentCommentId)
      true
    } catch (error: IOException) {
      Timber.e(error, "Could not post comment")
      false
    }
  }
}
