/*
 * Reads and writes FormMetadata rows, each identified by formId, athleteId and examinerId, through
 * one Room database. The constructor prepares its SQL adapters once. Each write method asserts it
 * is not inside a suspending transaction, runs its adapter or shared statement inside a database
 * transaction, and commits only if no exception escapes, so a batch lands whole or not at all.
 * getFormMetadata reads one row by its three ids, and the FormKey overloads hand off to
 * FormMetadataDao.DefaultImpls.
 */
package com.talsatec.feature.forms.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatec.feature.forms.data.db.model.FormKey;
import com.talsatec.feature.forms.data.db.model.FormMetadata;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormMetadataDao_Impl implements FormMetadataDao {
  private final RoomDatabase __db;

  // OR ABORT makes an insert whose three ids already exist fail with a constraint error. The
  // calling method's transaction is then not marked successful, so earlier rows from the same call
  // are rolled back too.
  private final EntityInsertionAdapter<FormMetadata> __insertionAdapterOfFormMetadata;

  // Deletes match only the three id columns, so formVersion and formFieldsLastWrite are ignored.
  // An entity with no matching row deletes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<FormMetadata> __deletionAdapterOfFormMetadata;

  private final EntityDeletionOrUpdateAdapter<FormMetadata> __updateAdapterOfFormMetadata;

  // Shared statements are reused across calls: acquire hands out the compiled statement and
  // release must return it, which deleteById and drop do in an outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDrop;

  // Upsert first tries the plain INSERT and, when that fails on a unique-key conflict, runs the
  // UPDATE for that entity instead. An existing row with the same three ids is therefore
  // overwritten rather than duplicated.
  private final EntityUpsertionAdapter<FormMetadata> __upsertionAdapterOfFormMetadata;

  public FormMetadataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormMetadata = new EntityInsertionAdapter<FormMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `FormMetadata` (`formId`,`athleteId`,`examinerId`,`formVersion`,`formFieldsLastWrite`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FormMetadata entity) {
        // Parameter positions follow the column list in createQuery: the ids first, then
        // formVersion, then formFieldsLastWrite.
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        statement.bindLong(4, entity.getFormVersion());
        statement.bindLong(5, entity.getFormFieldsLastWrite());
      }
    };
    this.__deletionAdapterOfFormMetadata = new EntityDeletionOrUpdateAdapter<FormMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FormMetadata` WHERE `formId` = ? AND `athleteId` = ? AND `examinerId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FormMetadata entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
      }
    };
    // Binds eight parameters: positions 1 to 5 are the new values and 6 to 8 repeat the ids for
    // the WHERE clause. Both come from the same entity, so formId 3, athleteId 7, examinerId 2,
    // formVersion 5 and formFieldsLastWrite 1000 bind as 3, 7, 2, 5, 1000, 3, 7, 2. The ids are
    // rewritten to themselves and only the last two columns change.
    this.__updateAdapterOfFormMetadata = new EntityDeletionOrUpdateAdapter<FormMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `FormMetadata` SET `formId` = ?,`athleteId` = ?,`examinerId` = ?,`formVersion` = ?,`formFieldsLastWrite` = ? WHERE `formId` = ? AND `athleteId` = ? AND `examinerId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FormMetadata entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        statement.bindLong(4, entity.getFormVersion());
        statement.bindLong(5, entity.getFormFieldsLastWrite());
        statement.bindLong(6, entity.getFormId());
        statement.bindLong(7, entity.getAthleteId());
        statement.bindLong(8, entity.getExaminerId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM formMetadata WHERE formId = ? AND athleteId = ? AND examinerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM formMetadata";
        return _query;
      }
    };
    this.__upsertionAdapterOfFormMetadata = new EntityUpsertionAdapter<FormMetadata>(
        new EntityInsertionAdapter<FormMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `FormMetadata` (`formId`,`athleteId`,`examinerId`,`formVersion`,`formFieldsLastWrite`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FormMetadata entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        statement.bindLong(4, entity.getFormVersion());
        statement.bindLong(5, entity.getFormFieldsLastWrite());
      }
    }, new EntityDeletionOrUpdateAdapter<FormMetadata>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `FormMetadata` SET `formId` = ?,`athleteId` = ?,`examinerId` = ?,`formVersion` = ?,`formFieldsLastWrite` = ? WHERE `formId` = ? AND `athleteId` = ? AND `examinerId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FormMetadata entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        statement.bindLong(4, entity.getFormVersion());
        statement.bindLong(5, entity.getFormFieldsLastWrite());
        statement.bindLong(6, entity.getFormId());
        statement.bindLong(7, entity.getAthleteId());
        statement.bindLong(8, entity.getExaminerId());
      }
    });
  }

  @Override
  public void insert(final FormMetadata... metadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With an empty array the adapter executes nothing, and the empty transaction still commits.
      __insertionAdapterOfFormMetadata.insert(metadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FormMetadata> formMetadataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormMetadata.insert(formMetadataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormMetadata... formVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside this transaction. The affected-row
      // count it returns is discarded, so the caller cannot tell whether anything matched.
      __deletionAdapterOfFormMetadata.handleMultiple(formVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<FormMetadata> formMetadataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormMetadata.handleMultiple(formMetadataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormMetadata... formVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormMetadata.handleMultiple(formVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int formId, final int athleteId, final int examinerId) {
    __db.assertNotSuspendingTransaction();
    // The three ids are bound before the transaction starts. The statement is released in the
    // outer finally, so it goes back to the shared pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, examinerId);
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

  // Removes every row in the table and leaves the table itself in place.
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
  public void upsert(final FormMetadata... formVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfFormMetadata.upsert(formVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormMetadata getFormMetadata(final int formId, final int athleteId, final int examinerId) {
    // LIMIT 1 with the three-id key returns at most one row. When none matches, moveToFirst is
    // false and the method returns null.
    final String _sql = "SELECT * FROM formMetadata WHERE formId = ? AND athleteId = ? AND examinerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, examinerId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter, but a missing
      // column throws before any row is read.
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athleteId");
      final int _cursorIndexOfExaminerId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinerId");
      final int _cursorIndexOfFormVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "formVersion");
      final int _cursorIndexOfFormFieldsLastWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "formFieldsLastWrite");
      final FormMetadata _result;
      if (_cursor.moveToFirst()) {
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final int _tmpAthleteId;
        _tmpAthleteId = _cursor.getInt(_cursorIndexOfAthleteId);
        final int _tmpExaminerId;
        _tmpExaminerId = _cursor.getInt(_cursorIndexOfExaminerId);
        final int _tmpFormVersion;
        _tmpFormVersion = _cursor.getInt(_cursorIndexOfFormVersion);
        final long _tmpFormFieldsLastWrite;
        // formFieldsLastWrite is read as a long and the other four columns as int, in the order
        // the FormMetadata constructor takes them.
        _tmpFormFieldsLastWrite = _cursor.getLong(_cursorIndexOfFormFieldsLastWrite);
        _result = new FormMetadata(_tmpFormId,_tmpAthleteId,_tmpExaminerId,_tmpFormVersion,_tmpFormFieldsLastWrite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool on every path, including
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final FormKey formKey) {
    // The FormKey overload holds no SQL of its own; it passes this DAO and the key to
    // FormMetadataDao.DefaultImpls.
    FormMetadataDao.DefaultImpls.deleteById(this, formKey);
  }

  @Override
  public FormMetadata getFormMetadata(final FormKey formKey) {
    return FormMetadataDao.DefaultImpls.getFormMetadata(this, formKey);
  }

  // Every FormMetadata column is bound as a plain long here, so no type converters are required
  // and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
