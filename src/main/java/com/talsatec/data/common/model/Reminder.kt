package com.talsatec.data.common.model

/**
 * Reminder time as hour and minute; reminderType defaults to zero when omitted.
 */
data class Reminder(
    val id: Int,
    val hour: Int,
    val minute: Int,
    val reminderType: Int = 0,
    val fireDays: List<Int>,
    val uniqueWorkName: String
)
