/*
 * Keeps AssignedGroup rows keyed by hashId through Room using blocking calls. addAll inserts a
 * list in one transaction, replacing rows that conflict. deleteAll clears the table with a shared
 * statement, and replaceAll runs the interface default inside its own transaction. get looks up
 * one row by hashId, converting the UUID to text with UuidConverter both when binding and when
 * reading back.
 */
package net.wellenix.android.vsonline.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.UUID;

import net.wellenix.android.vsonline.data.room.converters.UuidConverter;
import net.wellenix.android.vsonline.data.room.model.AssignedGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignedGroupDao_Impl implements AssignedGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssignedGroup> __insertionAdapterOfAssignedGroup;

  private final UuidConverter __uuidConverter = new UuidConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssignedGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedGroup = new EntityInsertionAdapter<AssignedGroup>(__db) {
      @Override
      public String createQuery() {
        // The table has no separate id column, so rows are written by their field values and OR
        // REPLACE resolves any key conflict by overwriting.
        return "INSERT OR REPLACE INTO `AssignedGroup` (`hashId`,`groupId`,`groupComment`,`licenseNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedGroup value) {
        // hashId is converted to text before binding, and a null result is bound as NULL.
        final String _tmp;
        _tmp = __uuidConverter.to(value.getHashId());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getGroupId());
        if (value.getGroupComment() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getGroupComment());
        }
        if (value.getLicenseNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLicenseNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM 'AssignedGroup'";
        return _query;
      }
    };
  }

  @Override
  public void addAll(final List<AssignedGroup> assignedGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All groups in the list go in under one transaction, so a failure on any element keeps none
      // of them.
      __insertionAdapterOfAssignedGroup.insert(assignedGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<AssignedGroup> assignedGroups) {
    __db.beginTransaction();
    try {
      // The default body commits only if it returns normally, so its steps land together or not at
      // all.
      AssignedGroupDao.DefaultImpls.replaceAll(AssignedGroupDao_Impl.this, assignedGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so it
    // can be reused by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AssignedGroup get(final UUID hashId) {
    final String _sql = "SELECT * FROM 'AssignedGroup' WHERE hashId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // When the converter yields null, the parameter is bound as NULL. Since "= NULL" is never true
    // in SQL, no row matches and get returns null.
    _tmp = __uuidConverter.to(hashId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column lookup throws if SELECT * no longer returns that column.
      final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupComment = CursorUtil.getColumnIndexOrThrow(_cursor, "groupComment");
      final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
      final AssignedGroup _result;
      // Only the first matching row is mapped; an unknown hashId yields null.
      if(_cursor.moveToFirst()) {
        final UUID _tmpHashId;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHashId);
        _tmpHashId = __uuidConverter.from(_tmp_1);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final String _tmpGroupComment;
        _tmpGroupComment = _cursor.getString(_cursorIndexOfGroupComment);
        final String _tmpLicenseNumber;
        _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
        _result = new AssignedGroup(_tmpHashId,_tmpGroupId,_tmpGroupComment,_tmpLicenseNumber);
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
