/*
 * Saves and loads Scan rows in a SQLite table through Room. Each Scan's nested Location,
 * CardIdentification, Person, Address and Contacts objects are flattened into prefixed columns.
 * Writes go through two statement adapters built once in the constructor: an insert that replaces
 * on conflict, and an update keyed by id. Each write method wraps its adapter call in its own
 * transaction. Reads bind a pooled query, look up every column by name, rebuild the nested
 * objects, and release the cursor and query in a finally block. Four converter instances translate
 * UUIDs, dates and Gender values in both directions, so the write binders and the read mappers
 * must use matching converter calls.
 */
package net.wellenix.android.vsonline.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

import net.wellenix.android.vsonline.data.room.converters.DateConverter;
import net.wellenix.android.vsonline.data.room.converters.GenderConverter;
import net.wellenix.android.vsonline.data.room.converters.NullableDateConverter;
import net.wellenix.android.vsonline.data.room.converters.UuidConverter;
import net.wellenix.android.vsonline.data.room.model.Address;
import net.wellenix.android.vsonline.data.room.model.CardIdentification;
import net.wellenix.android.vsonline.data.room.model.Contacts;
import net.wellenix.android.vsonline.data.room.model.Location;
import net.wellenix.android.vsonline.data.room.model.Person;
import net.wellenix.android.vsonline.data.room.model.Scan;
import net.wellenix.android.vsonline.domain.scan.entity.Gender;

@SuppressWarnings({"unchecked", "deprecation", "unsafe"})
public final class ScanDao_Impl implements ScanDao {
  // Database that owns the connection. Every method checks it is not inside a suspending
  // transaction before using it.
  private final RoomDatabase __db;

  // Reused INSERT OR REPLACE statement. Its binder fills the 34 placeholders in exactly the order
  // of the column list in createQuery.
  private final EntityInsertionAdapter<Scan> __insertionAdapterOfScan;

  // Reused UPDATE OR IGNORE statement keyed by id. It binds the same 34 values as the insert, then
  // the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Scan> __updateAdapterOfScan;

  // Used both ways: to turns a UUID into the stored string, and from turns that string back into a
  // UUID. Both uid and card_guid go through it.
  private final UuidConverter __uuidConverter = new UuidConverter();

  // Turns a date into a primitive long and back. It is used for timestamp and person_dob, so the
  // binders always write a number to those columns, never NULL.
  private final DateConverter __dateConverter = new DateConverter();

  // Boxed variant used only for card_exp_date_new. A null Long becomes a bound NULL, and a NULL
  // column is handed back in as null when read.
  private final NullableDateConverter __nullableDateConverter = new NullableDateConverter();

  // The naming runs the other way from the UUID converter: from maps a Gender to its stored
  // string, and to maps the string back to a Gender.
  private final GenderConverter __genderConverter = new GenderConverter();

