/*
 * Implements TagDao over a Room database and its Tag table. Writes go through a reusable
 * insert-or-replace adapter or a shared DELETE statement, each inside a database transaction.
 * Reads turn every row into a Tag, sorted by name. Every method is synchronous and blocks the
 * calling thread.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.wellenix.android.vsonline.data.room.model.Tag;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  // Database that every method opens transactions and queries on; the adapter and delete statement
  // below are bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTagsSync;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Reused for each insert; bind fills the two placeholders in column order, id first, then
    // name.
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key or unique constraint overwrite the stored
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Tag` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // One compiled DELETE shared across calls; acquire hands it out and release returns it for
    // reuse.
    this.__preparedStmtOfDeleteTagsSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM 'Tag'";
        return _query;
      }
    };
  }

  @Override
  public void addTagsSync(final Collection<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    // The whole collection goes in one transaction: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceTagsSync(final Collection<Tag> tags) {
    __db.beginTransaction();
    try {
      // Runs the interface's default replace logic inside this transaction, so all statements it
      // issues commit or roll back together.
      TagDao.DefaultImpls.replaceTagsSync(TagDao_Impl.this, tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTagsSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagsSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteTagsSync.release(_stmt);
    }
  }

  @Override
  public List<Tag> getTagsSync() {
    // Rows come back in ascending name order, and SQLite sorts NULL names first.
    final String _sql = "SELECT * FROM 'Tag' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Tag _item = new Tag(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to its pool even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
