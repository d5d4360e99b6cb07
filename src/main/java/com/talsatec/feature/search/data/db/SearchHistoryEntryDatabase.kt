/*
 * Room database that holds only the search history table, at schema version 1, with no exported
 * schema.
 */
package com.talsatec.feature.search.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talsatec.feature.search.data.db.model.SearchHistoryEntry

@Database(
    entities = [SearchHistoryEntry::class],
    version = 1,
    exportSchema = false)

abstract class SearchHistoryEntryDatabase : RoomDatabase() {

    abstract fun searchHistoryEntryDao(): SearchHistoryEntryDao
}
