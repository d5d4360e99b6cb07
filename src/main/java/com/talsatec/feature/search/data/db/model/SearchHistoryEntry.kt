/*
 * Defines the search history row and the table and column names reused in DAO queries. Domain and
 * query together form the key.
 */
package com.talsatec.feature.search.data.db.model

import androidx.room.Entity

@Entity(
    tableName = TABLE_SEARCH_HISTORY_ENTRIES,
    primaryKeys = [DOMAIN, QUERY])
data class SearchHistoryEntry(
    val domain: String,
    val timestamp: Long,
    val query: String)

const val TABLE_SEARCH_HISTORY_ENTRIES = "search_history_entries"
const val DOMAIN = "domain"
const val TIMESTAMP = "timestamp"
const val QUERY = "query"
