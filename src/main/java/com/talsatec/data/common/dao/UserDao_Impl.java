/*
 * Implements UserDao against the user table. Four write adapters are built once in the
 * constructor, each batch of writes runs in one transaction, and there is a single read method.
 * bindUser maps a User onto eleven statement positions, with bindNullableString choosing between
 * NULL and text for the optional columns, and getUser maps the first row back. DataTypeConverter
 * turns the organisations and privacyPolicies lists into text and back.
 */
package com.talsatec.data.common.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talsatec.data.common.model.Organisation;
import com.talsatec.data.common.model.PrivacyPolicy;
import com.talsatec.data.common.model.User;
import com.talsatec.data.common.utils.DataTypeConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Converts the organisations and privacyPolicies lists for binding and reading.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final EntityUpsertionAdapter<User> __upsertionAdapterOfUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: inserting a user whose id is already stored overwrites that row, so
        // repeated inserts of the same id keep a single row.
        return "INSERT OR REPLACE INTO `user` (`id`,`firstName`,`lastName`,`userId`,`username`,`intercomHMAC`,`intercomUserId`,`organisations`,`privacyPolicies`,`avatarURL`,`shortPhoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final User entity) {
        bindUser(statement, entity);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by id only; the other fields of the passed User play no part.
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final User entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven SET values are followed by the id again at position 12 for the WHERE clause; an
        // update for an id that is not stored changes nothing.
        return "UPDATE OR ABORT `user` SET `id` = ?,`firstName` = ?,`lastName` = ?,`userId` = ?,`username` = ?,`intercomHMAC` = ?,`intercomUserId` = ?,`organisations` = ?,`privacyPolicies` = ?,`avatarURL` = ?,`shortPhoneNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final User entity) {
        bindUser(statement, entity);
        statement.bindLong(12, entity.getId());
      }
    };
    // Upsert inserts first and, when the id already exists, runs the update below instead, keeping
    // the row rather than deleting and reinserting it.
    this.__upsertionAdapterOfUser = new EntityUpsertionAdapter<User>(new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `user` (`id`,`firstName`,`lastName`,`userId`,`username`,`intercomHMAC`,`intercomUserId`,`organisations`,`privacyPolicies`,`avatarURL`,`shortPhoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final User entity) {
        bindUser(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `user` SET `id` = ?,`firstName` = ?,`lastName` = ?,`userId` = ?,`username` = ?,`intercomHMAC` = ?,`intercomUserId` = ?,`organisations` = ?,`privacyPolicies` = ?,`avatarURL` = ?,`shortPhoneNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final User entity) {
        bindUser(statement, entity);
        statement.bindLong(12, entity.getId());
      }
    });
  }

  private void bindUser(@NonNull final SupportSQLiteStatement statement, final User entity) {
    // Positions follow the column list of the insert statements. firstName, lastName and the
    // converted organisations use bindString directly, matching their NOT NULL columns; the
    // remaining text values may be null.
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getFirstName());
    statement.bindString(3, entity.getLastName());
    statement.bindLong(4, entity.getUserId());
    bindNullableString(statement, 5, entity.getUsername());
    bindNullableString(statement, 6, entity.getIntercomHMAC());
    bindNullableString(statement, 7, entity.getIntercomUserId());
    statement.bindString(8, __dataTypeConverter.fromOrganisationList(entity.getOrganisations()));
    // The converter's output for privacyPolicies goes through bindNullableString, so if it yields
    // null the column is stored as NULL.
    bindNullableString(statement, 9, __dataTypeConverter.fromPrivacyPolicyList(entity.getPrivacyPolicies()));
    bindNullableString(statement, 10, entity.getAvatarURL());
    bindNullableString(statement, 11, entity.getShortPhoneNumber());
  }

  private static void bindNullableString(final SupportSQLiteStatement statement, final int index,
      final String value) {
    // bindString on a SQLite statement does not accept null, so NULL has to be bound explicitly.
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(final User... obj) {
    // Throws when called inside a suspending Room transaction; otherwise the whole batch commits
    // together or rolls back on the first failure.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is discarded, so a caller cannot tell whether
      // any row matched.
      __updateAdapterOfUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final User... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfUser.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUser() {
    // There is no WHERE or LIMIT: only the first row returned is mapped, and an empty table yields
    // null. When there are several rows, SQLite decides which comes first.
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name, before the cursor moves.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfIntercomHMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "intercomHMAC");
      final int _cursorIndexOfIntercomUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "intercomUserId");
      final int _cursorIndexOfOrganisations = CursorUtil.getColumnIndexOrThrow(_cursor, "organisations");
      final int _cursorIndexOfPrivacyPolicies = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicies");
      final int _cursorIndexOfAvatarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarURL");
      final int _cursorIndexOfShortPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shortPhoneNumber");
      final User _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUsername;
        // Each nullable text column is checked with isNull first and gives null for a NULL value.
        _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
        final String _tmpIntercomHMAC;
        _tmpIntercomHMAC = _cursor.isNull(_cursorIndexOfIntercomHMAC) ? null : _cursor.getString(_cursorIndexOfIntercomHMAC);
        final String _tmpIntercomUserId;
        _tmpIntercomUserId = _cursor.isNull(_cursorIndexOfIntercomUserId) ? null : _cursor.getString(_cursorIndexOfIntercomUserId);
        final List<Organisation> _tmpOrganisations;
        // organisations is NOT NULL text and goes straight to the converter to rebuild the list.
        _tmpOrganisations = __dataTypeConverter.toOrganisationList(_cursor.getString(_cursorIndexOfOrganisations));
        final List<PrivacyPolicy> _tmpPrivacyPolicies;
        final String _tmp;
        // privacyPolicies may be NULL; the possibly null text is handed to the converter, and its
        // result becomes the field.
        _tmp = _cursor.isNull(_cursorIndexOfPrivacyPolicies) ? null : _cursor.getString(_cursorIndexOfPrivacyPolicies);
        _tmpPrivacyPolicies = __dataTypeConverter.toPrivacyPolicyList(_tmp);
        final String _tmpAvatarURL;
        _tmpAvatarURL = _cursor.isNull(_cursorIndexOfAvatarURL) ? null : _cursor.getString(_cursorIndexOfAvatarURL);
        final String _tmpShortPhoneNumber;
        _tmpShortPhoneNumber = _cursor.isNull(_cursorIndexOfShortPhoneNumber) ? null : _cursor.getString(_cursorIndexOfShortPhoneNumber);
        // The constructor argument order matches the column order bound in bindUser.
        _result = new User(_tmpId,_tmpFirstName,_tmpLastName,_tmpUserId,_tmpUsername,_tmpIntercomHMAC,_tmpIntercomUserId,_tmpOrganisations,_tmpPrivacyPolicies,_tmpAvatarURL,_tmpShortPhoneNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, on both the normal and the failing
      // path.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: this DAO needs no converter supplied from outside.
    return Collections.emptyList();
  }
}
