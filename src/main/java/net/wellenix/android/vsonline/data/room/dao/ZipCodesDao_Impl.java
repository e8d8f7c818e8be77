/*
 * Implements ZipCodesDao over a Room database and its ZipCode table, whose rows hold a code and a
 * country. Inserts go through a reusable insert-or-replace adapter, and clearing uses a shared
 * DELETE statement. Each write runs inside a database transaction so that a failure rolls the
 * whole write back. Reads map every row to a ZipCode. Each method blocks the calling thread.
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

import net.wellenix.android.vsonline.data.room.model.ZipCode;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZipCodesDao_Impl implements ZipCodesDao {
  private final RoomDatabase __db;

  // Reused for each batch insert; bind writes code to placeholder 1 and country to placeholder 2.
  private final EntityInsertionAdapter<ZipCode> __insertionAdapterOfZipCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteZipCodesSync;

  public ZipCodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZipCode = new EntityInsertionAdapter<ZipCode>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a key or unique constraint replaces the stored row instead of
        // aborting the batch.
        return "INSERT OR REPLACE INTO `ZipCode` (`code`,`country`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipCode value) {
        // Both columns may be null; each null is bound as SQL NULL, because bindString does not
        // accept null.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
      }
    };
    // A single compiled DELETE that removes every row, reused across calls through acquire and
    // release.
    this.__preparedStmtOfDeleteZipCodesSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM 'ZipCode'";
        return _query;
      }
    };
  }

  @Override
  public void addZipCodesSync(final Collection<ZipCode> zipCodes) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole collection, so a throw part-way leaves none of the new rows
    // stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfZipCode.insert(zipCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceZipCodes(final Collection<ZipCode> zipCodes) {
    __db.beginTransaction();
    try {
      // Delegates to the interface's default replace logic while this transaction is open, so
      // everything it writes commits only if it returns normally.
      ZipCodesDao.DefaultImpls.replaceZipCodes(ZipCodesDao_Impl.this, zipCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteZipCodesSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZipCodesSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally, after the transaction ends, so the shared statement is freed on both
      // success and failure.
      __preparedStmtOfDeleteZipCodesSync.release(_stmt);
    }
  }

  @Override
  public List<ZipCode> getZipCodesSync() {
    // There is no ORDER BY, so callers must not rely on the order of the rows.
    final String _sql = "SELECT * FROM 'ZipCode'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks the column, rather than reading a
      // wrong index.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final List<ZipCode> _result = new ArrayList<ZipCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpCode;
        // getString returns null for a NULL cell, so the ZipCode may hold a null code or country.
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final ZipCode _item = new ZipCode(_tmpCode,_tmpCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
