/*
 * Derives the span between a start and an end clock time, treating an end earlier than the start
 * as falling on the next day. Callers set both times first; until then the -1 sentinels make
 * duration null and durationString empty. The span is checked against maxDuration and rendered
 * with the hour and minute symbols.
 */
package com.talsatec.views.common.timeselector.util

class DurationManager @JvmOverloads constructor(
        private var maxDuration: Int,
        var hourSymbol: String = "h",
        var minuteSymbol: String = "m"
) {
    /**
     * -1 marks a field as unset; each derived property checks all four fields before computing.
     */
    private var startHours = -1
    private var startMinutes = -1
    private var endHours = -1
    private var endMinutes = -1

    init {
        if (maxDuration < 0) {
            throw RuntimeException("The max duration must be >= 0!")
        }
    }

    /**
     * Compares only the whole-hour part with maxDuration: with maxDuration 2, a span of 1 h 59 m
     * passes and 2 h 0 m fails.
     */
    val isValidDuration: Boolean
        get() = startHours != -1 && startMinutes != -1 && endHours != -1 && endMinutes != -1 && duration!!.hours < maxDuration

    val duration: Duration?
        get() = if (startHours != -1 && startMinutes != -1 && endHours != -1 && endMinutes != -1) {
            // Start 22:30 and end 01:15 give end hours 25, so 1515 - 1350 = 165 minutes, which is
            // 2 h 45 m; equal times give 0.
            val actualEndHours = if (endHours < startHours ||
                    endHours == startHours && endMinutes < startMinutes) endHours + 24 else endHours
            val duration = actualEndHours * 60 + endMinutes - (startHours * 60 + startMinutes)
            val hours = duration / 60
            val minutes = duration % 60
            Duration(hours, minutes)
        } else {
            null
        }

    val durationString: String
        get() {
            var result = ""
            if (startHours != -1 && startMinutes != -1 && endHours != -1 && endMinutes != -1) {
                val duration = duration
                val hours = duration!!.hours
                val minutes = duration.minutes
                result = if (hours > 0) {
                    if (minutes > 0) {
                        String.format("%s %s %s %s", hours, hourSymbol, minutes, minuteSymbol)
                    } else {
                        String.format("%s %s", hours, hourSymbol)
                    }
                } else if (minutes > 0) {
                    String.format("%s %s", minutes, minuteSymbol)
                } else {
                    // A zero span is shown in hours, as "0 h".
                    String.format("%s %s", 0, hourSymbol)
                }
            }
            return result
        }

    fun setStartTime(hours: Int, minutes: Int) {
        startHours = hours
        startMinutes = minutes
    }

    fun setEndTime(hours: Int, minutes: Int) {
        endHours = hours
        endMinutes = minutes
    }

    val startTime: IntArray
        get() = intArrayOf(startHours, startMinutes)

    val endTime: IntArray
        get() = intArrayOf(endHours, endMinutes)

    fun setMaxDuration(maxDuration: Int) {
        this.maxDuration = maxDuration
    }
}
