/*
 * Opens each feature Room database in memory under Robolectric and exercises its DAO queries.
 * These cover download status filtering, favourites and read statuses by id, search-history
 * replacement and pruning, and failed-message ids with per-conversation lookup. Every database
 * built through open is recorded and closed after each test, so each test starts from empty
 * tables.
 */
package com.talsatec.data

import androidx.room.Room
import androidx.room.RoomDatabase
import com.talsatec.chat.data.db.FailedMessage
import com.talsatec.chat.data.db.FailedMessageDatabase
import com.talsatec.feature.documents.data.db.ReadStatusMetadata
import com.talsatec.feature.documents.data.db.ReadStatusMetadataDatabase
import com.talsatec.feature.search.data.db.SearchHistoryEntryDatabase
import com.talsatec.feature.search.data.db.model.SearchHistoryEntry
import com.talsatec.feature.videos.data.db.DownloadMetadataDatabase
import com.talsatec.feature.videos.data.db.FavouriteMetadataDatabase
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import com.talsatec.feature.videos.data.db.model.FavouriteMetadata
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDatabasesTest {

    /**
     * Every database built by open, so close can release all of them after each test.
     */
    private val opened = mutableListOf<RoomDatabase>()

    /**
     * Robolectric runs tests on the main thread, and Room rejects queries there unless
     * allowMainThreadQueries is set; in-memory data is lost when the database closes.
     */
    private fun <T : RoomDatabase> open(type: Class<T>): T =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), type)
            .allowMainThreadQueries()
            .build()
            .also { opened += it }

    @After
    fun close() = opened.forEach { it.close() }

    /**
     * Only the id, download id and status vary, so two calls with the same arguments build equal
     * rows.
     */
    private fun download(id: Long, downloadId: Long, status: DownloadStatus) =
        DownloadMetadata(id, downloadId, "1:00", "title", "coach", "2024-01-01", null, null, null, status)

    @Test
    fun `downloads store their status through the converter and are found by download id`() {
        val dao = open(DownloadMetadataDatabase::class.java).downloadMetadataDao()
        dao.insert(download(1, 11, DownloadStatus.IN_PROGRESS), download(2, 12, DownloadStatus.COMPLETE))

        // Only the IN_PROGRESS row matches, and the result is its row id 1, not its download id
        // 11; the status survives its stored form.
        assertEquals(listOf(1L), dao.getAllInProgressDownloadIds())
        assertEquals(download(2, 12, DownloadStatus.COMPLETE), dao.getDownloadMetadataFromDownloadId(12))
        // An unknown download id gives null rather than throwing.
        assertNull(dao.getDownloadMetadataFromDownloadId(99))
    }

    @Test
    fun `favourites and read statuses are kept by id and deleted by id`() {
        val favourites = open(FavouriteMetadataDatabase::class.java).favouriteMetadataDao()
        favourites.insertAll(listOf(FavouriteMetadata(3), FavouriteMetadata(4)))
        favourites.deleteById(3)
        assertEquals(listOf(FavouriteMetadata(4)), favourites.getAll())

        val readStatuses = open(ReadStatusMetadataDatabase::class.java).readStatusMetadataDao()
        // Inserting id 5 twice leaves one row, so a duplicate insert does not fail here.
        readStatuses.insertAll(listOf(ReadStatusMetadata(5), ReadStatusMetadata(5)))
        assertEquals(ReadStatusMetadata(5), readStatuses.getReadStatusMetadata(5))
        assertEquals(listOf(ReadStatusMetadata(5)), runBlocking { readStatuses.getAllFlow().first() })
    }

    @Test
    fun `search history replaces a repeated query and prunes the oldest beyond the count`() {
        val dao = open(SearchHistoryEntryDatabase::class.java).searchHistoryEntryDao()
        // Four video entries, q1 to q4, with the numeric field set to 1 to 4.
        dao.insertAll((1..4).map { SearchHistoryEntry("video", it.toLong(), "q$it") })
        // Re-inserting q1 for video with 10 replaces the old q1 row instead of adding one, while
        // the document q1 stays a separate row because its domain differs.
        dao.insert(SearchHistoryEntry("video", 10, "q1"), SearchHistoryEntry("document", 5, "q1"))

        // The video rows are now q2 (2), q3 (3), q4 (4) and q1 (10); keeping two drops q2 and q3.
        dao.pruneBeyondCount("video", 2)

        // The survivors come back ordered by that field descending: q1 (10) before q4 (4).
        assertEquals(listOf("q1", "q4"), dao.getAllFromDomainSorted("video").map { it.query })
        // Pruning is per domain, so the document entry is untouched.
        assertEquals(1, dao.getAllFromDomainSorted("document").size)
    }

    @Test
    fun `failed messages get generated ids and the last one per conversation is returned`() {
        val dao = open(FailedMessageDatabase::class.java).failedMessageDao()
        // No ids are given, so Room generates them; in this empty table they are 1, 2 and 3 in
        // insert order.
        dao.insert(
            FailedMessage(timestamp = "t1", message = "a", userId = "u", conversationSid = "c1"),
            FailedMessage(timestamp = "t2", message = "b", userId = "u", conversationSid = "c1"),
            FailedMessage(timestamp = "t3", message = "c", userId = "u", conversationSid = "c2"),
        )

        // One row per conversation: "b", the later of c1's two, and "c" for c2.
        assertEquals(listOf("b", "c"), dao.getAllConversationsLastFailedMessage().map { it.message })
        val forUser = runBlocking { dao.getConversationFailedMessagesForUserId("u", "c1").first() }
        assertEquals(listOf(1, 2), forUser.map { it.id })
        // A null user id matches no rows, so the result is empty rather than every row of c1.
        assertTrue(runBlocking { dao.getConversationFailedMessagesForUserId(null, "c1").first() }.isEmpty())
    }
}
