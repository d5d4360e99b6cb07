/*
 * Builds a Room database for search history, named from the caller's prefix plus a fixed suffix,
 * and hands out its DAO.
 */
package com.talsatec.feature.search.data.db

import android.content.Context
import androidx.room.Room

class SearchDatabaseController(
    context: Context,
    databaseNamePrefix: String) {

    /**
     * Built once, on the first searchHistoryEntryDao call rather than at construction.
     */
    private val searchHistoryEntryDatabase by lazy {
        Room.databaseBuilder(
            context,
            SearchHistoryEntryDatabase::class.java,
            "$databaseNamePrefix$SEARCH_HISTORY_ENTRY_DB_SUFFIX")

            .build()
    }

    fun searchHistoryEntryDao(): SearchHistoryEntryDao {
        return searchHistoryEntryDatabase.searchHistoryEntryDao()
    }
}

private const val SEARCH_HISTORY_ENTRY_DB_SUFFIX = "search_history_entry_db"
