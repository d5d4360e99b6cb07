/*
 * Checks DurationManager with a 4-hour maximum. It measures from the start time to the end time
 * across midnight and treats a duration at the maximum as invalid.
 */
package com.talsatec.views.common.timeselector.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DurationManagerTest {

    @Test
    fun durationSpansMidnightAndStaysBelowTheMaximum() {
        val manager = DurationManager(4)
        manager.setStartTime(22, 30)
        assertNull(manager.duration)
        assertFalse(manager.isValidDuration)

        manager.setEndTime(1, 15)
        // 22:30 to 01:15 counts into the next day: 1 h 30 m to midnight plus 1 h 15 m gives 2 h 45
        // m.
        assertEquals(Duration(2, 45), manager.duration)
        assertEquals("2 h 45 m", manager.durationString)
        assertTrue(manager.isValidDuration)
        assertEquals(listOf(22, 30), manager.startTime.toList())

        manager.setEndTime(2, 30)
        // 22:30 to 02:30 is exactly 4 h. The string drops the zero minutes, and the duration is
        // invalid because it reaches the maximum.
        assertEquals("4 h", manager.durationString)
        assertFalse(manager.isValidDuration)
    }
}
