/*
 * Implements the legacy database on Room's runtime. createOpenHelper wires a RoomOpenHelper
 * delegate, which creates, drops and validates a single Account table keyed by login, into the
 * SQLite helper described by the builder's configuration. On open, the delegate stores the
 * database, starts invalidation tracking for Account and then forwards to any registered
 * callbacks. The account DAO is built once, on first request, and shared by every later caller.
 */
package net.wellenix.android.vsonline.migration.legacy.room;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import legacy.AccountDao;
import legacy.AccountDaoImpl;



@SuppressWarnings({"unchecked", "deprecation"})
public final class LegacyAppDatabase_Impl extends LegacyAppDatabase {
  private volatile AccountDao _accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1 is passed to the delegate. The two strings after the delegate are the
    // identity and legacy hashes, which Room checks against room_master_table when the file is
    // opened, so they have to match the table shape below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`login` TEXT NOT NULL, `password` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`login`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE keeps that single row even if table
        // creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '862138735e74de3d1fbf7fc14841408d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only Account is dropped. Callbacks are then told of the destructive migration, after the
        // table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        final List _callbacks = LegacyAppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List _callbacks = LegacyAppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialised and before the
        // callbacks run, so both receive an open database.
        LegacyAppDatabase_Impl.this.mDatabase = _db;
        LegacyAppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List _callbacks = LegacyAppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Runs Room's FTS trigger cleanup before any migration step touches the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The expected shape is three NOT NULL columns, with login as the only primary-key column
        // at position 1. There are no foreign keys or indices.
        final HashMap _columnsAccount = new HashMap<>(3);
        _columnsAccount.put("login", new TableInfo.Column("login", "TEXT", true, 1, null, 1));
        _columnsAccount.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsAccount.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAccount = new HashSet<>(0);
        final HashSet _indicesAccount = new HashSet<>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        // Any difference, such as an extra column or a nullable password, fails validation, and
        // the message carries both the expected and the found description.
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(net.wellenix.android.vsonline.migration.legacy.room.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "862138735e74de3d1fbf7fc14841408d", "afb8411507056bee186d93344f0649c0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper factory from the configuration decides how SQLite is opened. The callback routes
    // its create, open and upgrade events to the delegate above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Account is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account");
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // Maps the DAO interface to the converters that its implementation reports as required.
    _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // No auto migrations exist, so any spec map yields an empty list.
    return new ArrayList<>();
  }

  @Override
  public AccountDao getAccountDao() {
    // Double-checked locking. The volatile field lets later calls skip the lock once it is set,
    // and the second null check inside the lock stops two threads that arrive together from
    // building two DAOs.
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
