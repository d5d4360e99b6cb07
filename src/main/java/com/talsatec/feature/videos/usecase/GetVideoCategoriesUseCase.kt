/*
 * Assembles the list of video categories: fixed static entries first, then the categories fetched
 * from the video store. ALL and FAVOURITES are always included, and DOWNLOADS is appended only
 * when allowDownloads is true. HTTP errors from the store are logged and give an empty dynamic
 * part, so the static entries are still returned.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.videos.data.network.IVideoStore
import com.talsatec.feature.videos.data.network.model.VideoCategory
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import com.talsatec.views.tso.ui.model.StaticCategory
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetVideoCategoriesUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val videoStore: IVideoStore,
    private val stringResourcesUtil: StringResourcesUtil
) {

    /**
     * Only HttpException is caught below, so an IOException from the store reaches the caller, as
     * this annotation declares for Java callers.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(allowDownloads: Boolean): List<ICategory> =
        withContext(dispatcher) {
            // The list is mutable so that DOWNLOADS can be appended after FAVOURITES.
            val staticCategories = mutableListOf(
                StaticCategory.fromCategoryLabel(stringResourcesUtil, CategoryLabel.ALL, true),
                StaticCategory.fromCategoryLabel(stringResourcesUtil, CategoryLabel.FAVOURITES)
            )
            if (allowDownloads) {
                staticCategories.add(
                    StaticCategory.fromCategoryLabel(
                        stringResourcesUtil,
                        CategoryLabel.DOWNLOADS
                    )
                )
            }

            // Example: with allowDownloads false and a failing HTTP call, the result is [ALL,
            // FAVOURITES].
            val dynamicCategories = try {
                videoStore.getVideoCategories()
                    .map { it.mapToDynamicVideoCategory() }

            } catch (e: HttpException) {
                Timber.e(e, "Couldn't get dynamic categories")
                emptyList<ICategory>()
            }

            // The concatenation builds a new list with the static entries first, in their
            // insertion order.
            return@withContext staticCategories + dynamicCategories
        }

    private fun VideoCategory.mapToDynamicVideoCategory() = DynamicCategory(name, id)
}
