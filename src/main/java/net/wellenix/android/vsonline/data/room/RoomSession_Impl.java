/*
 * Defines the Room database for scans, profiles, groups, tags, agreements, photos, signatures, zip
 * codes and alerts, and hands out one DAO of each kind bound to this instance. RoomOpenHelper
 * drives the file's lifecycle through the delegate in createOpenHelper. A new file gets
 * createAllTables and then onCreate. A version change runs migrations, or with destructive
 * fallback dropAllTables and then createAllTables. onValidateSchema compares the tables with the
 * expected layout. onOpen stores the connection and starts change tracking. The same ten table
 * names appear in createAllTables, dropAllTables, clearAllTables, createInvalidationTracker and
 * onValidateSchema, and all five must change together.
 */
package net.wellenix.android.vsonline.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.wellenix.android.vsonline.data.room.dao.AgreementDao;
import net.wellenix.android.vsonline.data.room.dao.AgreementDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.AlertDao;
import net.wellenix.android.vsonline.data.room.dao.AlertDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.AssignedGroupDao;
import net.wellenix.android.vsonline.data.room.dao.AssignedGroupDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.GroupDao;
import net.wellenix.android.vsonline.data.room.dao.GroupDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.HistoryDao;
import net.wellenix.android.vsonline.data.room.dao.HistoryDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.PhotoDao;
import net.wellenix.android.vsonline.data.room.dao.PhotoDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.ProfileDao;
import net.wellenix.android.vsonline.data.room.dao.ProfileDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.ScanDao;
import net.wellenix.android.vsonline.data.room.dao.ScanDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.SignatureDao;
import net.wellenix.android.vsonline.data.room.dao.SignatureDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.TagDao;
import net.wellenix.android.vsonline.data.room.dao.TagDao_Impl;
import net.wellenix.android.vsonline.data.room.dao.ZipCodesDao;
import net.wellenix.android.vsonline.data.room.dao.ZipCodesDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomSession_Impl
extends RoomSession {
    // Each DAO reference starts null and its getter fills it at most once. volatile is what makes
    // the unlocked fast path in double-checked locking correct: a thread that reads a non-null
    // reference also sees the fully constructed DAO, not a partly initialized one.
    private volatile ProfileDao profileDao;
    private volatile TagDao tagDao;
    private volatile ScanDao scanDao;
    private volatile AlertDao alertDao;
    private volatile AssignedGroupDao assignedGroupDao;
    private volatile SignatureDao signatureDao;
    private volatile GroupDao groupDao;
    private volatile AgreementDao agreementDao;
    private volatile PhotoDao photoDao;
    private volatile ZipCodesDao zipCodesDao;
    private volatile HistoryDao historyDao;

    // Returns the single AgreementDao of this database, constructing it with this database on
    // first use.
    @Override
    public AgreementDao agreementDao() {
        // Fast path. Once the field is set, callers get it with one volatile read and never take
        // the lock.
        if (this.agreementDao != null) {
            return this.agreementDao;
        }
        // Every getter locks on this same object. Two threads creating different DAOs at the same
        // moment therefore run one after the other, which only delays the first access.
        synchronized (this) {
            // Checked again under the lock, because another thread may have built the DAO between
            // the first check and getting the lock. Without this check two instances could be
            // created and callers could end up holding different ones.
            if (this.agreementDao == null) {
                this.agreementDao = new AgreementDao_Impl(this);
            }
            return this.agreementDao;
        }
    }

    // Same lazy double-checked creation as agreementDao. After the first call every caller shares
    // one AssignedGroupDao_Impl.
    @Override
    public AssignedGroupDao assignedGroupDao() {
        if (this.assignedGroupDao != null) {
            return this.assignedGroupDao;
        }
        synchronized (this) {
            if (this.assignedGroupDao == null) {
                this.assignedGroupDao = new AssignedGroupDao_Impl(this);
            }
            return this.assignedGroupDao;
        }
    }

    // The cached AlertDao lives in an instance field. A second RoomSession_Impl would therefore
    // build its own AlertDao_Impl, tied to that database.
    @Override
    public AlertDao alertDao() {
        if (this.alertDao != null) {
            return this.alertDao;
        }
        synchronized (this) {
            if (this.alertDao == null) {
                this.alertDao = new AlertDao_Impl(this);
            }
            return this.alertDao;
        }
    }

    // The first caller of profileDao pays for construction while holding the monitor. Later
    // callers never lock.
    @Override
    public ProfileDao profileDao() {
        if (this.profileDao != null) {
            return this.profileDao;
        }
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDao_Impl(this);
            }
            return this.profileDao;
        }
    }

    // Returns the same PhotoDao_Impl on every call after the first, since nothing in this class
    // clears the field.
    @Override
    public PhotoDao photoDao() {
        if (this.photoDao != null) {
            return this.photoDao;
        }
        synchronized (this) {
            if (this.photoDao == null) {
                this.photoDao = new PhotoDao_Impl(this);
            }
            return this.photoDao;
        }
    }

    // GroupDao getter with the same pattern. The DAO stays cached for as long as this database
    // object exists.
    @Override
    public GroupDao groupDao() {
        if (this.groupDao != null) {
            return this.groupDao;
        }
        synchronized (this) {
            if (this.groupDao == null) {
                this.groupDao = new GroupDao_Impl(this);
            }
            return this.groupDao;
        }
    }

    // Never returns null: the field is assigned inside the lock before the locked return reads it.
    @Override
    public SignatureDao signatureDao() {
        if (this.signatureDao != null) {
            return this.signatureDao;
        }
        synchronized (this) {
            if (this.signatureDao == null) {
                this.signatureDao = new SignatureDao_Impl(this);
            }
            return this.signatureDao;
        }
    }

    // ZipCodesDao getter, created lazily under the shared lock like the others.
    @Override
    public ZipCodesDao zipCodesDao() {
        if (this.zipCodesDao != null) {
            return this.zipCodesDao;
        }
        synchronized (this) {
            if (this.zipCodesDao == null) {
                this.zipCodesDao = new ZipCodesDao_Impl(this);
            }
            return this.zipCodesDao;
        }
    }

    // TagDao getter. The first call builds TagDao_Impl around this database, and later calls
    // return that instance.
    @Override
    public TagDao tagDao() {
        if (this.tagDao != null) {
            return this.tagDao;
        }
        synchronized (this) {
            if (this.tagDao == null) {
                this.tagDao = new TagDao_Impl(this);
            }
            return this.tagDao;
        }
    }

    // ScanDao getter using the same double-checked creation. Concurrent first calls still produce
    // one instance.
    @Override
    public ScanDao scanDao() {
        if (this.scanDao != null) {
            return this.scanDao;
        }
        synchronized (this) {
            if (this.scanDao == null) {
                this.scanDao = new ScanDao_Impl(this);
            }
            return this.scanDao;
        }
    }

    // HistoryDao getter with the same pattern. Its interface is also listed in
    // getRequiredTypeConverters.
    @Override
    public HistoryDao historyDao() {
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDao_Impl(this);
            }
            return this.historyDao;
        }
    }

    // Empties the ten entity tables in one transaction, then checkpoints and compacts the file.
    // The list must cover every table made in createAllTables, or that table keeps its rows after
    // a clear.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed on the
        // builder. Callers must run this from a background thread or dispatcher.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Makes the deletes all-or-nothing. If any execSQL throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every delete made so far.
            super.beginTransaction();
            // DELETE without WHERE removes rows but keeps tables, indices and room_master_table,
            // so the schema and stored identity hash survive. The sqlite_sequence counters are
            // also kept, so new AUTOINCREMENT ids in Scan, Agreements, Photo and Signature
            // continue after the highest one ever used.
            _db.execSQL("DELETE FROM `Tag`");
            _db.execSQL("DELETE FROM `Scan`");
            // Group is an SQL keyword, so the name must stay quoted in every statement that uses
            // it.
            _db.execSQL("DELETE FROM `Group`");
            _db.execSQL("DELETE FROM `Profile`");
            _db.execSQL("DELETE FROM `Agreements`");
            _db.execSQL("DELETE FROM `AssignedGroup`");
            _db.execSQL("DELETE FROM `Photo`");
            _db.execSQL("DELETE FROM `Signature`");
            _db.execSQL("DELETE FROM `ZipCode`");
            _db.execSQL("DELETE FROM `Alerts`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete, so the transaction is always closed before the
            // cleanup steps below.
            super.endTransaction();
            // A FULL checkpoint moves write-ahead-log pages into the main database file. The
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. It is skipped when an outer transaction
            // is still open on this connection, for example when clearAllTables ran inside a
            // caller's transaction and endTransaction closed only the inner level.
            if (!_db.inTransaction()) {
                // Rebuilds the database file so the pages freed by the deletes are given back and
                // the file shrinks.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Tells Room which tables to watch. Flow and LiveData queries re-run when one of these tables
    // is written, and a table left out here never notifies its observers. The two empty maps mean
    // no FTS shadow tables and no views are mapped onto other tables.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Tag", "Scan", "Group", "Profile", "Agreements", "AssignedGroup", "Photo", "Signature", "ZipCode", "Alerts");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 9. When the file on disk has another version, RoomOpenHelper applies the
        // migrations from the configuration or, with destructive fallback, calls dropAllTables and
        // then createAllTables. Raising this number without a matching migration or fallback makes
        // opening existing files fail.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9){

            // Called on a new file and after a destructive migration. IF NOT EXISTS makes a re-run
            // harmless. Each column's type, nullability and key position must agree exactly with
            // onValidateSchema.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT stops Scan ids from being reused after deletes. card_exp_date_new
                // is the only nullable column, matching the single false notNull flag in the Scan
                // validation block.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `tags` TEXT NOT NULL, `comment` TEXT NOT NULL, `historyId` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `_track_string` TEXT NOT NULL, `_photo_url` TEXT NOT NULL, `location_lat` REAL NOT NULL, `location_lon` REAL NOT NULL, `card_guid` TEXT NOT NULL, `card_id_num` TEXT NOT NULL, `card_exp_date` INTEGER NOT NULL, `card_exp_date_new` INTEGER, `card_iin` TEXT NOT NULL, `card_severity` REAL NOT NULL, `person_first_name` TEXT NOT NULL, `person_middle_name` TEXT NOT NULL, `person_last_name` TEXT NOT NULL, `person_full_name` TEXT NOT NULL, `person_gender` TEXT NOT NULL, `person_dob` INTEGER NOT NULL, `person_age` INTEGER NOT NULL, `address_country_code` TEXT NOT NULL, `address_country` TEXT NOT NULL, `address_jc` TEXT NOT NULL, `address_city` TEXT NOT NULL, `address_address` TEXT NOT NULL, `address_postal_code` TEXT NOT NULL, `contacts_phone` TEXT NOT NULL, `contacts_email` TEXT NOT NULL)");
                // The two non-unique indices on timestamp and sync must also appear in
                // scanIndices, or validation fails.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Scan_timestamp` ON `Scan` (`timestamp`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Scan_sync` ON `Scan` (`sync`)");
                // Group uses a plain INTEGER key with no AUTOINCREMENT, so ids come from whoever
                // inserts the rows. The is* columns are stored as integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `isDevHide` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // scanTimestamp, lastScanTimestamp and lastVisit are the only nullable columns.
                // The remaining columns reject NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`profileGuid` TEXT NOT NULL, `scanTimestamp` INTEGER, `lastScanTimestamp` INTEGER, `lastVisit` INTEGER, `totalScans` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `tags` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`profileGuid`))");
                // This unique index covers the same column as the primary key. onValidateSchema
                // expects it by name, so removing it here alone would make validation fail.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `Profile_idx_id` ON `Profile` (`profileGuid`)");
                // scanId and hashId are plain columns with no foreign key or index, matching the
                // empty sets in the Agreements validation block.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Agreements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scanId` INTEGER NOT NULL, `hashId` TEXT NOT NULL, `text` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AssignedGroup` (`hashId` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `licenseNumber` TEXT NOT NULL, PRIMARY KEY(`hashId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `assigned_group_idx_id` ON `AssignedGroup` (`hashId`)");
                // Photo and Signature share the same column layout. _uri is the only nullable
                // column in each.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `_ownerId` INTEGER NOT NULL, `_hashId` TEXT NOT NULL, `_uri` TEXT, `_sync` INTEGER NOT NULL, `_del` INTEGER NOT NULL, `_width` INTEGER NOT NULL, `_height` INTEGER NOT NULL, `_mimeType` TEXT NOT NULL, `_timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Signature` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `_ownerId` INTEGER NOT NULL, `_hashId` TEXT NOT NULL, `_uri` TEXT, `_sync` INTEGER NOT NULL, `_del` INTEGER NOT NULL, `_width` INTEGER NOT NULL, `_height` INTEGER NOT NULL, `_mimeType` TEXT NOT NULL, `_timestamp` INTEGER NOT NULL)");
                // Composite key: the same code may appear under several countries, but a repeated
                // code and country pair is rejected.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZipCode` (`code` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`code`, `country`))");
                // _dob is the only nullable column. The indices below cover lookups by last name,
                // by last and first name, by those plus birth date, and by license number alone or
                // with state.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Alerts` (`_id` INTEGER NOT NULL, `_created` INTEGER NOT NULL, `_first_name` TEXT NOT NULL, `_last_name` TEXT NOT NULL, `_dob` INTEGER, `_license_number` TEXT NOT NULL, `_state` TEXT NOT NULL, `_group_name` TEXT NOT NULL, `_group_color` INTEGER NOT NULL, `_comment` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `Alerts_idx_id` ON `Alerts` (`_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `Alerts_idx_ln` ON `Alerts` (`_last_name`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `Alerts_idx_ln_fn` ON `Alerts` (`_last_name`, `_first_name`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `Alerts_idx_ln_fn_dob` ON `Alerts` (`_last_name`, `_first_name`, `_dob`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `Alerts_idx_lic_num` ON `Alerts` (`_license_number`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `Alerts_idx_lic_num_state` ON `Alerts` (`_license_number`, `_state`)");
                // Room's bookkeeping table. It holds the identity hash that RoomOpenHelper checks
                // on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash passed to RoomOpenHelper below. INSERT
                // OR REPLACE on the fixed id keeps exactly one row, so running this again after a
                // destructive migration overwrites the row instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b868a3c95025e91d17c0082e650793e4')");
            }

            // Drops the ten entity tables but not room_master_table, then notifies each callback
            // of the destructive migration. With destructive fallback this runs just before
            // createAllTables, so all local data in these tables is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Tag`");
                db.execSQL("DROP TABLE IF EXISTS `Scan`");
                db.execSQL("DROP TABLE IF EXISTS `Group`");
                db.execSQL("DROP TABLE IF EXISTS `Profile`");
                db.execSQL("DROP TABLE IF EXISTS `Agreements`");
                db.execSQL("DROP TABLE IF EXISTS `AssignedGroup`");
                db.execSQL("DROP TABLE IF EXISTS `Photo`");
                db.execSQL("DROP TABLE IF EXISTS `Signature`");
                db.execSQL("DROP TABLE IF EXISTS `ZipCode`");
                db.execSQL("DROP TABLE IF EXISTS `Alerts`");
                // mCallbacks is null when no callback was added to the builder, which is why the
                // list is checked before iterating.
                List list = RoomSession_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a new file, so callbacks that seed data find the
                // tables already in place.
                List list = RoomSession_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and change tracking is set up before any callback runs.
                // Queries issued from a callback's onOpen therefore see an open database whose
                // writes already notify observers.
                RoomSession_Impl.this.mDatabase = db;
                RoomSession_Impl.this.internalInitInvalidationTracker(db);
                List list = RoomSession_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
                        callback.onOpen(db);
                    }
                }
            }

            // No work is needed after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room uses to keep FTS tables in sync before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }
            // Builds the expected layout of each table, reads the actual layout from the file and
            // compares them in turn. The first mismatch returns a failed result whose message
            // shows both sides. RoomOpenHelper turns that result into an exception, so the
            // database does not open.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, notNull, primary key position (0 when not
                // part of the key, otherwise 1-based), default value and origin. For example, id
                // gives INTEGER, notNull true and position 1, which matches `PRIMARY KEY(id)`. Map
                // capacities equal the column counts.
                HashMap tagColumns = new HashMap<>(2);
                tagColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                tagColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet tagForeignKeys = new HashSet<>(0);
                HashSet tagIndices = new HashSet<>(0);
                TableInfo tagExpected = new TableInfo("Tag", tagColumns, tagForeignKeys, tagIndices);
                // Reads the real column, foreign key and index data for Tag from the open file. A
                // missing table yields an empty TableInfo that never equals the expected one.
                TableInfo tagFound = TableInfo.read(db, "Tag");
                if (!tagExpected.equals(tagFound)) {
                    // Checking stops at the first table that differs, so a message names only one
                    // table even if several are off.
                    return new RoomOpenHelper.ValidationResult(false, "Tag(net.wellenix.android.vsonline.data.room.model.Tag).\n Expected:\n" + tagExpected + "\n Found:\n" + tagFound);
                }
                // 34 entries, one for each column in the Scan CREATE statement. The id column is
                // key position 1 even though it is declared inline with AUTOINCREMENT.
                HashMap scanColumns = new HashMap<>(34);
                scanColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("groupComment", new TableInfo.Column("groupComment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("_track_string", new TableInfo.Column("_track_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("_photo_url", new TableInfo.Column("_photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("location_lat", new TableInfo.Column("location_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("location_lon", new TableInfo.Column("location_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("card_guid", new TableInfo.Column("card_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("card_id_num", new TableInfo.Column("card_id_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("card_exp_date", new TableInfo.Column("card_exp_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false because this column is declared without NOT NULL. Adding NOT
                // NULL in createAllTables without changing this flag makes validation fail.
                scanColumns.put("card_exp_date_new", new TableInfo.Column("card_exp_date_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("card_iin", new TableInfo.Column("card_iin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("card_severity", new TableInfo.Column("card_severity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("person_first_name", new TableInfo.Column("person_first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("person_middle_name", new TableInfo.Column("person_middle_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("person_last_name", new TableInfo.Column("person_last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("person_full_name", new TableInfo.Column("person_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("person_gender", new TableInfo.Column("person_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("person_dob", new TableInfo.Column("person_dob", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("person_age", new TableInfo.Column("person_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("address_country_code", new TableInfo.Column("address_country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("address_country", new TableInfo.Column("address_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("address_jc", new TableInfo.Column("address_jc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("address_city", new TableInfo.Column("address_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("address_address", new TableInfo.Column("address_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("address_postal_code", new TableInfo.Column("address_postal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("contacts_phone", new TableInfo.Column("contacts_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                scanColumns.put("contacts_email", new TableInfo.Column("contacts_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet scanForeignKeys = new HashSet<>(0);
                HashSet scanIndices = new HashSet<>(2);
                // Indices are compared by name, uniqueness, columns and sort order. Both Scan
                // indices are non-unique, single-column and ascending.
                scanIndices.add(new TableInfo.Index("index_Scan_timestamp", false, Arrays.asList(new String[]{"timestamp"}), Arrays.asList(new String[]{"ASC"})));
                scanIndices.add(new TableInfo.Index("index_Scan_sync", false, Arrays.asList(new String[]{"sync"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo scanExpected = new TableInfo("Scan", scanColumns, scanForeignKeys, scanIndices);
                TableInfo scanFound = TableInfo.read(db, "Scan");
                if (!scanExpected.equals(scanFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Scan(net.wellenix.android.vsonline.data.room.model.Scan).\n Expected:\n" + scanExpected + "\n Found:\n" + scanFound);
                }
                // Group's seven columns are all NOT NULL, and id is the only key column.
                HashMap groupColumns = new HashMap<>(7);
                groupColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                groupColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                groupColumns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                groupColumns.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                groupColumns.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                groupColumns.put("isDevHide", new TableInfo.Column("isDevHide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                groupColumns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet groupForeignKeys = new HashSet<>(0);
                HashSet groupIndices = new HashSet<>(0);
                TableInfo groupExpected = new TableInfo("Group", groupColumns, groupForeignKeys, groupIndices);
                TableInfo groupFound = TableInfo.read(db, "Group");
                if (!groupExpected.equals(groupFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Group(net.wellenix.android.vsonline.data.room.model.Group).\n Expected:\n" + groupExpected + "\n Found:\n" + groupFound);
                }
                HashMap profileColumns = new HashMap<>(11);
                profileColumns.put("profileGuid", new TableInfo.Column("profileGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The three timestamp columns are nullable, matching their declarations without
                // NOT NULL in createAllTables.
                profileColumns.put("scanTimestamp", new TableInfo.Column("scanTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("lastScanTimestamp", new TableInfo.Column("lastScanTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("lastVisit", new TableInfo.Column("lastVisit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("totalScans", new TableInfo.Column("totalScans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("groupComment", new TableInfo.Column("groupComment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                profileColumns.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet profileForeignKeys = new HashSet<>(0);
                HashSet profileIndices = new HashSet<>(1);
                // The second argument, true, marks Profile_idx_id as unique. It must match the
                // CREATE UNIQUE INDEX statement.
                profileIndices.add(new TableInfo.Index("Profile_idx_id", true, Arrays.asList(new String[]{"profileGuid"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo profileExpected = new TableInfo("Profile", profileColumns, profileForeignKeys, profileIndices);
                TableInfo profileFound = TableInfo.read(db, "Profile");
                if (!profileExpected.equals(profileFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Profile(net.wellenix.android.vsonline.data.room.model.Profile).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound);
                }
                // Agreements has an AUTOINCREMENT id as key position 1, plus three NOT NULL
                // columns and no indices.
                HashMap agreementsColumns = new HashMap<>(4);
                agreementsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                agreementsColumns.put("scanId", new TableInfo.Column("scanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                agreementsColumns.put("hashId", new TableInfo.Column("hashId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                agreementsColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet agreementsForeignKeys = new HashSet<>(0);
                HashSet agreementsIndices = new HashSet<>(0);
                TableInfo agreementsExpected = new TableInfo("Agreements", agreementsColumns, agreementsForeignKeys, agreementsIndices);
                TableInfo agreementsFound = TableInfo.read(db, "Agreements");
                if (!agreementsExpected.equals(agreementsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Agreements(net.wellenix.android.vsonline.data.room.model.Agreement).\n Expected:\n" + agreementsExpected + "\n Found:\n" + agreementsFound);
                }
                // hashId is TEXT and is both the primary key and the column of the unique
                // assigned_group_idx_id index.
                HashMap assignedGroupColumns = new HashMap<>(4);
                assignedGroupColumns.put("hashId", new TableInfo.Column("hashId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                assignedGroupColumns.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                assignedGroupColumns.put("groupComment", new TableInfo.Column("groupComment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                assignedGroupColumns.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet assignedGroupForeignKeys = new HashSet<>(0);
                HashSet assignedGroupIndices = new HashSet<>(1);
                assignedGroupIndices.add(new TableInfo.Index("assigned_group_idx_id", true, Arrays.asList(new String[]{"hashId"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo assignedGroupExpected = new TableInfo("AssignedGroup", assignedGroupColumns, assignedGroupForeignKeys, assignedGroupIndices);
                TableInfo assignedGroupFound = TableInfo.read(db, "AssignedGroup");
                if (!assignedGroupExpected.equals(assignedGroupFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "AssignedGroup(net.wellenix.android.vsonline.data.room.model.AssignedGroup).\n Expected:\n" + assignedGroupExpected + "\n Found:\n" + assignedGroupFound);
                }
                // Photo layout. _uri is the only column with notNull false.
                HashMap photoColumns = new HashMap<>(11);
                photoColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_name", new TableInfo.Column("_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_ownerId", new TableInfo.Column("_ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_hashId", new TableInfo.Column("_hashId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_uri", new TableInfo.Column("_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_sync", new TableInfo.Column("_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_del", new TableInfo.Column("_del", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_width", new TableInfo.Column("_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_height", new TableInfo.Column("_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_mimeType", new TableInfo.Column("_mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                photoColumns.put("_timestamp", new TableInfo.Column("_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet photoForeignKeys = new HashSet<>(0);
                HashSet photoIndices = new HashSet<>(0);
                TableInfo photoExpected = new TableInfo("Photo", photoColumns, photoForeignKeys, photoIndices);
                TableInfo photoFound = TableInfo.read(db, "Photo");
                if (!photoExpected.equals(photoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Photo(net.wellenix.android.vsonline.data.room.model.Photo).\n Expected:\n" + photoExpected + "\n Found:\n" + photoFound);
                }
                // Signature repeats the Photo layout under its own table name. The two blocks must
                // change together if that shared layout changes.
                HashMap signatureColumns = new HashMap<>(11);
                signatureColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_name", new TableInfo.Column("_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_ownerId", new TableInfo.Column("_ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_hashId", new TableInfo.Column("_hashId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_uri", new TableInfo.Column("_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_sync", new TableInfo.Column("_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_del", new TableInfo.Column("_del", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_width", new TableInfo.Column("_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_height", new TableInfo.Column("_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_mimeType", new TableInfo.Column("_mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                signatureColumns.put("_timestamp", new TableInfo.Column("_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet signatureForeignKeys = new HashSet<>(0);
                HashSet signatureIndices = new HashSet<>(0);
                TableInfo signatureExpected = new TableInfo("Signature", signatureColumns, signatureForeignKeys, signatureIndices);
                TableInfo signatureFound = TableInfo.read(db, "Signature");
                if (!signatureExpected.equals(signatureFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Signature(net.wellenix.android.vsonline.data.room.model.Signature).\n Expected:\n" + signatureExpected + "\n Found:\n" + signatureFound);
                }
                HashMap zipCodeColumns = new HashMap<>(2);
                // Key positions 1 and 2 give the order of the composite key: (code, country).
                // Swapping them here, or in the CREATE statement alone, breaks validation.
                zipCodeColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                zipCodeColumns.put("country", new TableInfo.Column("country", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet zipCodeForeignKeys = new HashSet<>(0);
                HashSet zipCodeIndices = new HashSet<>(0);
                TableInfo zipCodeExpected = new TableInfo("ZipCode", zipCodeColumns, zipCodeForeignKeys, zipCodeIndices);
                TableInfo zipCodeFound = TableInfo.read(db, "ZipCode");
                if (!zipCodeExpected.equals(zipCodeFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "ZipCode(net.wellenix.android.vsonline.data.room.model.ZipCode).\n Expected:\n" + zipCodeExpected + "\n Found:\n" + zipCodeFound);
                }
                // Alerts columns. _dob is the one nullable column, and _id is the key.
                HashMap alertsColumns = new HashMap<>(10);
                alertsColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_created", new TableInfo.Column("_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_first_name", new TableInfo.Column("_first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_last_name", new TableInfo.Column("_last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_dob", new TableInfo.Column("_dob", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_license_number", new TableInfo.Column("_license_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_state", new TableInfo.Column("_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_group_name", new TableInfo.Column("_group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_group_color", new TableInfo.Column("_group_color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alertsColumns.put("_comment", new TableInfo.Column("_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet alertsForeignKeys = new HashSet<>(0);
                HashSet alertsIndices = new HashSet<>(6);
                // One unique index and five non-unique ones are expected. Multi-column entries
                // list their columns in key order, each ascending.
                alertsIndices.add(new TableInfo.Index("Alerts_idx_id", true, Arrays.asList(new String[]{"_id"}), Arrays.asList(new String[]{"ASC"})));
                alertsIndices.add(new TableInfo.Index("Alerts_idx_ln", false, Arrays.asList(new String[]{"_last_name"}), Arrays.asList(new String[]{"ASC"})));
                alertsIndices.add(new TableInfo.Index("Alerts_idx_ln_fn", false, Arrays.asList(new String[]{"_last_name", "_first_name"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                alertsIndices.add(new TableInfo.Index("Alerts_idx_ln_fn_dob", false, Arrays.asList(new String[]{"_last_name", "_first_name", "_dob"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
                alertsIndices.add(new TableInfo.Index("Alerts_idx_lic_num", false, Arrays.asList(new String[]{"_license_number"}), Arrays.asList(new String[]{"ASC"})));
                alertsIndices.add(new TableInfo.Index("Alerts_idx_lic_num_state", false, Arrays.asList(new String[]{"_license_number", "_state"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                TableInfo alertsExpected = new TableInfo("Alerts", alertsColumns, alertsForeignKeys, alertsIndices);
                TableInfo alertsFound = TableInfo.read(db, "Alerts");
                if (!alertsExpected.equals(alertsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Alerts(net.wellenix.android.vsonline.data.room.model.Alert).\n Expected:\n" + alertsExpected + "\n Found:\n" + alertsFound);
                }
                // Every table matched, so the open continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b868a3c95025e91d17c0082e650793e4", "24ad7eae3599e87f3312aa6497adbeb7");
        // The database name comes from the configuration. A null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        // The configured factory creates the real SQLite helper, and openHelper receives its
        // create, upgrade and open callbacks.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    // No auto-migrations exist, so only migrations added to the builder can move a file from an
    // older version to 9.
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    // No auto-migration spec classes have to be supplied on the builder.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    // Maps each DAO interface to the type converter classes it needs. Every list is empty, so none
    // of these DAOs needs a converter supplied on the builder.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(ProfileDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(TagDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(ScanDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(AlertDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(AssignedGroupDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(SignatureDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(GroupDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(AgreementDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(PhotoDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(ZipCodesDao.class, Collections.<Class<?>>emptyList());
        hashMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
        return hashMap;
    }
}
