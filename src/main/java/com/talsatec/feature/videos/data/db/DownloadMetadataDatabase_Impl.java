/*
 * Opens and maintains the SQLite database that stores one DownloadMetadata row per downloaded
 * video, at schema version 2. createOpenHelper gives RoomOpenHelper a delegate that creates,
 * drops, validates and opens that schema, then passes the resulting callback to the helper factory
 * in the configuration. onOpen keeps the open connection and starts the invalidation tracker,
 * which watches only the DownloadMetadata table, so observers of that table learn about writes.
 * clearAllTables empties the table and compacts the file. downloadMetadataDao lazily builds one
 * DAO and shares it for the life of this database instance.
 */
package com.talsatec.feature.videos.data.db;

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
public final class DownloadMetadataDatabase_Impl extends DownloadMetadataDatabase {
  // Volatile so that the unlocked first check in downloadMetadataDao sees a DAO fully published by
  // another thread. It stays null until the DAO is first requested.
  private volatile DownloadMetadataDao _downloadMetadataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's argument is schema version 2. RoomOpenHelper compares it with the version
    // stored on disk to decide whether to create the schema, migrate it, or drop and recreate it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only videoCategoryId, videoCategoryName and description may be null, and id alone is the
        // primary key. These flags must match the expected columns in onValidateSchema, or every
        // open reports a schema mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadMetadata` (`id` INTEGER NOT NULL, `downloadId` INTEGER NOT NULL, `duration` TEXT NOT NULL, `title` TEXT NOT NULL, `uploadedBy` TEXT NOT NULL, `uploadDate` TEXT NOT NULL, `videoCategoryId` INTEGER, `videoCategoryName` TEXT, `description` TEXT, `downloadStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper checks on later opens. It must stay equal
        // to the first hash argument passed to the RoomOpenHelper constructor below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1eb455e8bdc5f9113241c890aeac76d8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DownloadMetadata`");
        // Reads mCallbacks into a local once, so the loop works on a single list. A null value
        // means no callbacks were registered, and the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Lets registered callbacks react to existing rows being discarded when the tables are
            // dropped.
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
        // The connection and the invalidation tracker are set up before the user onOpen callbacks
        // run, so any query those callbacks issue finds both ready.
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
        // Removes any FTS sync triggers before migrations run, so they do not interfere with table
        // changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected definition of DownloadMetadata. Each Column gives its type, its not-null flag
        // and its primary-key position, which is 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsDownloadMetadata = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloadMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("uploadedBy", new TableInfo.Column("uploadedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("videoCategoryId", new TableInfo.Column("videoCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("videoCategoryName", new TableInfo.Column("videoCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadMetadata = new HashSet<TableInfo.ForeignKey>(0);
        // The sets of foreign keys and indices are empty, so any foreign key or index found on
        // disk also makes the comparison below fail.
        final HashSet<TableInfo.Index> _indicesDownloadMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadMetadata = new TableInfo("DownloadMetadata", _columnsDownloadMetadata, _foreignKeysDownloadMetadata, _indicesDownloadMetadata);
        // TableInfo.read loads the live table definition from the open database. equals then
        // compares columns, foreign keys and indices with the expected ones.
        final TableInfo _existingDownloadMetadata = TableInfo.read(db, "DownloadMetadata");
        if (!_infoDownloadMetadata.equals(_existingDownloadMetadata)) {
          // A failed result carries both definitions as text, so the differing column can be found
          // from the message.
          return new RoomOpenHelper.ValidationResult(false, "DownloadMetadata(com.talsatec.feature.videos.data.db.model.DownloadMetadata).\n"
                  + " Expected:\n" + _infoDownloadMetadata + "\n"
                  + " Found:\n" + _existingDownloadMetadata);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1eb455e8bdc5f9113241c890aeac76d8", "a039e5638c5843b034098a253815dab1");
    // Puts the database name and the Room callback into the helper configuration. The factory
    // supplied in config decides which SQLiteOpenHelper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DownloadMetadata is tracked. The shadow-table and view maps are empty because the
    // schema has no FTS tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadMetadata");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloadMetadata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs a full WAL checkpoint after the transaction ends, so the deleted pages reach the main
      // database file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while a caller still holds
      // an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO's converter list, which DownloadMetadataDao_Impl supplies.
    _typeConvertersMap.put(DownloadMetadataDao.class, DownloadMetadataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // The set is empty because this database declares no auto-migration specs. getAutoMigrations
    // likewise returns an empty list.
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
  public DownloadMetadataDao downloadMetadataDao() {
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // check repeated under the lock ensures only one DAO is ever built.
    if (_downloadMetadataDao != null) {
      return _downloadMetadataDao;
    } else {
      synchronized(this) {
        if(_downloadMetadataDao == null) {
          _downloadMetadataDao = new DownloadMetadataDao_Impl(this);
        }
        return _downloadMetadataDao;
      }
    }
  }
}
