/*
 * Room data access for the search_history_entries table, whose rows are keyed by the pair of
 * domain and query. Writes go through adapters or shared statements built once in the constructor.
 * Each write runs inside its own database transaction, and endTransaction in a finally block
 * commits only when setTransactionSuccessful was reached. Reads map cursor rows into
 * SearchHistoryEntry objects, newest timestamp first. The Flowable variant re-runs its query
 * whenever Room reports the table changed. Every blocking method first calls
 * assertNotSuspendingTransaction, which rejects use inside a suspending Room transaction.
 */
package com.talsatec.feature.search.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatec.feature.search.data.db.model.SearchHistoryEntry;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryEntryDao_Impl implements SearchHistoryEntryDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row with the same domain and query is replaced, so re-adding a search
  // refreshes its timestamp.
  private final EntityInsertionAdapter<SearchHistoryEntry> __insertionAdapterOfSearchHistoryEntry;

  // Deletes match only on domain and query; the entity's timestamp is ignored.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntry> __deletionAdapterOfSearchHistoryEntry;

  // Matched on domain and query and rewrites those same two values, so in effect only the
  // timestamp changes; an entity with no row is left unwritten.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntry> __updateAdapterOfSearchHistoryEntry;

  // SharedSQLiteStatement compiles its SQL once and hands the statement out through acquire and
  // release, so repeated calls don't re-parse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByDomain;

  // Keeps the newest count rows for a domain by deleting the oldest ones, binding domain three
  // times and count once.
  private final SharedSQLiteStatement __preparedStmtOfPruneBeyondCount;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDrop;

  private final EntityUpsertionAdapter<SearchHistoryEntry> __upsertionAdapterOfSearchHistoryEntry;

  public SearchHistoryEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column list: 1 domain, 2 timestamp, 3 query.
    this.__insertionAdapterOfSearchHistoryEntry = new EntityInsertionAdapter<SearchHistoryEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_history_entries` (`domain`,`timestamp`,`query`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryEntry entity) {
        statement.bindString(1, entity.getDomain());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getQuery());
      }
    };
    this.__deletionAdapterOfSearchHistoryEntry = new EntityDeletionOrUpdateAdapter<SearchHistoryEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `search_history_entries` WHERE `domain` = ? AND `query` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryEntry entity) {
        statement.bindString(1, entity.getDomain());
        statement.bindString(2, entity.getQuery());
      }
    };
    this.__updateAdapterOfSearchHistoryEntry = new EntityDeletionOrUpdateAdapter<SearchHistoryEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1 to 3 set the new values, and positions 4 and 5 select the row by its key.
        return "UPDATE OR ABORT `search_history_entries` SET `domain` = ?,`timestamp` = ?,`query` = ? WHERE `domain` = ? AND `query` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryEntry entity) {
        statement.bindString(1, entity.getDomain());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getQuery());
        statement.bindString(4, entity.getDomain());
        statement.bindString(5, entity.getQuery());
      }
    };
    this.__preparedStmtOfDeleteAllByDomain = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history_entries WHERE domain = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPruneBeyondCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The innermost query gives how many rows exceed count, never below zero. Example: a
        // domain with 7 rows and count 5 gives MAX(7 - 5, 0) = 2, so the two oldest timestamps are
        // picked and those rows deleted. With 3 rows and count 5 the LIMIT is 0 and nothing is
        // removed.
        final String _query = "DELETE FROM search_history_entries WHERE domain = ? AND timestamp IN (SELECT timestamp FROM search_history_entries WHERE domain = ? ORDER BY timestamp ASC LIMIT (SELECT MAX(COUNT(*) -?, 0) FROM search_history_entries WHERE domain = ?))";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history_entries WHERE domain = ? AND query = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history_entries";
        return _query;
      }
    };
    // Used by upsert. A plain INSERT is tried first, and when it hits the domain and query key the
    // adapter runs the UPDATE below for that entity instead.
    this.__upsertionAdapterOfSearchHistoryEntry = new EntityUpsertionAdapter<SearchHistoryEntry>(
        new EntityInsertionAdapter<SearchHistoryEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `search_history_entries` (`domain`,`timestamp`,`query`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryEntry entity) {
        statement.bindString(1, entity.getDomain());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getQuery());
      }
    }, new EntityDeletionOrUpdateAdapter<SearchHistoryEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `search_history_entries` SET `domain` = ?,`timestamp` = ?,`query` = ? WHERE `domain` = ? AND `query` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistoryEntry entity) {
        statement.bindString(1, entity.getDomain());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getQuery());
        statement.bindString(4, entity.getDomain());
        statement.bindString(5, entity.getQuery());
      }
    });
  }

  @Override
  public void insertAll(final List<SearchHistoryEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryEntry.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SearchHistoryEntry... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryEntry.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SearchHistoryEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed DELETE once per entity in the list.
      __deletionAdapterOfSearchHistoryEntry.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistoryEntry... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistoryEntry.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistoryEntry... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistoryEntry.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByDomain(final String domain) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound outside the transaction, and release in the outer finally returns it
    // to the shared slot even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByDomain.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, domain);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByDomain.release(_stmt);
    }
  }

  @Override
  public void pruneBeyondCount(final String domain, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPruneBeyondCount.acquire();
    int _argIndex = 1;
    // Positions 1, 2 and 4 all take the domain: the outer DELETE filter, the subquery filter and
    // the row-count filter; position 3 is count.
    _stmt.bindString(_argIndex, domain);
    _argIndex = 2;
    _stmt.bindString(_argIndex, domain);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 4;
    _stmt.bindString(_argIndex, domain);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPruneBeyondCount.release(_stmt);
    }
  }

  @Override
  public void delete(final String domain, final String query) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, domain);
    _argIndex = 2;
    _stmt.bindString(_argIndex, query);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void drop() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDrop.release(_stmt);
    }
  }

  @Override
  public void upsert(final SearchHistoryEntry... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs once per entity, insert or update as described for the adapter, all inside one
      // transaction.
      __upsertionAdapterOfSearchHistoryEntry.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryEntry> getAll() {
    final String _sql = "SELECT * FROM search_history_entries ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two false and null arguments run the query without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      // getCount sizes the list up front so it doesn't grow while copying rows.
      final List<SearchHistoryEntry> _result = new ArrayList<SearchHistoryEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryEntry _item;
        final String _tmpDomain;
        _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        _item = new SearchHistoryEntry(_tmpDomain,_tmpTimestamp,_tmpQuery);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled RoomSQLiteQuery are released whether mapping succeeds or
      // throws.
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryEntry> getAllFromDomainSorted(final String domain) {
    final String _sql = "SELECT * FROM search_history_entries WHERE domain = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The domain is the only argument; the query argument count of 1 given to acquire must match
    // it.
    _statement.bindString(_argIndex, domain);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final List<SearchHistoryEntry> _result = new ArrayList<SearchHistoryEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryEntry _item;
        final String _tmpDomain;
        _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        _item = new SearchHistoryEntry(_tmpDomain,_tmpTimestamp,_tmpQuery);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SearchHistoryEntry>> getAllFromDomainSortedFlowable(final String domain) {
    final String _sql = "SELECT * FROM search_history_entries WHERE domain = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, domain);
    // The observed table list tells Room which table changes should re-run call() and emit a fresh
    // list.
    return RxRoom.createFlowable(__db, false, new String[] {"search_history_entries"}, new Callable<List<SearchHistoryEntry>>() {
      @Override
      @NonNull
      public List<SearchHistoryEntry> call() throws Exception {
        // The same bound statement is re-executed on each emission, so only the cursor is closed
        // here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final List<SearchHistoryEntry> _result = new ArrayList<SearchHistoryEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryEntry _item;
            final String _tmpDomain;
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpQuery;
            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            _item = new SearchHistoryEntry(_tmpDomain,_tmpTimestamp,_tmpQuery);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable itself is finalized, because it must
        // stay bound for as long as the Flowable can re-query.
        _statement.release();
      }
    });
  }

  @Override
  public SearchHistoryEntry getSearchHistoryEntry(final String domain, final String query) {
    // The key is domain plus query, so at most one row can match; LIMIT 1 just stops the scan
    // early.
    final String _sql = "SELECT * FROM search_history_entries WHERE domain = ? AND query = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, domain);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final SearchHistoryEntry _result;
      if (_cursor.moveToFirst()) {
        final String _tmpDomain;
        _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        _result = new SearchHistoryEntry(_tmpDomain,_tmpTimestamp,_tmpQuery);
      } else {
        // No matching row yields null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
