package com.talsatec.data.common

import android.content.Context
import androidx.room.Room
import com.talsatec.data.common.dao.ReminderDao
import com.talsatec.data.common.dao.UserDao

/**
 * Holds the session database with the signed-in user and the reminders; it is opened on first DAO
 * use.
 */
class AppDatabaseController(
    context: Context,
    databaseName: String
) {
    /**
     * The database is built on first DAO access. Kotlin's default lazy is synchronized, so
     * concurrent callers share one instance.
     */
    private val appDatabase: AppDatabase by lazy {
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            databaseName,
        ).build()
    }

    /**
     * Each read goes to the database, which keeps its DAO after the first call.
     */
    val userDao: UserDao
        get() = appDatabase.userDao()

    val reminderDao: ReminderDao
        get() = appDatabase.reminderDao()
}
