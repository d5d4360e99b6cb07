/*
 * Room entity storing one reminder's time of day, type, fire days and work name.
 */
package com.talsatec.data.common.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can persist the List fireDays column only through a registered type converter; reminderType
 * defaults to 0.
 */
@Entity(tableName = "reminders")
data class Reminder(
    @PrimaryKey
    @ColumnInfo(name = "pk_reminder_item_id")
    val id: Int,
    val hour: Int,
    val minute: Int,
    val reminderType: Int = 0,
    val fireDays: List<Int>,
    val uniqueWorkName: String
)
