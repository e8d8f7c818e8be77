package net.wellenix.android.vsonline.migration.legacy.room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r3.r_2;

import v3.h_2;

import legacydb.AgreementDao;
import legacydb.AgreementDaoImpl;
import legacydb.AlertDao;
import legacydb.AlertDaoImpl;
import legacydb.AssignedGroupDao;
import legacydb.AssignedGroupDaoImpl;
import legacydb.GroupDao;
import legacydb.GroupDaoImpl;
import legacydb.PhotoDao;
import legacydb.PhotoDaoImpl;
import legacydb.ProfileDao;
import legacydb.ProfileDaoImpl;
import legacydb.ScanDao;
import legacydb.ScanDaoImpl;
import legacydb.SignatureDao;
import legacydb.SignatureDaoImpl;
import legacydb.TagDao;
import legacydb.TagDaoImpl;
import legacydb.ZipCodeDao;
import legacydb.ZipCodeDaoImpl;

public final class LegacyAccountDatabase_Impl
extends LegacyAccountDatabase {
    /**
     * Each DAO is created on first request and then reused for the life of this instance. volatile
     * makes a thread that reads a non-null field without the lock also see the DAO fully
     * constructed.
     */
    private volatile ProfileDao profileDao;
    private volatile TagDao tagDao;
    private volatile ScanDao scanDao;
    private volatile AlertDao alertDao;
    private volatile AssignedGroupDao assignedGroupDao;
    private volatile SignatureDao signatureDao;
    private volatile GroupDao groupDao;
    private volatile AgreementDao agreementDao;
    private volatile PhotoDao photoDao;
    private volatile ZipCodeDao zipCodeDao;

    @Override
    public AgreementDao agreementDao() {
        // Once the DAO exists, this fast path returns it without locking. The second null check
        // inside the lock stops two threads that both saw null from each creating a separate
        // instance. Every getter below follows the same pattern and locks on this database
        // instance.
        if (this.agreementDao != null) {
            return this.agreementDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.agreementDao == null) {
                this.agreementDao = new AgreementDaoImpl(this);
            }
            return this.agreementDao;
        }
    }

    @Override
    public AssignedGroupDao assignedGroupDao() {
        if (this.assignedGroupDao != null) {
            return this.assignedGroupDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.assignedGroupDao == null) {
                this.assignedGroupDao = new AssignedGroupDaoImpl(this);
            }
            return this.assignedGroupDao;
        }
    }

    @Override
    public AlertDao alertDao() {
        if (this.alertDao != null) {
            return this.alertDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.alertDao == null) {
                this.alertDao = new AlertDaoImpl(this);
            }
            return this.alertDao;
        }
    }

    @Override
    public ProfileDao profileDao() {
        if (this.profileDao != null) {
            return this.profileDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDaoImpl(this);
            }
            return this.profileDao;
        }
    }

    @Override
    public PhotoDao photoDao() {
        if (this.photoDao != null) {
            return this.photoDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.photoDao == null) {
                this.photoDao = new PhotoDaoImpl(this);
            }
            return this.photoDao;
        }
    }

    @Override
    public GroupDao groupDao() {
        if (this.groupDao != null) {
            return this.groupDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.groupDao == null) {
                this.groupDao = new GroupDaoImpl(this);
            }
            return this.groupDao;
        }
    }

    @Override
    public SignatureDao signatureDao() {
        if (this.signatureDao != null) {
            return this.signatureDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.signatureDao == null) {
                this.signatureDao = new SignatureDaoImpl(this);
            }
            return this.signatureDao;
        }
    }

    @Override
    public ZipCodeDao zipCodeDao() {
        if (this.zipCodeDao != null) {
            return this.zipCodeDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.zipCodeDao == null) {
                this.zipCodeDao = new ZipCodeDaoImpl(this);
            }
            return this.zipCodeDao;
        }
    }

    @Override
    public TagDao tagDao() {
        if (this.tagDao != null) {
            return this.tagDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.tagDao == null) {
                this.tagDao = new TagDaoImpl(this);
            }
            return this.tagDao;
        }
    }

    @Override
    public ScanDao scanDao() {
        if (this.scanDao != null) {
            return this.scanDao;
        }
        LegacyAccountDatabase_Impl legacyAccountDatabase_Impl = this;
        synchronized (legacyAccountDatabase_Impl) {
            if (this.scanDao == null) {
                this.scanDao = new ScanDaoImpl(this);
            }
            return this.scanDao;
        }
    }

    @Override
    protected androidx.room.d_2 h() {
        // Both maps are empty. The ten names passed must be the same tables that a() creates and
        // b() drops.
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        return new androidx.room.d_2(this, hashMap, hashMap2, "Tag", "Scan", "Group", "Profile", "Agreements", "AssignedGroup", "Photo", "Signature", "ZipCode", "Alerts");
    }

    @Override
    protected h_2 i(r3.g_2 configuration) {
        // The overrides of b_2 supply the create, drop, open and validation steps for this schema.
        // g() must agree with a() column by column.
        r3.t_2 openHelper = new r3.t_2(configuration, new r3.t_2.b_2(9){

            @Override
            public void a(v3.g_2 db) {
                // Every statement uses IF NOT EXISTS, so running a() against a file that already
                // holds some of these tables or indexes does not throw. Names are quoted in
                // backticks because Group is an SQL keyword and would not parse bare.
                db.t("CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Scan has 34 columns, the same count the Scan map in g() is sized to.
                db.t("CREATE TABLE IF NOT EXISTS `Scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `tags` TEXT NOT NULL, `comment` TEXT NOT NULL, `historyId` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `_track_string` TEXT NOT NULL, `_photo_url` TEXT NOT NULL, `location_lat` REAL NOT NULL, `location_lon` REAL NOT NULL, `card_guid` TEXT NOT NULL, `card_id_num` TEXT NOT NULL, `card_exp_date` INTEGER NOT NULL, `card_exp_date_new` INTEGER, `card_iin` TEXT NOT NULL, `card_severity` REAL NOT NULL, `person_first_name` TEXT NOT NULL, `person_middle_name` TEXT NOT NULL, `person_last_name` TEXT NOT NULL, `person_full_name` TEXT NOT NULL, `person_gender` TEXT NOT NULL, `person_dob` INTEGER NOT NULL, `person_age` INTEGER NOT NULL, `address_country_code` TEXT NOT NULL, `address_country` TEXT NOT NULL, `address_jc` TEXT NOT NULL, `address_city` TEXT NOT NULL, `address_address` TEXT NOT NULL, `address_postal_code` TEXT NOT NULL, `contacts_phone` TEXT NOT NULL, `contacts_email` TEXT NOT NULL)");
                db.t("CREATE INDEX IF NOT EXISTS `index_Scan_timestamp` ON `Scan` (`timestamp`)");
                db.t("CREATE INDEX IF NOT EXISTS `index_Scan_sync` ON `Scan` (`sync`)");
                db.t("CREATE TABLE IF NOT EXISTS `Group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `isDevHide` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.t("CREATE TABLE IF NOT EXISTS `Profile` (`profileGuid` TEXT NOT NULL, `scanTimestamp` INTEGER, `lastScanTimestamp` INTEGER, `lastVisit` INTEGER, `totalScans` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `tags` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`profileGuid`))");
                db.t("CREATE UNIQUE INDEX IF NOT EXISTS `Profile_idx_id` ON `Profile` (`profileGuid`)");
                db.t("CREATE TABLE IF NOT EXISTS `Agreements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scanId` INTEGER NOT NULL, `hashId` TEXT NOT NULL, `text` TEXT NOT NULL)");
                db.t("CREATE TABLE IF NOT EXISTS `AssignedGroup` (`hashId` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `licenseNumber` TEXT NOT NULL, PRIMARY KEY(`hashId`))");
                db.t("CREATE UNIQUE INDEX IF NOT EXISTS `assigned_group_idx_id` ON `AssignedGroup` (`hashId`)");
                // Photo and Signature have identical column lists but are separate statements. A
                // change to one is not applied to the other, here or in g().
                db.t("CREATE TABLE IF NOT EXISTS `Photo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `_ownerId` INTEGER NOT NULL, `_hashId` TEXT NOT NULL, `_uri` TEXT, `_sync` INTEGER NOT NULL, `_del` INTEGER NOT NULL, `_width` INTEGER NOT NULL, `_height` INTEGER NOT NULL, `_mimeType` TEXT NOT NULL, `_timestamp` INTEGER NOT NULL)");
                db.t("CREATE TABLE IF NOT EXISTS `Signature` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `_ownerId` INTEGER NOT NULL, `_hashId` TEXT NOT NULL, `_uri` TEXT, `_sync` INTEGER NOT NULL, `_del` INTEGER NOT NULL, `_width` INTEGER NOT NULL, `_height` INTEGER NOT NULL, `_mimeType` TEXT NOT NULL, `_timestamp` INTEGER NOT NULL)");
                // The key is the pair (code, country), so the same code may appear once for each
                // country but never twice for one country.
                db.t("CREATE TABLE IF NOT EXISTS `ZipCode` (`code` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`code`, `country`))");
                // Six indexes follow, and g() expects exactly these six with the same names,
                // uniqueness, columns and column order.
                db.t("CREATE TABLE IF NOT EXISTS `Alerts` (`_id` INTEGER NOT NULL, `_created` INTEGER NOT NULL, `_first_name` TEXT NOT NULL, `_last_name` TEXT NOT NULL, `_dob` INTEGER, `_license_number` TEXT NOT NULL, `_state` TEXT NOT NULL, `_group_name` TEXT NOT NULL, `_group_color` INTEGER NOT NULL, `_comment` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                db.t("CREATE UNIQUE INDEX IF NOT EXISTS `Alerts_idx_id` ON `Alerts` (`_id`)");
                db.t("CREATE INDEX IF NOT EXISTS `Alerts_idx_ln` ON `Alerts` (`_last_name`)");
                db.t("CREATE INDEX IF NOT EXISTS `Alerts_idx_ln_fn` ON `Alerts` (`_last_name`, `_first_name`)");
                db.t("CREATE INDEX IF NOT EXISTS `Alerts_idx_ln_fn_dob` ON `Alerts` (`_last_name`, `_first_name`, `_dob`)");
                db.t("CREATE INDEX IF NOT EXISTS `Alerts_idx_lic_num` ON `Alerts` (`_license_number`)");
                db.t("CREATE INDEX IF NOT EXISTS `Alerts_idx_lic_num_state` ON `Alerts` (`_license_number`, `_state`)");
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity string written here is the same literal passed as the first
                // trailing argument to the constructor at the end of i(), and the two must stay
                // identical. INSERT OR REPLACE keeps exactly one row with id 42, so running a()
                // again overwrites that row rather than adding a second one.
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b868a3c95025e91d17c0082e650793e4')");
            }

            @Override
            public void b(v3.g_2 db) {
                // Drops the same ten tables listed in h() and created in a(). IF EXISTS lets this
                // run when some are already gone. The callbacks in h are invoked only after every
                // drop has run.
                db.t("DROP TABLE IF EXISTS `Tag`");
                db.t("DROP TABLE IF EXISTS `Scan`");
                db.t("DROP TABLE IF EXISTS `Group`");
                db.t("DROP TABLE IF EXISTS `Profile`");
                db.t("DROP TABLE IF EXISTS `Agreements`");
                db.t("DROP TABLE IF EXISTS `AssignedGroup`");
                db.t("DROP TABLE IF EXISTS `Photo`");
                db.t("DROP TABLE IF EXISTS `Signature`");
                db.t("DROP TABLE IF EXISTS `ZipCode`");
                db.t("DROP TABLE IF EXISTS `Alerts`");
                // A null h means no callbacks are registered and the loop is skipped. c() and d()
                // handle a null h the same way.
                List list = LegacyAccountDatabase_Impl.this.h;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        r_2.b_2 callback = (r_2.b_2)iterator.next();
                        callback.b(db);
                    }
                }
            }

            @Override
            public void c(v3.g_2 db) {
                List list = LegacyAccountDatabase_Impl.this.h;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        r_2.b_2 callback = (r_2.b_2)iterator.next();
                        callback.a(db);
                    }
                }
            }

            @Override
            public void d(v3.g_2 db) {
                // The database is stored in field a before y(db) runs and before any callback's
                // c(db) runs, so all of them run with the field already set.
                LegacyAccountDatabase_Impl.this.a = db;
                LegacyAccountDatabase_Impl.this.y(db);
                List list = LegacyAccountDatabase_Impl.this.h;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        r_2.b_2 callback = (r_2.b_2)iterator.next();
                        callback.c(db);
                    }
                }
            }

            @Override
            public void e(v3.g_2 db) {
            }

            @Override
            public void f(v3.g_2 db) {
                t3.b_2.a(db);
            }

            // Compares every table found in the database with the expected schema.
            @Override
            public r3.t_2.c_2 g(v3.g_2 db) {
                // Tables are checked in the order Tag, Scan, Group, Profile, Agreements,
                // AssignedGroup, Photo, Signature, ZipCode, Alerts. The method returns on the
                // first mismatch, so a failure message names only that table and the tables after
                // it are never compared. Each column map is sized to the table's column count: 2
                // here, 34 for Scan, 10 for Alerts.
                HashMap hashMap = new HashMap<>(2);
                // Across every table the boolean argument is true exactly where a() declares the
                // column NOT NULL. The int after it is 1 on the primary key column and 0
                // elsewhere. If a column changes in a() without the matching change to its entry
                // here, equals fails for that table.
                hashMap.put("id", new t3.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new t3.d_2.a_2("name", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet<>(0);
                HashSet hashSet2 = new HashSet<>(0);
                t3.d_2 tagExpected = new t3.d_2("Tag", hashMap, hashSet, hashSet2);
                t3.d_2 tagFound = t3.d_2.a(db, "Tag");
                if (!tagExpected.equals(tagFound)) {
                    return new r3.t_2.c_2(false, "Tag(net.wellenix.android.vsonline.migration.legacy.room.Tag).\n Expected:\n" + tagExpected + "\n Found:\n" + tagFound);
                }
                HashMap hashMap2 = new HashMap<>(34);
                hashMap2.put("id", new t3.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("uid", new t3.d_2.a_2("uid", "TEXT", true, 0, null, 1));
                hashMap2.put("timestamp", new t3.d_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
                hashMap2.put("groupId", new t3.d_2.a_2("groupId", "INTEGER", true, 0, null, 1));
                hashMap2.put("groupComment", new t3.d_2.a_2("groupComment", "TEXT", true, 0, null, 1));
                hashMap2.put("tags", new t3.d_2.a_2("tags", "TEXT", true, 0, null, 1));
                hashMap2.put("comment", new t3.d_2.a_2("comment", "TEXT", true, 0, null, 1));
                hashMap2.put("historyId", new t3.d_2.a_2("historyId", "INTEGER", true, 0, null, 1));
                hashMap2.put("sync", new t3.d_2.a_2("sync", "INTEGER", true, 0, null, 1));
                hashMap2.put("_track_string", new t3.d_2.a_2("_track_string", "TEXT", true, 0, null, 1));
                hashMap2.put("_photo_url", new t3.d_2.a_2("_photo_url", "TEXT", true, 0, null, 1));
                hashMap2.put("location_lat", new t3.d_2.a_2("location_lat", "REAL", true, 0, null, 1));
                hashMap2.put("location_lon", new t3.d_2.a_2("location_lon", "REAL", true, 0, null, 1));
                hashMap2.put("card_guid", new t3.d_2.a_2("card_guid", "TEXT", true, 0, null, 1));
                hashMap2.put("card_id_num", new t3.d_2.a_2("card_id_num", "TEXT", true, 0, null, 1));
                hashMap2.put("card_exp_date", new t3.d_2.a_2("card_exp_date", "INTEGER", true, 0, null, 1));
                // card_exp_date_new is the only nullable Scan column, matching the missing NOT
                // NULL in a(). card_exp_date beside it stays NOT NULL.
                hashMap2.put("card_exp_date_new", new t3.d_2.a_2("card_exp_date_new", "INTEGER", false, 0, null, 1));
                hashMap2.put("card_iin", new t3.d_2.a_2("card_iin", "TEXT", true, 0, null, 1));
                hashMap2.put("card_severity", new t3.d_2.a_2("card_severity", "REAL", true, 0, null, 1));
                hashMap2.put("person_first_name", new t3.d_2.a_2("person_first_name", "TEXT", true, 0, null, 1));
                hashMap2.put("person_middle_name", new t3.d_2.a_2("person_middle_name", "TEXT", true, 0, null, 1));
                hashMap2.put("person_last_name", new t3.d_2.a_2("person_last_name", "TEXT", true, 0, null, 1));
                hashMap2.put("person_full_name", new t3.d_2.a_2("person_full_name", "TEXT", true, 0, null, 1));
                hashMap2.put("person_gender", new t3.d_2.a_2("person_gender", "TEXT", true, 0, null, 1));
                hashMap2.put("person_dob", new t3.d_2.a_2("person_dob", "INTEGER", true, 0, null, 1));
                hashMap2.put("person_age", new t3.d_2.a_2("person_age", "INTEGER", true, 0, null, 1));
                hashMap2.put("address_country_code", new t3.d_2.a_2("address_country_code", "TEXT", true, 0, null, 1));
                hashMap2.put("address_country", new t3.d_2.a_2("address_country", "TEXT", true, 0, null, 1));
                hashMap2.put("address_jc", new t3.d_2.a_2("address_jc", "TEXT", true, 0, null, 1));
                hashMap2.put("address_city", new t3.d_2.a_2("address_city", "TEXT", true, 0, null, 1));
                hashMap2.put("address_address", new t3.d_2.a_2("address_address", "TEXT", true, 0, null, 1));
                hashMap2.put("address_postal_code", new t3.d_2.a_2("address_postal_code", "TEXT", true, 0, null, 1));
                hashMap2.put("contacts_phone", new t3.d_2.a_2("contacts_phone", "TEXT", true, 0, null, 1));
                hashMap2.put("contacts_email", new t3.d_2.a_2("contacts_email", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet<>(0);
                HashSet hashSet4 = new HashSet<>(2);
                hashSet4.add(new t3.d_2.e_2("index_Scan_timestamp", false, Arrays.asList(new String[]{"timestamp"}), Arrays.asList(new String[]{"ASC"})));
                hashSet4.add(new t3.d_2.e_2("index_Scan_sync", false, Arrays.asList(new String[]{"sync"}), Arrays.asList(new String[]{"ASC"})));
                t3.d_2 scanExpected = new t3.d_2("Scan", hashMap2, hashSet3, hashSet4);
                t3.d_2 scanFound = t3.d_2.a(db, "Scan");
                if (!scanExpected.equals(scanFound)) {
                    return new r3.t_2.c_2(false, "Scan(net.wellenix.android.vsonline.migration.legacy.room.Scan).\n Expected:\n" + scanExpected + "\n Found:\n" + scanFound);
                }
                HashMap hashMap3 = new HashMap<>(7);
                hashMap3.put("id", new t3.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("name", new t3.d_2.a_2("name", "TEXT", true, 0, null, 1));
                hashMap3.put("color", new t3.d_2.a_2("color", "INTEGER", true, 0, null, 1));
                hashMap3.put("isLocked", new t3.d_2.a_2("isLocked", "INTEGER", true, 0, null, 1));
                hashMap3.put("isShared", new t3.d_2.a_2("isShared", "INTEGER", true, 0, null, 1));
                hashMap3.put("isDevHide", new t3.d_2.a_2("isDevHide", "INTEGER", true, 0, null, 1));
                hashMap3.put("isActive", new t3.d_2.a_2("isActive", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet<>(0);
                HashSet hashSet6 = new HashSet<>(0);
                t3.d_2 groupExpected = new t3.d_2("Group", hashMap3, hashSet5, hashSet6);
                t3.d_2 groupFound = t3.d_2.a(db, "Group");
                if (!groupExpected.equals(groupFound)) {
                    return new r3.t_2.c_2(false, "Group(net.wellenix.android.vsonline.migration.legacy.room.Group).\n Expected:\n" + groupExpected + "\n Found:\n" + groupFound);
                }
                HashMap hashMap4 = new HashMap<>(11);
                hashMap4.put("profileGuid", new t3.d_2.a_2("profileGuid", "TEXT", true, 1, null, 1));
                hashMap4.put("scanTimestamp", new t3.d_2.a_2("scanTimestamp", "INTEGER", false, 0, null, 1));
                hashMap4.put("lastScanTimestamp", new t3.d_2.a_2("lastScanTimestamp", "INTEGER", false, 0, null, 1));
                hashMap4.put("lastVisit", new t3.d_2.a_2("lastVisit", "INTEGER", false, 0, null, 1));
                hashMap4.put("totalScans", new t3.d_2.a_2("totalScans", "INTEGER", true, 0, null, 1));
                hashMap4.put("groupId", new t3.d_2.a_2("groupId", "INTEGER", true, 0, null, 1));
                hashMap4.put("groupComment", new t3.d_2.a_2("groupComment", "TEXT", true, 0, null, 1));
                hashMap4.put("tags", new t3.d_2.a_2("tags", "TEXT", true, 0, null, 1));
                hashMap4.put("phone", new t3.d_2.a_2("phone", "TEXT", true, 0, null, 1));
                hashMap4.put("email", new t3.d_2.a_2("email", "TEXT", true, 0, null, 1));
                hashMap4.put("comment", new t3.d_2.a_2("comment", "TEXT", true, 0, null, 1));
                HashSet hashSet7 = new HashSet<>(0);
                HashSet hashSet8 = new HashSet<>(1);
                hashSet8.add(new t3.d_2.e_2("Profile_idx_id", true, Arrays.asList(new String[]{"profileGuid"}), Arrays.asList(new String[]{"ASC"})));
                t3.d_2 profileExpected = new t3.d_2("Profile", hashMap4, hashSet7, hashSet8);
                t3.d_2 profileFound = t3.d_2.a(db, "Profile");
                if (!profileExpected.equals(profileFound)) {
                    return new r3.t_2.c_2(false, "Profile(net.wellenix.android.vsonline.migration.legacy.room.Profile).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound);
                }
                HashMap hashMap5 = new HashMap<>(4);
                hashMap5.put("id", new t3.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("scanId", new t3.d_2.a_2("scanId", "INTEGER", true, 0, null, 1));
                hashMap5.put("hashId", new t3.d_2.a_2("hashId", "TEXT", true, 0, null, 1));
                hashMap5.put("text", new t3.d_2.a_2("text", "TEXT", true, 0, null, 1));
                HashSet hashSet9 = new HashSet<>(0);
                HashSet hashSet10 = new HashSet<>(0);
                t3.d_2 agreementsExpected = new t3.d_2("Agreements", hashMap5, hashSet9, hashSet10);
                t3.d_2 agreementsFound = t3.d_2.a(db, "Agreements");
                if (!agreementsExpected.equals(agreementsFound)) {
                    return new r3.t_2.c_2(false, "Agreements(net.wellenix.android.vsonline.migration.legacy.room.Agreement).\n Expected:\n" + agreementsExpected + "\n Found:\n" + agreementsFound);
                }
                HashMap hashMap6 = new HashMap<>(4);
                hashMap6.put("hashId", new t3.d_2.a_2("hashId", "TEXT", true, 1, null, 1));
                hashMap6.put("groupId", new t3.d_2.a_2("groupId", "INTEGER", true, 0, null, 1));
                hashMap6.put("groupComment", new t3.d_2.a_2("groupComment", "TEXT", true, 0, null, 1));
                hashMap6.put("licenseNumber", new t3.d_2.a_2("licenseNumber", "TEXT", true, 0, null, 1));
                HashSet hashSet11 = new HashSet<>(0);
                HashSet hashSet12 = new HashSet<>(1);
                hashSet12.add(new t3.d_2.e_2("assigned_group_idx_id", true, Arrays.asList(new String[]{"hashId"}), Arrays.asList(new String[]{"ASC"})));
                t3.d_2 assignedGroupExpected = new t3.d_2("AssignedGroup", hashMap6, hashSet11, hashSet12);
                t3.d_2 assignedGroupFound = t3.d_2.a(db, "AssignedGroup");
                if (!assignedGroupExpected.equals(assignedGroupFound)) {
                    return new r3.t_2.c_2(false, "AssignedGroup(net.wellenix.android.vsonline.migration.legacy.room.AssignedGroup).\n Expected:\n" + assignedGroupExpected + "\n Found:\n" + assignedGroupFound);
                }
                HashMap hashMap7 = new HashMap<>(11);
                hashMap7.put("_id", new t3.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                hashMap7.put("_name", new t3.d_2.a_2("_name", "TEXT", true, 0, null, 1));
                hashMap7.put("_ownerId", new t3.d_2.a_2("_ownerId", "INTEGER", true, 0, null, 1));
                hashMap7.put("_hashId", new t3.d_2.a_2("_hashId", "TEXT", true, 0, null, 1));
                hashMap7.put("_uri", new t3.d_2.a_2("_uri", "TEXT", false, 0, null, 1));
                hashMap7.put("_sync", new t3.d_2.a_2("_sync", "INTEGER", true, 0, null, 1));
                hashMap7.put("_del", new t3.d_2.a_2("_del", "INTEGER", true, 0, null, 1));
                hashMap7.put("_width", new t3.d_2.a_2("_width", "INTEGER", true, 0, null, 1));
                hashMap7.put("_height", new t3.d_2.a_2("_height", "INTEGER", true, 0, null, 1));
                hashMap7.put("_mimeType", new t3.d_2.a_2("_mimeType", "TEXT", true, 0, null, 1));
                hashMap7.put("_timestamp", new t3.d_2.a_2("_timestamp", "INTEGER", true, 0, null, 1));
                HashSet hashSet13 = new HashSet<>(0);
                HashSet hashSet14 = new HashSet<>(0);
                t3.d_2 photoExpected = new t3.d_2("Photo", hashMap7, hashSet13, hashSet14);
                t3.d_2 photoFound = t3.d_2.a(db, "Photo");
                if (!photoExpected.equals(photoFound)) {
                    return new r3.t_2.c_2(false, "Photo(net.wellenix.android.vsonline.migration.legacy.room.Photo).\n Expected:\n" + photoExpected + "\n Found:\n" + photoFound);
                }
                HashMap hashMap8 = new HashMap<>(11);
                hashMap8.put("_id", new t3.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                hashMap8.put("_name", new t3.d_2.a_2("_name", "TEXT", true, 0, null, 1));
                hashMap8.put("_ownerId", new t3.d_2.a_2("_ownerId", "INTEGER", true, 0, null, 1));
                hashMap8.put("_hashId", new t3.d_2.a_2("_hashId", "TEXT", true, 0, null, 1));
                hashMap8.put("_uri", new t3.d_2.a_2("_uri", "TEXT", false, 0, null, 1));
                hashMap8.put("_sync", new t3.d_2.a_2("_sync", "INTEGER", true, 0, null, 1));
                hashMap8.put("_del", new t3.d_2.a_2("_del", "INTEGER", true, 0, null, 1));
                hashMap8.put("_width", new t3.d_2.a_2("_width", "INTEGER", true, 0, null, 1));
                hashMap8.put("_height", new t3.d_2.a_2("_height", "INTEGER", true, 0, null, 1));
                hashMap8.put("_mimeType", new t3.d_2.a_2("_mimeType", "TEXT", true, 0, null, 1));
                hashMap8.put("_timestamp", new t3.d_2.a_2("_timestamp", "INTEGER", true, 0, null, 1));
                HashSet hashSet15 = new HashSet<>(0);
                HashSet hashSet16 = new HashSet<>(0);
                t3.d_2 signatureExpected = new t3.d_2("Signature", hashMap8, hashSet15, hashSet16);
                t3.d_2 signatureFound = t3.d_2.a(db, "Signature");
                if (!signatureExpected.equals(signatureFound)) {
                    return new r3.t_2.c_2(false, "Signature(net.wellenix.android.vsonline.migration.legacy.room.Signature).\n Expected:\n" + signatureExpected + "\n Found:\n" + signatureFound);
                }
                HashMap hashMap9 = new HashMap<>(2);
                hashMap9.put("code", new t3.d_2.a_2("code", "TEXT", true, 1, null, 1));
                // country carries 2 and code carries 1, following their order in PRIMARY
                // KEY(`code`, `country`) in a(). Reordering the key there has to be mirrored here.
                hashMap9.put("country", new t3.d_2.a_2("country", "TEXT", true, 2, null, 1));
                HashSet hashSet17 = new HashSet<>(0);
                HashSet hashSet18 = new HashSet<>(0);
                t3.d_2 zipCodeExpected = new t3.d_2("ZipCode", hashMap9, hashSet17, hashSet18);
                t3.d_2 zipCodeFound = t3.d_2.a(db, "ZipCode");
                if (!zipCodeExpected.equals(zipCodeFound)) {
                    return new r3.t_2.c_2(false, "ZipCode(net.wellenix.android.vsonline.migration.legacy.room.ZipCode).\n Expected:\n" + zipCodeExpected + "\n Found:\n" + zipCodeFound);
                }
                HashMap hashMap10 = new HashMap<>(10);
                hashMap10.put("_id", new t3.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                hashMap10.put("_created", new t3.d_2.a_2("_created", "INTEGER", true, 0, null, 1));
                hashMap10.put("_first_name", new t3.d_2.a_2("_first_name", "TEXT", true, 0, null, 1));
                hashMap10.put("_last_name", new t3.d_2.a_2("_last_name", "TEXT", true, 0, null, 1));
                hashMap10.put("_dob", new t3.d_2.a_2("_dob", "INTEGER", false, 0, null, 1));
                hashMap10.put("_license_number", new t3.d_2.a_2("_license_number", "TEXT", true, 0, null, 1));
                hashMap10.put("_state", new t3.d_2.a_2("_state", "TEXT", true, 0, null, 1));
                hashMap10.put("_group_name", new t3.d_2.a_2("_group_name", "TEXT", true, 0, null, 1));
                hashMap10.put("_group_color", new t3.d_2.a_2("_group_color", "INTEGER", true, 0, null, 1));
                hashMap10.put("_comment", new t3.d_2.a_2("_comment", "TEXT", true, 0, null, 1));
                HashSet hashSet19 = new HashSet<>(0);
                HashSet hashSet20 = new HashSet<>(6);
                hashSet20.add(new t3.d_2.e_2("Alerts_idx_id", true, Arrays.asList(new String[]{"_id"}), Arrays.asList(new String[]{"ASC"})));
                hashSet20.add(new t3.d_2.e_2("Alerts_idx_ln", false, Arrays.asList(new String[]{"_last_name"}), Arrays.asList(new String[]{"ASC"})));
                hashSet20.add(new t3.d_2.e_2("Alerts_idx_ln_fn", false, Arrays.asList(new String[]{"_last_name", "_first_name"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                hashSet20.add(new t3.d_2.e_2("Alerts_idx_ln_fn_dob", false, Arrays.asList(new String[]{"_last_name", "_first_name", "_dob"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
                hashSet20.add(new t3.d_2.e_2("Alerts_idx_lic_num", false, Arrays.asList(new String[]{"_license_number"}), Arrays.asList(new String[]{"ASC"})));
                hashSet20.add(new t3.d_2.e_2("Alerts_idx_lic_num_state", false, Arrays.asList(new String[]{"_license_number", "_state"}), Arrays.asList(new String[]{"ASC", "ASC"})));
                t3.d_2 alertsExpected = new t3.d_2("Alerts", hashMap10, hashSet19, hashSet20);
                t3.d_2 alertsFound = t3.d_2.a(db, "Alerts");
                if (!alertsExpected.equals(alertsFound)) {
                    return new r3.t_2.c_2(false, "Alerts(net.wellenix.android.vsonline.migration.legacy.room.Alert).\n Expected:\n" + alertsExpected + "\n Found:\n" + alertsFound);
                }
                // Only reached when all ten tables compared equal. The null message goes only with
                // a true result.
                return new r3.t_2.c_2(true, null);
            }
        }, "b868a3c95025e91d17c0082e650793e4", "24ad7eae3599e87f3312aa6497adbeb7");
        // The helper configuration combines configuration.a and configuration.b with openHelper.
        // Whatever configuration.c returns for it is the result of i().
        h_2.b_2 helperConfiguration = h_2.b_2.a(configuration.a).c(configuration.b).b(openHelper).a();
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public List k(Map map) {
        // Returns a new empty list on every call. The map is never read, so null or empty input
        // makes no difference.
        return new ArrayList<>();
    }

    @Override
    public Set q() {
        // Returns a new empty set on every call.
        return new HashSet<>();
    }

    @Override
    protected Map r() {
        // One entry per DAO getter, ten in all, keyed by the DAO interface. A new DAO needs an
        // entry here as well as its own field and getter.
        HashMap hashMap = new HashMap<>();
        hashMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
        hashMap.put(TagDao.class, TagDaoImpl.getRequiredConverters());
        hashMap.put(ScanDao.class, ScanDaoImpl.getRequiredConverters());
        hashMap.put(AlertDao.class, AlertDaoImpl.getRequiredConverters());
        hashMap.put(AssignedGroupDao.class, AssignedGroupDaoImpl.getRequiredConverters());
        hashMap.put(SignatureDao.class, SignatureDaoImpl.getRequiredConverters());
        hashMap.put(GroupDao.class, GroupDaoImpl.getRequiredConverters());
        hashMap.put(AgreementDao.class, AgreementDaoImpl.getRequiredConverters());
        hashMap.put(PhotoDao.class, PhotoDaoImpl.getRequiredConverters());
        hashMap.put(ZipCodeDao.class, ZipCodeDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
