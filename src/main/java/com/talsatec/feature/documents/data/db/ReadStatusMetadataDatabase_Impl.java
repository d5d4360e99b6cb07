/*
 * Room database holding the ReadStatusMetadata table at schema version 1. createOpenHelper gives a
 * RoomOpenHelper delegate the work of creating, dropping, validating and opening the schema, then
 * builds the SQLite helper from the configured factory. onOpen stores the opened database and
 * starts the invalidation tracker, which watches this single table so DAO observers re-query after
 * writes. The DAO is built lazily and shared by all callers.
 */
package com.talsatec.feature.documents.data.db;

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
public final class ReadStatusMetadataDatabase_Impl extends ReadStatusMetadataDatabase {
  // Volatile so the unlocked fast path in readStatusMetadataDao sees a fully built DAO.
  private volatile ReadStatusMetadataDao _readStatusMetadataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 1 with the version stored in the file to decide whether to
    // create, migrate or drop.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is a non-null INTEGER primary key, matching the column that onValidateSchema checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadStatusMetadata` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash string passed to RoomOpenHelper below, so later opens can compare
        // against it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '821a1c61b069b20b606bce6678275e27')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ReadStatusMetadata`");
        // Reads the callback list into a local before looping; null means no callbacks were
        // registered.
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
        // The database is stored before the tracker starts and before callbacks run, so both see
        // it already assigned.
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
        // Drops full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsReadStatusMetadata = new HashMap<String, TableInfo.Column>(1);
        // Expects id as a non-null INTEGER at primary-key position 1, with no default value.
        _columnsReadStatusMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadStatusMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadStatusMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadStatusMetadata = new TableInfo("ReadStatusMetadata", _columnsReadStatusMetadata, _foreignKeysReadStatusMetadata, _indicesReadStatusMetadata);
        final TableInfo _existingReadStatusMetadata = TableInfo.read(db, "ReadStatusMetadata");
        // Any difference in columns, foreign keys or indices fails validation; the message shows
        // the expected and found table info.
        if (!_infoReadStatusMetadata.equals(_existingReadStatusMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadStatusMetadata(com.talsatec.feature.documents.data.db.ReadStatusMetadata).\n"
                  + " Expected:\n" + _infoReadStatusMetadata + "\n"
                  + " Found:\n" + _existingReadStatusMetadata);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "821a1c61b069b20b606bce6678275e27", "e7e3c4945f3d20054d66ae5b6e56ab47");
    // The file name comes from config.name, and the callback above handles create, upgrade and
    // open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReadStatusMetadata");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread because it deletes, checkpoints and vacuums synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ReadStatusMetadata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: a full WAL checkpoint, then VACUUM only when no
      // transaction is still open, since VACUUM cannot run inside one.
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
    // Maps the DAO to its converter list, which is empty.
    _typeConvertersMap.put(ReadStatusMetadataDao.class, ReadStatusMetadataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public ReadStatusMetadataDao readStatusMetadataDao() {
    // Double-checked: the first caller builds the DAO under this database's monitor, and later
    // calls return the cached one without locking.
    if (_readStatusMetadataDao != null) {
      return _readStatusMetadataDao;
    } else {
      synchronized(this) {
        if(_readStatusMetadataDao == null) {
          _readStatusMetadataDao = new ReadStatusMetadataDao_Impl(this);
        }
        return _readStatusMetadataDao;
      }
    }
  }
}
