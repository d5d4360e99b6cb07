/*
 * Stores and reads FormField rows in a Room-backed SQLite table. Each row holds one form element's
 * value, identified by form, athlete, examiner, element tag, parent tag and position in the
 * parent. The constructor compiles the SQL adapters and shared statements once against the
 * RoomDatabase. Each write binds its arguments by position and runs inside a database transaction.
 * Each read binds a pooled query, walks the cursor, and rebuilds FormField objects, checking every
 * nullable text column before reading it. Blocking methods refuse to run inside a suspending
 * transaction, while insertAll suspends and runs on Room's own executor.
 */
package com.talsatec.feature.forms.data.db;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatec.feature.forms.data.db.model.FormField;
import com.talsatec.feature.forms.data.db.model.FormKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every adapter and statement below is created once per instance and reused by every call, so all
 * methods share the single RoomDatabase held in __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormFieldDao_Impl implements FormFieldDao {
  // Database handle used for every transaction, query and statement compile in this class.
  private final RoomDatabase __db;

  // Batch insert adapter; because its SQL uses INSERT OR ABORT, a row whose key already exists
  // fails with a constraint exception instead of replacing the stored value.
  private final EntityInsertionAdapter<FormField> __insertionAdapterOfFormField;

  // Delete adapter that finds each row by the six key columns only, so the stored value plays no
  // part in matching.
  private final EntityDeletionOrUpdateAdapter<FormField> __deletionAdapterOfFormField;

  // Update adapter that rewrites a row located by the entity's own key columns.
  private final EntityDeletionOrUpdateAdapter<FormField> __updateAdapterOfFormField;

  // Shared statement removing every field of one form, athlete and examiner triple; it must be
  // acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForm;

  // Shared statement removing a form's fields for every athlete and examiner.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormById;

  // Shared statement that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDrop;

  // Insert-else-update adapter used by upsert.
  private final EntityUpsertionAdapter<FormField> __upsertionAdapterOfFormField;

  public FormFieldDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormField = new EntityInsertionAdapter<FormField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders follow this column order, and bind below must fill indexes 1 to 7
        // in the same order.
        return "INSERT OR ABORT INTO `FormField` (`formId`,`athleteId`,`examinerId`,`elementTag`,`parentTag`,`orderInParent`,`value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormField entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        // A null tag is written as SQL NULL rather than an empty string.
        if (entity.getElementTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getElementTag());
        }
        if (entity.getParentTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentTag());
        }
        statement.bindLong(6, entity.getOrderInParent());
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
      }
    };
    this.__deletionAdapterOfFormField = new EntityDeletionOrUpdateAdapter<FormField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With a null elementTag or parentTag, NULL is bound and `= NULL` is never true in SQL, so
        // such an entity matches and deletes no row.
        return "DELETE FROM `FormField` WHERE `formId` = ? AND `athleteId` = ? AND `examinerId` = ? AND `elementTag` = ? AND `parentTag` = ? AND `orderInParent` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormField entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        if (entity.getElementTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getElementTag());
        }
        if (entity.getParentTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentTag());
        }
        statement.bindLong(6, entity.getOrderInParent());
      }
    };
    this.__updateAdapterOfFormField = new EntityDeletionOrUpdateAdapter<FormField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 7 take the new values and 8 to 13 take the key from the same entity.
        // Only the value column can actually change, since each key column is set to the value it
        // was matched on.
        return "UPDATE OR ABORT `FormField` SET `formId` = ?,`athleteId` = ?,`examinerId` = ?,`elementTag` = ?,`parentTag` = ?,`orderInParent` = ?,`value` = ? WHERE `formId` = ? AND `athleteId` = ? AND `examinerId` = ? AND `elementTag` = ? AND `parentTag` = ? AND `orderInParent` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormField entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        if (entity.getElementTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getElementTag());
        }
        if (entity.getParentTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentTag());
        }
        statement.bindLong(6, entity.getOrderInParent());
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
        // Binds the WHERE-clause key a second time, from the same getters used for the SET part.
        statement.bindLong(8, entity.getFormId());
        statement.bindLong(9, entity.getAthleteId());
        statement.bindLong(10, entity.getExaminerId());
        if (entity.getElementTag() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getElementTag());
        }
        if (entity.getParentTag() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getParentTag());
        }
        statement.bindLong(13, entity.getOrderInParent());
      }
    };
    this.__preparedStmtOfDeleteForm = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lower-case table name refers to the same table as `FormField`, because SQLite
        // compares table names without regard to case.
        final String _query = "DELETE FROM formField WHERE formId = ? AND athleteId = ? AND examinerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on formId alone, so every athlete's and examiner's copy of that form is removed.
        final String _query = "DELETE FROM formField WHERE formId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes all rows but keeps the table and its schema.
        final String _query = "DELETE FROM formField";
        return _query;
      }
    };
    // For each entity, EntityUpsertionAdapter first tries the INSERT below. If the insert fails on
    // a unique or primary-key constraint, it runs the UPDATE adapter for that entity instead.
    this.__upsertionAdapterOfFormField = new EntityUpsertionAdapter<FormField>(new EntityInsertionAdapter<FormField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT, so a key clash raises the constraint error that switches this entity to
        // the update path.
        return "INSERT INTO `FormField` (`formId`,`athleteId`,`examinerId`,`elementTag`,`parentTag`,`orderInParent`,`value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormField entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        if (entity.getElementTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getElementTag());
        }
        if (entity.getParentTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentTag());
        }
        statement.bindLong(6, entity.getOrderInParent());
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<FormField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same key-matching UPDATE as the update adapter, so a null elementTag or parentTag again
        // matches no row.
        return "UPDATE `FormField` SET `formId` = ?,`athleteId` = ?,`examinerId` = ?,`elementTag` = ?,`parentTag` = ?,`orderInParent` = ?,`value` = ? WHERE `formId` = ? AND `athleteId` = ? AND `examinerId` = ? AND `elementTag` = ? AND `parentTag` = ? AND `orderInParent` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormField entity) {
        statement.bindLong(1, entity.getFormId());
        statement.bindLong(2, entity.getAthleteId());
        statement.bindLong(3, entity.getExaminerId());
        if (entity.getElementTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getElementTag());
        }
        if (entity.getParentTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentTag());
        }
        statement.bindLong(6, entity.getOrderInParent());
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
        statement.bindLong(8, entity.getFormId());
        statement.bindLong(9, entity.getAthleteId());
        statement.bindLong(10, entity.getExaminerId());
        if (entity.getElementTag() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getElementTag());
        }
        if (entity.getParentTag() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getParentTag());
        }
        statement.bindLong(13, entity.getOrderInParent());
      }
    });
  }

  @Override
  public void insert(@NonNull final FormField... formFieldArray) {
    // Throws if called inside a suspending Room transaction, where this blocking call would run on
    // the wrong thread.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array. If any row aborts, the exception skips
    // setTransactionSuccessful, and endTransaction rolls back rows already inserted by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormField.insert(formFieldArray);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FormField> formFieldList,
      final Continuation<? super Unit> $completion) {
    // With inTransaction set to true, CoroutinesRoom.execute runs the callable on Room's
    // transaction executor and resumes $completion with Unit. The returned Object is either that
    // result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Opens its own transaction, so an aborting duplicate in the list undoes the whole list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormField.insert(formFieldList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(@NonNull final FormField... formFieldArray) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity and discards the summed row count; an entity with no
      // matching row is skipped without error.
      __deletionAdapterOfFormField.handleMultiple(formFieldArray);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(@NonNull final List<FormField> formFieldList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-entity deletion as delete, taking a List instead of varargs.
      __deletionAdapterOfFormField.handleMultiple(formFieldList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final FormField... formFieldArray) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key matches no row changes nothing and raises nothing. UPDATE OR ABORT
      // only fails on a constraint violation.
      __updateAdapterOfFormField.handleMultiple(formFieldArray);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForm(final int formId, final int athleteId, final int examinerId) {
    __db.assertNotSuspendingTransaction();
    // Returns the shared compiled statement if it is free, otherwise compiles a fresh one for this
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForm.acquire();
    // Parameters are bound before the transaction starts, so a binding failure never opens a
    // transaction.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, examinerId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; deleting a form with no rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs in finally so the shared statement is freed even when the delete throws;
      // without it, every later acquire would compile a new statement.
      __preparedStmtOfDeleteForm.release(_stmt);
    }
  }

  @Override
  public void deleteFormById(final int formId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transact and release sequence as deleteForm, with a single parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFormById.release(_stmt);
    }
  }

  @Override
  public void drop() {
    __db.assertNotSuspendingTransaction();
    // No parameters to bind; the statement is reused as is.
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
  public void upsert(@NonNull final FormField... formFieldArray) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity takes the insert-else-update path on its own, but all of them commit or roll
      // back together in this one transaction.
      __upsertionAdapterOfFormField.upsert(formFieldArray);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormField getFormField(final int formId, final int athleteId, final int examinerId,
      final String elementTag, final int orderInParent) {
    // parentTag is not filtered, so if two rows differ only in parentTag, LIMIT 1 returns
    // whichever one SQLite reads first.
    final String _sql = "SELECT * FROM formField WHERE formId = ? AND athleteId = ? AND examinerId = ? AND elementTag = ? AND orderInParent = ? LIMIT 1";
    // Borrows a pooled query object sized for five arguments; it is returned to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, examinerId);
    _argIndex = 4;
    // A null elementTag binds NULL, which `=` never matches, so this call then returns null.
    if (elementTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementTag);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, orderInParent);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are used; the cursor reads the database directly
    // until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, and a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athleteId");
      final int _cursorIndexOfExaminerId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinerId");
      final int _cursorIndexOfElementTag = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTag");
      final int _cursorIndexOfParentTag = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTag");
      final int _cursorIndexOfOrderInParent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInParent");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final FormField _result;
      // An empty result leaves the cursor unable to move to its first row, and the method returns
      // null rather than throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final int _tmpAthleteId;
        _tmpAthleteId = _cursor.getInt(_cursorIndexOfAthleteId);
        final int _tmpExaminerId;
        _tmpExaminerId = _cursor.getInt(_cursorIndexOfExaminerId);
        final String _tmpElementTag;
        if (_cursor.isNull(_cursorIndexOfElementTag)) {
          _tmpElementTag = null;
        } else {
          _tmpElementTag = _cursor.getString(_cursorIndexOfElementTag);
        }
        final String _tmpParentTag;
        if (_cursor.isNull(_cursorIndexOfParentTag)) {
          _tmpParentTag = null;
        } else {
          _tmpParentTag = _cursor.getString(_cursorIndexOfParentTag);
        }
        final int _tmpOrderInParent;
        _tmpOrderInParent = _cursor.getInt(_cursorIndexOfOrderInParent);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Argument order must follow the FormField constructor: three ids, two tags, position,
        // value.
        _result = new FormField(_tmpFormId,_tmpAthleteId,_tmpExaminerId,_tmpElementTag,_tmpParentTag,_tmpOrderInParent,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormField> getFields(final int formId, final int athleteId, final int examinerId) {
    // There is no ORDER BY, so the list follows whatever order SQLite returns, not orderInParent.
    final String _sql = "SELECT * FROM formField WHERE formId = ? AND athleteId = ? AND examinerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, examinerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athleteId");
      final int _cursorIndexOfExaminerId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinerId");
      final int _cursorIndexOfElementTag = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTag");
      final int _cursorIndexOfParentTag = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTag");
      final int _cursorIndexOfOrderInParent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInParent");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized to the row count, and no matching rows gives an empty list, not null.
      final List<FormField> _result = new ArrayList<FormField>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one.
      while (_cursor.moveToNext()) {
        final FormField _item;
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final int _tmpAthleteId;
        _tmpAthleteId = _cursor.getInt(_cursorIndexOfAthleteId);
        final int _tmpExaminerId;
        _tmpExaminerId = _cursor.getInt(_cursorIndexOfExaminerId);
        final String _tmpElementTag;
        if (_cursor.isNull(_cursorIndexOfElementTag)) {
          _tmpElementTag = null;
        } else {
          _tmpElementTag = _cursor.getString(_cursorIndexOfElementTag);
        }
        final String _tmpParentTag;
        if (_cursor.isNull(_cursorIndexOfParentTag)) {
          _tmpParentTag = null;
        } else {
          _tmpParentTag = _cursor.getString(_cursorIndexOfParentTag);
        }
        final int _tmpOrderInParent;
        _tmpOrderInParent = _cursor.getInt(_cursorIndexOfOrderInParent);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new FormField(_tmpFormId,_tmpAthleteId,_tmpExaminerId,_tmpElementTag,_tmpParentTag,_tmpOrderInParent,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormField> getFieldsGivenTags(final int formId, final int athleteId,
      final int examinerId, final List<String> elementTagList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM formField WHERE formId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND athleteId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND examinerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND elementTag IN (");
    // The number of IN placeholders equals the list size. For tags ["a","b"], the clause becomes
    // `IN (?,?)`.
    final int _inputSize = elementTagList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The three ids plus one slot per tag; the two-tag example needs 5 arguments.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, examinerId);
    // Tags are bound from index 4 upward in list order, so for ["a","b"], "a" goes to 4 and "b" to
    // 5.
    _argIndex = 4;
    for (String _item : elementTagList) {
      // A null tag binds NULL, which matches no row inside IN, so it adds nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // An empty tag list gives `IN ()`, which SQLite treats as matching nothing, so the result is
    // an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athleteId");
      final int _cursorIndexOfExaminerId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinerId");
      final int _cursorIndexOfElementTag = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTag");
      final int _cursorIndexOfParentTag = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTag");
      final int _cursorIndexOfOrderInParent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInParent");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<FormField> _result = new ArrayList<FormField>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormField _item_1;
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final int _tmpAthleteId;
        _tmpAthleteId = _cursor.getInt(_cursorIndexOfAthleteId);
        final int _tmpExaminerId;
        _tmpExaminerId = _cursor.getInt(_cursorIndexOfExaminerId);
        final String _tmpElementTag;
        if (_cursor.isNull(_cursorIndexOfElementTag)) {
          _tmpElementTag = null;
        } else {
          _tmpElementTag = _cursor.getString(_cursorIndexOfElementTag);
        }
        final String _tmpParentTag;
        if (_cursor.isNull(_cursorIndexOfParentTag)) {
          _tmpParentTag = null;
        } else {
          _tmpParentTag = _cursor.getString(_cursorIndexOfParentTag);
        }
        final int _tmpOrderInParent;
        _tmpOrderInParent = _cursor.getInt(_cursorIndexOfOrderInParent);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item_1 = new FormField(_tmpFormId,_tmpAthleteId,_tmpExaminerId,_tmpElementTag,_tmpParentTag,_tmpOrderInParent,_tmpValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormField> getFieldsInParent(final int formId, final int athleteId,
      final int examinerId, final String parentTag) {
    // A null parentTag binds NULL, which `=` never matches, so the result is then empty.
    final String _sql = "SELECT * FROM formField WHERE formId = ? AND athleteId = ? AND examinerId = ? AND parentTag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, examinerId);
    _argIndex = 4;
    if (parentTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentTag);
    }
    __db.assertNotSuspendingTransaction();
    // Mapping follows the same column-lookup and null-check pattern as getFields.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athleteId");
      final int _cursorIndexOfExaminerId = CursorUtil.getColumnIndexOrThrow(_cursor, "examinerId");
      final int _cursorIndexOfElementTag = CursorUtil.getColumnIndexOrThrow(_cursor, "elementTag");
      final int _cursorIndexOfParentTag = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTag");
      final int _cursorIndexOfOrderInParent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInParent");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<FormField> _result = new ArrayList<FormField>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormField _item;
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        final int _tmpAthleteId;
        _tmpAthleteId = _cursor.getInt(_cursorIndexOfAthleteId);
        final int _tmpExaminerId;
        _tmpExaminerId = _cursor.getInt(_cursorIndexOfExaminerId);
        final String _tmpElementTag;
        if (_cursor.isNull(_cursorIndexOfElementTag)) {
          _tmpElementTag = null;
        } else {
          _tmpElementTag = _cursor.getString(_cursorIndexOfElementTag);
        }
        final String _tmpParentTag;
        if (_cursor.isNull(_cursorIndexOfParentTag)) {
          _tmpParentTag = null;
        } else {
          _tmpParentTag = _cursor.getString(_cursorIndexOfParentTag);
        }
        final int _tmpOrderInParent;
        _tmpOrderInParent = _cursor.getInt(_cursorIndexOfOrderInParent);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new FormField(_tmpFormId,_tmpAthleteId,_tmpExaminerId,_tmpElementTag,_tmpParentTag,_tmpOrderInParent,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFieldsByTags(final int formId, final int athleteId, final int examinerId,
      final List<String> elementTagList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM formField WHERE formId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND athleteId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND examinerId = ");
    _stringBuilder.append("?");
    // The SQL is built per call because the placeholder count follows the list size; three tags
    // give `in (?,?,?)` and six arguments.
    _stringBuilder.append(" AND elementTag in (");
    final int _inputSize = elementTagList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call, since its SQL text changes with the list size and cannot share
    // one statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, athleteId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, examinerId);
    _argIndex = 4;
    // Tags fill slots 4 and up in list order, and a null tag matches no row.
    for (String _item : elementTagList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction opens only after all arguments are bound.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The FormKey overloads are default methods of the Kotlin interface, reached through DefaultImpls.
  @Override
  public void deleteForm(final FormKey formKey) {
    FormFieldDao.DefaultImpls.deleteForm(this, formKey);
  }

  @Override
  public FormField getFormField(final FormKey formKey, final String elementTag,
      final int orderInParent) {
    return FormFieldDao.DefaultImpls.getFormField(this, formKey, elementTag, orderInParent);
  }

  @Override
  public List<FormField> getFields(final FormKey formKey) {
    return FormFieldDao.DefaultImpls.getFields(this, formKey);
  }

  @Override
  public Object deleteFieldsByTags(final FormKey formKey, final List<String> elementTagList,
      final Continuation<? super Unit> $completion) {
    // Unlike the int-based overload, this one takes a Continuation and passes back the suspend
    // result object from the interface default.
    return FormFieldDao.DefaultImpls.deleteFieldsByTags(this, formKey, elementTagList, $completion);
  }

  @Override
  public List<FormField> getFieldsGivenTags(final FormKey formKey,
      final List<String> elementTagList) {
    return FormFieldDao.DefaultImpls.getFieldsGivenTags(this, formKey, elementTagList);
  }

  @Override
  public List<FormField> getFieldsInParent(final FormKey formKey, final String parentTag) {
    return FormFieldDao.DefaultImpls.getFieldsInParent(this, formKey, parentTag);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to int or String, so no type converters are needed.
    return Collections.emptyList();
  }
}
