/*
 * Sets or clears the favourite mark for an id in the favourites table and reports whether the
 * table actually changed.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.db.VideosDatabaseController
import com.talsatec.feature.videos.data.db.model.FavouriteMetadata
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateFavouriteUseCase @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
  private val videosDatabaseController: VideosDatabaseController
) {

  /**
   * Returns true only when a row was added or removed. For example, isFavourite true with a row
   * already present writes nothing and returns false.
   */
  suspend operator fun invoke(id: Long, isFavourite: Boolean) = withContext(dispatcher) {
    val dao = videosDatabaseController.favouriteMetadataDao()
    val existingFav = dao.getFavouriteMetadata(id) != null
    when {
      isFavourite -> {
        if (!existingFav) {
          dao.upsert(FavouriteMetadata(id))
        }
        // Return the change.
        !existingFav
      }

      else -> {
        if (existingFav) {
          dao.deleteById(id)
        }
        // Return the change.
        existingFav
      }
    }
  }
}
