/*
 * Checks three chat message rules under Robolectric. The first is turning stored failed messages
 * into typed outgoing messages. The second is deciding when a timestamp header appears, and the
 * third is formatting channel dates. Each subject is built from the real application's string
 * resources, so the literal texts asserted below come from the app's default resources.
 */
package com.talsatec.chat.models.message

import android.app.Application
import com.talsatec.chat.data.db.FailedMessage
import com.talsatec.chat.utils.CurrentCalendarProvider
import com.talsatec.chat.utils.MessageDateFormatter
import com.talsatec.views.common.resources.StringResourcesUtil
import java.util.Calendar
import java.util.Date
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
class MessageRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every failed message gets the same timestamp, so the expected order 5, 4, 3, 2, 1 cannot
     * come from comparing timestamps; it is the input order reversed.
     */
    private fun failed(id: Int, path: String?) =
        FailedMessage(id = id, timestamp = "2024-02-27T15:54:48Z", message = "hi", userId = "U", conversationSid = "C", attachmentPath = path)

    @Test
    fun failedMessagesAreTypedByExtensionAndReturnedNewestFirst() = runBlocking {
        // Unconfined runs the mapping on the runBlocking thread itself.
        val mapper = FailedMessageTypeMapper(Dispatchers.Unconfined)
        // The type follows the attachment extension regardless of case: a null path gives text,
        // .JPG gives image, .mp4 gives video, .mp3 gives audio and .pdf gives file.
        val mapped = mapper.mapFailedMessageTypes(
            listOf(failed(1, null), failed(2, "/a/photo.JPG"), failed(3, "/a/clip.mp4"), failed(4, "/a/voice.mp3"), failed(5, "/a/report.pdf"))
        )
        assertEquals(listOf(5, 4, 3, 2, 1), mapped.map { it.failedMessageId })
        // The file content type is the extension upper-cased ("pdf" becomes "PDF"), and the audio
        // body is the file name without extension ("voice.mp3" becomes "voice").
        assertTrue(mapped[0] is FileMessage && (mapped[0] as FileMessage).messageData.contentType == "PDF")
        assertTrue(mapped[1] is AudioMessage && (mapped[1] as AudioMessage).messageData.body == "voice")
        assertTrue(mapped[2] is VideoMessage && mapped[3] is ImageMessage)
        assertEquals("hi", (mapped[4] as TextMessage).messageData.body)
        // All failed messages share message index -1, so code that keys on messageIndex cannot
        // tell them apart.
        assertTrue(mapped.all { it.isOutgoingMessage && it.messageIndex == -1L })
        // The single-message entry point applies the same extension rules: .png maps to an image.
        assertTrue(mapper.from(failed(6, "/a/x.png")) is ImageMessage)
    }

    @Test
    fun oldMessagesGetAHeaderOnlyAfterAGapOfMoreThanHalfAnHour() {
        val helper = MessageTimestampHelper(CurrentCalendarProvider(app), StringResourcesUtil(app))
        val now = System.currentTimeMillis()
        // The helper is fed dates in ascending order and compares each one with the previous call.
        // The first call returns null, and the 20-minute step to 100 minutes ago also stays within
        // half an hour.
        assertNull(helper.getTimestamp(Date(now - 120 * 60_000)))
        assertNull(helper.getTimestamp(Date(now - 100 * 60_000)))
        // The step from 100 to 60 minutes ago is 40 minutes, more than half an hour, so a header
        // for today appears.
        assertTrue(helper.getTimestamp(Date(now - 60 * 60_000))!!.startsWith("Today, "))
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        // Going back in time always starts a new header; another year shows the year.
        assertTrue(helper.getTimestamp(lastYear)!!.contains(Calendar.getInstance().apply { time = lastYear }.get(Calendar.YEAR).toString()))
    }

    @Test
    fun channelDatesShowTimeTodayAWordYesterdayAndTheDayBefore() {
        val formatter = MessageDateFormatter(StringResourcesUtil(app))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        val older = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -5) }.time
        // A null date yields null rather than an empty string.
        assertNull(formatter.formatMessageDate(null))
        assertEquals("Yesterday", formatter.formatMessageDate(yesterday))
        // Dates older than yesterday expect the first ten characters of Date.toString(), i.e.
        // weekday, month and day such as "Mon Jan 01".
        assertEquals(older.toString().take(10), formatter.formatMessageDate(older))
        // A date from today is a two-digit hour and minute, a space, then a non-empty suffix.
        assertTrue(formatter.formatMessageDate(Date())!!.matches(Regex("\\d{2}:\\d{2} .+")))
    }
}
