package net.wellenix.android.vsonline.migration.legacy.room;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import legacy.AccountDao;
import legacy.AccountDaoImpl;

import r3.g_2;
import r3.r_2;
import r3.t_2;

import v3.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LegacyAppDatabase_Impl extends LegacyAppDatabase {
  private volatile AccountDao _accountDao;

  @Override
  protected h_2 i(final g_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.b_2(1) {
      @Override
      public void a(final v3.g_2 _db) {
        _db.t("CREATE TABLE IF NOT EXISTS `Account` (`login` TEXT NOT NULL, `password` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`login`))");
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '862138735e74de3d1fbf7fc14841408d')");
      }

      @Override
      public void b(final v3.g_2 _db) {
        _db.t("DROP TABLE IF EXISTS `Account`");
        final List _callbacks = LegacyAppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : (List<r_2.b_2>) _callbacks) {
            _callback.b(_db);
          }
        }
      }

      @Override
      public void c(final v3.g_2 _db) {
        final List _callbacks = LegacyAppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : (List<r_2.b_2>) _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public void d(final v3.g_2 _db) {
        LegacyAppDatabase_Impl.this.a = _db;
        LegacyAppDatabase_Impl.this.y(_db);
        final List _callbacks = LegacyAppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : (List<r_2.b_2>) _callbacks) {
            _callback.c(_db);
          }
        }
      }

      @Override
      public void e(final v3.g_2 _db) {
      }

      @Override
      public void f(final v3.g_2 _db) {
        t3.b_2.a(_db);
      }

      @Override
      public t_2.c_2 g(final v3.g_2 _db) {
        final HashMap _columnsAccount = new HashMap<>(3);
        _columnsAccount.put("login", new t3.d_2.a_2("login", "TEXT", true, 1, null, 1));
        _columnsAccount.put("password", new t3.d_2.a_2("password", "TEXT", true, 0, null, 1));
        _columnsAccount.put("isActive", new t3.d_2.a_2("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAccount = new HashSet<>(0);
        final HashSet _indicesAccount = new HashSet<>(0);
        final t3.d_2 _infoAccount = new t3.d_2("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final t3.d_2 _existingAccount = t3.d_2.a(_db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new t_2.c_2(false, "Account(net.wellenix.android.vsonline.migration.legacy.room.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        return new t_2.c_2(true, null);
      }
    }, "862138735e74de3d1fbf7fc14841408d", "afb8411507056bee186d93344f0649c0");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account");
  }

  @Override
  protected Map r() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set q() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List k(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDaoImpl(this);
        }
        return _accountDao;
      }
    }
  }
}
