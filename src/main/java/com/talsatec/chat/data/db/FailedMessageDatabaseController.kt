/*
 * Builds the failed-message Room database lazily on first DAO request, naming the file from a
 * prefix plus a fixed suffix.
 */
package com.talsatec.chat.data.db

import android.content.Context

import androidx.room.Room

import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport

private const val FAILED_MESSAGE_DB_SUFFIX = "failed_message_db"

/**
 * The database controller for the local database
 */
@ExcludeFromJacocoGeneratedReport
class FailedMessageDatabaseController(
    context: Context,
    databaseNamePrefix: String
) {
    /**
     * Built once on first access; e.g. prefix "user1_" gives file "user1_failed_message_db".
     */
    private val failedMessageDatabase: FailedMessageDatabase by lazy {
        Room.databaseBuilder(
            context,
            FailedMessageDatabase::class.java,
            "$databaseNamePrefix$FAILED_MESSAGE_DB_SUFFIX",
        )
            .build()
    }

    fun failedMessageDao(): FailedMessageDao {
        return failedMessageDatabase.failedMessageDao()
    }
}
