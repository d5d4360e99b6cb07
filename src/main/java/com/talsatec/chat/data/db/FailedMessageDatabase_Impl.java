/*
 * Implements the Room database that holds one table, failed_message, whose rows store a message, a
 * timestamp, a user id, a conversation sid and an optional attachment path. createOpenHelper gives
 * Room a delegate for schema version 1 that creates, drops, validates and opens that table, and
 * passes each of these events on to any registered RoomDatabase callbacks. The invalidation
 * tracker watches the same table, so observers of DAO queries can be told about writes.
 * failedMessageDao lazily builds one DAO bound to this database, and clearAllTables empties the
 * table in a transaction and then compacts the file.
 */
package com.talsatec.chat.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FailedMessageDatabase_Impl extends FailedMessageDatabase {
  // Volatile so that the double-checked lazy creation in failedMessageDao hands other threads a
  // fully built DAO, not a half-constructed one.
  private volatile FailedMessageDao _failedMessageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. The two strings after the delegate are the
    // identity hash and a legacy hash, which RoomOpenHelper compares with the hash stored in the
    // file when it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after rows are deleted. attachmentPath is the
        // only nullable column, which matches the notNull false flag for it in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `failed_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL, `message` TEXT NOT NULL, `user_id` TEXT NOT NULL, `conversation_sid` TEXT NOT NULL, `attachmentPath` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row that holds the identity hash, so
        // later opens can tell whether the stored schema still matches this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a7a4d9523ef9253108fda950a5aa75d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration and drops only failed_message. The callbacks are then
        // told, so they can react before the tables are created again.
        db.execSQL("DROP TABLE IF EXISTS `failed_message`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open handle and starts change tracking before the user callbacks run, so a
        // callback that queries or observes already sees a working database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before a migration changes the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Describes the expected columns: name, type, not-null flag, primary-key position and no
        // default. The position is 1 only for id and 0 for the rest, and the capacity of 6 matches
        // the six columns.
        final HashMap<String, TableInfo.Column> _columnsFailedMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsFailedMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedMessage.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedMessage.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedMessage.put("conversation_sid", new TableInfo.Column("conversation_sid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFailedMessage.put("attachmentPath", new TableInfo.Column("attachmentPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFailedMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFailedMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFailedMessage = new TableInfo("failed_message", _columnsFailedMessage, _foreignKeysFailedMessage, _indicesFailedMessage);
        // Reads the table as it exists in the file. Any difference in columns, foreign keys or
        // indices makes validation fail, and the message includes both shapes. For example, if
        // attachmentPath were stored as NOT NULL, the notNull flags would differ and the result
        // would be false.
        final TableInfo _existingFailedMessage = TableInfo.read(db, "failed_message");
        if (!_infoFailedMessage.equals(_existingFailedMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "failed_message(com.talsatec.chat.data.db.FailedMessage).\n"
                  + " Expected:\n" + _infoFailedMessage + "\n"
                  + " Found:\n" + _existingFailedMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0a7a4d9523ef9253108fda950a5aa75d", "a3d1fa2a07b23f75fc32767bd309dd1a");
    // Passes the app context, the database file name from config and the callback above to the
    // helper. The factory in config then chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps stay empty and only
    // failed_message is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "failed_message");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, since the delete, the checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `failed_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so that pending write-ahead-log pages reach the
      // main file. VACUUM then shrinks the file, but only when no outer transaction is still open,
      // because SQLite cannot VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares the type converters that FailedMessageDao_Impl needs, so Room can check them
    // against the converters supplied when the database is built.
    _typeConvertersMap.put(FailedMessageDao.class, FailedMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below also returns an empty
    // list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FailedMessageDao failedMessageDao() {
    // Fast path without a lock once the DAO exists. Inside the lock the null check is repeated, so
    // two threads that race here still create only one DAO.
    if (_failedMessageDao != null) {
      return _failedMessageDao;
    } else {
      synchronized(this) {
        if(_failedMessageDao == null) {
          _failedMessageDao = new FailedMessageDao_Impl(this);
        }
        return _failedMessageDao;
      }
    }
  }
}
