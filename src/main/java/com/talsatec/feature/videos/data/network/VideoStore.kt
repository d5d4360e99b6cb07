/*
 * Fetches videos, categories, comments, search suggestions and Kaltura playback data, turning each
 * IVideoStore call into one remote API call. Each method wraps its work in coroutineWithAsyncApi
 * with the injected dispatcher and either the TSO videos provider or the Kaltura provider, and the
 * block runs with that API as its receiver. Video list queries are built by ODataVideosQueryHelper
 * into ApiQueryParams and go through getVideosWithParams. Null list responses become empty lists,
 * and single-item lookups take the first element or null.
 */
package com.talsatec.feature.videos.data.network

import com.talsatec.feature.videos.data.network.model.KalturaFlavourAsset
import com.talsatec.feature.videos.data.network.model.PostVideoComment
import com.talsatec.feature.videos.data.network.model.TimeframeDates
import com.talsatec.feature.videos.data.network.model.VideoCategory
import com.talsatec.feature.videos.data.network.model.VideoComment
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.feature.videos.data.network.model.VideoSort
import com.talsatec.feature.videos.data.network.odata.ODataVideosQueryHelper
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class VideoStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val tsoVideoApiProvider: ApiProvider<TsoVideosApi, TsoAuth>,
    private val kalturaApiProvider: ApiProvider<KalturaApi, TsoAuth>,
) : IVideoStore {

    /**
     * Inside the block the unqualified getKalturaPlaybackToken resolves to the TsoVideosApi
     * member, because the lambda's receiver is the innermost implicit receiver, so this is one API
     * call rather than recursion; only the token field is returned.
     */
    override suspend fun getKalturaPlaybackToken(remoteVideoId: String): String = coroutineWithAsyncApi(
        tsoVideoApiProvider,
        dispatcher,
    ) {
        getKalturaPlaybackToken(remoteVideoId).token
    }

    override suspend fun getVideosByCategory(
        categoryId: Long?,
        sortBy: VideoSort,
        timeframe: TimeframeDates?,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long,
    ): List<VideoData> = coroutineWithAsyncApi(tsoVideoApiProvider, dispatcher) {
        // categoryId may be null and is handed to the helper as is; pageSize and itemOffset feed
        // the top and skip values that getVideosWithParams sends.
        val params = ODataVideosQueryHelper.queryVideosByCategoryId(
            categoryId = categoryId,
            sortBy = sortBy,
            timeframe = timeframe,
            teamIds = teamIds,
            pageSize = pageSize,
            itemOffset = itemOffset,
        )
        Timber.d("getVideosByCategory query: $params")
        getVideosWithParams(params)
    }

    override suspend fun getVideosByIds(
        videoIds: List<Long>,
        sortBy: VideoSort,
        timeframe: TimeframeDates?,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long,
    ): List<VideoData> = coroutineWithAsyncApi(tsoVideoApiProvider, dispatcher) {
        val params = ODataVideosQueryHelper.queryVideosByIds(
            videoIds = videoIds,
            sortBy = sortBy,
            timeframe = timeframe,
            teamIds = teamIds,
            pageSize = pageSize,
            itemOffset = itemOffset,
        )
        Timber.d("getVideosByIds query: $params")
        getVideosWithParams(params)
    }

    override suspend fun getVideosSearchSuggestions(query: String, limit: Int): List<String> =
        coroutineWithAsyncApi(tsoVideoApiProvider, dispatcher) {
            // The helper takes the limit as a String, so the Int is converted here.
            val params = ODataVideosQueryHelper.queryVideosByTitleAndSelect(
                fieldValue = query,
                limit = limit.toString(),
            )
            // A null select is sent as an empty string, and empty titles are dropped, so fewer
            // than limit suggestions can come back.
            getVideoSearchSuggestions(
                select = params.select.orEmpty(),
                filter = params.filter,
            )
                .map { it.title }
                .filter { it.isNotEmpty() }
        }

    override suspend fun getVideosSearchFull(
        query: String,
        pageSize: Long,
        itemOffset: Long,
    ): List<VideoData> = coroutineWithAsyncApi(tsoVideoApiProvider, dispatcher) {
        val params = ODataVideosQueryHelper.queryVideosByTitle(
            fieldValue = query,
            pageSize = pageSize,
            itemOffset = itemOffset,
        )
        Timber.d("getVideosByTitle query: $params")
        getVideosWithParams(params)
    }

    override suspend fun getVideo(id: Long): VideoData? = coroutineWithAsyncApi(tsoVideoApiProvider, dispatcher) {
        val params = ODataVideosQueryHelper.queryVideoById(videoId = id)
        Timber.d("getVideo query: $params")
        // Only the first matching video is kept; an empty result gives null.
        getVideosWithParams(params).firstOrNull()
    }

    override suspend fun getVideoCategories(): List<VideoCategory> = coroutineWithAsyncApi(
        tsoVideoApiProvider,
        dispatcher,
    ) {
        // Resolves to the API's zero-argument method in the same way as the token call, and a null
        // response becomes an empty list.
        getVideoCategories().orEmpty()
    }

    override suspend fun getComments(id: Long): List<VideoComment> = coroutineWithAsyncApi(
        tsoVideoApiProvider,
        dispatcher,
    ) {
        // The helper's comments ordering is passed to the API as its orderBy.
        getComments(id, orderBy = ODataVideosQueryHelper.queryCommentsOrderBy()).orEmpty()
    }

    override suspend fun postComment(videoId: Long, comment: String, parentVideoCommentsId: Long?): VideoComment =
        coroutineWithAsyncApi(tsoVideoApiProvider, dispatcher) {
            // The three arguments are packed into one PostVideoComment body, and the comment the
            // API returns is the result.
            postComment(
                PostVideoComment(
                    videoDataId = videoId,
                    comment = comment,
                    parentVideoCommentsId = parentVideoCommentsId,
                ),
            )
        }

    override suspend fun getDownloadUrl(assetId: String, token: String): String =
        coroutineWithAsyncApi(kalturaApiProvider, dispatcher) {
            // Uses the Kaltura provider rather than the TSO one, and returns the API result in its
            // String form.
            getDownloadUrl(assetId, token).toString()
        }

    override suspend fun getKalturaFlavourAsset(entryId: String, token: String): KalturaFlavourAsset? =
        coroutineWithAsyncApi(kalturaApiProvider, dispatcher) {
            getFlavorAsset(entryId, token).firstOrNull()
        }

    /**
     * Shared by the methods that return VideoData: copies select, filter, orderBy, top and skip
     * from the built params into getVideos, and turns a null response into an empty list.
     */
    private suspend fun TsoVideosApi.getVideosWithParams(apiQueryParams: ODataVideosQueryHelper.ApiQueryParams) =
        getVideos(
            select = apiQueryParams.select,
            filter = apiQueryParams.filter,
            orderBy = apiQueryParams.orderBy,
            top = apiQueryParams.top,
            skip = apiQueryParams.skip,
        ).orEmpty()
}
