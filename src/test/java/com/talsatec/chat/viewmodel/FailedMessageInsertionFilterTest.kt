/*
 * Checks that FailedMessageInsertionFilter returns the failed message only when the newer
 * neighbour is later and the older neighbour earlier than it, treating a missing neighbour as a
 * match, and returns null otherwise.
 */
package com.talsatec.chat.viewmodel

import com.talsatec.chat.models.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FailedMessageInsertionFilterTest {

    private fun message(date: String) =
        TextMessage("", -1, "U", date, true, TextMessage.MessageData("", -1, "body"))

    @Test
    fun aFailedMessageGoesOnlyBetweenANewerAndAnOlderNeighbour() {
        val failed = message("2024-01-02T11:00:00Z")
        val filter = FailedMessageInsertionFilter(failed)
        val newer = message("2024-01-02T12:00:00Z")
        val older = message("2024-01-02T10:00:00Z")
        assertEquals(failed, filter(newer, older))
        assertEquals(failed, filter(null, older))
        assertEquals(failed, filter(newer, null))
        // Passing the 10:00 message in the newer slot fails the check, since 10:00 is not after
        // 11:00.
        assertNull(filter(older, null))
        // An older neighbour at 11:30 is later than the failed 11:00, so insertion is refused.
        assertNull(filter(newer, message("2024-01-02T11:30:00Z")))
    }
}
