/*
 * Implements ReminderDao against the reminders table. Each write method wraps its whole batch in
 * one transaction on the shared database and delegates to an adapter whose SQL and binding are
 * fixed in the constructor. Every adapter except delete binds through bindReminder, so its column
 * order must match each statement. Reads go through readReminder, which turns a cursor row back
 * into a Reminder, and DataTypeConverter handles the fireDays list in both directions.
 * getReminders returns a flow that re-queries whenever reminders changes, while getReminder is a
 * one-off blocking lookup.
 */
package com.talsatec.data.common.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatec.data.common.model.Reminder;
import com.talsatec.data.common.utils.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // One converter per DAO; it turns fireDays into text when binding and back into a list when
  // reading.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  private final EntityUpsertionAdapter<Reminder> __upsertionAdapterOfReminder;

  public ReminderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: inserting a reminder whose id is already stored replaces that row
        // instead of failing, so inserting id 5 twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `reminders` (`pk_reminder_item_id`,`hour`,`minute`,`reminderType`,`fireDays`,`uniqueWorkName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
        bindReminder(statement, entity);
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so a reminder with no stored row deletes nothing and raises no
        // error.
        return "DELETE FROM `reminders` WHERE `pk_reminder_item_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The entity's id is bound both as the new key value (position 1) and in the WHERE clause
        // (position 7), so an update cannot move a row to another id; a reminder with no stored
        // row changes nothing.
        return "UPDATE OR ABORT `reminders` SET `pk_reminder_item_id` = ?,`hour` = ?,`minute` = ?,`reminderType` = ?,`fireDays` = ?,`uniqueWorkName` = ? WHERE `pk_reminder_item_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
        bindReminder(statement, entity);
        statement.bindLong(7, entity.getId());
      }
    };
    // Upsert first tries a plain INSERT, and when that fails on the primary key the adapter runs
    // the UPDATE below for that entity. Existing rows are therefore updated in place rather than
    // deleted and reinserted, as INSERT OR REPLACE would do.
    this.__upsertionAdapterOfReminder = new EntityUpsertionAdapter<Reminder>(new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `reminders` (`pk_reminder_item_id`,`hour`,`minute`,`reminderType`,`fireDays`,`uniqueWorkName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
        bindReminder(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `reminders` SET `pk_reminder_item_id` = ?,`hour` = ?,`minute` = ?,`reminderType` = ?,`fireDays` = ?,`uniqueWorkName` = ? WHERE `pk_reminder_item_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
        bindReminder(statement, entity);
        statement.bindLong(7, entity.getId());
      }
    });
  }

  private void bindReminder(@NonNull final SupportSQLiteStatement statement, final Reminder entity) {
    // Positions 1 to 6 follow the column list of the insert statements. fireDays and
    // uniqueWorkName use bindString, which takes no null, matching their NOT NULL columns.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getHour());
    statement.bindLong(3, entity.getMinute());
    statement.bindLong(4, entity.getReminderType());
    statement.bindString(5, __dataTypeConverter.fromReminderFireDaysList(entity.getFireDays()));
    statement.bindString(6, entity.getUniqueWorkName());
  }

  @Override
  public void insert(final Reminder... obj) {
    // Rejects use from inside a suspending Room transaction. The batch commits only if the adapter
    // finishes, so one failing reminder rolls back the others.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reminder... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReminder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Reminder... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A batch that mixes new and stored ids ends with every reminder present.
      __upsertionAdapterOfReminder.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Reminder>> getReminders() {
    final String _sql = "SELECT * FROM reminders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query runs without a wrapping transaction. Any invalidation of
    // reminders triggers a new emission, each time with a freshly built list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reminders"}, new Callable<List<Reminder>>() {
      @Override
      @NonNull
      public List<Reminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count; row order is whatever SQLite returns, because the
          // query has no ORDER BY.
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readReminder(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-query of the flow, so it is released only when the
        // Callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Reminder getReminder(final int id) {
    final String _sql = "SELECT * FROM reminders WHERE pk_reminder_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Reminder _result;
      // The id is the primary key, so at most one row matches; no match gives null.
      if (_cursor.moveToFirst()) {
        _result = readReminder(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow, this statement serves a single query and is released right after use.
      _statement.release();
    }
  }

  private Reminder readReminder(@NonNull final Cursor _cursor) {
    // Column indices are looked up by name for each row read, so the column order produced by
    // SELECT * does not matter.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_reminder_item_id");
    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
    final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderType");
    final int _cursorIndexOfFireDays = CursorUtil.getColumnIndexOrThrow(_cursor, "fireDays");
    final int _cursorIndexOfUniqueWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueWorkName");
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final int _tmpHour;
    _tmpHour = _cursor.getInt(_cursorIndexOfHour);
    final int _tmpMinute;
    _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
    final int _tmpReminderType;
    _tmpReminderType = _cursor.getInt(_cursorIndexOfReminderType);
    final List<Integer> _tmpFireDays;
    // The stored text goes through the converter to rebuild the list of fire days.
    _tmpFireDays = __dataTypeConverter.toReminderFireDaysList(_cursor.getString(_cursorIndexOfFireDays));
    final String _tmpUniqueWorkName;
    _tmpUniqueWorkName = _cursor.getString(_cursorIndexOfUniqueWorkName);
    return new Reminder(_tmpId,_tmpHour,_tmpMinute,_tmpReminderType,_tmpFireDays,_tmpUniqueWorkName);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter has to be supplied from outside for this DAO.
    return Collections.emptyList();
  }
}
