/*
 * Implements every FavouriteMetadataDao operation against the FavouriteMetadata table, whose only
 * column is id. The constructor prepares reusable statements once for each database. These are two
 * inserts that differ in conflict handling, a delete and an update keyed by id, shared
 * delete-by-id and delete-all statements, and an upsert pairing an insert with an update. Each
 * write method first asserts that no suspending transaction is active, then runs in a transaction
 * that is rolled back if an exception escapes before setTransactionSuccessful. Reads build a
 * FavouriteMetadata from each row's id, either once or as Flow and Flowable streams that query
 * again whenever the table changes.
 */
package com.talsatec.feature.videos.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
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

import com.talsatec.feature.videos.data.db.model.FavouriteMetadata;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteMetadataDao_Impl implements FavouriteMetadataDao {
  // Database that every statement runs against; it also provides the beginTransaction,
  // setTransactionSuccessful and endTransaction calls.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter used by insertAll. An id that already exists throws, and the enclosing
  // transaction then rolls back the whole batch.
  private final EntityInsertionAdapter<FavouriteMetadata> __insertionAdapterOfFavouriteMetadata;

  // INSERT OR REPLACE adapter used by insert. An id that already exists replaces the stored row
  // instead of failing.
  private final EntityInsertionAdapter<FavouriteMetadata> __insertionAdapterOfFavouriteMetadata_1;

  // Deletes rows by the entity's id. An entity whose id has no row is passed over without error.
  private final EntityDeletionOrUpdateAdapter<FavouriteMetadata> __deletionAdapterOfFavouriteMetadata;

  // UPDATE OR ABORT keyed by id, used by update.
  private final EntityDeletionOrUpdateAdapter<FavouriteMetadata> __updateAdapterOfFavouriteMetadata;

  // Shared compiled statement for deleteById. acquire and release must always be paired so the
  // statement returns to reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared compiled statement for drop, which removes every row but keeps the table.
  private final SharedSQLiteStatement __preparedStmtOfDrop;

  // EntityUpsertionAdapter first tries the plain INSERT. If the id already exists and the insert
  // fails on that constraint, it runs the UPDATE for the same entity instead.
  private final EntityUpsertionAdapter<FavouriteMetadata> __upsertionAdapterOfFavouriteMetadata;

  public FavouriteMetadataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteMetadata = new EntityInsertionAdapter<FavouriteMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `FavouriteMetadata` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteMetadata entity) {
        // The id fills the single placeholder of the insert.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfFavouriteMetadata_1 = new EntityInsertionAdapter<FavouriteMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FavouriteMetadata` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteMetadata entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfFavouriteMetadata = new EntityDeletionOrUpdateAdapter<FavouriteMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FavouriteMetadata` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteMetadata entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFavouriteMetadata = new EntityDeletionOrUpdateAdapter<FavouriteMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Position 1 is the value written to id, and position 2 is the key the WHERE clause
        // matches.
        return "UPDATE OR ABORT `FavouriteMetadata` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteMetadata entity) {
        // Both placeholders take the entity's id, so the row found is the one with that id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FavouriteMetadata WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FavouriteMetadata";
        return _query;
      }
    };
    this.__upsertionAdapterOfFavouriteMetadata = new EntityUpsertionAdapter<FavouriteMetadata>(
        new EntityInsertionAdapter<FavouriteMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate id raises the constraint error that
        // the upsertion adapter catches to fall back to the UPDATE.
        return "INSERT INTO `FavouriteMetadata` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteMetadata entity) {
        statement.bindLong(1, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<FavouriteMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `FavouriteMetadata` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteMetadata entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    });
  }

  @Override
  public void insertAll(final List<FavouriteMetadata> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities in list order. If a duplicate aborts the insert, the exception skips
      // setTransactionSuccessful, so rows already inserted in this batch are rolled back as well.
      __insertionAdapterOfFavouriteMetadata.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FavouriteMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, inserting ids 3 and 3 in one call leaves a single row with id 3.
      __insertionAdapterOfFavouriteMetadata_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<FavouriteMetadata> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed entity by its id inside one transaction.
      __deletionAdapterOfFavouriteMetadata.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteMetadata(final FavouriteMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction delete by id as deleteAll, applied to the varargs array.
      __deletionAdapterOfFavouriteMetadata.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavouriteMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same deletion adapter as deleteFavouriteMetadata, so both methods behave alike.
      __deletionAdapterOfFavouriteMetadata.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavouriteMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to each entity in one transaction. A constraint conflict aborts and
      // rolls back the whole call.
      __updateAdapterOfFavouriteMetadata.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binds the id before the transaction starts. The outer finally releases the statement even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The count of rows removed is ignored, so an id with no row is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void drop() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement; the table and its schema remain.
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
  public void upsert(final FavouriteMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts new ids and falls back to the update for existing ones, all inside one
      // transaction.
      __upsertionAdapterOfFavouriteMetadata.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FavouriteMetadata getFavouriteMetadata(final long id) {
    final String _sql = "SELECT * FROM FavouriteMetadata WHERE id = ?";
    // Takes a pooled query with one bind slot. The finally block releases it back to the pool
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory. The null argument means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final FavouriteMetadata _result;
      // Only the first row is read, and id is the primary key, so at most one row can match. On an
      // empty table, getFavouriteMetadata(7) returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new FavouriteMetadata(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavouriteMetadata> getAll() {
    final String _sql = "SELECT * FROM FavouriteMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity is preset from the row count. An empty table gives an empty list, not null.
      final List<FavouriteMetadata> _result = new ArrayList<FavouriteMetadata>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavouriteMetadata _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new FavouriteMetadata(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<FavouriteMetadata>> getAllFlow() {
    final String _sql = "SELECT * FROM FavouriteMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the callable once when collected and again each time the invalidation tracker
    // reports a write to FavouriteMetadata. The false argument means each query does not run in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FavouriteMetadata"}, new Callable<List<FavouriteMetadata>>() {
      @Override
      @NonNull
      public List<FavouriteMetadata> call() throws Exception {
        // The statement is reused for every re-query, so call closes only the cursor and never
        // releases the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FavouriteMetadata> _result = new ArrayList<FavouriteMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavouriteMetadata _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new FavouriteMetadata(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected, because the
      // stream may query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FavouriteMetadata>> getAllFlowable() {
    final String _sql = "SELECT * FROM FavouriteMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxJava counterpart of getAllFlow: it emits a fresh list whenever FavouriteMetadata is
    // invalidated and shares one statement across emissions.
    return RxRoom.createFlowable(__db, false, new String[] {"FavouriteMetadata"}, new Callable<List<FavouriteMetadata>>() {
      @Override
      @NonNull
      public List<FavouriteMetadata> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FavouriteMetadata> _result = new ArrayList<FavouriteMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavouriteMetadata _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new FavouriteMetadata(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only when this callable is collected, for the same reason
        // as in getAllFlow.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The DAO maps only a long id, so it needs no type converters.
    return Collections.emptyList();
  }
}
