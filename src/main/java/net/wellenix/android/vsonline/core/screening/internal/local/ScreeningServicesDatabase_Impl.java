/*
 * Defines the Room database that holds billing types, screening services and their subscriptions,
 * and hands out the single DAO that reads and writes them. The open helper built in
 * createOpenHelper creates the three tables on first open and turns on foreign keys on every open.
 * On each open it also checks the stored schema against the expected layout, table by table. The
 * invalidation tracker watches the same three tables, so observers learn of writes. clearAllTables
 * and the DAO getter both work through the helper stored by the base class once the database is
 * open.
 */
package net.wellenix.android.vsonline.core.screening.internal.local;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreeningServicesDatabase_Impl extends ScreeningServicesDatabase {
  // Null until screeningServicesDao is first called. It is volatile so a thread that skips the
  // lock still sees a fully built DAO.
  private volatile ScreeningServicesDao _screeningServicesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3. The stored identity hash (the first string after this delegate) is
    // compared with room_master_table on open to spot a schema that differs from these entities.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables are created parent first: screening_services refers to billing_types, and
        // subscriptions refer to screening_services.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `billing_types` (`_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `billing_type_idx_id` ON `billing_types` (`_id`)");
        // ON DELETE CASCADE chains the tables: deleting a billing type removes its services, and
        // deleting a service removes its subscription. This only applies while foreign keys are
        // on, which onOpen enables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screening_services` (`_key` TEXT NOT NULL, `_name` TEXT NOT NULL, `_description` TEXT NOT NULL, `_billing_type_id` INTEGER NOT NULL, PRIMARY KEY(`_key`), FOREIGN KEY(`_billing_type_id`) REFERENCES `billing_types`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `screening_services_idx_key` ON `screening_services` (`_key`)");
        // This composite index lets rows be found by billing type and then ordered or matched by
        // key without a table scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `screening_services_idx_billing_type` ON `screening_services` (`_billing_type_id`, `_key`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screening_services_subscriptions` (`_service_key` TEXT NOT NULL, `_is_available` INTEGER NOT NULL, `_request_quantity` INTEGER NOT NULL, `_request_used` INTEGER NOT NULL, `_status` TEXT NOT NULL, PRIMARY KEY(`_service_key`), FOREIGN KEY(`_service_key`) REFERENCES `screening_services`(`_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `screening_services_subscriptions_idx_key` ON `screening_services_subscriptions` (`_service_key`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afac751a806afb5ff272e4e39e677996')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all three tables. The callbacks below are told of the destructive migration, so
        // they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `billing_types`");
        _db.execSQL("DROP TABLE IF EXISTS `screening_services`");
        _db.execSQL("DROP TABLE IF EXISTS `screening_services_subscriptions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, after the tables are created, for a database that did not exist before.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in the base class, which clearAllTables and the DAO use later.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off for each new connection. Without this, the
        // cascades declared in createAllTables would not run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Must run before the callbacks so the tracker is ready before any caller touches the
        // tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so sync triggers left from a full-text table do not fire
        // while tables are altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, the expected columns, foreign keys and indices are built, the real table
        // is read with TableInfo.read, and the two are compared. The first mismatch ends
        // validation and returns both forms in the message. For example, a database whose
        // billing_types lacks billing_type_idx_id fails here, before the other tables are checked.
        final HashMap<String, TableInfo.Column> _columnsBillingTypes = new HashMap<String, TableInfo.Column>(1);
        // The arguments are name, declared type, NOT NULL, primary key position (1 for the only
        // key column, 0 for others), default value and origin.
        _columnsBillingTypes.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillingTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillingTypes = new HashSet<TableInfo.Index>(1);
        _indicesBillingTypes.add(new TableInfo.Index("billing_type_idx_id", true, Arrays.asList("_id")));
        final TableInfo _infoBillingTypes = new TableInfo("billing_types", _columnsBillingTypes, _foreignKeysBillingTypes, _indicesBillingTypes);
        final TableInfo _existingBillingTypes = TableInfo.read(_db, "billing_types");
        if (!_infoBillingTypes.equals(_existingBillingTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "billing_types(net.wellenix.android.vsonline.core.screening.internal.local.model.BillingTypeEntity).\n"
                  + " Expected:\n" + _infoBillingTypes + "\n"
                  + " Found:\n" + _existingBillingTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsScreeningServices = new HashMap<String, TableInfo.Column>(4);
        _columnsScreeningServices.put("_key", new TableInfo.Column("_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningServices.put("_name", new TableInfo.Column("_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningServices.put("_description", new TableInfo.Column("_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningServices.put("_billing_type_id", new TableInfo.Column("_billing_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreeningServices = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. They must match the FOREIGN KEY clause in
        // createAllTables exactly.
        _foreignKeysScreeningServices.add(new TableInfo.ForeignKey("billing_types", "CASCADE", "NO ACTION", Arrays.asList("_billing_type_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesScreeningServices = new HashSet<TableInfo.Index>(2);
        _indicesScreeningServices.add(new TableInfo.Index("screening_services_idx_key", true, Arrays.asList("_key")));
        _indicesScreeningServices.add(new TableInfo.Index("screening_services_idx_billing_type", false, Arrays.asList("_billing_type_id", "_key")));
        final TableInfo _infoScreeningServices = new TableInfo("screening_services", _columnsScreeningServices, _foreignKeysScreeningServices, _indicesScreeningServices);
        final TableInfo _existingScreeningServices = TableInfo.read(_db, "screening_services");
        if (!_infoScreeningServices.equals(_existingScreeningServices)) {
          return new RoomOpenHelper.ValidationResult(false, "screening_services(net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceEntity).\n"
                  + " Expected:\n" + _infoScreeningServices + "\n"
                  + " Found:\n" + _existingScreeningServices);
        }
        final HashMap<String, TableInfo.Column> _columnsScreeningServicesSubscriptions = new HashMap<String, TableInfo.Column>(5);
        _columnsScreeningServicesSubscriptions.put("_service_key", new TableInfo.Column("_service_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningServicesSubscriptions.put("_is_available", new TableInfo.Column("_is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningServicesSubscriptions.put("_request_quantity", new TableInfo.Column("_request_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningServicesSubscriptions.put("_request_used", new TableInfo.Column("_request_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningServicesSubscriptions.put("_status", new TableInfo.Column("_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreeningServicesSubscriptions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScreeningServicesSubscriptions.add(new TableInfo.ForeignKey("screening_services", "CASCADE", "NO ACTION", Arrays.asList("_service_key"), Arrays.asList("_key")));
        final HashSet<TableInfo.Index> _indicesScreeningServicesSubscriptions = new HashSet<TableInfo.Index>(1);
        _indicesScreeningServicesSubscriptions.add(new TableInfo.Index("screening_services_subscriptions_idx_key", true, Arrays.asList("_service_key")));
        final TableInfo _infoScreeningServicesSubscriptions = new TableInfo("screening_services_subscriptions", _columnsScreeningServicesSubscriptions, _foreignKeysScreeningServicesSubscriptions, _indicesScreeningServicesSubscriptions);
        final TableInfo _existingScreeningServicesSubscriptions = TableInfo.read(_db, "screening_services_subscriptions");
        if (!_infoScreeningServicesSubscriptions.equals(_existingScreeningServicesSubscriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "screening_services_subscriptions(net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceSubscriptionEntity).\n"
                  + " Expected:\n" + _infoScreeningServicesSubscriptions + "\n"
                  + " Found:\n" + _existingScreeningServicesSubscriptions);
        }
        // Reached only when all three tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "afac751a806afb5ff272e4e39e677996", "b707bc849b0df6123ce846c8a33fed8e");
    // The database file name comes from the Room configuration. The callback above drives
    // creation, migration, validation and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only these three table names are tracked for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "billing_types","screening_services","screening_services_subscriptions");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and running VACUUM blocks the caller, so this is refused on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers foreign key checks until commit. By then all three tables are empty, so deleting
        // in this order raises no violation.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `billing_types`");
      _db.execSQL("DELETE FROM `screening_services`");
      _db.execSQL("DELETE FROM `screening_services_subscriptions`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful ran, and rolls back otherwise. The cleanup after it
      // runs in both cases.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log back into the main file so the deleted rows leave the log too.
      // The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it is skipped if an outer transaction
      // is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ScreeningServicesDao screeningServicesDao() {
    // Double-checked locking: the unlocked read serves later calls cheaply, and the second check
    // under the lock keeps two threads from each building a DAO.
    if (_screeningServicesDao != null) {
      return _screeningServicesDao;
    } else {
      synchronized(this) {
        if(_screeningServicesDao == null) {
          _screeningServicesDao = new ScreeningServicesDao_Impl(this);
        }
        return _screeningServicesDao;
      }
    }
  }
}
