/*
 * Implements AccountDao on Room for the accounts table, whose rows hold a login, a password and an
 * active flag. Insert and update each run through CoroutinesRoom.execute inside their own
 * transaction. upsertAccount wraps the interface's default logic in withTransaction, so whatever
 * DAO calls that logic makes commit or roll back together. Reads map only the first cursor row
 * through __readAccount and yield null when nothing matches. activeAccountFlow re-runs its query
 * each time the accounts table is invalidated.
 */
package net.wellenix.android.vsonline.data.accounts.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // With OR FAIL, a constraint conflict aborts the statement with an exception. The
        // surrounding transaction in insertAccount is then never marked successful and rolls back.
        return "INSERT OR FAIL INTO `accounts` (`login`,`password`,`is_active`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindString(1, value.getLogin());
        stmt.bindString(2, value.getPassword());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. __readAccount reads any
        // non-zero value back as true.
        stmt.bindLong(3, value.isActive() ? 1 : 0);
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR FAIL `accounts` SET `login` = ?,`password` = ?,`is_active` = ? WHERE `login` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindString(1, value.getLogin());
        stmt.bindString(2, value.getPassword());
        stmt.bindLong(3, value.isActive() ? 1 : 0);
        // The login is bound both as the new value and as the WHERE key. An update therefore only
        // matches the row with the same login and cannot rename it. An account with an unknown
        // login changes nothing and yields 0.
        stmt.bindString(4, value.getLogin());
      }
    };
  }

  @Override
  public Object insertAccount(final Account account, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row. If the insert fails, the exception skips
          // setTransactionSuccessful and the finally block rolls back.
          final Long _result = __insertionAdapterOfAccount.insertAndReturnId(account);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAccount(final Account account, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns how many rows the UPDATE changed: 1 when the login exists, 0 when it
          // does not.
          _total += __updateAdapterOfAccount.handle(account);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAccount(final Account account, final Continuation<? super Boolean> continuation) {
    // withTransaction keeps the default implementation's insert and update calls on one
    // transaction. Without it, another writer could slip between a failed insert and the following
    // update.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Boolean>, Object>() {
      @Override
      public Object invoke(Continuation<? super Boolean> __cont) {
        return AccountDao.DefaultImpls.upsertAccount(AccountDao_Impl.this, account, __cont);
      }
    }, continuation);
  }

  @Override
  public Flow<Account> activeAccountFlow() {
    // Only the first matching row is returned. If several rows have is_active = 1, which one comes
    // first is up to SQLite, and none yields null.
    final String _sql = "SELECT * FROM accounts WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow observes the accounts table and re-runs the Callable after every write to it. The
    // false flag means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"accounts"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAccount(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused across every re-run of the flow, so it cannot be released after
      // one query. It is released only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAccountWith(final String login, final Continuation<? super Account> continuation) {
    final String _sql = "SELECT * FROM accounts WHERE login = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null login binds NULL, and in SQL `login = NULL` is never true. A null argument therefore
    // always results in null.
    if (login == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, login);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAccount(_cursor);
        } finally {
          _cursor.close();
          // This query runs once, so the pooled statement is released right after its cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // getColumnIndexOrThrow throws when a column is missing from the result. An empty cursor makes
  // moveToFirst fail, so the method returns null instead of an Account.
  private static Account __readAccount(final Cursor _cursor) {
    final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
    if (_cursor.moveToFirst()) {
      final String _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
      final String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
      // Any non-zero value means active, for example 1 gives true and 0 gives false.
      final boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
      return new Account(_tmpLogin, _tmpPassword, _tmpIsActive);
    }
    return null;
  }
}
