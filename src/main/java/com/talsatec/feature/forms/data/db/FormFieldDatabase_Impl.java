/*
 * Opens and checks the single-table SQLite database behind FormFieldDatabase through Room.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 1, and the helper factory from the configuration builds the actual connection.
 * The invalidation tracker watches the FormField table, clearAllTables empties it, and
 * formFieldDao lazily creates one shared DAO bound to this database. No automatic migrations or
 * migration specs are declared.
 */
package com.talsatec.feature.forms.data.db;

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
public final class FormFieldDatabase_Impl extends FormFieldDatabase {
  // Volatile so that a DAO published inside the synchronized block in formFieldDao is seen fully
  // built by threads that read it without locking.
  private volatile FormFieldDao _formFieldDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first string passed after the delegate must equal the hash that createAllTables writes
    // into room_master_table. RoomOpenHelper compares the stored value with it when the database
    // opens, so the two literals must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The six-column composite primary key allows one row per form, athlete, examiner, element
        // tag, parent tag and position in parent. Only value is outside the key, and every column
        // is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FormField` (`formId` INTEGER NOT NULL, `athleteId` INTEGER NOT NULL, `examinerId` INTEGER NOT NULL, `elementTag` TEXT NOT NULL, `parentTag` TEXT NOT NULL, `orderInParent` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`formId`, `athleteId`, `examinerId`, `elementTag`, `parentTag`, `orderInParent`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab90d887bf57f98124683f3377ca41f9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FormField`");
        // Reads the callback list into a local once and skips notification when none were
        // registered, which is the null case.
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
        // mDatabase is assigned first so that the tracker setup and the onOpen callbacks run
        // against this open connection.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected schema and compares it with what TableInfo.read finds on disk. The
        // fourth Column argument is the column's position in the primary key, with 0 meaning it is
        // not part of the key. Here formId is 1 and orderInParent is 6, matching the PRIMARY KEY
        // order in createAllTables, while value is 0.
        final HashMap<String, TableInfo.Column> _columnsFormField = new HashMap<String, TableInfo.Column>(7);
        _columnsFormField.put("formId", new TableInfo.Column("formId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormField.put("athleteId", new TableInfo.Column("athleteId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormField.put("examinerId", new TableInfo.Column("examinerId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormField.put("elementTag", new TableInfo.Column("elementTag", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormField.put("parentTag", new TableInfo.Column("parentTag", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormField.put("orderInParent", new TableInfo.Column("orderInParent", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormField.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormField = new TableInfo("FormField", _columnsFormField, _foreignKeysFormField, _indicesFormField);
        final TableInfo _existingFormField = TableInfo.read(db, "FormField");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation. The message lists both the expected and the found table so the
        // mismatch can be read off.
        if (!_infoFormField.equals(_existingFormField)) {
          return new RoomOpenHelper.ValidationResult(false, "FormField(com.talsatec.feature.forms.data.db.model.FormField).\n"
                  + " Expected:\n" + _infoFormField + "\n"
                  + " Found:\n" + _existingFormField);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab90d887bf57f98124683f3377ca41f9", "d84f91a855c5509f998f98bd75568c14");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, only writes to FormField raise invalidation notices.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FormField");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so a call from the main thread throws instead of
    // running.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FormField`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, a full WAL checkpoint pushes the deletions into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction. A call nested in another transaction therefore deletes the rows but
      // skips the shrink.
      super.endTransaction();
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
    _typeConvertersMap.put(FormFieldDao.class, FormFieldDao_Impl.getRequiredConverters());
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
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public FormFieldDao formFieldDao() {
    // Double-checked locking: the unlocked read returns the cached DAO on the fast path, and the
    // second null check under the lock stops two racing first calls from each building one.
    if (_formFieldDao != null) {
      return _formFieldDao;
    } else {
      synchronized(this) {
        if(_formFieldDao == null) {
          _formFieldDao = new FormFieldDao_Impl(this);
        }
        return _formFieldDao;
      }
    }
  }
}
