/*
 * Room database for search history that holds one table, search_history_entries, at schema version
 * 1. createOpenHelper builds a RoomOpenHelper whose delegate creates the table, drops it for
 * destructive migration, and checks the stored schema against the expected one before use. After
 * the database opens, the delegate sets mDatabase and starts the invalidation tracker, which
 * watches this table for the DAO's Flowable queries. The DAO is created lazily and shared by all
 * callers.
 */
package com.talsatec.feature.search.data.db;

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
public final class SearchHistoryEntryDatabase_Impl extends SearchHistoryEntryDatabase {
  private volatile SearchHistoryEntryDao _searchHistoryEntryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The primary key pairs domain with query, which is what the DAO's REPLACE, upsert, update
        // and delete statements rely on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_entries` (`domain` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `query` TEXT NOT NULL, PRIMARY KEY(`domain`, `query`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8280622e7c1a71fb432a38055d80419')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `search_history_entries`");
        // After the table is dropped, each registered callback gets onDestructiveMigration; a null
        // callback list is skipped.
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
        // mDatabase and the invalidation tracker are set up before user callbacks run, so those
        // callbacks already see a usable database.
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
        // Clears FTS sync triggers before migrating; this database defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryEntry = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the column's position in the primary key: domain 1, query 2, and
        // timestamp 0 because it is not part of the key.
        _columnsSearchHistoryEntry.put("domain", new TableInfo.Column("domain", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntry.put("query", new TableInfo.Column("query", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryEntry = new TableInfo("search_history_entries", _columnsSearchHistoryEntry, _foreignKeysSearchHistoryEntry, _indicesSearchHistoryEntry);
        final TableInfo _existingSearchHistoryEntry = TableInfo.read(db, "search_history_entries");
        // Any difference in columns, types, nullability, key order, foreign keys or indices fails
        // validation, and the message lists both expected and found table descriptions.
        if (!_infoSearchHistoryEntry.equals(_existingSearchHistoryEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_entries(com.talsatec.feature.search.data.db.model.SearchHistoryEntry).\n"
                  + " Expected:\n" + _infoSearchHistoryEntry + "\n"
                  + " Found:\n" + _existingSearchHistoryEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e8280622e7c1a71fb432a38055d80419", "419bdeddbf635e1773d5294f4146ff93");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables are involved, so only search_history_entries is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history_entries");
  }

  @Override
  public void clearAllTables() {
    // This blocks on disk work and so refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history_entries`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete, a full WAL checkpoint is forced and VACUUM runs only when no outer
      // transaction is still open, since SQLite cannot VACUUM inside one.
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
    _typeConvertersMap.put(SearchHistoryEntryDao.class, SearchHistoryEntryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so both methods return empty, mutable
    // collections.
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
  public SearchHistoryEntryDao searchHistoryEntryDao() {
    // Double-checked creation: the volatile read skips the lock once set, and the lock on this
    // database makes the DAO a single shared instance.
    if (_searchHistoryEntryDao != null) {
      return _searchHistoryEntryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryEntryDao == null) {
          _searchHistoryEntryDao = new SearchHistoryEntryDao_Impl(this);
        }
        return _searchHistoryEntryDao;
      }
    }
  }
}
