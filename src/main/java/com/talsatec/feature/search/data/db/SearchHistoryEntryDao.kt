/*
 * Declares Room queries over the search history table, where each row is keyed by its domain and
 * query pair. Writes go through insertAll, and reads return rows newest first, either once or as a
 * Flowable. Rows can be removed by domain, by pair, by entity list or all at once. A domain can
 * also be trimmed so that only its newest entries remain.
 */
package com.talsatec.feature.search.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatec.data.common.dao.BaseDao
import com.talsatec.feature.search.data.db.model.DOMAIN
import com.talsatec.feature.search.data.db.model.QUERY
import com.talsatec.feature.search.data.db.model.SearchHistoryEntry
import com.talsatec.feature.search.data.db.model.TABLE_SEARCH_HISTORY_ENTRIES
import com.talsatec.feature.search.data.db.model.TIMESTAMP
import io.reactivex.Flowable

@Dao
interface SearchHistoryEntryDao : BaseDao<SearchHistoryEntry> {

    /**
     * Because domain and query form the primary key, inserting an existing pair replaces that row,
     * so its timestamp is refreshed instead of a duplicate being added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entries: List<SearchHistoryEntry>)

    /**
     * Spans every domain, unlike the domain-filtered reads below.
     */
    @Query("SELECT * FROM $TABLE_SEARCH_HISTORY_ENTRIES ORDER BY $TIMESTAMP DESC")
    fun getAll(): List<SearchHistoryEntry>

    @Query("SELECT * FROM $TABLE_SEARCH_HISTORY_ENTRIES " +
            "WHERE $DOMAIN = :domain ORDER BY $TIMESTAMP DESC")
    fun getAllFromDomainSorted(domain: String): List<SearchHistoryEntry>

    @Query("SELECT * FROM $TABLE_SEARCH_HISTORY_ENTRIES " +
            "WHERE $DOMAIN = :domain ORDER BY $TIMESTAMP DESC")
    /**
     * Same query as the list version, but Room re-emits the list whenever the table changes.
     */
    fun getAllFromDomainSortedFlowable(domain: String): Flowable<List<SearchHistoryEntry>>

    @Query("SELECT * FROM $TABLE_SEARCH_HISTORY_ENTRIES " +
            "WHERE $DOMAIN = :domain AND $QUERY = :query LIMIT 1")
    /**
     * A missing domain and query pair gives null.
     */
    fun getSearchHistoryEntry(domain: String, query: String): SearchHistoryEntry?

    @Query("DELETE FROM $TABLE_SEARCH_HISTORY_ENTRIES WHERE $DOMAIN = :domain")
    fun deleteAllByDomain(domain: String)

    // Deletes the oldest entries of the domain so that at most count of them remain.
    @Query(
        "DELETE FROM $TABLE_SEARCH_HISTORY_ENTRIES " +
                "WHERE $DOMAIN = :domain " +
                "AND $TIMESTAMP IN (" +
                    "SELECT $TIMESTAMP FROM $TABLE_SEARCH_HISTORY_ENTRIES " +
                    "WHERE $DOMAIN = :domain " +
                    "ORDER BY $TIMESTAMP " +
                    "ASC LIMIT (SELECT MAX(COUNT(*) -:count, 0) " +
                    "FROM $TABLE_SEARCH_HISTORY_ENTRIES " +
                    "WHERE $DOMAIN = :domain))")
    /**
     * Example: with 7 rows in the domain and count 5, the limit is MAX(7 - 5, 0) = 2, so the two
     * oldest timestamps are deleted. With count 10, the limit is 0 and nothing is deleted.
     */
    fun pruneBeyondCount(domain: String, count: Int)

    @Query("DELETE FROM $TABLE_SEARCH_HISTORY_ENTRIES " +
            "WHERE $DOMAIN = :domain AND $QUERY = :query")
    /**
     * The pair is the primary key, so at most one row matches.
     */
    fun delete(domain: String, query: String)

    /**
     * Room matches each given entity by its domain and query key.
     */
    @Delete
    fun deleteAll(entries: List<SearchHistoryEntry>)

    /**
     * Empties the table but keeps its schema.
     */
    @Query("DELETE FROM $TABLE_SEARCH_HISTORY_ENTRIES")
    fun drop()
}
