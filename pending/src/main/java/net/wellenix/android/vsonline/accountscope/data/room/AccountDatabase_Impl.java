/*
 * Implements the Room database that holds scans, profiles, groups, tags, alerts and their related
 * rows, and hands out one lazily built object per DAO interface. createOpenHelper wraps a
 * RoomOpenHelper delegate that builds every table and index on a fresh file, drops them all on a
 * destructive reset, enables foreign keys and change tracking on each open, and checks the live
 * schema table by table against the expected one. createInvalidationTracker names the same tables
 * so observers hear about writes, while getRequiredTypeConverters and getAutoMigrations tell Room
 * which converters and migration go with this schema. The getDaoN methods share this object's
 * monitor and cache their results in volatile fields. The table lists in createAllTables,
 * dropAllTables, onValidateSchema and createInvalidationTracker describe one schema at version 2
 * and have to stay in step with each other.
 */
package net.wellenix.android.vsonline.accountscope.data.room;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import dao.Dao1;
import dao.Dao1_Impl;
import dao.Dao2;
import dao.Dao2_Impl;
import dao.Dao3;
import dao.Dao3_Impl;
import dao.Dao4;
import dao.Dao4_Impl;
import dao.Dao5;
import dao.Dao5_Impl;
import dao.Dao6;
import dao.Dao6_Impl;
import dao.Dao7;
import dao.Dao7_Impl;
import dao.Dao8;
import dao.Dao8_Impl;
import dao.Dao9;
import dao.Dao9_Impl;
import dao.Dao10;
import dao.Dao10_Impl;
import dao.Dao11;
import dao.Dao11_Impl;
import dao.Dao12;
import dao.Dao12_Impl;
import dao.Dao13;
import dao.Dao13_Impl;
import dao.Dao14;
import dao.Dao14_Impl;
import dao.Dao15;
import dao.Dao15_Impl;
import dao.Dao16;
import dao.Dao16_Impl;
import dao.Dao17;
import dao.Dao17_Impl;
import dao.Dao18;
import dao.Dao18_Impl;
import dao.Dao19;
import dao.Dao19_Impl;
import dao.Dao20;
import dao.Dao20_Impl;
import dao.Dao21;
import dao.Dao21_Impl;
import dao.Dao22;
import dao.Dao22_Impl;
import dao.Dao23;
import dao.Dao23_Impl;
import dao.Dao24;
import dao.Dao24_Impl;
import dao.Dao25;
import dao.Dao25_Impl;
import dao.Dao26;
import dao.Dao26_Impl;
import dao.Dao27;
import dao.Dao27_Impl;
import dao.Dao28;
import dao.Dao28_Impl;
import dao.Dao29;
import dao.Dao29_Impl;
import dao.Dao30;
import dao.Dao30_Impl;
import dao.Dao31;
import dao.Dao31_Impl;



/**
 * Subclass of AccountDatabase that fills in the open helper, invalidation tracker, converter map,
 * migrations and the 31 DAO getters. All of them work on the inherited mDatabase and mCallbacks
 * fields and on this object's monitor.
 */
public final class AccountDatabase_Impl extends AccountDatabase {
  /**
   * Each DAO cache starts null and is set at most once, inside a synchronized block in its getter.
   * Because the field is volatile, the getter's unlocked first read sees either null or a fully
   * constructed DAO, so no thread can pick up a half-built instance.
   */
  private volatile Dao1 _dao1;

  private volatile Dao2 _dao2;

  private volatile Dao3 _dao3;

  private volatile Dao4 _dao4;

  private volatile Dao5 _dao5;

  private volatile Dao6 _dao6;

  private volatile Dao7 _dao7;

  private volatile Dao8 _dao8;

  private volatile Dao9 _dao9;

  private volatile Dao10 _dao10;

  private volatile Dao11 _dao11;

  private volatile Dao12 _dao12;

  private volatile Dao13 _dao13;

  private volatile Dao14 _dao14;

  private volatile Dao15 _dao15;

  private volatile Dao16 _dao16;

  private volatile Dao17 _dao17;

  private volatile Dao18 _dao18;

  private volatile Dao19 _dao19;

  private volatile Dao20 _dao20;

  private volatile Dao21 _dao21;

  private volatile Dao22 _dao22;

  private volatile Dao23 _dao23;

  private volatile Dao24 _dao24;

  private volatile Dao25 _dao25;

  private volatile Dao26 _dao26;

  private volatile Dao27 _dao27;

  private volatile Dao28 _dao28;

  private volatile Dao29 _dao29;

  private volatile Dao30 _dao30;

  /**
   * This is the last of the 31 caches, and like the others it is never reset in this class. A DAO
   * therefore lives as long as this database object.
   */
  private volatile Dao31 _dao31;

