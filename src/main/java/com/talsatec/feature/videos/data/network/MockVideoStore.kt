/*
 * Implements the video store contract from bundled JSON assets instead of the network. It adds
 * artificial delays and keeps posted comments in memory. Every video lookup goes through
 * getVideos, which reads the video asset and applies the timeframe filter, the optional category
 * filter and sortVideoList, then gives every video one fixed stream URL. The paging methods then
 * slice that list with paginated. Asset reads and JSON parsing run on the injected dispatcher.
 * postComment prepends each new comment to tempCachedComments, and getComments lists those ahead
 * of the asset comments, so a posted comment is visible only through the same instance.
 */
package com.talsatec.feature.videos.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.utils.readAssetFile
import com.talsatec.feature.common.extension.paginated
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.videos.data.network.model.KalturaFlavourAsset
import com.talsatec.feature.videos.data.network.model.TimeframeDates
import com.talsatec.feature.videos.data.network.model.VideoCategory
import com.talsatec.feature.videos.data.network.model.VideoComment
import com.talsatec.feature.videos.data.network.model.VideoData
import com.talsatec.feature.videos.data.network.model.VideoSort
import com.talsatec.feature.videos.data.network.model.allVideos
import com.talsatec.network.tso.data.network.TsoDateTimeConstants
import com.talsatec.network.tso.data.network.model.TsoDate
import com.talsatec.views.common.R
import com.talsatec.views.common.extension.formatDate
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

const val JSON_MOCKED_VIDEO_RESPONSE = "get_videos_by_category_response.json"
const val JSON_MOCKED_VIDEO_CATEGORIES_RESPONSE = "video_categories_response.json"
const val JSON_MOCKED_VIDEO_COMMENTS_RESPONSE = "video_comments_response.json"

private const val MOCK_USER_ID = 123L
private const val MOCK_PLAYER_ID = 234L
private const val MOCK_USER_NAME = "Jordan Sample"

private const val ARTIFICIAL_GET_DELAY_MS = 500L
private const val ARTIFICIAL_POST_DELAY_MS = 2000L
/**
 * Works out to 1000 ms.
 */
private const val ARTIFICIAL_PAGING_DELAY_MS = ARTIFICIAL_GET_DELAY_MS * 2

private const val MOCK_VIDEO_URL =
    "https://media.istockphoto.com/id/1426881162/video/soccer-football-championship-stadium-with-crowd-of-fans-blue-team-attack-and-score-goal.mp4?s=mp4-640x640-is&k=20&c=5uaH1mM-5nF9n6dqQmo7-Wp4n21EaUqnVanyH9Th4Rs="

private const val MOCK_SEARCH_ERROR_TERM = "error"

/**
 * The application reads the assets and string resources, gson parses them, and currentTimeProvider
 * stamps each posted comment.
 */
class MockVideoStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val application: Application,
    private val gson: Gson,
    private val currentTimeProvider: CurrentTimeProvider,
) : IVideoStore {

    /**
     * The pattern quotes the Z, so it is matched as a literal letter rather than as a zone. The
     * parsed time therefore falls in the device default zone, which is the same zone the video
     * dates are converted through in filterByTimeframeDates.
     */
    private val timeframeDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * Holds the comments posted through postComment, newest first, for as long as this instance
     * lives.
     */
    private val tempCachedComments: MutableList<VideoComment> = mutableListOf()
    /**
     * Parses a dateTimeAdded string into a LocalDateTime with no zone. A string that does not
     * match the pattern throws DateTimeParseException.
     */
    private fun videoDateFormat(dateString: String): LocalDateTime {
       return LocalDateTime.parse(
            dateString,
            TsoDateTimeConstants.ISO_DATE_TIME_UP_TO_THREE_PATTERN
        )
    }

    override suspend fun getVideosByCategory(
        categoryId: Long?,
        sortBy: VideoSort,
        timeframe: TimeframeDates?,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long,
    ): List<VideoData> = withContext(dispatcher) {
        //Only mock pagination loading
        if (itemOffset > 0) {
            // Only later pages wait 1000 ms. The first page, at offset 0, returns as soon as
            // parsing finishes.
            delay(1000)
        }
        // Timeframe filtering, category filtering and sorting all happen inside getVideos, so this
        // method only slices the sorted list with paginated.
        return@withContext getVideos(
            categoryId = categoryId,
            sortBy = sortBy,
            timeframe = timeframe
        ).paginated(itemOffset, pageSize)
    }

    override suspend fun getVideosByIds(
        videoIds: List<Long>,
        sortBy: VideoSort,
        timeframe: TimeframeDates?,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long,
    ): List<VideoData> = withContext(dispatcher) {
        //Only mock pagination loading
        if (itemOffset > 0) {
            delay(1000)
        }
        // The list is kept to the requested ids, sorted with sortBy and then paged. An empty
        // videoIds list always gives an empty result.
        val videos = getVideos(sortBy = sortBy, timeframe = timeframe)
        return@withContext filterByTimeframeDates(videos, timeframe)
            .filter { videoIds.contains(it.id) }
            .sortVideoList(sortBy)
            .paginated(itemOffset, pageSize)
    }

    override suspend fun getVideosSearchSuggestions(query: String, limit: Int): List<String> {
        delay(500)
        // Builds 20 numbered strings and keeps the first limit of them. For example, query "goal"
        // with limit 3 gives "goal suggestion 1" to "goal suggestion 3". Any limit above 20 still
        // gives 20.
        return (1..20).map { "$query suggestion $it" }.take(limit)
    }

    override suspend fun getVideosSearchFull(
        query: String,
        pageSize: Long,
        itemOffset: Long,
    ): List<VideoData> {
        delay(500)
        // Any casing of the query "error", such as "Error", throws an IOException after the delay,
        // so a search failure can be exercised.
        if (query.equals("error", ignoreCase = true)) {
            throw IOException("Simulated video search error")
        }
        // Matches the query anywhere in the title, ignoring case. Videos without a title never
        // match, and every match comes back in the default MOST_RECENT order.
        return getVideos().filter { it.title?.contains(query, ignoreCase = true) == true }
    }

    override suspend fun getVideo(id: Long): VideoData? {
        // Re-reads and parses the whole video asset on each call, then returns the first video
        // with that id, or null.
        return getVideos().find { it.id == id }
    }

    override suspend fun getVideoCategories() = withContext(dispatcher) {
        // Categories come straight from the categories asset, with no filtering and no delay.
        val mockData = readAssetFile(application, "video_categories_response.json")
        val sType = object : TypeToken<List<VideoCategory>>() {}.type
        return@withContext gson.fromJson<List<VideoCategory>>(mockData, sType)
    }

    override suspend fun getKalturaPlaybackToken(remoteVideoId: String): String {
        // Hands the remote id back as the token, so no session request is made.
        return remoteVideoId
    }

    override suspend fun getDownloadUrl(
        entryId: String,
        token: String,
    ): String? {
        // Always null, because there is no download URL to offer.
        return null
    }

    override suspend fun getKalturaFlavourAsset(entryId: String, token: String): KalturaFlavourAsset? {
        // Always null, so callers take their no-asset path.
        return null
    }

    override suspend fun getComments(id: Long): List<VideoComment> {
        //Send cached comments first in the list
        return tempCachedComments + withContext(dispatcher) {
            // The cached posts come first, followed by the asset comments, which are re-read on
            // every call.
            val mockData = readAssetFile(application, "video_comments_response.json")
            val sType = object : TypeToken<List<VideoComment>>() {}.type
            return@withContext gson.fromJson<List<VideoComment>>(mockData, sType)
        }
    }

    override suspend fun postComment(
        videoId: Long,
        comment: String,
        parentVideoCommentsId: Long?,
    ): VideoComment {
        // Waits 2000 ms before building the comment.
        delay(2000)
        // One timestamp feeds all three date strings, so they always agree.
        val now = currentTimeProvider.currentTimeMillis()
        // The id is a random Long, the author name and the user and player ids are fixed values,
        // videoClipId repeats videoId, and both clip times are zero.
        val newComment = VideoComment(
            id = Random.nextLong(),
            videoId = videoId,
            visible = true,
            comment = comment,
            addedByUser = "Jordan Sample",
            parentVideoCommentsId = parentVideoCommentsId,
            dateTimeAddedDt = now.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            addedByUserId = 123,
            canDelete = true,
            videoClipId = videoId,
            videoClipTitle = "videoClipTitle",
            videoClipStartTime = 0.0,
            videoClipEndTime = 0.0,
            dateTimeAdded = TsoDate(
                isoDateTime = now.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"),
                cleanIsoDateTime = now.formatDate("'NOCHANGE:'yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"),
                isUtc = true,
            ),
            playerId = 234,
            staffId = null,
        )
        //Using cache repository would do this
        tempCachedComments.add(0, newComment)
        // The add at index 0 above keeps the newest post at the front, and the same instance is
        // returned to the caller.
        return newComment
    }

    internal fun filterByTimeframeDates(
        videos: List<VideoData>,
        timeframeDates: TimeframeDates?,
    ): List<VideoData> {
        // A null timeframe returns the input list unchanged.
        if (timeframeDates ==null) return videos
        Timber.d("filterByTimeframeDates, startDate: ${timeframeDates.startDate}, endDate: ${timeframeDates.endDate}")
        //Client-side filter date range
        val timeframeStartDate = Calendar.getInstance()
        // parse throws ParseException on a malformed string. requireNotNull only turns the
        // nullable result into a non-null Date.
        timeframeStartDate.time = requireNotNull(timeframeDateFormat.parse(timeframeDates.startDate))

        val timeframeEndDate = Calendar.getInstance()
        timeframeEndDate.time = requireNotNull(timeframeDateFormat.parse(timeframeDates.endDate))

        return videos
            .filter { video ->
                val videoStartDate: Calendar = Calendar.getInstance().apply {
                    // The zone-less video time is read in the system default zone, which matches
                    // how the timeframe strings were parsed.
                    this.time = Date.from(
                        videoDateFormat(video.dateTimeAdded)
                            .atZone(ZoneId.systemDefault()).toInstant()
                    )
                }
                // Both bounds are strict, so a video added exactly at startDate or endDate is
                // dropped.
                timeframeStartDate.before(videoStartDate)
                        && timeframeEndDate.after(videoStartDate)
            }
    }

    //Loads Videos, filtered by category
    internal suspend fun getVideos(
        categoryId: Long? = null,
        sortBy: VideoSort? = null,
        timeframe: TimeframeDates? = null,
    ): List<VideoData> = withContext(dispatcher) {
        // The video asset is a list of categories, and allVideos turns it into the single list of
        // videos filtered below.
        val mockData = readAssetFile(application, "get_videos_by_category_response.json")
        val sType = object : TypeToken<List<VideoCategory>>() {}.type
        val videoCategories: List<VideoCategory> = gson.fromJson(mockData, sType)

        return@withContext filterByTimeframeDates(videoCategories.allVideos(), timeframe)
            .run {
                // A null categoryId keeps every video. Otherwise only videos whose videoCategoryId
                // equals it remain.
                categoryId?.let {
                    filter { it.videoCategoryId == categoryId }
                } ?: this
            }
            .sortVideoList(sortBy ?: VideoSort.MOST_RECENT)
            .map {
                // Every video gets the same fixed stream URL, replacing whatever the asset held.
                it.copy(streamUrl = "https://media.istockphoto.com/id/1426881162/video/soccer-football-championship-stadium-with-crowd-of-fans-blue-team-attack-and-score-goal.mp4?s=mp4-640x640-is&k=20&c=5uaH1mM-5nF9n6dqQmo7-Wp4n21EaUqnVanyH9Th4Rs=")
            }
    }

    //Client-side sorting
    internal fun List<VideoData>.sortVideoList(sortBy: VideoSort?): List<VideoData> {
        // MOST_RECENT sorts the dateTimeAdded strings in descending text order, which puts the
        // newest first only while all dates share one fixed-width format. Any other value, or
        // null, sorts ascending by title, and a missing title is ranked by the unknown string
        // resource.
        return if (sortBy == VideoSort.MOST_RECENT) {
            this.sortedByDescending { it.dateTimeAdded }
        } else this.sortedBy { it.title ?: application.getString(R.string.unknown) }
    }
}
