/*
 * Drives GetMessagePagingSource through the real use case and mapper chain, backed by the shared
 * FakeConversationStore. Each test loads one refresh page of 20. A null key reads the newest
 * messages via getLastMessages, while a numeric key reads older ones via getNextMessages starting
 * at that index. The tests pin the page order, the timestamp headers, the keys that link pages and
 * how store failures surface.
 */
package com.talsatec.chat.paging

import android.app.Application
import androidx.paging.PagingSource
import com.talsatec.chat.FakeConversationStore
import com.talsatec.chat.FakeMessage
import com.talsatec.chat.models.message.MessageTimestampHelper
import com.talsatec.chat.models.message.MessageTypeMapper
import com.talsatec.chat.models.message.TextMessage
import com.talsatec.chat.models.message.Timestamp
import com.talsatec.chat.usecase.GetMessagesUseCase
import com.talsatec.chat.usecase.SetLastReadMessageIndexUseCase
import com.talsatec.chat.utils.CurrentCalendarProvider
import com.talsatec.chat.utils.SenderDataManager
import com.talsatec.views.common.resources.StringResourcesUtil
import com.twilio.util.ErrorInfo
import com.twilio.util.TwilioException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetMessagePagingSourceTest {

    /**
     * One store per test instance; every source built by source() reads from it, so lists set in a
     * test are what the load sees.
     */
    private val store = FakeConversationStore()

    private fun source(): GetMessagePagingSource {
        val app = RuntimeEnvironment.getApplication()
        val strings = StringResourcesUtil(app)
        val timestamps = MessageTimestampHelper(CurrentCalendarProvider(app), strings)
        // SenderDataManager is passed as a singleton object, so any state it holds is shared
        // across tests.
        val mapper = MessageTypeMapper(strings, store, SenderDataManager, timestamps)
        val useCase = GetMessagesUseCase(
            Dispatchers.Unconfined, store, mapper, timestamps, SetLastReadMessageIndexUseCase(Dispatchers.Unconfined, store)
        )
        // "me" is the current user's id; messages authored by "me" come out as outgoing.
        return GetMessagePagingSource(useCase, "CONVERSATION", "me")
    }

    private fun load(key: Long?) = runBlocking {
        // Each load uses a fresh source, a load size of 20 and placeholders disabled.
        source().load(PagingSource.LoadParams.Refresh(key, 20, false))
    }

    @Test
    fun firstPageIsNewestFirstWithHeadersAndKeysTheNextPageBelowItsOldestMessage() {
        store.lastMessages = listOf(
            FakeMessage(40, "2024-01-02T10:00:00Z", author = "me"),
            FakeMessage(41, "2024-01-02T12:00:00Z"),
        )
        val page = load(null) as PagingSource.LoadResult.Page
        // The store returns 40 then 41, oldest first, and the page holds them newest first; the
        // filter drops the interleaved Timestamp headers.
        assertEquals(listOf(41L, 40L), page.data.filterIsInstance<TextMessage>().map { it.messageIndex })
        assertTrue(page.data.filterIsInstance<TextMessage>().first { it.messageIndex == 40L }.isOutgoingMessage)
        assertTrue(page.data.any { it is Timestamp })
        assertNull(page.prevKey)
        // The next (older) key is the oldest loaded index minus one, 40 - 1 = 39; there is no
        // previous key because the first page is the newest.
        assertEquals(39L, page.nextKey)
    }

    @Test
    fun olderPagesLoadFromTheKeyAndStopAtTheFirstMessage() {
        store.nextMessages = listOf(FakeMessage(0, "2024-01-01T09:00:00Z"))
        val page = load(39L) as PagingSource.LoadResult.Page
        // Key 39 is passed unchanged as the start index of the older read.
        assertEquals(listOf(39L), store.nextIndexes)
        // The oldest loaded message has index 0, so nothing older exists and paging stops.
        assertNull(page.nextKey)
    }

    @Test
    fun twilioFailuresBecomeLoadErrors() {
        store.failure = TwilioException(ErrorInfo(message = "offline"))
        val error = load(null) as PagingSource.LoadResult.Error
        // The TwilioException is not thrown from load; it comes back inside an Error result as an
        // IOException.
        assertTrue(error.throwable is IOException)
    }
}
