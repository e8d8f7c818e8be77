/*
 * Reads and writes Profile rows through Room, keyed on profileGuid. Full-row insert and update go
 * through two adapters that share one binder. Delete, a group-only update and a single-row lookup
 * use parameterised statements. Every write runs in its own transaction on the RoomDatabase passed
 * to the constructor. Shared statements are acquired, bound, executed and then released in a
 * finally block so the cached statement can be reused. Dates travel as nullable longs and the UUID
 * key as text through the two converter fields, which get reuses on the way back.
 */
package net.wellenix.android.vsonline.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.UUID;

import net.wellenix.android.vsonline.data.room.converters.NullableDateConverter;
import net.wellenix.android.vsonline.data.room.converters.UuidConverter;
import net.wellenix.android.vsonline.data.room.model.Profile;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase __db;

  // Writes a whole Profile with INSERT OR REPLACE, so inserting a profileGuid that already exists
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // Rewrites every column of the row whose profileGuid matches; OR ABORT makes a constraint
  // violation abort the statement instead of skipping it.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  private final UuidConverter __uuidConverter = new UuidConverter();

  private final NullableDateConverter __nullableDateConverter = new NullableDateConverter();

  // Statements built once per DAO and handed out by acquire; each must go back through release
  // before the same object can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Profile` (`profileGuid`,`scanTimestamp`,`lastScanTimestamp`,`lastVisit`,`totalScans`,`groupId`,`groupComment`,`tags`,`phone`,`email`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        __bindProfile(stmt, value);
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Profile` SET `profileGuid` = ?,`scanTimestamp` = ?,`lastScanTimestamp` = ?,`lastVisit` = ?,`totalScans` = ?,`groupId` = ?,`groupComment` = ?,`tags` = ?,`phone` = ?,`email` = ?,`comment` = ? WHERE `profileGuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        __bindProfile(stmt, value);
        // Slots 1 to 11 come from the shared binder, and slot 12 binds the key again for the WHERE
        // clause, so the row is found by its profileGuid.
        stmt.bindString(12, __uuidConverter.to(value.getProfileGuid()));
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Profile WHERE profileGuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Profile SET groupId = ?, groupComment = ? WHERE profileGuid = ?";
        return _query;
      }
    };
  }

  // Binds the eleven entity columns in the order they are listed in both the insert and the update
  // strings, so the positions must stay in step with those strings. For example, slot 5 is
  // totalScans and slot 6 is groupId.
  private void __bindProfile(SupportSQLiteStatement stmt, Profile value) {
    stmt.bindString(1, __uuidConverter.to(value.getProfileGuid()));
    // The three dates go through the nullable helper, so a missing Date is stored as NULL rather
    // than as a number.
    __bindNullableLong(stmt, 2, __nullableDateConverter.dateToTimestamp(value.getScanTimestamp()));
    __bindNullableLong(stmt, 3, __nullableDateConverter.dateToTimestamp(value.getLastScanTimestamp()));
    __bindNullableLong(stmt, 4, __nullableDateConverter.dateToTimestamp(value.getLastVisit()));
    stmt.bindLong(5, value.getTotalScans());
    stmt.bindLong(6, value.getGroupId());
    stmt.bindString(7, value.getGroupComment());
    stmt.bindString(8, value.getTags());
    stmt.bindString(9, value.getPhone());
    stmt.bindString(10, value.getEmail());
    stmt.bindString(11, value.getComment());
  }

  // Binds SQL NULL for a null Long instead of unboxing it, which would throw NullPointerException.
  private static void __bindNullableLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void insert(final Profile profile) {
    // Throws if the caller is inside a suspending Room transaction, because this blocking write
    // cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      // endTransaction commits only when the transaction was marked successful; if insert throws,
      // the finally block ends the transaction without that mark and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by profileGuid; if no row has that key, nothing changes and no error is raised.
      __updateAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null uuid binds NULL, and profileGuid = NULL never matches, so nothing is deleted.
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final UUID guid, final long groupId, final String groupComment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    _stmt.bindLong(1, groupId);
    if (groupComment == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, groupComment);
    }
    _stmt.bindString(3, __uuidConverter.to(guid));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Profile get(final String uuid) {
    final String _sql = "SELECT * FROM Profile WHERE profileGuid = ?";
    // Takes a pooled query sized for one argument; the release in the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, and the lookup throws if a column is missing,
      // so SELECT * column order does not matter.
      final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profileGuid");
      final int _cursorIndexOfScanTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scanTimestamp");
      final int _cursorIndexOfLastScanTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScanTimestamp");
      final int _cursorIndexOfLastVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisit");
      final int _cursorIndexOfTotalScans = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScans");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupComment = CursorUtil.getColumnIndexOrThrow(_cursor, "groupComment");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final Profile _result;
      // Only the first row is read; an empty result returns null.
      if (_cursor.moveToFirst()) {
        final UUID _tmpProfileGuid = __uuidConverter.from(_cursor.getString(_cursorIndexOfProfileGuid));
        // A NULL column reaches the converter as null, instead of being read with getLong, which
        // would give 0 rather than a missing date.
        final Date _tmpScanTimestamp = __nullableDateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfScanTimestamp) ? null : _cursor.getLong(_cursorIndexOfScanTimestamp));
        final Date _tmpLastScanTimestamp = __nullableDateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfLastScanTimestamp) ? null : _cursor.getLong(_cursorIndexOfLastScanTimestamp));
        final Date _tmpLastVisit = __nullableDateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfLastVisit) ? null : _cursor.getLong(_cursorIndexOfLastVisit));
        final long _tmpTotalScans = _cursor.getLong(_cursorIndexOfTotalScans);
        final long _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final String _tmpGroupComment = _cursor.getString(_cursorIndexOfGroupComment);
        final String _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result = new Profile(_tmpProfileGuid,_tmpScanTimestamp,_tmpLastScanTimestamp,_tmpLastVisit,_tmpTotalScans,_tmpGroupId,_tmpGroupComment,_tmpTags,_tmpPhone,_tmpEmail,_tmpComment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