  public ScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once so one compiled statement serves every insert. The SQL and the binder must change
    // together, because placeholders are matched by position, not by column name.
    this.__insertionAdapterOfScan = new EntityInsertionAdapter<Scan>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0; if id is the integer primary key, SQLite then
        // picks a fresh rowid, so a new Scan can be inserted with id 0. OR REPLACE deletes any row
        // that collides on a unique key, such as an existing id, and writes the new values in its
        // place.
        return "INSERT OR REPLACE INTO `Scan` (`id`,`uid`,`timestamp`,`groupId`,`groupComment`,`tags`,`comment`,`historyId`,`sync`,`_track_string`,`_photo_url`,`location_lat`,`location_lon`,`card_guid`,`card_id_num`,`card_exp_date`,`card_exp_date_new`,`card_iin`,`card_severity`,`person_first_name`,`person_middle_name`,`person_last_name`,`person_full_name`,`person_gender`,`person_dob`,`person_age`,`address_country_code`,`address_country`,`address_jc`,`address_city`,`address_address`,`address_postal_code`,`contacts_phone`,`contacts_email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs for each Scan written with the shared statement. Every slot from 1 to 34 is bound on
      // every branch, so no value from the previous Scan can carry over.
      @Override
      public void bind(SupportSQLiteStatement stmt, Scan value) {
        // Slot 1 takes the raw id; a value of 0 becomes NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        final String _tmp = __uuidConverter.to(value.getUid());
        // Each nullable string follows this pattern: null is sent explicitly with bindNull rather
        // than passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The converter returns a primitive long, so the timestamp column never receives NULL from
        // this binder.
        final long _tmp_1 = __dateConverter.dateToTimestamp(value.getTimestamp());
        stmt.bindLong(3, _tmp_1);
        // groupId and historyId are primitive longs bound directly with no NULL case. Every stored
        // Scan therefore has a number in both, and getScanByHistoryIdSync matches on that number.
        stmt.bindLong(4, value.getGroupId());
        final String _tmpGroupComment = value.getGroupComment();
        if (_tmpGroupComment == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpGroupComment);
        }
        final String _tmpTags = value.getTags();
        if (_tmpTags == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpTags);
        }
        final String _tmpComment = value.getComment();
        if (_tmpComment == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpComment);
        }
        stmt.bindLong(8, value.getHistoryId());
        // Booleans are stored as 1 for true and 0 for false; the sync = 0 filter in
        // getOfflineScanIdsSync depends on unsynced rows holding exactly 0.
        final int _tmp_2 = value.getSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmpTrackString = value.getTrackString();
        if (_tmpTrackString == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTrackString);
        }
        final String _tmpPhotoUrl = value.getPhotoUrl();
        if (_tmpPhotoUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpPhotoUrl);
        }
        // Each embedded object fills its own run of slots. When the object is null, every slot in
        // its run gets NULL, which is the pattern the read methods test to tell that the object
        // was missing.
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          // Latitude and longitude are primitive doubles, so a present Location always writes two
          // non-null values. It reads back as a Location even at 0.0, 0.0.
          stmt.bindDouble(12, _tmpLocation.getLatitude());
          stmt.bindDouble(13, _tmpLocation.getLongitude());
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final CardIdentification _tmpCardIdentification = value.getCardIdentification();
        if (_tmpCardIdentification != null) {
          // card_guid goes through the same UUID converter as uid, so both columns share one
          // string form.
          final String _tmp_3 = __uuidConverter.to(_tmpCardIdentification.getHashID());
          if (_tmp_3 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_3);
          }
          final String _tmpLicenseNumber = _tmpCardIdentification.getLicenseNumber();
          if (_tmpLicenseNumber == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLicenseNumber);
          }
          // Exp_del is bound as a number and severity as a double, so every present card writes
          // non-null card_exp_date and card_severity. That alone makes the read side rebuild the
          // card, even when all its string fields are null.
          stmt.bindLong(16, _tmpCardIdentification.getExp_del());
          // The nullable converter yields a boxed Long; null means the card has no expiry date and
          // is bound as NULL.
          final Long _tmp_4 = __nullableDateConverter.dateToTimestamp(_tmpCardIdentification.getExp());
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final String _tmpIin = _tmpCardIdentification.getIin();
          if (_tmpIin == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpIin);
          }
          stmt.bindDouble(19, _tmpCardIdentification.getSeverity());
        } else {
          // A missing card sets all six card slots to NULL, which is the exact pattern the read
          // methods check for.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final Person _tmpPerson = value.getPerson();
        if (_tmpPerson != null) {
          final String _tmpFirstName = _tmpPerson.getFirstName();
          if (_tmpFirstName == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFirstName);
          }
          final String _tmpMiddleName = _tmpPerson.getMiddleName();
          if (_tmpMiddleName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMiddleName);
          }
          final String _tmpLastName = _tmpPerson.getLastName();
          if (_tmpLastName == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLastName);
          }
          final String _tmpFullName = _tmpPerson.getFullName();
          if (_tmpFullName == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpFullName);
          }
          // Gender is turned into its stored string with GenderConverter.from; a null result is
          // bound as NULL.
          final String _tmp_5 = __genderConverter.from(_tmpPerson.getGender());
          if (_tmp_5 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_5);
          }
          // Date of birth uses the non-null DateConverter, and age is a primitive. So a present
          // Person always writes non-null person_dob and person_age, and always reads back as a
          // Person.
          final long _tmp_6 = __dateConverter.dateToTimestamp(_tmpPerson.getDob());
          stmt.bindLong(25, _tmp_6);
          stmt.bindLong(26, _tmpPerson.getAge());
        } else {
          // All seven person slots go NULL together, including dob and age, which a present Person
          // never leaves NULL.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Address fields are all strings. An Address whose six fields are all null writes the same
        // six NULLs as a missing Address, so it reads back as null rather than as an empty
        // Address.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          final String _tmpCountryCode = _tmpAddress.getCountryCode();
          if (_tmpCountryCode == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCountryCode);
          }
          final String _tmpCountry = _tmpAddress.getCountry();
          if (_tmpCountry == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCountry);
          }
          final String _tmpJc = _tmpAddress.getJc();
          if (_tmpJc == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpJc);
          }
          final String _tmpCity = _tmpAddress.getCity();
          if (_tmpCity == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCity);
          }
          final String _tmp_7 = _tmpAddress.getAddress();
          if (_tmp_7 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_7);
          }
          final String _tmpPostalCode = _tmpAddress.getPostalCode();
          if (_tmpPostalCode == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpPostalCode);
          }
        } else {
          // Missing Address: all six address slots become NULL.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Contacts follows the same rule: one with neither phone nor email looks the same in the
        // table as no Contacts at all.
        final Contacts _tmpContacts = value.getContacts();
        if (_tmpContacts != null) {
          final String _tmpPhone = _tmpContacts.getPhone();
          if (_tmpPhone == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPhone);
          }
          final String _tmpEmail = _tmpContacts.getEmail();
          if (_tmpEmail == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpEmail);
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    // The update binder repeats the insert binding for slots 1 to 34, so both statements write
    // identical column values for the same Scan. Keep the two binders in step when a column is
    // added or moved.
    this.__updateAdapterOfScan = new EntityDeletionOrUpdateAdapter<Scan>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips the row instead of failing when the new values break a constraint. No
        // row changes when the id is not in the table. Both cases show up as a count of 0. The SET
        // list also rewrites id, with the same value it is matched on.
        return "UPDATE OR IGNORE `Scan` SET `id` = ?,`uid` = ?,`timestamp` = ?,`groupId` = ?,`groupComment` = ?,`tags` = ?,`comment` = ?,`historyId` = ?,`sync` = ?,`_track_string` = ?,`_photo_url` = ?,`location_lat` = ?,`location_lon` = ?,`card_guid` = ?,`card_id_num` = ?,`card_exp_date` = ?,`card_exp_date_new` = ?,`card_iin` = ?,`card_severity` = ?,`person_first_name` = ?,`person_middle_name` = ?,`person_last_name` = ?,`person_full_name` = ?,`person_gender` = ?,`person_dob` = ?,`person_age` = ?,`address_country_code` = ?,`address_country` = ?,`address_jc` = ?,`address_city` = ?,`address_address` = ?,`address_postal_code` = ?,`contacts_phone` = ?,`contacts_email` = ? WHERE `id` = ?";
      }

      // Rebinds all 35 slots for each Scan passed to handle.
      @Override
      public void bind(SupportSQLiteStatement stmt, Scan value) {
        // Unlike the insert, there is no nullif here, so an id of 0 is bound as 0 and matches only
        // a row whose id is 0.
        stmt.bindLong(1, value.getId());
        final String _tmp = __uuidConverter.to(value.getUid());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final long _tmp_1 = __dateConverter.dateToTimestamp(value.getTimestamp());
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getGroupId());
        final String _tmpGroupComment = value.getGroupComment();
        if (_tmpGroupComment == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpGroupComment);
        }
        final String _tmpTags = value.getTags();
        if (_tmpTags == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpTags);
        }
        final String _tmpComment = value.getComment();
        if (_tmpComment == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpComment);
        }
        stmt.bindLong(8, value.getHistoryId());
        final int _tmp_2 = value.getSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmpTrackString = value.getTrackString();
        if (_tmpTrackString == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTrackString);
        }
        final String _tmpPhotoUrl = value.getPhotoUrl();
        if (_tmpPhotoUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpPhotoUrl);
        }
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          stmt.bindDouble(12, _tmpLocation.getLatitude());
          stmt.bindDouble(13, _tmpLocation.getLongitude());
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final CardIdentification _tmpCardIdentification = value.getCardIdentification();
        if (_tmpCardIdentification != null) {
          final String _tmp_3 = __uuidConverter.to(_tmpCardIdentification.getHashID());
          if (_tmp_3 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_3);
          }
          final String _tmpLicenseNumber = _tmpCardIdentification.getLicenseNumber();
          if (_tmpLicenseNumber == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLicenseNumber);
          }
          stmt.bindLong(16, _tmpCardIdentification.getExp_del());
          final Long _tmp_4 = __nullableDateConverter.dateToTimestamp(_tmpCardIdentification.getExp());
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final String _tmpIin = _tmpCardIdentification.getIin();
          if (_tmpIin == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpIin);
          }
          stmt.bindDouble(19, _tmpCardIdentification.getSeverity());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final Person _tmpPerson = value.getPerson();
        if (_tmpPerson != null) {
          final String _tmpFirstName = _tmpPerson.getFirstName();
          if (_tmpFirstName == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFirstName);
          }
          final String _tmpMiddleName = _tmpPerson.getMiddleName();
          if (_tmpMiddleName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpMiddleName);
          }
          final String _tmpLastName = _tmpPerson.getLastName();
          if (_tmpLastName == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLastName);
          }
          final String _tmpFullName = _tmpPerson.getFullName();
          if (_tmpFullName == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpFullName);
          }
          final String _tmp_5 = __genderConverter.from(_tmpPerson.getGender());
          if (_tmp_5 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_5);
          }
          final long _tmp_6 = __dateConverter.dateToTimestamp(_tmpPerson.getDob());
          stmt.bindLong(25, _tmp_6);
          stmt.bindLong(26, _tmpPerson.getAge());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          final String _tmpCountryCode = _tmpAddress.getCountryCode();
          if (_tmpCountryCode == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCountryCode);
          }
          final String _tmpCountry = _tmpAddress.getCountry();
          if (_tmpCountry == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCountry);
          }
          final String _tmpJc = _tmpAddress.getJc();
          if (_tmpJc == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpJc);
          }
          final String _tmpCity = _tmpAddress.getCity();
          if (_tmpCity == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCity);
          }
          final String _tmp_7 = _tmpAddress.getAddress();
          if (_tmp_7 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_7);
          }
          final String _tmpPostalCode = _tmpAddress.getPostalCode();
          if (_tmpPostalCode == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpPostalCode);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        final Contacts _tmpContacts = value.getContacts();
        if (_tmpContacts != null) {
          final String _tmpPhone = _tmpContacts.getPhone();
          if (_tmpPhone == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPhone);
          }
          final String _tmpEmail = _tmpContacts.getEmail();
          if (_tmpEmail == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpEmail);
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Slot 35 feeds the WHERE clause. It is the same id as slot 1, so the row keeps its key.
        stmt.bindLong(35, value.getId());
      }
    };
  }

  @Override
  public long insertScanSync(final Scan scan) {
    // Throws if called from within a suspending transaction, since this blocking method does not
    // join that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written. With OR REPLACE that is the replacement row; for an
      // id of 0 it is the key SQLite picked.
      long _result = __insertionAdapterOfScan.insertAndReturnId(scan);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally, so the transaction ends after the success
      // flag is set.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertScansSync(final Collection<Scan> scans) {
    __db.assertNotSuspendingTransaction();
    // The whole collection goes into one transaction: if any insert throws, every insert in the
    // batch is rolled back. An empty collection just opens and commits an empty transaction.
    __db.beginTransaction();
    try {
      // Each Scan is bound to the same reused statement in turn, through the binder above.
      __insertionAdapterOfScan.insert(scans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateScanSync(final Scan scan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id exists and the update applies, 0
      // otherwise. That count is passed straight back to the caller.
      int _total = 0;
      _total += __updateAdapterOfScan.handle(scan);
      // Marked successful only after handle returns, so an exception from it leaves the update
      // rolled back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Scan getScanSync(final long id) {
    // The table name is in single quotes, which SQLite accepts here as an identifier.
    final String _sql = "SELECT * FROM 'Scan' WHERE id = ?";
    // acquire takes a query from a shared pool, sized for one argument. The release in the finally
    // gives it back, so every exit path must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the only placeholder, at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * returns them in table order. A missing column
      // throws IllegalArgumentException instead of silently reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupComment = CursorUtil.getColumnIndexOrThrow(_cursor, "groupComment");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfTrackString = CursorUtil.getColumnIndexOrThrow(_cursor, "_track_string");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_photo_url");
      final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lon");
      final int _cursorIndexOfCardIdentificationHashID = CursorUtil.getColumnIndexOrThrow(_cursor, "card_guid");
      final int _cursorIndexOfCardIdentificationLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id_num");
      final int _cursorIndexOfCardIdentificationExp_del = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date");
      final int _cursorIndexOfCardIdentificationExp = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date_new");
      final int _cursorIndexOfCardIdentificationIin = CursorUtil.getColumnIndexOrThrow(_cursor, "card_iin");
      final int _cursorIndexOfCardIdentificationSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "card_severity");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_first_name");
      final int _cursorIndexOfPersonMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_middle_name");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_last_name");
      final int _cursorIndexOfPersonFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_full_name");
      final int _cursorIndexOfPersonGender = CursorUtil.getColumnIndexOrThrow(_cursor, "person_gender");
      final int _cursorIndexOfPersonDob = CursorUtil.getColumnIndexOrThrow(_cursor, "person_dob");
      final int _cursorIndexOfPersonAge = CursorUtil.getColumnIndexOrThrow(_cursor, "person_age");
      final int _cursorIndexOfAddressCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country_code");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfAddressJc = CursorUtil.getColumnIndexOrThrow(_cursor, "address_jc");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address");
      final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postal_code");
      final int _cursorIndexOfContactsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_phone");
      final int _cursorIndexOfContactsEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_email");
      final Scan _result;
      // Only the first row is read. When no row has this id, the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpUid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUid);
        // uid is read as a string and turned back into a UUID with UuidConverter.from.
        _tmpUid = __uuidConverter.from(_tmp);
        final Date _tmpTimestamp;
        final long _tmp_1;
        // getLong returns 0 for a NULL column, so the converter would receive 0 rather than null
        // here.
        _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        _tmpTimestamp = __dateConverter.fromTimestamp(_tmp_1);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final String _tmpGroupComment;
        _tmpGroupComment = _cursor.getString(_cursorIndexOfGroupComment);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final long _tmpHistoryId;
        _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero value counts as synced, matching the 1 and 0 written by the binders.
        _tmpSync = _tmp_2 != 0;
        final String _tmpTrackString;
        _tmpTrackString = _cursor.getString(_cursorIndexOfTrackString);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        final Location _tmpLocation;
        // A Location is rebuilt unless both coordinates are NULL. If only one is NULL, getDouble
        // returns 0.0 for it.
        if (((_cursor.isNull(_cursorIndexOfLocationLatitude)) && (_cursor.isNull(_cursorIndexOfLocationLongitude)))) {
          _tmpLocation = null;
        } else {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
          _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
        }
        final CardIdentification _tmpCardIdentification;
        // The card is null only when all six of its columns are NULL. Present cards always write
        // card_exp_date and card_severity, so a card saved through this class always comes back as
        // an object.
        if (((((((_cursor.isNull(_cursorIndexOfCardIdentificationHashID)) && (_cursor.isNull(_cursorIndexOfCardIdentificationLicenseNumber))) && (_cursor.isNull(_cursorIndexOfCardIdentificationExp_del))) && (_cursor.isNull(_cursorIndexOfCardIdentificationExp))) && (_cursor.isNull(_cursorIndexOfCardIdentificationIin))) && (_cursor.isNull(_cursorIndexOfCardIdentificationSeverity)))) {
          _tmpCardIdentification = null;
        } else {
          final UUID _tmpHashID;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfCardIdentificationHashID);
          _tmpHashID = __uuidConverter.from(_tmp_3);
          final String _tmpLicenseNumber;
          _tmpLicenseNumber = _cursor.getString(_cursorIndexOfCardIdentificationLicenseNumber);
          final int _tmpExp_del;
          // card_exp_date is read as an int, matching the int the CardIdentification constructor
          // takes.
          _tmpExp_del = _cursor.getInt(_cursorIndexOfCardIdentificationExp_del);
          final Date _tmpExp;
          final Long _tmp_4;
          // card_exp_date_new is tested for NULL first, so the nullable converter gets null
          // instead of the 0 that getLong would return.
          if (_cursor.isNull(_cursorIndexOfCardIdentificationExp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCardIdentificationExp);
          }
          _tmpExp = __nullableDateConverter.fromTimestamp(_tmp_4);
          final String _tmpIin;
          _tmpIin = _cursor.getString(_cursorIndexOfCardIdentificationIin);
          final double _tmpSeverity;
          _tmpSeverity = _cursor.getDouble(_cursorIndexOfCardIdentificationSeverity);
          _tmpCardIdentification = new CardIdentification(_tmpHashID,_tmpLicenseNumber,_tmpExp_del,_tmpExp,_tmpIin,_tmpSeverity);
        }
        final Person _tmpPerson;
        // Person needs all seven columns NULL to be null. person_dob and person_age are read as
        // primitives, so a NULL in either would come back as 0.
        if ((((((((_cursor.isNull(_cursorIndexOfPersonFirstName)) && (_cursor.isNull(_cursorIndexOfPersonMiddleName))) && (_cursor.isNull(_cursorIndexOfPersonLastName))) && (_cursor.isNull(_cursorIndexOfPersonFullName))) && (_cursor.isNull(_cursorIndexOfPersonGender))) && (_cursor.isNull(_cursorIndexOfPersonDob))) && (_cursor.isNull(_cursorIndexOfPersonAge)))) {
          _tmpPerson = null;
        } else {
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfPersonFirstName);
          final String _tmpMiddleName;
          _tmpMiddleName = _cursor.getString(_cursorIndexOfPersonMiddleName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfPersonLastName);
          final String _tmpFullName;
          _tmpFullName = _cursor.getString(_cursorIndexOfPersonFullName);
          final Gender _tmpGender;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfPersonGender);
          // GenderConverter.to turns the stored string back into a Gender; a NULL column hands it
          // null.
          _tmpGender = __genderConverter.to(_tmp_5);
          final Date _tmpDob;
          final long _tmp_6;
          _tmp_6 = _cursor.getLong(_cursorIndexOfPersonDob);
          _tmpDob = __dateConverter.fromTimestamp(_tmp_6);
          final int _tmpAge;
          _tmpAge = _cursor.getInt(_cursorIndexOfPersonAge);
          _tmpPerson = new Person(_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpFullName,_tmpGender,_tmpDob,_tmpAge);
        }
        final Address _tmpAddress;
        // For example, an Address saved with all six fields null reads back as a null Address. One
        // saved with only a city reads back as an Address whose other five fields are null.
        if (((((((_cursor.isNull(_cursorIndexOfAddressCountryCode)) && (_cursor.isNull(_cursorIndexOfAddressCountry))) && (_cursor.isNull(_cursorIndexOfAddressJc))) && (_cursor.isNull(_cursorIndexOfAddressCity))) && (_cursor.isNull(_cursorIndexOfAddressAddress))) && (_cursor.isNull(_cursorIndexOfAddressPostalCode)))) {
          _tmpAddress = null;
        } else {
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfAddressCountryCode);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfAddressCountry);
          final String _tmpJc;
          _tmpJc = _cursor.getString(_cursorIndexOfAddressJc);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
          final String _tmpAddress_1;
          _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddressAddress);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
          _tmpAddress = new Address(_tmpCountryCode,_tmpCountry,_tmpJc,_tmpCity,_tmpAddress_1,_tmpPostalCode);
        }
        final Contacts _tmpContacts;
        // Contacts is null only when phone and email are both NULL.
        if (((_cursor.isNull(_cursorIndexOfContactsPhone)) && (_cursor.isNull(_cursorIndexOfContactsEmail)))) {
          _tmpContacts = null;
        } else {
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfContactsPhone);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfContactsEmail);
          _tmpContacts = new Contacts(_tmpPhone,_tmpEmail);
        }
        // The constructor order differs from the column order. Location, card and person come
        // right after timestamp, and address, tags and contacts are interleaved with the group
        // fields. Check it against the Scan constructor when adding a field.
        _result = new Scan(_tmpId,_tmpUid,_tmpTimestamp,_tmpLocation,_tmpCardIdentification,_tmpPerson,_tmpGroupId,_tmpGroupComment,_tmpAddress,_tmpTags,_tmpContacts,_tmpComment,_tmpHistoryId,_tmpSync,_tmpTrackString,_tmpPhotoUrl);
      } else {
        // No matching row gives null rather than an empty Scan, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Scan getScanByHistoryIdSync(final long historyId) {
    // LIMIT 1 with no ORDER BY: if several scans share a historyId, the query does not define
    // which one is returned.
    final String _sql = "SELECT * FROM 'Scan' WHERE historyId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // historyId fills the single placeholder.
    _statement.bindLong(_argIndex, historyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here the mapping matches getScanSync line for line. A change to the columns or to the
      // Scan constructor must be made in both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupComment = CursorUtil.getColumnIndexOrThrow(_cursor, "groupComment");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfTrackString = CursorUtil.getColumnIndexOrThrow(_cursor, "_track_string");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_photo_url");
      final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lon");
      final int _cursorIndexOfCardIdentificationHashID = CursorUtil.getColumnIndexOrThrow(_cursor, "card_guid");
      final int _cursorIndexOfCardIdentificationLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id_num");
      final int _cursorIndexOfCardIdentificationExp_del = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date");
      final int _cursorIndexOfCardIdentificationExp = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date_new");
      final int _cursorIndexOfCardIdentificationIin = CursorUtil.getColumnIndexOrThrow(_cursor, "card_iin");
      final int _cursorIndexOfCardIdentificationSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "card_severity");
      final int _cursorIndexOfPersonFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_first_name");
      final int _cursorIndexOfPersonMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_middle_name");
      final int _cursorIndexOfPersonLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_last_name");
      final int _cursorIndexOfPersonFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_full_name");
      final int _cursorIndexOfPersonGender = CursorUtil.getColumnIndexOrThrow(_cursor, "person_gender");
      final int _cursorIndexOfPersonDob = CursorUtil.getColumnIndexOrThrow(_cursor, "person_dob");
      final int _cursorIndexOfPersonAge = CursorUtil.getColumnIndexOrThrow(_cursor, "person_age");
      final int _cursorIndexOfAddressCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country_code");
      final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
      final int _cursorIndexOfAddressJc = CursorUtil.getColumnIndexOrThrow(_cursor, "address_jc");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
      final int _cursorIndexOfAddressAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address");
      final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postal_code");
      final int _cursorIndexOfContactsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_phone");
      final int _cursorIndexOfContactsEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_email");
      final Scan _result;
      // Returns null when no scan has this historyId.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpUid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUid);
        _tmpUid = __uuidConverter.from(_tmp);
        final Date _tmpTimestamp;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        _tmpTimestamp = __dateConverter.fromTimestamp(_tmp_1);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final String _tmpGroupComment;
        _tmpGroupComment = _cursor.getString(_cursorIndexOfGroupComment);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final long _tmpHistoryId;
        _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
        final String _tmpTrackString;
        _tmpTrackString = _cursor.getString(_cursorIndexOfTrackString);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        final Location _tmpLocation;
        if (((_cursor.isNull(_cursorIndexOfLocationLatitude)) && (_cursor.isNull(_cursorIndexOfLocationLongitude)))) {
          _tmpLocation = null;
        } else {
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
          _tmpLocation = new Location(_tmpLatitude,_tmpLongitude);
        }
        final CardIdentification _tmpCardIdentification;
        if (((((((_cursor.isNull(_cursorIndexOfCardIdentificationHashID)) && (_cursor.isNull(_cursorIndexOfCardIdentificationLicenseNumber))) && (_cursor.isNull(_cursorIndexOfCardIdentificationExp_del))) && (_cursor.isNull(_cursorIndexOfCardIdentificationExp))) && (_cursor.isNull(_cursorIndexOfCardIdentificationIin))) && (_cursor.isNull(_cursorIndexOfCardIdentificationSeverity)))) {
          _tmpCardIdentification = null;
        } else {
          final UUID _tmpHashID;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfCardIdentificationHashID);
          _tmpHashID = __uuidConverter.from(_tmp_3);
          final String _tmpLicenseNumber;
          _tmpLicenseNumber = _cursor.getString(_cursorIndexOfCardIdentificationLicenseNumber);
          final int _tmpExp_del;
          _tmpExp_del = _cursor.getInt(_cursorIndexOfCardIdentificationExp_del);
          final Date _tmpExp;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCardIdentificationExp)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCardIdentificationExp);
          }
          _tmpExp = __nullableDateConverter.fromTimestamp(_tmp_4);
          final String _tmpIin;
          _tmpIin = _cursor.getString(_cursorIndexOfCardIdentificationIin);
          final double _tmpSeverity;
          _tmpSeverity = _cursor.getDouble(_cursorIndexOfCardIdentificationSeverity);
          _tmpCardIdentification = new CardIdentification(_tmpHashID,_tmpLicenseNumber,_tmpExp_del,_tmpExp,_tmpIin,_tmpSeverity);
        }
        final Person _tmpPerson;
        if ((((((((_cursor.isNull(_cursorIndexOfPersonFirstName)) && (_cursor.isNull(_cursorIndexOfPersonMiddleName))) && (_cursor.isNull(_cursorIndexOfPersonLastName))) && (_cursor.isNull(_cursorIndexOfPersonFullName))) && (_cursor.isNull(_cursorIndexOfPersonGender))) && (_cursor.isNull(_cursorIndexOfPersonDob))) && (_cursor.isNull(_cursorIndexOfPersonAge)))) {
          _tmpPerson = null;
        } else {
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfPersonFirstName);
          final String _tmpMiddleName;
          _tmpMiddleName = _cursor.getString(_cursorIndexOfPersonMiddleName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfPersonLastName);
          final String _tmpFullName;
          _tmpFullName = _cursor.getString(_cursorIndexOfPersonFullName);
          final Gender _tmpGender;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfPersonGender);
          _tmpGender = __genderConverter.to(_tmp_5);
          final Date _tmpDob;
          final long _tmp_6;
          _tmp_6 = _cursor.getLong(_cursorIndexOfPersonDob);
          _tmpDob = __dateConverter.fromTimestamp(_tmp_6);
          final int _tmpAge;
          _tmpAge = _cursor.getInt(_cursorIndexOfPersonAge);
          _tmpPerson = new Person(_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpFullName,_tmpGender,_tmpDob,_tmpAge);
        }
        final Address _tmpAddress;
        if (((((((_cursor.isNull(_cursorIndexOfAddressCountryCode)) && (_cursor.isNull(_cursorIndexOfAddressCountry))) && (_cursor.isNull(_cursorIndexOfAddressJc))) && (_cursor.isNull(_cursorIndexOfAddressCity))) && (_cursor.isNull(_cursorIndexOfAddressAddress))) && (_cursor.isNull(_cursorIndexOfAddressPostalCode)))) {
          _tmpAddress = null;
        } else {
          final String _tmpCountryCode;
          _tmpCountryCode = _cursor.getString(_cursorIndexOfAddressCountryCode);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfAddressCountry);
          final String _tmpJc;
          _tmpJc = _cursor.getString(_cursorIndexOfAddressJc);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
          final String _tmpAddress_1;
          _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddressAddress);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
          _tmpAddress = new Address(_tmpCountryCode,_tmpCountry,_tmpJc,_tmpCity,_tmpAddress_1,_tmpPostalCode);
        }
        final Contacts _tmpContacts;
        if (((_cursor.isNull(_cursorIndexOfContactsPhone)) && (_cursor.isNull(_cursorIndexOfContactsEmail)))) {
          _tmpContacts = null;
        } else {
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfContactsPhone);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfContactsEmail);
          _tmpContacts = new Contacts(_tmpPhone,_tmpEmail);
        }
        _result = new Scan(_tmpId,_tmpUid,_tmpTimestamp,_tmpLocation,_tmpCardIdentification,_tmpPerson,_tmpGroupId,_tmpGroupComment,_tmpAddress,_tmpTags,_tmpContacts,_tmpComment,_tmpHistoryId,_tmpSync,_tmpTrackString,_tmpPhotoUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query for reuse after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public long[] getOfflineScanIdsSync() {
    // Selects the ids of rows whose sync flag was written as false.
    final String _sql = "SELECT id FROM 'Scan' WHERE sync = 0";
    // No arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count up front and filled in cursor order. With no
      // unsynced rows it is empty, not null.
      long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop
      // stops after the last row.
      while(_cursor.moveToNext()) {
        final long _tmp;
        // Only one column is selected, so index 0 holds the id.
        _tmp = _cursor.getLong(0);
        _result[_index] = _tmp;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
