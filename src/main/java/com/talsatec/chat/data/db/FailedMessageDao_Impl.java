/*
 * Room implementation of FailedMessageDao over the failed_message table. The constructor prepares
 * one adapter or shared statement per write operation against the given database. Each write
 * method checks it is not inside a suspending transaction, then runs its whole batch in one
 * transaction. Reads build a bound query and map each cursor row, column by column, into a
 * FailedMessage: the per-conversation read returns a Flow that reruns on table changes, while the
 * latest-per-conversation read runs once on the calling thread. Upsert combines a plain insert
 * with an update of the same row.
 */
package com.talsatec.chat.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedMessageDao_Impl implements FailedMessageDao {
  // Every adapter and statement below is tied to this database, and each method opens its
  // transactions and queries on it.
  private final RoomDatabase __db;

  // Used by insert(); INSERT OR REPLACE, so an entity whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<FailedMessage> __insertionAdapterOfFailedMessage;

  private final EntityDeletionOrUpdateAdapter<FailedMessage> __deletionAdapterOfFailedMessage;

  private final EntityDeletionOrUpdateAdapter<FailedMessage> __updateAdapterOfFailedMessage;

  // One compiled delete shared across calls; deleteFailedMessageForId borrows it with acquire and
  // must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFailedMessageForId;

  // Backs upsert(): pairs an insert that fails on a key clash with an update of the same row.
  private final EntityUpsertionAdapter<FailedMessage> __upsertionAdapterOfFailedMessage;

  public FailedMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailedMessage = new EntityInsertionAdapter<FailedMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity not yet saved lets the database assign
        // the key, while a nonzero id is written as given.
        return "INSERT OR REPLACE INTO `failed_message` (`id`,`timestamp`,`message`,`user_id`,`conversation_sid`,`attachmentPath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailedMessage entity) {
        // Parameters follow the column list above; only attachmentPath is checked for null, and
        // the other strings are bound directly.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTimestamp());
        statement.bindString(3, entity.getMessage());
        statement.bindString(4, entity.getUserId());
        statement.bindString(5, entity.getConversationSid());
        if (entity.getAttachmentPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentPath());
        }
      }
    };
    this.__deletionAdapterOfFailedMessage = new EntityDeletionOrUpdateAdapter<FailedMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the primary key alone; the other fields of the passed entity play no part,
        // and an id with no row deletes nothing.
        return "DELETE FROM `failed_message` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailedMessage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFailedMessage = new EntityDeletionOrUpdateAdapter<FailedMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both written and matched: parameter 7 binds the same id as parameter 1, so the
        // row keeps its key, and OR ABORT stops this statement on a constraint error.
        return "UPDATE OR ABORT `failed_message` SET `id` = ?,`timestamp` = ?,`message` = ?,`user_id` = ?,`conversation_sid` = ?,`attachmentPath` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailedMessage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTimestamp());
        statement.bindString(3, entity.getMessage());
        statement.bindString(4, entity.getUserId());
        statement.bindString(5, entity.getConversationSid());
        if (entity.getAttachmentPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentPath());
        }
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteFailedMessageForId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQLite, == means the same as =.
        final String _query = "delete from failed_message where id == ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfFailedMessage = new EntityUpsertionAdapter<FailedMessage>(
        new EntityInsertionAdapter<FailedMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR REPLACE here: a key clash raises a constraint error, which EntityUpsertionAdapter
        // handles by running the update statement below for that entity.
        return "INSERT INTO `failed_message` (`id`,`timestamp`,`message`,`user_id`,`conversation_sid`,`attachmentPath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailedMessage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTimestamp());
        statement.bindString(3, entity.getMessage());
        statement.bindString(4, entity.getUserId());
        statement.bindString(5, entity.getConversationSid());
        if (entity.getAttachmentPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentPath());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<FailedMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE used only as the fallback half of upsert, again matching and rewriting the
        // same id.
        return "UPDATE `failed_message` SET `id` = ?,`timestamp` = ?,`message` = ?,`user_id` = ?,`conversation_sid` = ?,`attachmentPath` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailedMessage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTimestamp());
        statement.bindString(3, entity.getMessage());
        statement.bindString(4, entity.getUserId());
        statement.bindString(5, entity.getConversationSid());
        if (entity.getAttachmentPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAttachmentPath());
        }
        statement.bindLong(7, entity.getId());
      }
    });
  }

  @Override
  public void insert(final FailedMessage... obj) {
    // Fails fast if this thread is inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFailedMessage.insert(obj);
      // All entities share one transaction: if any row throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FailedMessage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside the same transaction.
      __deletionAdapterOfFailedMessage.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FailedMessage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per entity; an entity whose id has no row changes nothing.
      __updateAdapterOfFailedMessage.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFailedMessageForId(final int messageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed and bound before the transaction opens; the outer finally returns
    // it even when the delete throws, so the shared holder can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailedMessageForId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFailedMessageForId.release(_stmt);
    }
  }

  @Override
  public void upsert(final FailedMessage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each entity the insert is tried first and, on a key clash, the update runs instead,
      // all in this one transaction.
      __upsertionAdapterOfFailedMessage.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<FailedMessage>> getConversationFailedMessagesForUserId(final String userTwilioId, final String conversationSid) {
    final String _sql = "select * from failed_message where user_id==? and conversation_sid==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null user id binds NULL, and user_id == NULL is never true in SQL, so the flow then emits
    // only empty lists.
    if (userTwilioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userTwilioId);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, conversationSid);
    // createFlow reruns the callable each time the failed_message table is invalidated and emits
    // the new list; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"failed_message"}, new Callable<List<FailedMessage>>() {
      @Override
      @NonNull
      public List<FailedMessage> call() throws Exception {
        // Every emission reuses the same bound statement, so the arguments fixed above apply to
        // each rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws here rather than misreading
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConversationSid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_sid");
          final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentPath");
          // Sized from the row count; with no matching rows the list is empty, never null.
          final List<FailedMessage> _result = new ArrayList<FailedMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FailedMessage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpConversationSid;
            _tmpConversationSid = _cursor.getString(_cursorIndexOfConversationSid);
            final String _tmpAttachmentPath;
            if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
              _tmpAttachmentPath = null;
            } else {
              _tmpAttachmentPath = _cursor.getString(_cursorIndexOfAttachmentPath);
            }
            // Argument order must match FailedMessage's constructor: id, timestamp, message, user
            // id, conversation sid, attachment path.
            _item = new FailedMessage(_tmpId,_tmpTimestamp,_tmpMessage,_tmpUserId,_tmpConversationSid,_tmpAttachmentPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because the statement outlives any one query, it is released only when the callable
        // itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<FailedMessage> getAllConversationsLastFailedMessage() {
    // The subquery keeps the highest id per conversation_sid, giving one row per conversation:
    // with ids 3 and 7 in conversation A and 5 in B, rows 7 and 5 are returned.
    final String _sql = "select * from failed_message where id in (select max(failed_message.id) from failed_message group by conversation_sid)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs once on the calling thread rather than as a flow, so it must not be called inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfConversationSid = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_sid");
      final int _cursorIndexOfAttachmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentPath");
      final List<FailedMessage> _result = new ArrayList<FailedMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailedMessage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpConversationSid;
        _tmpConversationSid = _cursor.getString(_cursorIndexOfConversationSid);
        final String _tmpAttachmentPath;
        if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
          _tmpAttachmentPath = null;
        } else {
          _tmpAttachmentPath = _cursor.getString(_cursorIndexOfAttachmentPath);
        }
        _item = new FailedMessage(_tmpId,_tmpTimestamp,_tmpMessage,_tmpUserId,_tmpConversationSid,_tmpAttachmentPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow query, this statement is used once, so it is released along with the
      // cursor.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: every column maps directly to an int or a String, so no type converters are needed.
    return Collections.emptyList();
  }
}
