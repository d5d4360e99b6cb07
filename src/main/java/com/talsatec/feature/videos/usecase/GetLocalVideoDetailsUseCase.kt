/*
 * Builds a VideoDetail for a downloaded video from its stored download metadata, its favourite
 * flag and the thumbnail that the download controller reports for it. invoke runs on the injected
 * dispatcher and reads the metadata first. If there is none, it returns null straight away, so the
 * favourite and thumbnail lookups run only for videos that have metadata. The mapping leaves the
 * network-only fields empty.
 */
package com.talsatec.feature.videos.usecase

import com.talsatec.feature.common.helper.DateTimeHelper
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.downloads.VideoDownloadController
import com.talsatec.feature.videos.ui.model.VideoDetail
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLocalVideoDetailsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val isFavouriteUseCase: IsFavouriteUseCase,
    private val getMetadataByVideoIdUseCase: GetMetadataByVideoIdUseCase,
    private val videoDownloadController: VideoDownloadController
) {

    /**
     * The return type is inferred as VideoDetail?, because the early return gives null.
     */
    suspend operator fun invoke(id: Long) = withContext(dispatcher) {
        // When no metadata is stored for this id, the call ends here with null, so callers must
        // treat null as "no local details".
        val metadata = getMetadataByVideoIdUseCase(id) ?: return@withContext null
        val isFavourite = isFavouriteUseCase(id)
        val thumbnailUrl = videoDownloadController.getLocalVideoThumbnail(id)
        metadata.mapToVideoDetails(isFavourite, thumbnailUrl)
    }

    /**
     * Fields with no local counterpart (remote id, avatar, stream URL) are set to empty strings;
     * categories come only from the stored category pair.
     */
    private fun DownloadMetadata.mapToVideoDetails(isFavourite: Boolean, thumbnailUrl: String?) =
        VideoDetail(
            id = id,
            remoteId = "",
            title = title,
            thumbnailUrl = thumbnailUrl,
            isFavourite = isFavourite,
            avatarUrl = "",
            creatorName = uploadedBy,
            uploadDate = DateTimeHelper.getFormattedDate(uploadDate),
            description = description.orEmpty(),
            streamUrl = "",
            categories = parseCategory()
        )

    /**
     * A category is produced only when both the id and the name are non-null; for example, id 7
     * with a null name gives an empty list.
     */
    private fun DownloadMetadata.parseCategory(): List<ICategory> =
        if (videoCategoryId != null && videoCategoryName != null) {
            // DynamicCategory takes the name first and the id second, the same order as in the
            // remote mapping.
            listOf(
                DynamicCategory(
                    videoCategoryName,
                    videoCategoryId
                )
            )
        } else {
            emptyList()
        }
}
