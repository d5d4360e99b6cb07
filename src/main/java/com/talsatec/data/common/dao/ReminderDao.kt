/*
 * Reads reminders through Room, either all rows as an observable Flow or one row by id, with
 * writes inherited from BaseDao.
 */
package com.talsatec.data.common.dao

import androidx.room.Dao
import androidx.room.Query
import com.talsatec.data.common.model.Reminder
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao: BaseDao<Reminder>{
    @Query("" +
            "SELECT * FROM reminders")
    fun getReminders(): Flow<List<Reminder>>

    /**
     * Returns null when no row has the given id.
     */
    @Query("" + "SELECT * FROM reminders " +
            "WHERE pk_reminder_item_id = :id" )
    fun getReminder(id: Int): Reminder?
}
