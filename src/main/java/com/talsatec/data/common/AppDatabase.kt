/*
 * Declares the Room database over the User and Reminder tables at schema version 1, with
 * DataTypeConverter for column conversion and one abstract accessor per DAO, which
 * AppDatabase_Impl supplies.
 */
package com.talsatec.data.common

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.talsatec.data.common.dao.ReminderDao
import com.talsatec.data.common.dao.UserDao
import com.talsatec.data.common.model.Reminder
import com.talsatec.data.common.model.User
import com.talsatec.data.common.utils.DataTypeConverter

@Database(entities = [User::class, Reminder::class], version = 1)
@TypeConverters(DataTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun reminderDao(): ReminderDao
}
