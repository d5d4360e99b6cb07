/*
 * Room-backed implementation of DownloadMetadataDao for a ten-column DownloadMetadata table. The
 * constructor builds every write statement once: insert-or-replace, delete and update by id, two
 * shared delete statements, and an insert/update pair for upsert. Blocking writes each run in one
 * transaction that commits only if the whole batch succeeds. Blocking reads run one query and map
 * each row to a DownloadMetadata, turning NULL in the three optional columns into null and the
 * stored int back into a DownloadStatus through a single DownloadStatusConverter. getAllFlow and
 * getAllFlowable rerun the full-table query whenever the table changes, and every blocking method
 * first asserts that no suspending transaction is active.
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

import com.talsatec.feature.videos.data.db.model.DownloadMetadata;
import com.talsatec.feature.videos.data.db.model.DownloadStatus;
import com.talsatec.feature.videos.data.db.model.DownloadStatusConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadMetadataDao_Impl implements DownloadMetadataDao {
  // Database that every statement, query and transaction here runs against; all adapters below are
  // bound to it in the constructor.
  private final RoomDatabase __db;

  // Backs insert(): INSERT OR REPLACE means a row that conflicts on a unique or primary key is
  // deleted and replaced by the new one instead of the call failing.
  private final EntityInsertionAdapter<DownloadMetadata> __insertionAdapterOfDownloadMetadata;

  // Backs delete(): rows are matched on id alone.
  private final EntityDeletionOrUpdateAdapter<DownloadMetadata> __deletionAdapterOfDownloadMetadata;

  // Backs update(): UPDATE OR ABORT, so a constraint violation aborts the statement with an
  // exception.
  private final EntityDeletionOrUpdateAdapter<DownloadMetadata> __updateAdapterOfDownloadMetadata;

  // Shared statements are acquired per call and released afterwards so later calls can reuse the
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs upsert(): pairs a plain INSERT with a plain UPDATE; the update runs only when the insert
  // fails on a unique-key conflict, so an existing row is changed in place instead of being
  // deleted and re-inserted as with insert's REPLACE.
  private final EntityUpsertionAdapter<DownloadMetadata> __upsertionAdapterOfDownloadMetadata;

  // One converter instance writes the status as an int and reads it back; the write and read paths
  // depend on its two methods being each other's inverse.
  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  // Each adapter and shared statement is built once here and reused by every later DAO call.
  public DownloadMetadataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadMetadata = new EntityInsertionAdapter<DownloadMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions below: id is 1, downloadId 2, and so on
        // to downloadStatus at 10.
        return "INSERT OR REPLACE INTO `DownloadMetadata` (`id`,`downloadId`,`duration`,`title`,`uploadedBy`,`uploadDate`,`videoCategoryId`,`videoCategoryName`,`description`,`downloadStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadMetadata entity) {
        // Positions 1 to 6 are bound directly with no null branch, unlike the three optional
        // columns that follow.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDownloadId());
        statement.bindString(3, entity.getDuration());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getUploadedBy());
        statement.bindString(6, entity.getUploadDate());
        // A null property is stored as SQL NULL; for example an entity with no category binds NULL
        // at 7, while a category id of 5 binds the long 5.
        if (entity.getVideoCategoryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVideoCategoryId());
        }
        if (entity.getVideoCategoryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoCategoryName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        final int _tmp = __downloadStatusConverter.fromDownloadStatus(entity.getDownloadStatus());
        statement.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfDownloadMetadata = new EntityDeletionOrUpdateAdapter<DownloadMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only id is bound, so the entity's other fields play no part in choosing which row is
        // removed.
        return "DELETE FROM `DownloadMetadata` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadMetadata entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDownloadMetadata = new EntityDeletionOrUpdateAdapter<DownloadMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is set from the same entity that supplies the WHERE id, so the key stays unchanged;
        // an entity with no matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `DownloadMetadata` SET `id` = ?,`downloadId` = ?,`duration` = ?,`title` = ?,`uploadedBy` = ?,`uploadDate` = ?,`videoCategoryId` = ?,`videoCategoryName` = ?,`description` = ?,`downloadStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadMetadata entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDownloadId());
        statement.bindString(3, entity.getDuration());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getUploadedBy());
        statement.bindString(6, entity.getUploadDate());
        if (entity.getVideoCategoryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVideoCategoryId());
        }
        if (entity.getVideoCategoryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoCategoryName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        final int _tmp = __downloadStatusConverter.fromDownloadStatus(entity.getDownloadStatus());
        statement.bindLong(10, _tmp);
        // Position 11 is the WHERE id, bound again after the ten SET values.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same delete as the entity adapter, keyed by a raw id so callers need no full object.
        final String _query = "DELETE FROM DownloadMetadata WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM DownloadMetadata";
        return _query;
      }
    };
    // The insert half runs first; the update half is used only for rows whose insert hit a
    // unique-key conflict.
    this.__upsertionAdapterOfDownloadMetadata = new EntityUpsertionAdapter<DownloadMetadata>(
        new EntityInsertionAdapter<DownloadMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR REPLACE here, so a conflict raises an exception that the upsertion adapter can
        // catch and turn into the update below.
        return "INSERT INTO `DownloadMetadata` (`id`,`downloadId`,`duration`,`title`,`uploadedBy`,`uploadDate`,`videoCategoryId`,`videoCategoryName`,`description`,`downloadStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadMetadata entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDownloadId());
        statement.bindString(3, entity.getDuration());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getUploadedBy());
        statement.bindString(6, entity.getUploadDate());
        if (entity.getVideoCategoryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVideoCategoryId());
        }
        if (entity.getVideoCategoryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoCategoryName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        final int _tmp = __downloadStatusConverter.fromDownloadStatus(entity.getDownloadStatus());
        statement.bindLong(10, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<DownloadMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fallback statement for upsert, bound exactly like the update adapter above: id at 1 and
        // again at 11 for the WHERE clause.
        return "UPDATE `DownloadMetadata` SET `id` = ?,`downloadId` = ?,`duration` = ?,`title` = ?,`uploadedBy` = ?,`uploadDate` = ?,`videoCategoryId` = ?,`videoCategoryName` = ?,`description` = ?,`downloadStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadMetadata entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDownloadId());
        statement.bindString(3, entity.getDuration());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getUploadedBy());
        statement.bindString(6, entity.getUploadDate());
        if (entity.getVideoCategoryId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVideoCategoryId());
        }
        if (entity.getVideoCategoryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoCategoryName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        final int _tmp = __downloadStatusConverter.fromDownloadStatus(entity.getDownloadStatus());
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getId());
      }
    });
  }

  @Override
  public void insert(final DownloadMetadata... obj) {
    // A blocking write, rejected while a suspending transaction is in progress; the whole varargs
    // batch then runs inside one transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadMetadata.insert(obj);
      // Reached only if every row was written; if the second of two rows throws, endTransaction
      // runs without this flag and the first row is rolled back too.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownloadMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its id; the affected-row count the adapter returns is dropped.
      __deletionAdapterOfDownloadMetadata.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DownloadMetadata... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing, while an abort on any entity rolls back
      // the earlier ones in the same batch.
      __updateAdapterOfDownloadMetadata.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, and the outer finally
    // returns it for reuse even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Matching zero rows is not an error; the changed-row count is discarded.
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
  public void deleteAll() {
    // Same acquire, transaction and release pattern as deleteById, with nothing to bind.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void upsert(final DownloadMetadata... obj) {
    // As with insert, the batch is all or nothing: a failure on any object that the upsert adapter
    // does not handle propagates and rolls back the rest.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfDownloadMetadata.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadMetadata getDownloadMetadata(final long id) {
    // Looks up one row by id and returns null when none matches.
    final String _sql = "SELECT * FROM DownloadMetadata WHERE id = ?";
    // Draws a query with one argument slot; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying and without a cancellation signal, and is
    // closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before any row is read; a missing column throws
      // here rather than partway through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfVideoCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryId");
      final int _cursorIndexOfVideoCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final DownloadMetadata _result;
      // Only the first row is mapped; an empty result leaves _result null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUploadedBy;
        _tmpUploadedBy = _cursor.getString(_cursorIndexOfUploadedBy);
        final String _tmpUploadDate;
        _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        final Long _tmpVideoCategoryId;
        // NULL in the three optional columns becomes a null field, mirroring the bindNull branches
        // on the write side.
        if (_cursor.isNull(_cursorIndexOfVideoCategoryId)) {
          _tmpVideoCategoryId = null;
        } else {
          _tmpVideoCategoryId = _cursor.getLong(_cursorIndexOfVideoCategoryId);
        }
        final String _tmpVideoCategoryName;
        if (_cursor.isNull(_cursorIndexOfVideoCategoryName)) {
          _tmpVideoCategoryName = null;
        } else {
          _tmpVideoCategoryName = _cursor.getString(_cursorIndexOfVideoCategoryName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DownloadStatus _tmpDownloadStatus;
        final int _tmp;
        // The stored int is decoded by the same converter instance that encoded it on write.
        _tmp = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmp);
        _result = new DownloadMetadata(_tmpId,_tmpDownloadId,_tmpDuration,_tmpTitle,_tmpUploadedBy,_tmpUploadDate,_tmpVideoCategoryId,_tmpVideoCategoryName,_tmpDescription,_tmpDownloadStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadMetadata> getAll() {
    // No ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM DownloadMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfVideoCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryId");
      final int _cursorIndexOfVideoCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<DownloadMetadata> _result = new ArrayList<DownloadMetadata>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadMetadata _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUploadedBy;
        _tmpUploadedBy = _cursor.getString(_cursorIndexOfUploadedBy);
        final String _tmpUploadDate;
        _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        final Long _tmpVideoCategoryId;
        if (_cursor.isNull(_cursorIndexOfVideoCategoryId)) {
          _tmpVideoCategoryId = null;
        } else {
          _tmpVideoCategoryId = _cursor.getLong(_cursorIndexOfVideoCategoryId);
        }
        final String _tmpVideoCategoryName;
        if (_cursor.isNull(_cursorIndexOfVideoCategoryName)) {
          _tmpVideoCategoryName = null;
        } else {
          _tmpVideoCategoryName = _cursor.getString(_cursorIndexOfVideoCategoryName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DownloadStatus _tmpDownloadStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmp);
        _item = new DownloadMetadata(_tmpId,_tmpDownloadId,_tmpDuration,_tmpTitle,_tmpUploadedBy,_tmpUploadDate,_tmpVideoCategoryId,_tmpVideoCategoryName,_tmpDescription,_tmpDownloadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DownloadMetadata>> getAllFlow() {
    final String _sql = "SELECT * FROM DownloadMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the DownloadMetadata table: each change to it reruns call() and emits a fresh list,
    // and the false flag means the query isn't wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DownloadMetadata"}, new Callable<List<DownloadMetadata>>() {
      @Override
      @NonNull
      public List<DownloadMetadata> call() throws Exception {
        // The same _statement is reused on every rerun, so it stays bound to this callable instead
        // of being released after each pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfVideoCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryId");
          final int _cursorIndexOfVideoCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final List<DownloadMetadata> _result = new ArrayList<DownloadMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadMetadata _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUploadedBy;
            _tmpUploadedBy = _cursor.getString(_cursorIndexOfUploadedBy);
            final String _tmpUploadDate;
            _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
            final Long _tmpVideoCategoryId;
            if (_cursor.isNull(_cursorIndexOfVideoCategoryId)) {
              _tmpVideoCategoryId = null;
            } else {
              _tmpVideoCategoryId = _cursor.getLong(_cursorIndexOfVideoCategoryId);
            }
            final String _tmpVideoCategoryName;
            if (_cursor.isNull(_cursorIndexOfVideoCategoryName)) {
              _tmpVideoCategoryName = null;
            } else {
              _tmpVideoCategoryName = _cursor.getString(_cursorIndexOfVideoCategoryName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final DownloadStatus _tmpDownloadStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmp);
            _item = new DownloadMetadata(_tmpId,_tmpDownloadId,_tmpDuration,_tmpTitle,_tmpUploadedBy,_tmpUploadDate,_tmpVideoCategoryId,_tmpVideoCategoryName,_tmpDescription,_tmpDownloadStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, since the flow may rerun
        // the query any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<DownloadMetadata>> getAllFlowable() {
    final String _sql = "SELECT * FROM DownloadMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxJava counterpart of getAllFlow: the same query, the same watched table and the same row
    // mapping, emitted as a Flowable.
    return RxRoom.createFlowable(__db, false, new String[] {"DownloadMetadata"}, new Callable<List<DownloadMetadata>>() {
      @Override
      @NonNull
      public List<DownloadMetadata> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfVideoCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryId");
          final int _cursorIndexOfVideoCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final List<DownloadMetadata> _result = new ArrayList<DownloadMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadMetadata _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUploadedBy;
            _tmpUploadedBy = _cursor.getString(_cursorIndexOfUploadedBy);
            final String _tmpUploadDate;
            _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
            final Long _tmpVideoCategoryId;
            if (_cursor.isNull(_cursorIndexOfVideoCategoryId)) {
              _tmpVideoCategoryId = null;
            } else {
              _tmpVideoCategoryId = _cursor.getLong(_cursorIndexOfVideoCategoryId);
            }
            final String _tmpVideoCategoryName;
            if (_cursor.isNull(_cursorIndexOfVideoCategoryName)) {
              _tmpVideoCategoryName = null;
            } else {
              _tmpVideoCategoryName = _cursor.getString(_cursorIndexOfVideoCategoryName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final DownloadStatus _tmpDownloadStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmp);
            _item = new DownloadMetadata(_tmpId,_tmpDownloadId,_tmpDuration,_tmpTitle,_tmpUploadedBy,_tmpUploadDate,_tmpVideoCategoryId,_tmpVideoCategoryName,_tmpDescription,_tmpDownloadStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in getAllFlow.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> getAllInProgressDownloadIds(final DownloadStatus downloadStatus) {
    // Returns the id of every row whose status equals the argument, whichever status that is.
    final String _sql = "SELECT id FROM DownloadMetadata where downloadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound as the converter's int, so it matches rows written through the same
    // converter.
    final int _tmp = __downloadStatusConverter.fromDownloadStatus(downloadStatus);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; a status that no row has gives an empty list.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column; a NULL id would be added as a null element rather
        // than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllIds() {
    // Every id in the table, in no set order.
    final String _sql = "SELECT id FROM DownloadMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadMetadata getDownloadMetadataFromDownloadId(final long downloadId) {
    // Looks up by downloadId rather than id; if several rows share one, only the first returned is
    // mapped, and no match gives null.
    final String _sql = "SELECT * FROM DownloadMetadata WHERE downloadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, downloadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final int _cursorIndexOfVideoCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryId");
      final int _cursorIndexOfVideoCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCategoryName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final DownloadMetadata _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUploadedBy;
        _tmpUploadedBy = _cursor.getString(_cursorIndexOfUploadedBy);
        final String _tmpUploadDate;
        _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        final Long _tmpVideoCategoryId;
        if (_cursor.isNull(_cursorIndexOfVideoCategoryId)) {
          _tmpVideoCategoryId = null;
        } else {
          _tmpVideoCategoryId = _cursor.getLong(_cursorIndexOfVideoCategoryId);
        }
        final String _tmpVideoCategoryName;
        if (_cursor.isNull(_cursorIndexOfVideoCategoryName)) {
          _tmpVideoCategoryName = null;
        } else {
          _tmpVideoCategoryName = _cursor.getString(_cursorIndexOfVideoCategoryName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final DownloadStatus _tmpDownloadStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmp);
        _result = new DownloadMetadata(_tmpId,_tmpDownloadId,_tmpDuration,_tmpTitle,_tmpUploadedBy,_tmpUploadDate,_tmpVideoCategoryId,_tmpVideoCategoryName,_tmpDescription,_tmpDownloadStatus);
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
    return Collections.emptyList();
  }
}