  // Builds the open helper that creates, opens and validates the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's version 2 is compared with the version stored in the file. A fresh file goes
    // through createAllTables and then onCreate. A file with a lower stored version goes through
    // the migration steps, with onPreMigrate, onValidateSchema and onPostMigrate around them, or
    // through dropAllTables and createAllTables where a destructive reset applies. Every open ends
    // in onOpen. The first string passed after the delegate is the identity hash also written into
    // room_master_table, and the second is the legacy hash argument the helper accepts when
    // checking the stored identity.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Creates all tables and indices.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // KeyValue rows are keyed by the text id, so a second row with an existing id conflicts
        // with the primary key. version and value are both required, and value holds raw bytes
        // whose layout is decided by the code that writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`id`))");
        // url is the primary key, so each url can be queued at most once. type is a required
        // integer whose values are chosen by the callers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GcQueue` (`url` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // Scan is the parent of most tables below. Its AUTOINCREMENT id is never reused after a
        // row is deleted, so a stale scan_id held elsewhere cannot silently point at a newer scan.
        // Both timestamps are required, while latitude and longitude may be NULL when no location
        // was stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp_epoch_mils` INTEGER NOT NULL, `timestamp_epoch_mils_local` INTEGER NOT NULL, `location_latitude` REAL, `location_longitude` REAL)");
        // This composite index is led by timestamp_epoch_mils. Queries that filter or sort on that
        // column alone, or on both columns in this order, can seek through it; a filter on
        // timestamp_epoch_mils_local alone cannot.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Scan_timestamp_epoch_mils_timestamp_epoch_mils_local` ON `Scan` (`timestamp_epoch_mils`, `timestamp_epoch_mils_local`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanPerson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `person_gender` TEXT, `person_dob` INTEGER, `person_name_full` TEXT, `person_name_first` TEXT, `person_name_last` TEXT, `person_name_middle` TEXT, `person_name_suffix` TEXT, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on scan_id lets lookups by scan, and the cascade delete from Scan, find the
        // child rows without reading the whole table. The same scan_id index pattern repeats for
        // most child tables below.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanPerson_scan_id` ON `ScanPerson` (`scan_id`)");
        // This is the widest table. Besides the keys, document_number and document_type are its
        // only required columns, so a row can exist with every cardholder and address field NULL.
        // document_track_string is stored as bytes, and the two is_ flags are nullable integers,
        // so NULL stays distinct from 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `document_number` TEXT NOT NULL, `document_issued_by` TEXT, `document_issue_data` INTEGER, `document_expiration_date` INTEGER, `document_track_string` BLOB, `document_is_donor` INTEGER, `document_is_veteran` INTEGER, `document_type` TEXT NOT NULL, `document_cardholder_gender` TEXT, `document_cardholder_dob` INTEGER, `document_cardholder_name_full` TEXT, `document_cardholder_name_first` TEXT, `document_cardholder_name_last` TEXT, `document_cardholder_name_middle` TEXT, `document_cardholder_name_suffix` TEXT, `document_address_address` TEXT, `document_address_city` TEXT, `document_address_jurisdiction_code` TEXT, `document_address_postal_code` TEXT, `document_address_country_name` TEXT, `document_address_country_code` TEXT, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index lets a scan's documents be listed, and cascaded away, by scan_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanDocument_scan_id` ON `ScanDocument` (`scan_id`)");
        // Links a scan to a group_id with an optional comment. group_id has no foreign key to
        // `Group`, so these rows are neither checked against group rows nor removed with them;
        // they go only when their scan is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_comment` TEXT, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The (scan_id, group_id) index is not unique, so the same pair can be stored twice.
        // Because scan_id leads, the index also serves lookups by scan alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanGroup_scan_id_group_id` ON `ScanGroup` (`scan_id`, `group_id`)");
        // Holds contact rows per scan, where class, value and type are required strings and only
        // the description may be NULL. ProfileContact below uses the same column set, keyed by
        // profile instead of scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanContact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `contact_class` TEXT NOT NULL, `contact_value` TEXT NOT NULL, `contact_description` TEXT, `contact_type` TEXT NOT NULL, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index serves listing and cascading a scan's contacts.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanContact_scan_id` ON `ScanContact` (`scan_id`)");
        // scan_id is both the primary key and the foreign key, so a scan has at most one tags row.
        // tags is a single required text value, so the writing code has to pack several tags into
        // that one string. No extra index is created because the primary key already indexes
        // scan_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanTags` (`scan_id` INTEGER NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`scan_id`), FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike ScanTags, each comment has its own AUTOINCREMENT id, so a scan can hold any
        // number of comments.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanComment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `comment` TEXT NOT NULL, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index finds a scan's comments and supports their cascade delete.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanComment_scan_id` ON `ScanComment` (`scan_id`)");
        // A scan has at most one cloud id because scan_id is the primary key. cloud_id itself is
        // not unique, so two scans could carry the same value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanCloudRef` (`scan_id` INTEGER NOT NULL, `cloud_id` INTEGER NOT NULL, PRIMARY KEY(`scan_id`), FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on cloud_id supports finding the scan that belongs to a given cloud id.
        // scan_id needs no separate index because the primary key covers it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanCloudRef_cloud_id` ON `ScanCloudRef` (`cloud_id`)");
        // A scan can have any number of notifications, each made of a required class string and a
        // required text payload.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `notification_class` TEXT NOT NULL, `notification_data` TEXT NOT NULL, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index lists a scan's notifications and lets the cascade from Scan reach them.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanNotification_scan_id` ON `ScanNotification` (`scan_id`)");
        // Each scan points to at most one profile. Deleting either the scan or the referenced
        // Profile row deletes the link row. Profile is only created later in this method, and
        // SQLite accepts a foreign key to a table that does not exist yet, checking it only when
        // rows are written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanProfileRef` (`scan_id` INTEGER NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`scan_id`), FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`profile_id`) REFERENCES `Profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on profile_id lets a profile's scans be listed and lets the cascade from
        // Profile find link rows. scan_id is already covered by the primary key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanProfileRef_profile_id` ON `ScanProfileRef` (`profile_id`)");
        // Each scan has at most one photo text, keyed by scan_id, and it disappears with its scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanPhoto` (`scan_id` INTEGER NOT NULL, `photo` TEXT NOT NULL, PRIMARY KEY(`scan_id`), FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Acts as an event log per scan. Each row is a required integer event with its own
        // AUTOINCREMENT id, and because those ids only grow, ordering by id recovers insertion
        // order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanUpdate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `event` INTEGER NOT NULL, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index lets a scan's events be read without a full table pass.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanUpdate_scan_id` ON `ScanUpdate` (`scan_id`)");
        // A scan can hold several fingerprint strings, and nothing in the schema stops the same
        // fingerprint from being stored twice for one scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanFingerprint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index is led by scan_id. It covers listing a scan's fingerprints and matching one
        // fingerprint within a scan, but a search by fingerprint alone across all scans cannot
        // seek through it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanFingerprint_scan_id_fingerprint` ON `ScanFingerprint` (`scan_id`, `fingerprint`)");
        // Agreement rows need both text and signature, and several can exist for one scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanAgreement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `signature` TEXT NOT NULL, FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index serves the lookup, and the cascade, of a scan's agreements by scan_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScanAgreement_scan_id` ON `ScanAgreement` (`scan_id`)");
        // Profile is keyed by a text id supplied by the writer rather than by an autoincrement
        // number. total_scans is required, and both last-scan timestamps may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `total_scans` INTEGER NOT NULL, `last_scan_timestamp_epoch_mils` INTEGER, `last_scan_timestamp_epoch_mils_local` INTEGER, PRIMARY KEY(`id`))");
        // Mirrors ScanGroup for profiles: rows cascade with their Profile, and group_id is again
        // not tied to `Group` by any foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT NOT NULL, `group_id` INTEGER NOT NULL, `group_comment` TEXT, FOREIGN KEY(`profile_id`) REFERENCES `Profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index is led by profile_id, so it serves lookups by profile alone as well as by
        // profile and group. It is not unique, so the same pair may be stored twice.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProfileGroup_profile_id_group_id` ON `ProfileGroup` (`profile_id`, `group_id`)");
        // profile_id is the primary key, so each profile has at most one tags row, which is
        // removed with the profile.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileTags` (`profile_id` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`profile_id`), FOREIGN KEY(`profile_id`) REFERENCES `Profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds contacts per profile, with the same required and optional columns as ScanContact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileContact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT NOT NULL, `contact_class` TEXT NOT NULL, `contact_value` TEXT NOT NULL, `contact_description` TEXT, `contact_type` TEXT NOT NULL, FOREIGN KEY(`profile_id`) REFERENCES `Profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index finds a profile's contacts and supports their cascade delete.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProfileContact_profile_id` ON `ProfileContact` (`profile_id`)");
        // A profile can hold any number of comments, each with its own AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileComment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT NOT NULL, `comment` TEXT NOT NULL, FOREIGN KEY(`profile_id`) REFERENCES `Profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index lists a profile's comments by profile_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProfileComment_profile_id` ON `ProfileComment` (`profile_id`)");
        // Each profile has at most one photo row, keyed by profile_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfilePhoto` (`profile_id` TEXT NOT NULL, `photo` TEXT NOT NULL, PRIMARY KEY(`profile_id`), FOREIGN KEY(`profile_id`) REFERENCES `Profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index is on photo rather than on profile_id, which lets a stored photo value be
        // matched back to its profile. profile_id is already covered by the primary key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ProfilePhoto_photo` ON `ProfilePhoto` (`photo`)");
        // GROUP is an SQL keyword, which is why the table name is backquoted here and must be
        // quoted in any handwritten query too. The id has no AUTOINCREMENT, and all five data
        // columns are required, with the three is_ columns stored as integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `is_dev_hide` INTEGER NOT NULL, `is_locked` INTEGER NOT NULL, `is_shared` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by scan_hash text and declared without foreign keys. These rows are therefore
        // independent of Scan and Group rows and are not removed when those rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StickyGroup` (`scan_hash` TEXT NOT NULL, `document_id` TEXT NOT NULL, `group_id` INTEGER NOT NULL, `comment` TEXT, PRIMARY KEY(`scan_hash`))");
        // Tag ids autoincrement, and name has no unique constraint, so equal names can appear in
        // several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // This single-column table works as a set of distinct code strings, because its only
        // column is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoldZipCode` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Alert ids are integers with no AUTOINCREMENT. first_name and last_name are required,
        // while license_number, state, dob and comment are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Alert` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `license_number` TEXT, `state` TEXT, `dob` INTEGER, `comment` TEXT, PRIMARY KEY(`id`))");
        // This unique index on id sits alongside the primary key on the same column.
        // onValidateSchema expects both, so changing or removing either one here needs the
        // matching change there.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Alert_id` ON `Alert` (`id`)");
        // This lookup index runs last_name, then first_name, then dob. A search by last name, or
        // by last and first name, can seek through it; one by first name alone cannot.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Alert_last_name_first_name_dob` ON `Alert` (`last_name`, `first_name`, `dob`)");
        // The second lookup index runs license_number, then state. It is not unique, and rows with
        // a NULL license_number are still stored.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Alert_license_number_state` ON `Alert` (`license_number`, `state`)");
        // Each scan has at most one entry here, with a required until value and an optional
        // reason, and the entry is deleted together with its scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncBlackList` (`scan_id` INTEGER NOT NULL, `until` INTEGER NOT NULL, `reason` TEXT, PRIMARY KEY(`scan_id`), FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds only scan ids, so whether a row exists is the whole record. Deleting the scan
        // removes the row through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalCounterScan` (`scan_id` INTEGER NOT NULL, PRIMARY KEY(`scan_id`), FOREIGN KEY(`scan_id`) REFERENCES `Scan`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A set of integer ids with no foreign key, so the values are not checked against `Group`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VeriLockGroup` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table, created last, which holds the schema identity string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper after the delegate.
        // INSERT OR REPLACE on a fixed id keeps a single row even if one already exists. On later
        // opens the stored value is compared with the expected one, which detects a schema that
        // changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f812ede8c46aef744af767c907285d80')");
      }

      // Drops all tables, then notifies the callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drops list the same tables that createAllTables creates. IF EXISTS lets a file that
        // lacks some of them still be reset without an error.
        _db.execSQL("DROP TABLE IF EXISTS `KeyValue`");
        _db.execSQL("DROP TABLE IF EXISTS `GcQueue`");
        _db.execSQL("DROP TABLE IF EXISTS `Scan`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanPerson`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanContact`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanTags`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanComment`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanCloudRef`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanProfileRef`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanUpdate`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanFingerprint`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanAgreement`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileTags`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileContact`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileComment`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfilePhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `Group`");
        _db.execSQL("DROP TABLE IF EXISTS `StickyGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `Tag`");
        _db.execSQL("DROP TABLE IF EXISTS `GoldZipCode`");
        _db.execSQL("DROP TABLE IF EXISTS `Alert`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncBlackList`");
        _db.execSQL("DROP TABLE IF EXISTS `GlobalCounterScan`");
        _db.execSQL("DROP TABLE IF EXISTS `VeriLockGroup`");
        // After every table is gone, callbacks registered on the builder are told about the
        // destructive reset. mCallbacks may be null when none were registered, hence the check.
        final List _callbacks = AccountDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // The loop reads the size once, so a callback appended to the list during this pass is
          // not called in it.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) _callbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the callbacks that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This runs after the tables already exist, so onCreate callbacks can insert seed rows
        // into them.
        final List _callbacks = AccountDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) _callbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and notifies the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so inherited RoomDatabase code that reads mDatabase
        // works from this point on, including inside the callbacks below.
        AccountDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change-tracking state for the tables named in createInvalidationTracker on
        // this connection. It runs before any callback, so the tracker is ready by the time user
        // code gets the database.
        AccountDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List _callbacks = AccountDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) _callbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // No work is done after a migration. The schema declares no full-text-search shadow tables
      // whose triggers would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before the migration steps alter tables, so
        // those steps do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every expected table with the one found in the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table is checked the same way. An expected TableInfo is built from Column entries,
        // given as name, type, not-null flag, primary key position (0 meaning not part of the
        // key), no default value, and a last argument of 1 marking the entry as coming from the
        // entity. Sets of foreign keys and indices complete it, and the whole is compared with
        // what TableInfo.read finds in the file. For KeyValue, id is the only key column, at
        // position 1, and all three columns are marked not null.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(3);
        _columnsKeyValue.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsKeyValue.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "KeyValue");
        // The first mismatch ends validation and reports both descriptions. Tables later in the
        // list are then not checked, so a failed open reports one table at a time.
        if (! _infoKeyValue.equals(_existingKeyValue)) {
          // A false result makes the open helper refuse the database, and this text, which names
          // the table and its entity class, is what shows up in the resulting error.
          return new RoomOpenHelper.ValidationResult(false, "KeyValue(net.wellenix.android.vsonline.accountscope.data.room.KeyValueEntity).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // GcQueue expects url at key position 1 and type as a plain required column. The map
        // capacity of 2 equals the column count, and both sets are empty because the table
        // declares no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsGcQueue = new HashMap<String, TableInfo.Column>(2);
        _columnsGcQueue.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsGcQueue.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGcQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGcQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGcQueue = new TableInfo("GcQueue", _columnsGcQueue, _foreignKeysGcQueue, _indicesGcQueue);
        final TableInfo _existingGcQueue = TableInfo.read(_db, "GcQueue");
        if (! _infoGcQueue.equals(_existingGcQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "GcQueue(net.wellenix.android.vsonline.accountscope.data.room.GcQueueEntity).\n"
                  + " Expected:\n" + _infoGcQueue + "\n"
                  + " Found:\n" + _existingGcQueue);
        }
        // Scan's id is expected to be a not-null INTEGER at key position 1. The AUTOINCREMENT
        // keyword is not part of this comparison. For example, location_latitude is entered as
        // REAL with notNull false and position 0, which matches its nullable, non-key definition.
        final HashMap<String, TableInfo.Column> _columnsScan = new HashMap<String, TableInfo.Column>(5);
        _columnsScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScan.put("timestamp_epoch_mils", new TableInfo.Column("timestamp_epoch_mils", "INTEGER", true, 0, null, 1));
        _columnsScan.put("timestamp_epoch_mils_local", new TableInfo.Column("timestamp_epoch_mils_local", "INTEGER", true, 0, null, 1));
        _columnsScan.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", false, 0, null, 1));
        _columnsScan.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScan = new HashSet<TableInfo.Index>(1);
        // Index name, uniqueness, column list and sort order all take part in the comparison.
        // Renaming the index in createAllTables without changing this entry would make every open
        // on a migrated file fail validation.
        _indicesScan.add(new TableInfo.Index("index_Scan_timestamp_epoch_mils_timestamp_epoch_mils_local", false, Arrays.asList("timestamp_epoch_mils", "timestamp_epoch_mils_local"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoScan = new TableInfo("Scan", _columnsScan, _foreignKeysScan, _indicesScan);
        final TableInfo _existingScan = TableInfo.read(_db, "Scan");
        if (! _infoScan.equals(_existingScan)) {
          return new RoomOpenHelper.ValidationResult(false, "Scan(net.wellenix.android.vsonline.accountscope.data.room.ScanEntity).\n"
                  + " Expected:\n" + _infoScan + "\n"
                  + " Found:\n" + _existingScan);
        }
        // ScanPerson expects nine columns, matching the capacity. Only id and scan_id are marked
        // not null, and only id is in the key.
        final HashMap<String, TableInfo.Column> _columnsScanPerson = new HashMap<String, TableInfo.Column>(9);
        _columnsScanPerson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanPerson.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanPerson.put("person_gender", new TableInfo.Column("person_gender", "TEXT", false, 0, null, 1));
        _columnsScanPerson.put("person_dob", new TableInfo.Column("person_dob", "INTEGER", false, 0, null, 1));
        _columnsScanPerson.put("person_name_full", new TableInfo.Column("person_name_full", "TEXT", false, 0, null, 1));
        _columnsScanPerson.put("person_name_first", new TableInfo.Column("person_name_first", "TEXT", false, 0, null, 1));
        _columnsScanPerson.put("person_name_last", new TableInfo.Column("person_name_last", "TEXT", false, 0, null, 1));
        _columnsScanPerson.put("person_name_middle", new TableInfo.Column("person_name_middle", "TEXT", false, 0, null, 1));
        _columnsScanPerson.put("person_name_suffix", new TableInfo.Column("person_name_suffix", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanPerson = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key arguments are: referenced table, on-delete action, on-update action,
        // local columns, referenced columns. So "CASCADE" here matches ON DELETE CASCADE and "NO
        // ACTION" matches ON UPDATE NO ACTION, and changing either clause only in the CREATE
        // statement makes this comparison fail.
        _foreignKeysScanPerson.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanPerson = new HashSet<TableInfo.Index>(1);
        _indicesScanPerson.add(new TableInfo.Index("index_ScanPerson_scan_id", false, Arrays.asList("scan_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanPerson = new TableInfo("ScanPerson", _columnsScanPerson, _foreignKeysScanPerson, _indicesScanPerson);
        final TableInfo _existingScanPerson = TableInfo.read(_db, "ScanPerson");
        if (! _infoScanPerson.equals(_existingScanPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanPerson(net.wellenix.android.vsonline.accountscope.data.room.ScanPersonEntity).\n"
                  + " Expected:\n" + _infoScanPerson + "\n"
                  + " Found:\n" + _existingScanPerson);
        }
        // ScanDocument expects 23 columns, matching the capacity. Only id, scan_id,
        // document_number and document_type carry a true not-null flag, exactly as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsScanDocument = new HashMap<String, TableInfo.Column>(23);
        _columnsScanDocument.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanDocument.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanDocument.put("document_number", new TableInfo.Column("document_number", "TEXT", true, 0, null, 1));
        _columnsScanDocument.put("document_issued_by", new TableInfo.Column("document_issued_by", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_issue_data", new TableInfo.Column("document_issue_data", "INTEGER", false, 0, null, 1));
        _columnsScanDocument.put("document_expiration_date", new TableInfo.Column("document_expiration_date", "INTEGER", false, 0, null, 1));
        _columnsScanDocument.put("document_track_string", new TableInfo.Column("document_track_string", "BLOB", false, 0, null, 1));
        _columnsScanDocument.put("document_is_donor", new TableInfo.Column("document_is_donor", "INTEGER", false, 0, null, 1));
        _columnsScanDocument.put("document_is_veteran", new TableInfo.Column("document_is_veteran", "INTEGER", false, 0, null, 1));
        _columnsScanDocument.put("document_type", new TableInfo.Column("document_type", "TEXT", true, 0, null, 1));
        _columnsScanDocument.put("document_cardholder_gender", new TableInfo.Column("document_cardholder_gender", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_cardholder_dob", new TableInfo.Column("document_cardholder_dob", "INTEGER", false, 0, null, 1));
        _columnsScanDocument.put("document_cardholder_name_full", new TableInfo.Column("document_cardholder_name_full", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_cardholder_name_first", new TableInfo.Column("document_cardholder_name_first", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_cardholder_name_last", new TableInfo.Column("document_cardholder_name_last", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_cardholder_name_middle", new TableInfo.Column("document_cardholder_name_middle", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_cardholder_name_suffix", new TableInfo.Column("document_cardholder_name_suffix", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_address_address", new TableInfo.Column("document_address_address", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_address_city", new TableInfo.Column("document_address_city", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_address_jurisdiction_code", new TableInfo.Column("document_address_jurisdiction_code", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_address_postal_code", new TableInfo.Column("document_address_postal_code", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_address_country_name", new TableInfo.Column("document_address_country_name", "TEXT", false, 0, null, 1));
        _columnsScanDocument.put("document_address_country_code", new TableInfo.Column("document_address_country_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanDocument = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanDocument.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanDocument = new HashSet<TableInfo.Index>(1);
        _indicesScanDocument.add(new TableInfo.Index("index_ScanDocument_scan_id", false, Arrays.asList("scan_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanDocument = new TableInfo("ScanDocument", _columnsScanDocument, _foreignKeysScanDocument, _indicesScanDocument);
        final TableInfo _existingScanDocument = TableInfo.read(_db, "ScanDocument");
        if (! _infoScanDocument.equals(_existingScanDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanDocument(net.wellenix.android.vsonline.accountscope.data.room.ScanDocumentEntity).\n"
                  + " Expected:\n" + _infoScanDocument + "\n"
                  + " Found:\n" + _existingScanDocument);
        }
        // ScanGroup's index is expected with two columns, both in ASC order. Swapping scan_id and
        // group_id in the CREATE statement would break the comparison even though the index name
        // stays the same.
        final HashMap<String, TableInfo.Column> _columnsScanGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsScanGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanGroup.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        _columnsScanGroup.put("group_comment", new TableInfo.Column("group_comment", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanGroup = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanGroup.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanGroup = new HashSet<TableInfo.Index>(1);
        _indicesScanGroup.add(new TableInfo.Index("index_ScanGroup_scan_id_group_id", false, Arrays.asList("scan_id", "group_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoScanGroup = new TableInfo("ScanGroup", _columnsScanGroup, _foreignKeysScanGroup, _indicesScanGroup);
        final TableInfo _existingScanGroup = TableInfo.read(_db, "ScanGroup");
        if (! _infoScanGroup.equals(_existingScanGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanGroup(net.wellenix.android.vsonline.accountscope.data.room.ScanGroupEntity).\n"
                  + " Expected:\n" + _infoScanGroup + "\n"
                  + " Found:\n" + _existingScanGroup);
        }
        // In ScanContact, only contact_description is entered with notNull false; making another
        // contact column nullable means changing both this map and the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsScanContact = new HashMap<String, TableInfo.Column>(6);
        _columnsScanContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanContact.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanContact.put("contact_class", new TableInfo.Column("contact_class", "TEXT", true, 0, null, 1));
        _columnsScanContact.put("contact_value", new TableInfo.Column("contact_value", "TEXT", true, 0, null, 1));
        _columnsScanContact.put("contact_description", new TableInfo.Column("contact_description", "TEXT", false, 0, null, 1));
        _columnsScanContact.put("contact_type", new TableInfo.Column("contact_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanContact = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanContact.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanContact = new HashSet<TableInfo.Index>(1);
        _indicesScanContact.add(new TableInfo.Index("index_ScanContact_scan_id", false, Arrays.asList("scan_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanContact = new TableInfo("ScanContact", _columnsScanContact, _foreignKeysScanContact, _indicesScanContact);
        final TableInfo _existingScanContact = TableInfo.read(_db, "ScanContact");
        if (! _infoScanContact.equals(_existingScanContact)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanContact(net.wellenix.android.vsonline.accountscope.data.room.ScanContactEntity).\n"
                  + " Expected:\n" + _infoScanContact + "\n"
                  + " Found:\n" + _existingScanContact);
        }
        // Here scan_id is both the key column at position 1 and the foreign key column. The empty
        // index set matches the absence of any CREATE INDEX for ScanTags.
        final HashMap<String, TableInfo.Column> _columnsScanTags = new HashMap<String, TableInfo.Column>(2);
        _columnsScanTags.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 1, null, 1));
        _columnsScanTags.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanTags = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanTags.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanTags = new TableInfo("ScanTags", _columnsScanTags, _foreignKeysScanTags, _indicesScanTags);
        final TableInfo _existingScanTags = TableInfo.read(_db, "ScanTags");
        if (! _infoScanTags.equals(_existingScanTags)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanTags(net.wellenix.android.vsonline.accountscope.data.room.ScanTagsEntity).\n"
                  + " Expected:\n" + _infoScanTags + "\n"
                  + " Found:\n" + _existingScanTags);
        }
        // ScanComment expects three columns, one foreign key to Scan and one index,
        // index_ScanComment_scan_id.
        final HashMap<String, TableInfo.Column> _columnsScanComment = new HashMap<String, TableInfo.Column>(3);
        _columnsScanComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanComment.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanComment.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanComment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanComment.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanComment = new HashSet<TableInfo.Index>(1);
        _indicesScanComment.add(new TableInfo.Index("index_ScanComment_scan_id", false, Arrays.asList("scan_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanComment = new TableInfo("ScanComment", _columnsScanComment, _foreignKeysScanComment, _indicesScanComment);
        final TableInfo _existingScanComment = TableInfo.read(_db, "ScanComment");
        if (! _infoScanComment.equals(_existingScanComment)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanComment(net.wellenix.android.vsonline.accountscope.data.room.ScanCommentEntity).\n"
                  + " Expected:\n" + _infoScanComment + "\n"
                  + " Found:\n" + _existingScanComment);
        }
        // ScanCloudRef is keyed by scan_id, while its one index is on cloud_id, the same split the
        // CREATE statements use.
        final HashMap<String, TableInfo.Column> _columnsScanCloudRef = new HashMap<String, TableInfo.Column>(2);
        _columnsScanCloudRef.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 1, null, 1));
        _columnsScanCloudRef.put("cloud_id", new TableInfo.Column("cloud_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanCloudRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanCloudRef.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanCloudRef = new HashSet<TableInfo.Index>(1);
        _indicesScanCloudRef.add(new TableInfo.Index("index_ScanCloudRef_cloud_id", false, Arrays.asList("cloud_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanCloudRef = new TableInfo("ScanCloudRef", _columnsScanCloudRef, _foreignKeysScanCloudRef, _indicesScanCloudRef);
        final TableInfo _existingScanCloudRef = TableInfo.read(_db, "ScanCloudRef");
        if (! _infoScanCloudRef.equals(_existingScanCloudRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanCloudRef(net.wellenix.android.vsonline.accountscope.data.room.ScanCloudRefEntity).\n"
                  + " Expected:\n" + _infoScanCloudRef + "\n"
                  + " Found:\n" + _existingScanCloudRef);
        }
        // ScanNotification requires both notification columns to be not null, and the index on
        // scan_id.
        final HashMap<String, TableInfo.Column> _columnsScanNotification = new HashMap<String, TableInfo.Column>(4);
        _columnsScanNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanNotification.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanNotification.put("notification_class", new TableInfo.Column("notification_class", "TEXT", true, 0, null, 1));
        _columnsScanNotification.put("notification_data", new TableInfo.Column("notification_data", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanNotification = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanNotification.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanNotification = new HashSet<TableInfo.Index>(1);
        _indicesScanNotification.add(new TableInfo.Index("index_ScanNotification_scan_id", false, Arrays.asList("scan_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanNotification = new TableInfo("ScanNotification", _columnsScanNotification, _foreignKeysScanNotification, _indicesScanNotification);
        final TableInfo _existingScanNotification = TableInfo.read(_db, "ScanNotification");
        if (! _infoScanNotification.equals(_existingScanNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanNotification(net.wellenix.android.vsonline.accountscope.data.room.ScanNotificationEntity).\n"
                  + " Expected:\n" + _infoScanNotification + "\n"
                  + " Found:\n" + _existingScanNotification);
        }
        // Two foreign keys are expected in one set, and since sets compare without order, the
        // order of the add calls does not matter. Both must be present, each with CASCADE on
        // delete.
        final HashMap<String, TableInfo.Column> _columnsScanProfileRef = new HashMap<String, TableInfo.Column>(2);
        _columnsScanProfileRef.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 1, null, 1));
        _columnsScanProfileRef.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanProfileRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysScanProfileRef.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        _foreignKeysScanProfileRef.add(new TableInfo.ForeignKey("Profile", "CASCADE", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanProfileRef = new HashSet<TableInfo.Index>(1);
        _indicesScanProfileRef.add(new TableInfo.Index("index_ScanProfileRef_profile_id", false, Arrays.asList("profile_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanProfileRef = new TableInfo("ScanProfileRef", _columnsScanProfileRef, _foreignKeysScanProfileRef, _indicesScanProfileRef);
        final TableInfo _existingScanProfileRef = TableInfo.read(_db, "ScanProfileRef");
        if (! _infoScanProfileRef.equals(_existingScanProfileRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanProfileRef(net.wellenix.android.vsonline.accountscope.data.room.ScanProfileRefEntity).\n"
                  + " Expected:\n" + _infoScanProfileRef + "\n"
                  + " Found:\n" + _existingScanProfileRef);
        }
        // ScanPhoto is keyed by scan_id with one foreign key and no indices.
        final HashMap<String, TableInfo.Column> _columnsScanPhoto = new HashMap<String, TableInfo.Column>(2);
        _columnsScanPhoto.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 1, null, 1));
        _columnsScanPhoto.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanPhoto = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanPhoto.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanPhoto = new TableInfo("ScanPhoto", _columnsScanPhoto, _foreignKeysScanPhoto, _indicesScanPhoto);
        final TableInfo _existingScanPhoto = TableInfo.read(_db, "ScanPhoto");
        if (! _infoScanPhoto.equals(_existingScanPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanPhoto(net.wellenix.android.vsonline.accountscope.data.room.ScanPhotoEntity).\n"
                  + " Expected:\n" + _infoScanPhoto + "\n"
                  + " Found:\n" + _existingScanPhoto);
        }
        // ScanUpdate expects event as a required INTEGER, plus the scan_id index.
        final HashMap<String, TableInfo.Column> _columnsScanUpdate = new HashMap<String, TableInfo.Column>(3);
        _columnsScanUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanUpdate.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanUpdate.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanUpdate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanUpdate.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanUpdate = new HashSet<TableInfo.Index>(1);
        _indicesScanUpdate.add(new TableInfo.Index("index_ScanUpdate_scan_id", false, Arrays.asList("scan_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanUpdate = new TableInfo("ScanUpdate", _columnsScanUpdate, _foreignKeysScanUpdate, _indicesScanUpdate);
        final TableInfo _existingScanUpdate = TableInfo.read(_db, "ScanUpdate");
        if (! _infoScanUpdate.equals(_existingScanUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanUpdate(net.wellenix.android.vsonline.accountscope.data.room.ScanUpdateEntity).\n"
                  + " Expected:\n" + _infoScanUpdate + "\n"
                  + " Found:\n" + _existingScanUpdate);
        }
        // ScanFingerprint's index is expected to list scan_id and then fingerprint, each ASC.
        final HashMap<String, TableInfo.Column> _columnsScanFingerprint = new HashMap<String, TableInfo.Column>(3);
        _columnsScanFingerprint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanFingerprint.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanFingerprint.put("fingerprint", new TableInfo.Column("fingerprint", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanFingerprint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanFingerprint.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanFingerprint = new HashSet<TableInfo.Index>(1);
        _indicesScanFingerprint.add(new TableInfo.Index("index_ScanFingerprint_scan_id_fingerprint", false, Arrays.asList("scan_id", "fingerprint"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoScanFingerprint = new TableInfo("ScanFingerprint", _columnsScanFingerprint, _foreignKeysScanFingerprint, _indicesScanFingerprint);
        final TableInfo _existingScanFingerprint = TableInfo.read(_db, "ScanFingerprint");
        if (! _infoScanFingerprint.equals(_existingScanFingerprint)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanFingerprint(net.wellenix.android.vsonline.accountscope.data.room.ScanFingerprintEntity).\n"
                  + " Expected:\n" + _infoScanFingerprint + "\n"
                  + " Found:\n" + _existingScanFingerprint);
        }
        // ScanAgreement expects text and signature both not null.
        final HashMap<String, TableInfo.Column> _columnsScanAgreement = new HashMap<String, TableInfo.Column>(4);
        _columnsScanAgreement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanAgreement.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsScanAgreement.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsScanAgreement.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanAgreement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScanAgreement.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScanAgreement = new HashSet<TableInfo.Index>(1);
        _indicesScanAgreement.add(new TableInfo.Index("index_ScanAgreement_scan_id", false, Arrays.asList("scan_id"), Arrays.asList("ASC")));
        final TableInfo _infoScanAgreement = new TableInfo("ScanAgreement", _columnsScanAgreement, _foreignKeysScanAgreement, _indicesScanAgreement);
        final TableInfo _existingScanAgreement = TableInfo.read(_db, "ScanAgreement");
        if (! _infoScanAgreement.equals(_existingScanAgreement)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanAgreement(net.wellenix.android.vsonline.accountscope.data.room.ScanAgreementEntity).\n"
                  + " Expected:\n" + _infoScanAgreement + "\n"
                  + " Found:\n" + _existingScanAgreement);
        }
        // Profile's key column is a TEXT id at position 1. The two timestamp columns are expected
        // nullable, and the table has no foreign keys or indices of its own.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(4);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProfile.put("total_scans", new TableInfo.Column("total_scans", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("last_scan_timestamp_epoch_mils", new TableInfo.Column("last_scan_timestamp_epoch_mils", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("last_scan_timestamp_epoch_mils_local", new TableInfo.Column("last_scan_timestamp_epoch_mils_local", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(net.wellenix.android.vsonline.accountscope.data.room.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // ProfileGroup expects a single foreign key to Profile and the two-column index led by
        // profile_id.
        final HashMap<String, TableInfo.Column> _columnsProfileGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfileGroup.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsProfileGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        _columnsProfileGroup.put("group_comment", new TableInfo.Column("group_comment", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileGroup = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProfileGroup.add(new TableInfo.ForeignKey("Profile", "CASCADE", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProfileGroup = new HashSet<TableInfo.Index>(1);
        _indicesProfileGroup.add(new TableInfo.Index("index_ProfileGroup_profile_id_group_id", false, Arrays.asList("profile_id", "group_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoProfileGroup = new TableInfo("ProfileGroup", _columnsProfileGroup, _foreignKeysProfileGroup, _indicesProfileGroup);
        final TableInfo _existingProfileGroup = TableInfo.read(_db, "ProfileGroup");
        if (! _infoProfileGroup.equals(_existingProfileGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileGroup(net.wellenix.android.vsonline.accountscope.data.room.ProfileGroupEntity).\n"
                  + " Expected:\n" + _infoProfileGroup + "\n"
                  + " Found:\n" + _existingProfileGroup);
        }
        // ProfileTags uses profile_id as both key and foreign key, and expects no indices.
        final HashMap<String, TableInfo.Column> _columnsProfileTags = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileTags.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 1, null, 1));
        _columnsProfileTags.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileTags = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProfileTags.add(new TableInfo.ForeignKey("Profile", "CASCADE", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProfileTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileTags = new TableInfo("ProfileTags", _columnsProfileTags, _foreignKeysProfileTags, _indicesProfileTags);
        final TableInfo _existingProfileTags = TableInfo.read(_db, "ProfileTags");
        if (! _infoProfileTags.equals(_existingProfileTags)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileTags(net.wellenix.android.vsonline.accountscope.data.room.ProfileTagsEntity).\n"
                  + " Expected:\n" + _infoProfileTags + "\n"
                  + " Found:\n" + _existingProfileTags);
        }
        // ProfileContact's expected columns repeat ScanContact's, with profile_id as TEXT instead
        // of an INTEGER scan_id.
        final HashMap<String, TableInfo.Column> _columnsProfileContact = new HashMap<String, TableInfo.Column>(6);
        _columnsProfileContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfileContact.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsProfileContact.put("contact_class", new TableInfo.Column("contact_class", "TEXT", true, 0, null, 1));
        _columnsProfileContact.put("contact_value", new TableInfo.Column("contact_value", "TEXT", true, 0, null, 1));
        _columnsProfileContact.put("contact_description", new TableInfo.Column("contact_description", "TEXT", false, 0, null, 1));
        _columnsProfileContact.put("contact_type", new TableInfo.Column("contact_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileContact = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProfileContact.add(new TableInfo.ForeignKey("Profile", "CASCADE", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProfileContact = new HashSet<TableInfo.Index>(1);
        _indicesProfileContact.add(new TableInfo.Index("index_ProfileContact_profile_id", false, Arrays.asList("profile_id"), Arrays.asList("ASC")));
        final TableInfo _infoProfileContact = new TableInfo("ProfileContact", _columnsProfileContact, _foreignKeysProfileContact, _indicesProfileContact);
        final TableInfo _existingProfileContact = TableInfo.read(_db, "ProfileContact");
        if (! _infoProfileContact.equals(_existingProfileContact)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileContact(net.wellenix.android.vsonline.accountscope.data.room.ProfileContactEntity).\n"
                  + " Expected:\n" + _infoProfileContact + "\n"
                  + " Found:\n" + _existingProfileContact);
        }
        // ProfileComment expects one foreign key to Profile and one index on profile_id.
        final HashMap<String, TableInfo.Column> _columnsProfileComment = new HashMap<String, TableInfo.Column>(3);
        _columnsProfileComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfileComment.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 0, null, 1));
        _columnsProfileComment.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileComment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProfileComment.add(new TableInfo.ForeignKey("Profile", "CASCADE", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProfileComment = new HashSet<TableInfo.Index>(1);
        _indicesProfileComment.add(new TableInfo.Index("index_ProfileComment_profile_id", false, Arrays.asList("profile_id"), Arrays.asList("ASC")));
        final TableInfo _infoProfileComment = new TableInfo("ProfileComment", _columnsProfileComment, _foreignKeysProfileComment, _indicesProfileComment);
        final TableInfo _existingProfileComment = TableInfo.read(_db, "ProfileComment");
        if (! _infoProfileComment.equals(_existingProfileComment)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileComment(net.wellenix.android.vsonline.accountscope.data.room.ProfileCommentEntity).\n"
                  + " Expected:\n" + _infoProfileComment + "\n"
                  + " Found:\n" + _existingProfileComment);
        }
        // ProfilePhoto's single expected index is on photo, matching index_ProfilePhoto_photo.
        final HashMap<String, TableInfo.Column> _columnsProfilePhoto = new HashMap<String, TableInfo.Column>(2);
        _columnsProfilePhoto.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 1, null, 1));
        _columnsProfilePhoto.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfilePhoto = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProfilePhoto.add(new TableInfo.ForeignKey("Profile", "CASCADE", "NO ACTION", Arrays.asList("profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProfilePhoto = new HashSet<TableInfo.Index>(1);
        _indicesProfilePhoto.add(new TableInfo.Index("index_ProfilePhoto_photo", false, Arrays.asList("photo"), Arrays.asList("ASC")));
        final TableInfo _infoProfilePhoto = new TableInfo("ProfilePhoto", _columnsProfilePhoto, _foreignKeysProfilePhoto, _indicesProfilePhoto);
        final TableInfo _existingProfilePhoto = TableInfo.read(_db, "ProfilePhoto");
        if (! _infoProfilePhoto.equals(_existingProfilePhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfilePhoto(net.wellenix.android.vsonline.accountscope.data.room.ProfilePhotoEntity).\n"
                  + " Expected:\n" + _infoProfilePhoto + "\n"
                  + " Found:\n" + _existingProfilePhoto);
        }
        // Group expects all six columns not null, with id at key position 1 and no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGroup.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        _columnsGroup.put("is_dev_hide", new TableInfo.Column("is_dev_hide", "INTEGER", true, 0, null, 1));
        _columnsGroup.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, 1));
        _columnsGroup.put("is_shared", new TableInfo.Column("is_shared", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "Group");
        if (! _infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "Group(net.wellenix.android.vsonline.accountscope.data.room.GroupEntity).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // StickyGroup expects scan_hash as a TEXT key and comment as its only nullable column,
        // with empty foreign key and index sets.
        final HashMap<String, TableInfo.Column> _columnsStickyGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsStickyGroup.put("scan_hash", new TableInfo.Column("scan_hash", "TEXT", true, 1, null, 1));
        _columnsStickyGroup.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 0, null, 1));
        _columnsStickyGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        _columnsStickyGroup.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickyGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickyGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickyGroup = new TableInfo("StickyGroup", _columnsStickyGroup, _foreignKeysStickyGroup, _indicesStickyGroup);
        final TableInfo _existingStickyGroup = TableInfo.read(_db, "StickyGroup");
        if (! _infoStickyGroup.equals(_existingStickyGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "StickyGroup(net.wellenix.android.vsonline.accountscope.data.room.StickyGroupEntity).\n"
                  + " Expected:\n" + _infoStickyGroup + "\n"
                  + " Found:\n" + _existingStickyGroup);
        }
        // Tag expects only an id key and a required name.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(2);
        _columnsTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "Tag");
        if (! _infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag(net.wellenix.android.vsonline.accountscope.data.room.TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // GoldZipCode's only column is the key, so a code column that is not at position 1 would
        // fail this check.
        final HashMap<String, TableInfo.Column> _columnsGoldZipCode = new HashMap<String, TableInfo.Column>(1);
        _columnsGoldZipCode.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldZipCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldZipCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldZipCode = new TableInfo("GoldZipCode", _columnsGoldZipCode, _foreignKeysGoldZipCode, _indicesGoldZipCode);
        final TableInfo _existingGoldZipCode = TableInfo.read(_db, "GoldZipCode");
        if (! _infoGoldZipCode.equals(_existingGoldZipCode)) {
          return new RoomOpenHelper.ValidationResult(false, "GoldZipCode(net.wellenix.android.vsonline.accountscope.data.room.GoldZipCodeEntity).\n"
                  + " Expected:\n" + _infoGoldZipCode + "\n"
                  + " Found:\n" + _existingGoldZipCode);
        }
        // Alert expects three indices, the first marked unique (true) and the other two not. Each
        // has to match its name, columns and order exactly.
        final HashMap<String, TableInfo.Column> _columnsAlert = new HashMap<String, TableInfo.Column>(7);
        _columnsAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAlert.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsAlert.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsAlert.put("license_number", new TableInfo.Column("license_number", "TEXT", false, 0, null, 1));
        _columnsAlert.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsAlert.put("dob", new TableInfo.Column("dob", "INTEGER", false, 0, null, 1));
        _columnsAlert.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlert = new HashSet<TableInfo.Index>(3);
        _indicesAlert.add(new TableInfo.Index("index_Alert_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesAlert.add(new TableInfo.Index("index_Alert_last_name_first_name_dob", false, Arrays.asList("last_name", "first_name", "dob"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesAlert.add(new TableInfo.Index("index_Alert_license_number_state", false, Arrays.asList("license_number", "state"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAlert = new TableInfo("Alert", _columnsAlert, _foreignKeysAlert, _indicesAlert);
        final TableInfo _existingAlert = TableInfo.read(_db, "Alert");
        if (! _infoAlert.equals(_existingAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "Alert(net.wellenix.android.vsonline.accountscope.data.room.AlertEntity).\n"
                  + " Expected:\n" + _infoAlert + "\n"
                  + " Found:\n" + _existingAlert);
        }
        // SyncBlackList expects until as required and reason as nullable, with the foreign key to
        // Scan.
        final HashMap<String, TableInfo.Column> _columnsSyncBlackList = new HashMap<String, TableInfo.Column>(3);
        _columnsSyncBlackList.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 1, null, 1));
        _columnsSyncBlackList.put("until", new TableInfo.Column("until", "INTEGER", true, 0, null, 1));
        _columnsSyncBlackList.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncBlackList = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSyncBlackList.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSyncBlackList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncBlackList = new TableInfo("SyncBlackList", _columnsSyncBlackList, _foreignKeysSyncBlackList, _indicesSyncBlackList);
        final TableInfo _existingSyncBlackList = TableInfo.read(_db, "SyncBlackList");
        if (! _infoSyncBlackList.equals(_existingSyncBlackList)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncBlackList(net.wellenix.android.vsonline.accountscope.data.room.SyncBlackListEntity).\n"
                  + " Expected:\n" + _infoSyncBlackList + "\n"
                  + " Found:\n" + _existingSyncBlackList);
        }
        // GlobalCounterScan expects a single key column that is also its foreign key to Scan.
        final HashMap<String, TableInfo.Column> _columnsGlobalCounterScan = new HashMap<String, TableInfo.Column>(1);
        _columnsGlobalCounterScan.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalCounterScan = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGlobalCounterScan.add(new TableInfo.ForeignKey("Scan", "CASCADE", "NO ACTION", Arrays.asList("scan_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGlobalCounterScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalCounterScan = new TableInfo("GlobalCounterScan", _columnsGlobalCounterScan, _foreignKeysGlobalCounterScan, _indicesGlobalCounterScan);
        final TableInfo _existingGlobalCounterScan = TableInfo.read(_db, "GlobalCounterScan");
        if (! _infoGlobalCounterScan.equals(_existingGlobalCounterScan)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalCounterScan(net.wellenix.android.vsonline.accountscope.data.room.GlobalCounterScanEntity).\n"
                  + " Expected:\n" + _infoGlobalCounterScan + "\n"
                  + " Found:\n" + _existingGlobalCounterScan);
        }
        // This is the last check. The order of the checks only decides which mismatch is reported
        // when several tables differ.
        final HashMap<String, TableInfo.Column> _columnsVeriLockGroup = new HashMap<String, TableInfo.Column>(1);
        _columnsVeriLockGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVeriLockGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVeriLockGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVeriLockGroup = new TableInfo("VeriLockGroup", _columnsVeriLockGroup, _foreignKeysVeriLockGroup, _indicesVeriLockGroup);
        final TableInfo _existingVeriLockGroup = TableInfo.read(_db, "VeriLockGroup");
        if (! _infoVeriLockGroup.equals(_existingVeriLockGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "VeriLockGroup(net.wellenix.android.vsonline.accountscope.data.room.VeriLockGroupEntity).\n"
                  + " Expected:\n" + _infoVeriLockGroup + "\n"
                  + " Found:\n" + _existingVeriLockGroup);
        }
        // Reached only when all 30 tables matched their expected descriptions; a valid result
        // carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f812ede8c46aef744af767c907285d80", "7281d4adf1d6bc4a46b1cdcc39697a8d");
    // The open helper built above, with its create, drop, open and validation steps, is passed to
    // the builder together with config.context and config.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the builder's configuration, so another SQLite implementation can be
    // plugged in. Creating the helper opens no connection; the create, validate and open steps run
    // when the database is first used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks changes to every table of the schema.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The map is empty because no full-text-search table needs its changes tracked through a
    // shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The map is empty because the schema has no views to map onto their underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 30 tables as createAllTables. A table left out here could still be written
    // to, but observers of queries on it would not be told about the change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KeyValue","GcQueue","Scan","ScanPerson","ScanDocument","ScanGroup","ScanContact","ScanTags","ScanComment","ScanCloudRef","ScanNotification","ScanProfileRef","ScanPhoto","ScanUpdate","ScanFingerprint","ScanAgreement","Profile","ProfileGroup","ProfileTags","ProfileContact","ProfileComment","ProfilePhoto","Group","StickyGroup","Tag","GoldZipCode","Alert","SyncBlackList","GlobalCounterScan","VeriLockGroup");
  }

  // Type converters required by each DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; each value is the list of converter classes that the DAO's
    // implementation reports, which Room checks against the converters supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The insertion order does not matter because the map is a HashMap, and each of the 31 DAO
    // interfaces is put exactly once.
    _typeConvertersMap.put(Dao7.class, Dao7_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao2.class, Dao2_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao18.class, Dao18_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao23.class, Dao23_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao19.class, Dao19_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao21.class, Dao21_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao17.class, Dao17_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao26.class, Dao26_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao16.class, Dao16_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao15.class, Dao15_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao22.class, Dao22_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao25.class, Dao25_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao24.class, Dao24_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao27.class, Dao27_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao20.class, Dao20_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao14.class, Dao14_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao6.class, Dao6_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao10.class, Dao10_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao11.class, Dao11_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao13.class, Dao13_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao9.class, Dao9_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao8.class, Dao8_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao12.class, Dao12_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao5.class, Dao5_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao28.class, Dao28_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao30.class, Dao30_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao4.class, Dao4_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao1.class, Dao1_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao29.class, Dao29_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao3.class, Dao3_Impl.getRequiredConverters());
    _typeConvertersMap.put(Dao31.class, Dao31_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto migration needs a spec class, so Room has nothing to look up among the builder's
   * specs.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * A new AccountMigration object is created on each call and returned as the only entry in the
   * list.
   */
  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    _autoMigrations.add(new AccountMigration());
    return _autoMigrations;
  }

  /**
   * Uses double-checked lazy creation: once the DAO exists, the unlocked read returns it without
   * any locking, and only early callers ever enter the lock.
   */
  @Override
  public Dao1 getDao1() {
    if (_dao1 != null) {
      return _dao1;
    } else {
      // Locks on the database object itself. All 31 getters share this monitor, so creating one
      // DAO briefly blocks creating any other.
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the DAO between the
        // first read and taking the lock. Without this second check two instances could be built
        // and one of them lost.
        if(_dao1 == null) {
          // The DAO is given this database object, and it is built at most once per database
          // instance.
          _dao1 = new Dao1_Impl(this);
        }
        // Returns inside the lock, so the caller gets whichever instance was stored first.
        return _dao1;
      }
    }
  }

  /**
   * getDao2 through getDao31 repeat this scheme, each with its own field, so every DAO is created
   * independently on its first request.
   */
  @Override
  public Dao2 getDao2() {
    if (_dao2 != null) {
      return _dao2;
    } else {
      synchronized(this) {
        if(_dao2 == null) {
          _dao2 = new Dao2_Impl(this);
        }
        return _dao2;
      }
    }
  }

  @Override
  public Dao3 getDao3() {
    if (_dao3 != null) {
      return _dao3;
    } else {
      synchronized(this) {
        if(_dao3 == null) {
          _dao3 = new Dao3_Impl(this);
        }
        return _dao3;
      }
    }
  }

  @Override
  public Dao4 getDao4() {
    if (_dao4 != null) {
      return _dao4;
    } else {
      synchronized(this) {
        if(_dao4 == null) {
          _dao4 = new Dao4_Impl(this);
        }
        return _dao4;
      }
    }
  }

  @Override
  public Dao5 getDao5() {
    if (_dao5 != null) {
      return _dao5;
    } else {
      synchronized(this) {
        if(_dao5 == null) {
          _dao5 = new Dao5_Impl(this);
        }
        return _dao5;
      }
    }
  }

  @Override
  public Dao6 getDao6() {
    if (_dao6 != null) {
      return _dao6;
    } else {
      synchronized(this) {
        if(_dao6 == null) {
          _dao6 = new Dao6_Impl(this);
        }
        return _dao6;
      }
    }
  }

  @Override
  public Dao7 getDao7() {
    if (_dao7 != null) {
      return _dao7;
    } else {
      synchronized(this) {
        if(_dao7 == null) {
          _dao7 = new Dao7_Impl(this);
        }
        return _dao7;
      }
    }
  }

  @Override
  public Dao8 getDao8() {
    if (_dao8 != null) {
      return _dao8;
    } else {
      synchronized(this) {
        if(_dao8 == null) {
          _dao8 = new Dao8_Impl(this);
        }
        return _dao8;
      }
    }
  }

  @Override
  public Dao9 getDao9() {
    if (_dao9 != null) {
      return _dao9;
    } else {
      synchronized(this) {
        if(_dao9 == null) {
          _dao9 = new Dao9_Impl(this);
        }
        return _dao9;
      }
    }
  }

  @Override
  public Dao10 getDao10() {
    if (_dao10 != null) {
      return _dao10;
    } else {
      synchronized(this) {
        if(_dao10 == null) {
          _dao10 = new Dao10_Impl(this);
        }
        return _dao10;
      }
    }
  }

  @Override
  public Dao11 getDao11() {
    if (_dao11 != null) {
      return _dao11;
    } else {
      synchronized(this) {
        if(_dao11 == null) {
          _dao11 = new Dao11_Impl(this);
        }
        return _dao11;
      }
    }
  }

  @Override
  public Dao12 getDao12() {
    if (_dao12 != null) {
      return _dao12;
    } else {
      synchronized(this) {
        if(_dao12 == null) {
          _dao12 = new Dao12_Impl(this);
        }
        return _dao12;
      }
    }
  }

  @Override
  public Dao13 getDao13() {
    if (_dao13 != null) {
      return _dao13;
    } else {
      synchronized(this) {
        if(_dao13 == null) {
          _dao13 = new Dao13_Impl(this);
        }
        return _dao13;
      }
    }
  }

  @Override
  public Dao14 getDao14() {
    if (_dao14 != null) {
      return _dao14;
    } else {
      synchronized(this) {
        if(_dao14 == null) {
          _dao14 = new Dao14_Impl(this);
        }
        return _dao14;
      }
    }
  }

  @Override
  public Dao15 getDao15() {
    if (_dao15 != null) {
      return _dao15;
    } else {
      synchronized(this) {
        if(_dao15 == null) {
          _dao15 = new Dao15_Impl(this);
        }
        return _dao15;
      }
    }
  }

  @Override
  public Dao16 getDao16() {
    if (_dao16 != null) {
      return _dao16;
    } else {
      synchronized(this) {
        if(_dao16 == null) {
          _dao16 = new Dao16_Impl(this);
        }
        return _dao16;
      }
    }
  }

  @Override
  public Dao17 getDao17() {
    if (_dao17 != null) {
      return _dao17;
    } else {
      synchronized(this) {
        if(_dao17 == null) {
          _dao17 = new Dao17_Impl(this);
        }
        return _dao17;
      }
    }
  }

  @Override
  public Dao18 getDao18() {
    if (_dao18 != null) {
      return _dao18;
    } else {
      synchronized(this) {
        if(_dao18 == null) {
          _dao18 = new Dao18_Impl(this);
        }
        return _dao18;
      }
    }
  }

  @Override
  public Dao19 getDao19() {
    if (_dao19 != null) {
      return _dao19;
    } else {
      synchronized(this) {
        if(_dao19 == null) {
          _dao19 = new Dao19_Impl(this);
        }
        return _dao19;
      }
    }
  }

  @Override
  public Dao20 getDao20() {
    if (_dao20 != null) {
      return _dao20;
    } else {
      synchronized(this) {
        if(_dao20 == null) {
          _dao20 = new Dao20_Impl(this);
        }
        return _dao20;
      }
    }
  }

  @Override
  public Dao21 getDao21() {
    if (_dao21 != null) {
      return _dao21;
    } else {
      synchronized(this) {
        if(_dao21 == null) {
          _dao21 = new Dao21_Impl(this);
        }
        return _dao21;
      }
    }
  }

  @Override
  public Dao22 getDao22() {
    if (_dao22 != null) {
      return _dao22;
    } else {
      synchronized(this) {
        if(_dao22 == null) {
          _dao22 = new Dao22_Impl(this);
        }
        return _dao22;
      }
    }
  }

  @Override
  public Dao23 getDao23() {
    if (_dao23 != null) {
      return _dao23;
    } else {
      synchronized(this) {
        if(_dao23 == null) {
          _dao23 = new Dao23_Impl(this);
        }
        return _dao23;
      }
    }
  }

  @Override
  public Dao24 getDao24() {
    if (_dao24 != null) {
      return _dao24;
    } else {
      synchronized(this) {
        if(_dao24 == null) {
          _dao24 = new Dao24_Impl(this);
        }
        return _dao24;
      }
    }
  }

  @Override
  public Dao25 getDao25() {
    if (_dao25 != null) {
      return _dao25;
    } else {
      synchronized(this) {
        if(_dao25 == null) {
          _dao25 = new Dao25_Impl(this);
        }
        return _dao25;
      }
    }
  }

  @Override
  public Dao26 getDao26() {
    if (_dao26 != null) {
      return _dao26;
    } else {
      synchronized(this) {
        if(_dao26 == null) {
          _dao26 = new Dao26_Impl(this);
        }
        return _dao26;
      }
    }
  }

  @Override
  public Dao27 getDao27() {
    if (_dao27 != null) {
      return _dao27;
    } else {
      synchronized(this) {
        if(_dao27 == null) {
          _dao27 = new Dao27_Impl(this);
        }
        return _dao27;
      }
    }
  }

  @Override
  public Dao28 getDao28() {
    if (_dao28 != null) {
      return _dao28;
    } else {
      synchronized(this) {
        if(_dao28 == null) {
          _dao28 = new Dao28_Impl(this);
        }
        return _dao28;
      }
    }
  }

  @Override
  public Dao29 getDao29() {
    if (_dao29 != null) {
      return _dao29;
    } else {
      synchronized(this) {
        if(_dao29 == null) {
          _dao29 = new Dao29_Impl(this);
        }
        return _dao29;
      }
    }
  }

  @Override
  public Dao30 getDao30() {
    if (_dao30 != null) {
      return _dao30;
    } else {
      synchronized(this) {
        if(_dao30 == null) {
          _dao30 = new Dao30_Impl(this);
        }
        return _dao30;
      }
    }
  }

  /**
   * In the last getter, as in all of them, a thread that finds the field non-null never waits on
   * the shared lock.
   */
  @Override
  public Dao31 getDao31() {
    if (_dao31 != null) {
      return _dao31;
    } else {
      synchronized(this) {
        if(_dao31 == null) {
          _dao31 = new Dao31_Impl(this);
        }
        return _dao31;
      }
    }
  }
}
