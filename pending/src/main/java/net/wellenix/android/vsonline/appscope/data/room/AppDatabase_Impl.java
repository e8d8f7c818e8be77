/*
 * Builds the open helper for the app database, which holds the Account and ActiveAccount tables.
 * createOpenHelper wraps a schema-version-1 delegate in a RoomOpenHelper and hands it to the
 * configuration's SQLite factory; RoomOpenHelper then calls the delegate to create, drop, validate
 * and open the tables. The delegate shares mDatabase and mCallbacks with the RoomDatabase base
 * class, so each lifecycle event reaches every callback registered on the builder. The single
 * AccountDao is created on first request and reused after that.
 */
package net.wellenix.android.vsonline.appscope.data.room;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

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



/**
 * The raw HashSet, Set, List and Map types used below are the reason for the unchecked warning
 * suppression.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Stays null until the first getAccountDao() call and is never reset afterwards.
    private volatile AccountDao accountDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 is the schema version. The two strings passed after the delegate are the identity
        // hash and the legacy hash, which RoomOpenHelper compares with the value stored in
        // room_master_table.
        final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // ActiveAccount rows are deleted together with their Account, so removing an
                // account also clears its active marker.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` TEXT NOT NULL, `cloud_login` TEXT NOT NULL, `cloud_password` TEXT NOT NULL, `server` TEXT NOT NULL, `migration_status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Because account_id is the whole primary key, an account can appear in
                // ActiveAccount at most once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveAccount` (`account_id` TEXT NOT NULL, PRIMARY KEY(`account_id`), FOREIGN KEY(`account_id`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Creates the table that stores the identity hash. The INSERT OR REPLACE below
                // always writes the same id, so running it again overwrites that row instead of
                // adding a second one.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string is also passed as the first hash argument at the end of the
                // callback. The two must stay identical whenever the schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73883ce6422135d5c92fec936fd05a6d')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Both tables are dropped first, then each registered callback is notified through
                // onDestructiveMigration().
                db.execSQL("DROP TABLE IF EXISTS `Account`");
                db.execSQL("DROP TABLE IF EXISTS `ActiveAccount`");
                // mCallbacks can be null, for example when no callback was added to the builder,
                // so each loop below first checks it.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Each registered callback receives onCreate in list order, with the same db
                // handle.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The handle is stored before the tracker and the callbacks run, so anything they
                // trigger can already reach the open database.
                AppDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Runs before any migration step and removes FTS sync triggers through DBUtil.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // These column definitions must match the CREATE TABLE statement above exactly.
                // Any difference makes g() return false, with the expected and found schema in the
                // message.
                final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
                // The fourth argument is the column's position in the primary key. Here id is 1
                // and every other column is 0, which matches PRIMARY KEY(`id`). The third argument
                // true matches NOT NULL.
                _columnsAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsAccount.put("cloud_login", new TableInfo.Column("cloud_login", "TEXT", true, 0, null, 1));
                _columnsAccount.put("cloud_password", new TableInfo.Column("cloud_password", "TEXT", true, 0, null, 1));
                _columnsAccount.put("server", new TableInfo.Column("server", "TEXT", true, 0, null, 1));
                _columnsAccount.put("migration_status", new TableInfo.Column("migration_status", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesAccount = new HashSet(0);
                final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
                // Reads the live table's definition from the database. The equals check below
                // compares its columns, foreign keys and indices with the expected ones, so one
                // differing attribute fails validation.
                final TableInfo _existingAccount = TableInfo.read(db, "Account");
                if (!_infoAccount.equals(_existingAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "Account(net.wellenix.android.vsonline.appscope.data.room.AccountEntity).\n"
                            + " Expected:\n" + _infoAccount + "\n"
                            + " Found:\n" + _existingAccount);
                }
                final HashMap<String, TableInfo.Column> _columnsActiveAccount = new HashMap<String, TableInfo.Column>(1);
                _columnsActiveAccount.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActiveAccount = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments mirror the foreign key clause: referenced table Account, CASCADE
                // on delete, NO ACTION on update, and account_id referencing id.
                _foreignKeysActiveAccount.add(new TableInfo.ForeignKey("Account", "CASCADE", "NO ACTION", Arrays.asList("account_id"), Arrays.asList("id")));
                final HashSet _indicesActiveAccount = new HashSet(0);
                // ActiveAccount is checked only after Account has passed, so a failure message
                // always names the first table that does not match.
                final TableInfo _infoActiveAccount = new TableInfo("ActiveAccount", _columnsActiveAccount, _foreignKeysActiveAccount, _indicesActiveAccount);
                final TableInfo _existingActiveAccount = TableInfo.read(db, "ActiveAccount");
                if (!_infoActiveAccount.equals(_existingActiveAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "ActiveAccount(net.wellenix.android.vsonline.appscope.data.room.ActiveAccountEntity).\n"
                            + " Expected:\n" + _infoActiveAccount + "\n"
                            + " Found:\n" + _existingActiveAccount);
                }
                // Reached only when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "73883ce6422135d5c92fec936fd05a6d", "712dbd4d36774731f293654e41190299");
        // The SQLite configuration takes the database name and the open callback, so the creation,
        // opening and migration events built above reach the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only Account and ActiveAccount are tracked for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Account", "ActiveAccount");
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs. AccountDao is the only DAO, so the
        // map holds one entry.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // Returns a new empty set on each call, so no auto-migration spec is required.
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public List getAutoMigrations(
            @NonNull final Map autoMigrationSpecsMap) {
        // No automatic migrations are declared for this database.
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
                    // The DAO receives this database instance and runs its queries through it.
                    accountDao = new AccountDao_Impl(this);
                }
                return accountDao;
            }
        }
    }
}
