/*
 * Provides the Room data-access implementation for the `Group` table, turning `Group` objects into
 * bound SQL parameters and cursor rows back into `Group` objects. The constructor builds reusable
 * adapters: one insert that keeps existing rows, one that replaces them, one update keyed on `id`,
 * and one shared delete-all statement. Each write method wraps its work in a transaction on the
 * shared `__db`, committing only if no exception escapes. The two read methods run one-off
 * queries, map each column to a `Group`, and always close the cursor and release the query.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.wellenix.android.vsonline.data.room.model.Group;

@SuppressWarnings("unchecked")
public final class GroupDao_Impl implements GroupDao {
  /**
   * Database shared by every adapter and query here; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by `insertGroupSync`; a conflicting row is left as it is.
   */
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  /**
   * Used only by `addGroupsSync`; a conflicting row is overwritten.
   */
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup_1;

  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  /**
   * Reusable DELETE statement; each use must be paired with `release` after the transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupsSync;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose `id` already exists is kept unchanged and the new one is
        // dropped instead of raising a constraint error.
        return "INSERT OR IGNORE INTO `Group` (`id`,`name`,`color`,`isLocked`,`isShared`,`isDevHide`,`isActive`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group entity) {
        stmt.bindLong(1, entity.getId());
        // A null name is stored as SQL NULL; `getGroupsSync` later shows both NULL and empty names
        // as 'None'.
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getColor());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the read methods turn any non-zero value back into
        // true.
        _tmp = entity.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isShared() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isDevHide() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__insertionAdapterOfGroup_1 = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row with the same `id` is deleted and the new values take
        // its place, so a batch can refresh existing groups.
        return "INSERT OR REPLACE INTO `Group` (`id`,`name`,`color`,`isLocked`,`isShared`,`isDevHide`,`isActive`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getColor());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isShared() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isDevHide() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its `id` and `id` is set to that same value, so the key never
        // changes. A group with no stored row matches nothing and changes nothing.
        return "UPDATE OR IGNORE `Group` SET `id` = ?,`name` = ?,`color` = ?,`isLocked` = ?,`isShared` = ?,`isDevHide` = ?,`isActive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getColor());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isShared() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isDevHide() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // Parameter 8 feeds the WHERE clause, so the entity's own id picks the row to update.
        stmt.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteGroupsSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every group row is removed.
        final String _query = "DELETE FROM 'Group'";
        return _query;
      }
    };
  }

  @Override
  public long insertGroupSync(final Group group) {
    // Fails fast when called inside a suspending (coroutine) transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its id was already
      // taken.
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addGroupsSync(final Collection<Group> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection goes in one transaction, so a failure partway through rolls back
      // every group in the batch.
      __insertionAdapterOfGroup_1.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateGroupSync(final Group group) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns how many rows changed: 0 when the id was not found or the update was
      // ignored, otherwise 1.
      _total +=__updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceGroupsSync(final Collection<Group> groups) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body inside this transaction, so everything it writes commits
      // together or rolls back together.
      GroupDao.DefaultImpls.replaceGroupsSync(GroupDao_Impl.this, groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroupsSync() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in `finally` once the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupsSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupsSync.release(_stmt);
    }
  }

  @Override
  public Group getGroupByIdSync(final long id) {
    // `Group` is an SQL keyword, so the table name must be quoted; SQLite accepts the
    // single-quoted form as a table name here.
    final String _sql = "SELECT * FROM 'Group' WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
      final int _cursorIndexOfIsDevHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isDevHide");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final Group _result;
      // Only the first matching row is read. When no row has the id, the method returns null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final boolean _tmpIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp != 0;
        final boolean _tmpIsShared;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShared);
        _tmpIsShared = _tmp_1 != 0;
        final boolean _tmpIsDevHide;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDevHide);
        _tmpIsDevHide = _tmp_2 != 0;
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        _result = new Group(_tmpId,_tmpName,_tmpColor,_tmpIsLocked,_tmpIsShared,_tmpIsDevHide,_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Group> getGroupsSync() {
    // Empty or NULL names come back as 'None'. A fixed default row (id 0, color -13421773, name
    // 'None', isDevHide and isActive set) is added only when no stored row has id 0, and the
    // result is sorted by id. For example, stored ids 3 (name '') and 5 ('Work') give (0,'None'),
    // (3,'None'), (5,'Work'). If a row with id 0 already exists, it is returned in place of the
    // default.
    final String _sql = "\n"
            + "        SELECT src.* FROM (\n"
            + "            SELECT\n"
            + "                id 'id'\n"
            + "                , color 'color'\n"
            + "                , ifnull(nullif(name, ''), 'None') name\n"
            + "                , isLocked 'isLocked'\n"
            + "                , isShared 'isShared'\n"
            + "                , isDevHide 'isDevHide'\n"
            + "                , isActive 'isActive'\n"
            + "            FROM 'Group'\n"
            + "            UNION ALL\n"
            + "            SELECT 0, -13421773, 'None', 0, 0, 1, 1\n"
            + "            WHERE ((SELECT COUNT(*) FROM 'Group' WHERE id = 0) == 0)\n"
            + "        ) src ORDER BY src.id\n"
            + "    ";
    // The query takes no bind arguments, so zero parameters are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by their alias names, so renaming an alias in the SQL above breaks this
      // lookup at runtime.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
      final int _cursorIndexOfIsDevHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isDevHide");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // The cursor's row count sets the list's starting size. The list is never empty, because the
      // UNION always supplies an id 0 row.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp != 0;
        final boolean _tmpIsShared;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShared);
        _tmpIsShared = _tmp_1 != 0;
        final boolean _tmpIsDevHide;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDevHide);
        _tmpIsDevHide = _tmp_2 != 0;
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        _item = new Group(_tmpId,_tmpName,_tmpColor,_tmpIsLocked,_tmpIsShared,_tmpIsDevHide,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
