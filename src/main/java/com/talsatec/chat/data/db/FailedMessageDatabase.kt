/*
 * Room database, schema version 1, holding only FailedMessage and exposing its DAO.
 */
package com.talsatec.chat.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FailedMessage::class], version = 1, exportSchema = false)
abstract class FailedMessageDatabase : RoomDatabase() {
    abstract fun failedMessageDao(): FailedMessageDao
}
