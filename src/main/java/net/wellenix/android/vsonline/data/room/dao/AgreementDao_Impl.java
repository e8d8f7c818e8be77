/*
 * Implements the Agreement data access for Room as suspending operations. Most methods wrap their
 * SQL in a Callable run by CoroutinesRoom.execute; writes open an explicit transaction, reads do
 * not. Insert, update and delete reuse statements built once in the constructor, with hashId
 * stored as text through UuidConverter. Upsert instead runs the interface default inside
 * withTransaction, so the DAO calls it makes share one transaction. Each query takes a pooled
 * RoomSQLiteQuery and releases it in finally, after the cursor is closed.
 */
package net.wellenix.android.vsonline.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.room.converters.UuidConverter;
import net.wellenix.android.vsonline.data.room.model.Agreement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgreementDao_Impl implements AgreementDao {
  // Every statement, query and transaction below goes through this database instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Agreement> __insertionAdapterOfAgreement;

  // Shared by both write adapters and the scanId lookup, so hashId is written and read back in the
  // same text form.
  private final UuidConverter __uuidConverter = new UuidConverter();

  private final EntityDeletionOrUpdateAdapter<Agreement> __updateAdapterOfAgreement;

  // Compiled once and reused: each delete acquires it, binds the id and releases it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAgreement;

  public AgreementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgreement = new EntityInsertionAdapter<Agreement>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0, so a new Agreement with id 0 does
        // not target a row with key 0. Because of OR REPLACE, a nonzero id that already exists
        // overwrites that row.
        return "INSERT OR REPLACE INTO `Agreements` (`id`,`scanId`,`hashId`,`text`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Agreement value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getScanId());
        final String _tmp;
        // If the converter returns null, the third parameter is bound as NULL instead of a string.
        _tmp = __uuidConverter.to(value.getHashId());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getText());
        }
      }
    };
    this.__updateAdapterOfAgreement = new EntityDeletionOrUpdateAdapter<Agreement>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on its current id at parameter 5, and the id column is rewritten with
        // that same value. On a constraint conflict, OR ABORT stops the statement.
        return "UPDATE OR ABORT `Agreements` SET `id` = ?,`scanId` = ?,`hashId` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Agreement value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getScanId());
        final String _tmp;
        _tmp = __uuidConverter.to(value.getHashId());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getText());
        }
        // The fifth placeholder is the WHERE id, so an Agreement whose id is not in the table
        // updates nothing.
        statement.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAgreement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM 'Agreements' WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAgreement(final Agreement agreement,
      Continuation<? super Long> continuation) {
    // true tells Room this block runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted or replaced row, which becomes the coroutine's
          // result.
          final Long _result = __insertionAdapterOfAgreement.insertAndReturnId(agreement);
          // If the insert throws, this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAgreement(final Agreement agreement,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here, so a missing id is
          // not reported as an error.
          __updateAdapterOfAgreement.handle(agreement);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public Object upsertAgreement(final Agreement agreement,
      Continuation<? super Unit> continuation) {
    // withTransaction opens one transaction around the interface default body. Whatever that body
    // does through this DAO commits or rolls back as a whole.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AgreementDao.DefaultImpls.upsertAgreement(AgreementDao_Impl.this, agreement, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAgreement(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after it ends, so the
        // pooled statement is not reused while still executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAgreement.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // Deleting an id that is not in the table changes zero rows and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAgreement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object nextAgreementId(Continuation<? super Long> continuation) {
    // max(id) is NULL on an empty table and ifnull turns it into 0, so the result is 1. With ids 3
    // and 7 present, it returns 8.
    final String _sql = "SELECT ifnull(max(id), 0) + 1 _id FROM 'Agreements'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query always yields one row, so the NULL and empty branches exist only
          // for the generic cursor shape.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAgreementByScanId(final long scanId,
      Continuation<? super Agreement> continuation) {
    // If several agreements share a scanId, only the first row the cursor returns is mapped. If
    // none match, the result is null.
    final String _sql = "SELECT * FROM 'Agreements' WHERE scanId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scanId);
    return CoroutinesRoom.execute(__db, false, new Callable<Agreement>() {
      @Override
      public Agreement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is absent, because SELECT * is expected to
          // return every Agreement column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scanId");
          final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final Agreement _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpScanId;
            _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            final UUID _tmpHashId;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHashId);
            _tmpHashId = __uuidConverter.from(_tmp);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result = new Agreement(_tmpId,_tmpScanId,_tmpHashId,_tmpText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object checkAgreementExists(final long id, Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT count(*) > 0 FROM 'Agreements' WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
