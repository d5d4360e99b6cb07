/*
 * Room DAO for a one-column ReadStatusMetadata table keyed by id. The constructor prepares one
 * adapter or shared statement for each kind of write, and each write method runs its adapter
 * inside a transaction on __db, committing only if the adapter returns without throwing. Reads
 * turn each row's id into a new ReadStatusMetadata: getAll and getReadStatusMetadata run once on
 * the calling thread, while getAllFlowable and getAllFlow re-run the same query whenever the table
 * changes. Shared statements are acquired and released around each use, so one compiled statement
 * can be reused.
 */
package com.talsatec.feature.documents.data.db;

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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadStatusMetadataDao_Impl implements ReadStatusMetadataDao {
  // Every adapter, statement and transaction below is bound to this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadStatusMetadata> __insertionAdapterOfReadStatusMetadata;

  private final EntityDeletionOrUpdateAdapter<ReadStatusMetadata> __deletionAdapterOfReadStatusMetadata;

  private final EntityDeletionOrUpdateAdapter<ReadStatusMetadata> __updateAdapterOfReadStatusMetadata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDrop;

  private final EntityUpsertionAdapter<ReadStatusMetadata> __upsertionAdapterOfReadStatusMetadata;

  public ReadStatusMetadataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadStatusMetadata = new EntityInsertionAdapter<ReadStatusMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes inserting an existing id overwrite the row instead of failing, so
        // insert and insertAll accept duplicates.
        return "INSERT OR REPLACE INTO `ReadStatusMetadata` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadStatusMetadata entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfReadStatusMetadata = new EntityDeletionOrUpdateAdapter<ReadStatusMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ReadStatusMetadata` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadStatusMetadata entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfReadStatusMetadata = new EntityDeletionOrUpdateAdapter<ReadStatusMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The only column is the key, so both placeholders get the same id and the row is
        // rewritten with its own value; OR ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `ReadStatusMetadata` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadStatusMetadata entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    // Compiled once and handed out through acquire and release; the id is bound on each use in
    // deleteById.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReadStatusMetadata where id == ?";
        return _query;
      }
    };
    // Removes all rows but keeps the table, unlike clearAllTables on the database.
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReadStatusMetadata";
        return _query;
      }
    };
    // Pairs a plain INSERT, without OR REPLACE, with an UPDATE: each entity is inserted first, and
    // on a unique-key conflict the update runs for it instead.
    this.__upsertionAdapterOfReadStatusMetadata = new EntityUpsertionAdapter<ReadStatusMetadata>(
        new EntityInsertionAdapter<ReadStatusMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ReadStatusMetadata` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadStatusMetadata entity) {
        statement.bindLong(1, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<ReadStatusMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ReadStatusMetadata` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReadStatusMetadata entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    });
  }

  @Override
  public void insertAll(final List<ReadStatusMetadata> list) {
    // Blocking writes must not run inside a coroutine (suspending) transaction, so this asserts
    // that before opening a plain one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction; if any row throws, setTransactionSuccessful is
      // skipped and every row is rolled back.
      __insertionAdapterOfReadStatusMetadata.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ReadStatusMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insertAll, with the same replace-on-duplicate behavior.
      __insertionAdapterOfReadStatusMetadata.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReadStatusMetadata(final ReadStatusMetadata... readStatusMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the id bound from each entity; an entity whose id has no row matches nothing
      // and does not fail.
      __deletionAdapterOfReadStatusMetadata.handleMultiple(readStatusMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ReadStatusMetadata> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadStatusMetadata.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadStatusMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadStatusMetadata.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReadStatusMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows with an id not in the table are matched by nothing and stay unchanged.
      __updateAdapterOfReadStatusMetadata.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and the outer finally
    // releases it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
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
    // No arguments to bind; the outer finally returns the statement for reuse.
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
  public void upsert(final ReadStatusMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure in any insert or update rolls back the
      // rest.
      __upsertionAdapterOfReadStatusMetadata.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReadStatusMetadata> getAll() {
    final String _sql = "SELECT * FROM ReadStatusMetadata";
    // Pooled query with zero bind arguments; it is released in the finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<ReadStatusMetadata> _result = new ArrayList<ReadStatusMetadata>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadStatusMetadata _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new ReadStatusMetadata(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ReadStatusMetadata>> getAllFlowable() {
    final String _sql = "SELECT * FROM ReadStatusMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells RxRoom which changes re-run the callable, which emits a fresh list each
    // time.
    return RxRoom.createFlowable(__db, false, new String[] {"ReadStatusMetadata"}, new Callable<List<ReadStatusMetadata>>() {
      @Override
      @NonNull
      public List<ReadStatusMetadata> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ReadStatusMetadata> _result = new ArrayList<ReadStatusMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReadStatusMetadata _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ReadStatusMetadata(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ReadStatusMetadata>> getAllFlow() {
    final String _sql = "SELECT * FROM ReadStatusMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query and mapping as getAllFlowable, exposed as a coroutine Flow that re-emits when the
    // table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ReadStatusMetadata"}, new Callable<List<ReadStatusMetadata>>() {
      @Override
      @NonNull
      public List<ReadStatusMetadata> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ReadStatusMetadata> _result = new ArrayList<ReadStatusMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReadStatusMetadata _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ReadStatusMetadata(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ReadStatusMetadata getReadStatusMetadata(final long id) {
    final String _sql = "SELECT * FROM ReadStatusMetadata WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ReadStatusMetadata _result;
      // Only the first row is read; id is the primary key, so at most one row matches, and no
      // match returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ReadStatusMetadata(_tmpId);
      } else {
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
    // No type converters are needed because the only column is a long.
    return Collections.emptyList();
  }
}
