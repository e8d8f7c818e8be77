package net.wellenix.android.vsonline.appscope.data.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import appdata.AccountDao;
import appdata.AccountDao_Impl;

import r3.g_2;
import r3.r_2;
import r3.t_2;

import v3.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    private volatile AccountDao accountDao;

    @Override
    protected h_2 i(final g_2 configuration) {
        final t_2 openCallback = new t_2(configuration, new t_2.b_2(1) {
            @Override
            public void a(final v3.g_2 db) {
                // ActiveAccount rows are deleted together with their Account, so removing an
                // account also clears its active marker.
                db.t("CREATE TABLE IF NOT EXISTS `Account` (`id` TEXT NOT NULL, `cloud_login` TEXT NOT NULL, `cloud_password` TEXT NOT NULL, `server` TEXT NOT NULL, `migration_status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.t("CREATE TABLE IF NOT EXISTS `ActiveAccount` (`account_id` TEXT NOT NULL, PRIMARY KEY(`account_id`), FOREIGN KEY(`account_id`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string is also passed as the first hash argument at the end of the
                // callback. The two must stay identical whenever the schema changes.
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73883ce6422135d5c92fec936fd05a6d')");
            }

            @Override
            public void b(final v3.g_2 db) {
                // Both tables are dropped first, then each registered callback is notified through
                // b().
                db.t("DROP TABLE IF EXISTS `Account`");
                db.t("DROP TABLE IF EXISTS `ActiveAccount`");
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((r_2.b_2) AppDatabase_Impl.this.h.get(_i)).b(db);
                    }
                }
            }

            @Override
            public void c(final v3.g_2 db) {
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((r_2.b_2) AppDatabase_Impl.this.h.get(_i)).a(db);
                    }
                }
            }

            @Override
            public void d(final v3.g_2 db) {
                AppDatabase_Impl.this.a = db;
                db.t("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.y(db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((r_2.b_2) AppDatabase_Impl.this.h.get(_i)).c(db);
                    }
                }
            }

            @Override
            public void e(final v3.g_2 db) {
            }

            @Override
            public void f(final v3.g_2 db) {
                t3.b_2.a(db);
            }

            @Override
            public t_2.c_2 g(final v3.g_2 db) {
                // These column definitions must match the CREATE TABLE statement above exactly.
                // Any difference makes g() return false, with the expected and found schema in the
                // message.
                final HashMap<String, t3.d_2.a_2> _columnsAccount = new HashMap<String, t3.d_2.a_2>(5);
                _columnsAccount.put("id", new t3.d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsAccount.put("cloud_login", new t3.d_2.a_2("cloud_login", "TEXT", true, 0, null, 1));
                _columnsAccount.put("cloud_password", new t3.d_2.a_2("cloud_password", "TEXT", true, 0, null, 1));
                _columnsAccount.put("server", new t3.d_2.a_2("server", "TEXT", true, 0, null, 1));
                _columnsAccount.put("migration_status", new t3.d_2.a_2("migration_status", "INTEGER", true, 0, null, 1));
                final HashSet<t3.d_2.c_2> _foreignKeysAccount = new HashSet<t3.d_2.c_2>(0);
                final HashSet _indicesAccount = new HashSet(0);
                final t3.d_2 _infoAccount = new t3.d_2("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
                final t3.d_2 _existingAccount = t3.d_2.a(db, "Account");
                if (!_infoAccount.equals(_existingAccount)) {
                    return new t_2.c_2(false, "Account(net.wellenix.android.vsonline.appscope.data.room.AccountEntity).\n"
                            + " Expected:\n" + _infoAccount + "\n"
                            + " Found:\n" + _existingAccount);
                }
                final HashMap<String, t3.d_2.a_2> _columnsActiveAccount = new HashMap<String, t3.d_2.a_2>(1);
                _columnsActiveAccount.put("account_id", new t3.d_2.a_2("account_id", "TEXT", true, 1, null, 1));
                final HashSet<t3.d_2.c_2> _foreignKeysActiveAccount = new HashSet<t3.d_2.c_2>(1);
                // The arguments mirror the foreign key clause: referenced table Account, CASCADE
                // on delete, NO ACTION on update, and account_id referencing id.
                _foreignKeysActiveAccount.add(new t3.d_2.c_2("Account", "CASCADE", "NO ACTION", Arrays.asList("account_id"), Arrays.asList("id")));
                final HashSet _indicesActiveAccount = new HashSet(0);
                final t3.d_2 _infoActiveAccount = new t3.d_2("ActiveAccount", _columnsActiveAccount, _foreignKeysActiveAccount, _indicesActiveAccount);
                final t3.d_2 _existingActiveAccount = t3.d_2.a(db, "ActiveAccount");
                if (!_infoActiveAccount.equals(_existingActiveAccount)) {
                    return new t_2.c_2(false, "ActiveAccount(net.wellenix.android.vsonline.appscope.data.room.ActiveAccountEntity).\n"
                            + " Expected:\n" + _infoActiveAccount + "\n"
                            + " Found:\n" + _existingActiveAccount);
                }
                // Reached only when both tables match their expected definitions.
                return new t_2.c_2(true, null);
            }
        }, "73883ce6422135d5c92fec936fd05a6d", "712dbd4d36774731f293654e41190299");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).c(configuration.b).b(openCallback).a();
        return configuration.c.a(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker h() {
        // Only Account and ActiveAccount are tracked for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Account", "ActiveAccount");
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> r() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public Set q() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public List k(
            @NonNull final Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public AccountDao getAccountDao() {
        // Lazy creation with a double check. The volatile field lets the unsynchronized read see a
        // fully built DAO, and the locked second check makes sure only one instance is ever
        // created.
        if (accountDao != null) {
            return accountDao;
        } else {
            synchronized(this) {
                if(accountDao == null) {
                    accountDao = new AccountDao_Impl(this);
                }
                return accountDao;
            }
        }
    }
}
