/*
 * Defines the SQLite schema for one FormMetadata table and connects it to Room's open, migration
 * and invalidation handling. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops and validates the table and passes lifecycle events on to registered callbacks. The
 * configured factory then wraps that delegate into the SupportSQLiteOpenHelper that Room uses for
 * all access. createInvalidationTracker watches the same table so observers learn of writes.
 * formMetadataDao lazily builds one DAO that all callers of this database instance share, and
 * clearAllTables empties the table off the main thread and then compacts the file.
 */
package com.talsatec.feature.forms.data.db;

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
public final class FormMetadataDatabase_Impl extends FormMetadataDatabase {
  // Holds the single DAO once it is built; volatile, so a thread that skips the lock in
  // formMetadataDao still sees a fully constructed instance.
  private volatile FormMetadataDao _formMetadataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 1; the first hash passed after it equals the
    // identity hash that createAllTables stores, and RoomOpenHelper checks the stored value
    // against it when a file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Rows are keyed by the triple formId, athleteId, examinerId, so each form, athlete and
        // examiner combination holds one version and one last-write value; inserting (7, 3, 9)
        // twice targets the same key. Every column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormMetadata` (`formId` INTEGER NOT NULL, `athleteId` INTEGER NOT NULL, `examinerId` INTEGER NOT NULL, `formVersion` INTEGER NOT NULL, `formFieldsLastWrite` INTEGER NOT NULL, PRIMARY KEY(`formId`, `athleteId`, `examinerId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves a single hash row even when the master table already exists in
        // the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f8d516a812a33f692f80a240a420f85')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // After the table is dropped, each registered callback is told through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `FormMetadata`");
        // mCallbacks may be null, so each callback loop in this delegate checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // This only forwards the event to callbacks; it creates no tables itself.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up on this connection before
        // callbacks run, so a callback that queries already uses a prepared database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after a migration, since this schema declares no FTS tables.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Describes the expected table; the fourth Column argument is the primary-key position, 1
        // to 3 for formId, athleteId and examinerId, and 0 for the two plain columns.
        final HashMap<String, TableInfo.Column> _columnsFormMetadata = new HashMap<String, TableInfo.Column>(5);
        _columnsFormMetadata.put("formId", new TableInfo.Column("formId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormMetadata.put("athleteId", new TableInfo.Column("athleteId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormMetadata.put("examinerId", new TableInfo.Column("examinerId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormMetadata.put("formVersion", new TableInfo.Column("formVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormMetadata.put("formFieldsLastWrite", new TableInfo.Column("formFieldsLastWrite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormMetadata = new TableInfo("FormMetadata", _columnsFormMetadata, _foreignKeysFormMetadata, _indicesFormMetadata);
        // TableInfo.read inspects the actual file; any difference in columns, types, nullability,
        // key positions, foreign keys or indices fails validation, and the message shows both the
        // expected and the found form.
        final TableInfo _existingFormMetadata = TableInfo.read(db, "FormMetadata");
        if (!_infoFormMetadata.equals(_existingFormMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "FormMetadata(com.talsatec.feature.forms.data.db.model.FormMetadata).\n"
                  + " Expected:\n" + _infoFormMetadata + "\n"
                  + " Found:\n" + _existingFormMetadata);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f8d516a812a33f692f80a240a420f85", "c46baeb129d122efc5ba0defc31b7b20");
    // Opens the file named by config.name with the callback above; the factory in config chooses
    // the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only FormMetadata is tracked for
    // change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FormMetadata");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful is never reached, so endTransaction in finally
      // rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FormMetadata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run even when the delete failed; VACUUM cannot run
      // inside a transaction, so it is skipped while the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters that FormMetadataDao_Impl needs, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(FormMetadataDao.class, FormMetadataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list below are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public FormMetadataDao formMetadataDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // synchronized(this) makes two racing threads end up sharing one FormMetadataDao_Impl.
    if (_formMetadataDao != null) {
      return _formMetadataDao;
    } else {
      synchronized(this) {
        if(_formMetadataDao == null) {
          _formMetadataDao = new FormMetadataDao_Impl(this);
        }
        return _formMetadataDao;
      }
    }
  }
}
