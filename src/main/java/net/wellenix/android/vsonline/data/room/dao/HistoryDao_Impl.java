/*
 * Reads unsynced scan records from a Room database for a searchable, paged history list, either
 * counting matches or loading them joined with their group. All four queries keep only rows with
 * sync = 0 and bind one search string to every placeholder of a CASE: an empty string matches
 * every row, and any other value is used as the LIKE pattern for seven text columns. The two
 * WithTime variants add an inclusive range on the scan time. The two findBy variants page their
 * results by descending id and rebuild each row into a Scan with embedded parts plus an optional
 * Group. Every method borrows a pooled statement and releases it with its cursor in a finally
 * block; the methods share only the database handle and the converter instances held in fields.
 */
package net.wellenix.android.vsonline.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import net.wellenix.android.vsonline.data.room.converters.DateConverter;
import net.wellenix.android.vsonline.data.room.converters.GenderConverter;
import net.wellenix.android.vsonline.data.room.converters.NullableDateConverter;
import net.wellenix.android.vsonline.data.room.converters.UuidConverter;
import net.wellenix.android.vsonline.data.room.model.Address;
import net.wellenix.android.vsonline.data.room.model.CardIdentification;
import net.wellenix.android.vsonline.data.room.model.Contacts;
import net.wellenix.android.vsonline.data.room.model.Group;
import net.wellenix.android.vsonline.data.room.model.Location;
import net.wellenix.android.vsonline.data.room.model.Person;
import net.wellenix.android.vsonline.data.room.model.Scan;
import net.wellenix.android.vsonline.domain.scan.entity.Gender;

/**
 * Implements HistoryDao with blocking reads only: every method runs its query on the calling
 * thread and returns plain values, not observable ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
    // Database handle supplied at construction; every method queries through it, and it is never
    // replaced.
    private final RoomDatabase __db;

    // Converts the uid and card_guid text columns into UUID values; one instance serves every read
    // in this class.
    private final UuidConverter __uuidConverter = new UuidConverter();

    // Turns the long values of timestamp and person_dob into Date; both columns are read with
    // getLong and no null check, unlike card_exp_date_new.
    private final DateConverter __dateConverter = new DateConverter();

    // Used only for card_exp_date_new, the one date column read as a boxed Long, so a NULL in the
    // database reaches the converter as null and not as a number.
    private final NullableDateConverter __nullableDateConverter = new NullableDateConverter();

    // Maps the person_gender text to the Gender enum through its to method.
    private final GenderConverter __genderConverter = new GenderConverter();


    // Takes the database this DAO runs against; the converters need no setup because the field
    // initialisers create them.
    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    // Counts unsynced scans that match search without loading them, so a pager can size its list.
    // Its WHERE filter is the same as the inner query of findBy, so for the same search it counts
    // the rows that findBy pages over.
    @Override
    public int getCount(String search) {
        // The CASE makes the search optional. With search = '' the WHEN test is 1 and every
        // unsynced row counts. Any other value is used unchanged as a LIKE pattern, so 'ann'
        // matches only a column equal to ann, ignoring ASCII case, while '%ann%' matches any
        // column that contains it. The seven LIKE tests are joined by OR, so one matching column
        // is enough.
        final String _sql = "\n" +
                "        SELECT count(*) FROM 'Scan'\n" +
                "        WHERE sync = 0\n" +
                "            AND CASE\n" +
                "                WHEN (? = '') THEN 1\n" +
                "                ELSE (address_address LIKE ?)\n" +
                "                    OR (contacts_email LIKE ?)\n" +
                "                    OR (contacts_phone LIKE ?)\n" +
                "                    OR (comment LIKE ?)\n" +
                "                    OR (person_full_name LIKE ?)\n" +
                "                    OR (card_id_num LIKE ?)\n" +
                "                    OR (tags LIKE ?)\n" +
                "            END\n" +
                "    ";
        // The 8 must equal the number of ? in _sql: one for the empty test plus seven LIKE
        // patterns. The statement comes from a shared pool, and release in the finally block
        // returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        // Bind indexes are 1-based and follow the placeholders from top to bottom. The same search
        // value fills all eight, so reordering the LIKE lines needs no change to the bindings.
        int _argIndex = 1;
        // A null search binds SQL NULL. NULL = '' is not true, so the ELSE branch runs, and every
        // LIKE against NULL is NULL. No row qualifies, and the method returns 0 instead of
        // counting everything.
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        // Placeholders 2 to 8 are the LIKE patterns for address_address, contacts_email,
        // contacts_phone, comment, person_full_name, card_id_num and tags, in that order.
        _argIndex = 2;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 3;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 4;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 5;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 6;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 7;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 8;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        // Room's guard against running this blocking query inside a coroutine transaction; in that
        // case it throws instead of querying.
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cursor copy and no cancellation signal, so the cursor reads from
        // the database directly and must be closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) returns exactly one row even when nothing matches, so moveToFirst normally
            // succeeds. The 0 branch covers only an empty cursor.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed first and the statement then goes back to Room's pool for later
            // acquire calls. Both happen even if getInt throws.
            _cursor.close();
            _statement.release();
        }
    }

    // getCount within findByWithTime's time range, bound in the same order as findByWithTime.
    @Override
    public int getCountWithTime(String search, long startTime, long endTime) {
        // startTime and endTime are bound as whole seconds since the epoch ('unixepoch'), while
        // the stored timestamp is divided by 1000, so the column holds milliseconds. Both sides
        // become local-time 'YYYY-MM-DD HH:MM:SS' text, and BETWEEN includes both ends. With
        // startTime 1700000000 and endTime 1700003599, a row stamped 1700003599000 is counted and
        // one stamped 1700003600000 is not.
        final String _sql = "\n" +
                "        SELECT count(*) FROM 'Scan'\n" +
                "        WHERE sync = 0\n" +
                "            AND datetime(round(timestamp/1000), 'unixepoch', 'localtime')\n" +
                "                between datetime(?, 'unixepoch', 'localtime')\n" +
                "                    and datetime(?, 'unixepoch', 'localtime')\n" +
                "            AND CASE\n" +
                "                WHEN (? = '') THEN 1\n" +
                "                ELSE (address_address LIKE ?)\n" +
                "                    OR (contacts_email LIKE ?)\n" +
                "                    OR (contacts_phone LIKE ?)\n" +
                "                    OR (comment LIKE ?)\n" +
                "                    OR (person_full_name LIKE ?)\n" +
                "                    OR (card_id_num LIKE ?)\n" +
                "                    OR (tags LIKE ?)\n" +
                "            END\n" +
                "    ";
        // Ten placeholders. The two range bounds come first in the SQL text, so they take indexes
        // 1 and 2, and the eight search copies move to 3 through 10.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
        int _argIndex = 1;
        // Bound as given with no scaling. The value must be in seconds, unlike the millisecond
        // column; a millisecond value here would describe a moment tens of thousands of years
        // ahead.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        // If endTime is earlier than startTime, BETWEEN is false for every row and the count is 0.
        // Equal bounds select only the scans within that single second.
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        // The null rule from getCount applies here too: a null search matches nothing, whatever
        // the time range.
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 4;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 5;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 6;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 7;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 8;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 9;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 10;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The range and search only change the value in the single count(*) row and never
            // remove the row, so an empty range still yields 0 through getInt.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads one page of unsynced scans that match search, each paired with its group, highest id
    // first. search follows the same rules as getCount. With limit 20 and offset 40 it returns
    // matches 41 to 60, and a negative limit means no upper bound in SQLite.
    @Override
    public List<ScanWithGroup> findBy(String search, int limit, int offset) {
        // Filtering happens in the inner SELECT before the join, so only matching scans are
        // joined. The group columns get a groups_ prefix because scans.* already contains an id
        // column and the cursor must address each column by a distinct name. LEFT JOIN keeps scans
        // whose groupId has no Group row.
        final String _sql = "\n" +
                "        SELECT\n" +
                "            scans.*\n" +
                "            , groups.id 'groups_id'\n" +
                "            , groups.name 'groups_name'\n" +
                "            , groups.color 'groups_color'\n" +
                "            , groups.isLocked 'groups_isLocked'\n" +
                "            , groups.isShared 'groups_isShared'\n" +
                "            , groups.isDevHide 'groups_isDevHide'\n" +
                "            , groups.isActive 'groups_isActive'\n" +
                "        FROM (\n" +
                "            SELECT * FROM 'Scan'\n" +
                "            WHERE (sync = 0) AND (\n" +
                "                CASE\n" +
                "                    WHEN (? = '') THEN 1\n" +
                "                    ELSE (address_address LIKE ?)\n" +
                "                        OR (contacts_email LIKE ?)\n" +
                "                        OR (contacts_phone LIKE ?)\n" +
                "                        OR (comment LIKE ?)\n" +
                "                        OR (person_full_name LIKE ?)\n" +
                "                        OR (card_id_num LIKE ?)\n" +
                "                        OR (tags LIKE ?)\n" +
                "                END\n" +
                "        )) scans\n" +
                "        LEFT JOIN 'Group' groups\n" +
                "        ON (scans.groupId = groups.id)\n" +
                "        ORDER BY scans.id DESC\n" +
                "        LIMIT ? OFFSET ?\n" +
                "    ";
        // Ten placeholders: eight search copies in the inner query, then LIMIT at 9 and OFFSET at
        // 10, matching their order in the text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
        int _argIndex = 1;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 2;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 3;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 4;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 5;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 6;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 7;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 8;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 9;
        // limit and offset are ints widened to long. They are bound after every search copy
        // because LIMIT and OFFSET close the statement text.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 10;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        // The cursor stays open for the whole mapping loop below and is closed only in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column is looked up by name once, before the loop. getColumnIndexOrThrow throws
            // if a name is absent, so renaming a Scan column or a groups_ alias without changing
            // the matching string here makes every call fail.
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
            final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
            final int _cursorIndexOfLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lon");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "card_guid");
            final int _cursorIndexOfIdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id_num");
            final int _cursorIndexOfExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date");
            final int _cursorIndexOfExpDateNew = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date_new");
            final int _cursorIndexOfIin = CursorUtil.getColumnIndexOrThrow(_cursor, "card_iin");
            final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "card_severity");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_first_name");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_middle_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_last_name");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_full_name");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "person_gender");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "person_dob");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "person_age");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country_code");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
            final int _cursorIndexOfJc = CursorUtil.getColumnIndexOrThrow(_cursor, "address_jc");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postal_code");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_email");
            // groups_id gets its own index, separate from id, because the alias in _sql keeps it
            // from clashing with the scan's id column.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_color");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isLocked");
            final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isShared");
            final int _cursorIndexOfIsDevHide = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isDevHide");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isActive");
            // Sized to the row count up front, so adding the rows of a page does not grow the
            // list.
            final List<ScanWithGroup> _result = new ArrayList<ScanWithGroup>(_cursor.getCount());
            // One ScanWithGroup per cursor row. An empty page gives an empty list, never null.
            while(_cursor.moveToNext()) {
                final ScanWithGroup _item;
                final Scan _tmpScan;
                // A Scan is left null only when every one of its columns in this row is NULL.
                // Otherwise all scalar fields are read, and each embedded part below gets its own
                // null check.
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupComment) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfHistoryId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfTrackString) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLon) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfIdNum) && _cursor.isNull(_cursorIndexOfExpDate) && _cursor.isNull(_cursorIndexOfExpDateNew) && _cursor.isNull(_cursorIndexOfIin) && _cursor.isNull(_cursorIndexOfSeverity) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfJc) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail))) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final UUID _tmpUid;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfUid);
                    // uid is stored as text and turned into a UUID by the shared converter, which
                    // also handles card_guid further down.
                    _tmpUid = __uuidConverter.from(_tmp);
                    final Date _tmpTimestamp;
                    final long _tmp_1;
                    _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
                    // timestamp is read as a plain long, so the converter always receives a
                    // number, never null.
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
                    // The query returns only rows with sync = 0, so this flag is always false in
                    // findBy results. The int-to-boolean mapping treats any nonzero value as true.
                    _tmpSync = _tmp_2 != 0;
                    final String _tmpTrackString;
                    _tmpTrackString = _cursor.getString(_cursorIndexOfTrackString);
                    final String _tmpPhotoUrl;
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                    final Location _tmpLocation;
                    // A Location is built when at least one of lat and lon is non-NULL; only both
                    // being NULL gives a null location. A row with only lat set still yields a
                    // Location whose lon comes from getDouble on a NULL column.
                    if (! (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLon))) {
                        final double _tmpLat;
                        _tmpLat = _cursor.getDouble(_cursorIndexOfLocationLat);
                        final double _tmpLon;
                        _tmpLon = _cursor.getDouble(_cursorIndexOfLocationLon);
                        _tmpLocation = new Location(_tmpLat,_tmpLon);
                    }  else  {
                        _tmpLocation = null;
                    }
                    final CardIdentification _tmpCardIdentification;
                    // CardIdentification follows the same rule over its six card_ columns: any
                    // non-NULL one creates the whole object.
                    if (! (_cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfIdNum) && _cursor.isNull(_cursorIndexOfExpDate) && _cursor.isNull(_cursorIndexOfExpDateNew) && _cursor.isNull(_cursorIndexOfIin) && _cursor.isNull(_cursorIndexOfSeverity))) {
                        final UUID _tmpGuid;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfGuid);
                        _tmpGuid = __uuidConverter.from(_tmp_3);
                        final String _tmpIdNum;
                        _tmpIdNum = _cursor.getString(_cursorIndexOfIdNum);
                        final int _tmpExpDate;
                        _tmpExpDate = _cursor.getInt(_cursorIndexOfExpDate);
                        final Date _tmpExpDateNew;
                        final Long _tmp_4;
                        // card_exp_date_new is the only column checked for NULL before it is read,
                        // so a missing date reaches the nullable converter as a null Long and not
                        // as 0.
                        if (_cursor.isNull(_cursorIndexOfExpDateNew)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfExpDateNew);
                        }
                        _tmpExpDateNew = __nullableDateConverter.fromTimestamp(_tmp_4);
                        final String _tmpIin;
                        _tmpIin = _cursor.getString(_cursorIndexOfIin);
                        final double _tmpSeverity;
                        _tmpSeverity = _cursor.getDouble(_cursorIndexOfSeverity);
                        _tmpCardIdentification = new CardIdentification(_tmpGuid,_tmpIdNum,_tmpExpDate,_tmpExpDateNew,_tmpIin,_tmpSeverity);
                    }  else  {
                        _tmpCardIdentification = null;
                    }
                    final Person _tmpPerson;
                    // Person needs at least one of its seven person_ columns set. The gender text
                    // goes through the enum converter, and dob goes through the same non-null date
                    // converter as timestamp.
                    if (! (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfAge))) {
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpMiddleName;
                        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpFullName;
                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        final Gender _tmpGender;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfGender);
                        _tmpGender = __genderConverter.to(_tmp_5);
                        final Date _tmpDob;
                        final long _tmp_6;
                        _tmp_6 = _cursor.getLong(_cursorIndexOfDob);
                        _tmpDob = __dateConverter.fromTimestamp(_tmp_6);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _tmpPerson = new Person(_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpFullName,_tmpGender,_tmpDob,_tmpAge);
                    }  else  {
                        _tmpPerson = null;
                    }
                    final Address _tmpAddress;
                    // Address is built when any of its six address_ columns is non-NULL. A row
                    // whose only address data is the postal code still gets an Address, with the
                    // other five fields read from NULL columns.
                    if (! (_cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfJc) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostalCode))) {
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpJc;
                        _tmpJc = _cursor.getString(_cursorIndexOfJc);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpAddress_1;
                        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpPostalCode;
                        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                        _tmpAddress = new Address(_tmpCountryCode,_tmpCountry,_tmpJc,_tmpCity,_tmpAddress_1,_tmpPostalCode);
                    }  else  {
                        _tmpAddress = null;
                    }
                    final Contacts _tmpContacts;
                    // Contacts is null only when both phone and email are NULL; either one is
                    // enough to create it.
                    if (! (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail))) {
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _tmpContacts = new Contacts(_tmpPhone,_tmpEmail);
                    }  else  {
                        _tmpContacts = null;
                    }
                    // The constructor order differs from the column order. Location, card and
                    // person come before groupId, and address sits between groupComment and tags,
                    // so any change to Scan's constructor must be mirrored here.
                    _tmpScan = new Scan(_tmpId,_tmpUid,_tmpTimestamp,_tmpLocation,_tmpCardIdentification,_tmpPerson,_tmpGroupId,_tmpGroupComment,_tmpAddress,_tmpTags,_tmpContacts,_tmpComment,_tmpHistoryId,_tmpSync,_tmpTrackString,_tmpPhotoUrl);
                }  else  {
                    _tmpScan = null;
                }
                final Group _tmpGroup;
                // Group is null when all groups_ columns are NULL, which is what the LEFT JOIN
                // yields when no Group row has an id equal to the scan's groupId. For example, a
                // scan with groupId 7 and no Group 7 produces ScanWithGroup(scan, null).
                if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfIsLocked) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfIsDevHide) && _cursor.isNull(_cursorIndexOfIsActive))) {
                    final long _tmpId_1;
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final int _tmpColor;
                    _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                    final boolean _tmpIsLocked;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsLocked);
                    // The four flag columns are stored as integers, and each nonzero value maps to
                    // true.
                    _tmpIsLocked = _tmp_7 != 0;
                    final boolean _tmpIsShared;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsShared);
                    _tmpIsShared = _tmp_8 != 0;
                    final boolean _tmpIsDevHide;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsDevHide);
                    _tmpIsDevHide = _tmp_9 != 0;
                    final boolean _tmpIsActive;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp_10 != 0;
                    _tmpGroup = new Group(_tmpId_1,_tmpName,_tmpColor,_tmpIsLocked,_tmpIsShared,_tmpIsDevHide,_tmpIsActive);
                }  else  {
                    _tmpGroup = null;
                }
                // The pair is created even when one or both halves are null, so callers must
                // handle a null group.
                _item = new ScanWithGroup(_tmpScan,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and then the statement are freed whether the mapping finishes or throws
            // partway through a page.
            _cursor.close();
            _statement.release();
        }
    }

    // Performs the same paged, group-joined load as findBy, limited to scans whose time falls in
    // the inclusive startTime to endTime range, in seconds. The time test sits in the inner query,
    // so LIMIT and OFFSET count only scans already inside the range.
    @Override
    public List<ScanWithGroup> findByWithTime(String search, int limit, int offset, long startTime,
                                              long endTime) {
        // The time condition uses the same datetime conversion as getCountWithTime. For the same
        // search and range, that method counts the inner rows this one pages over.
        final String _sql = "\n" +
                "        SELECT\n" +
                "            scans.*\n" +
                "            , groups.id 'groups_id'\n" +
                "            , groups.name 'groups_name'\n" +
                "            , groups.color 'groups_color'\n" +
                "            , groups.isLocked 'groups_isLocked'\n" +
                "            , groups.isShared 'groups_isShared'\n" +
                "            , groups.isDevHide 'groups_isDevHide'\n" +
                "            , groups.isActive 'groups_isActive'\n" +
                "        FROM (\n" +
                "            SELECT * FROM 'Scan'\n" +
                "            WHERE (sync = 0)\n" +
                "                AND datetime(round(timestamp/1000), 'unixepoch', 'localtime')\n" +
                "                    between datetime(?, 'unixepoch', 'localtime')\n" +
                "                        and datetime(?, 'unixepoch', 'localtime')\n" +
                "                AND (\n" +
                "                    CASE\n" +
                "                        WHEN (? = '') THEN 1\n" +
                "                        ELSE (address_address LIKE ?)\n" +
                "                            OR (contacts_email LIKE ?)\n" +
                "                            OR (contacts_phone LIKE ?)\n" +
                "                            OR (comment LIKE ?)\n" +
                "                            OR (person_full_name LIKE ?)\n" +
                "                            OR (card_id_num LIKE ?)\n" +
                "                            OR (tags LIKE ?)\n" +
                "                    END\n" +
                "        )) scans\n" +
                "        LEFT JOIN 'Group' groups\n" +
                "        ON (scans.groupId = groups.id)\n" +
                "        ORDER BY scans.id DESC\n" +
                "        LIMIT ? OFFSET ?\n" +
                "    ";
        // Twelve placeholders in text order: start and end at 1 and 2, eight search copies at 3 to
        // 10, then LIMIT at 11 and OFFSET at 12. Moving any group without renumbering binds values
        // to the wrong slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
        int _argIndex = 1;
        // Both bounds are seconds since the epoch. A full day from 1700000000 ends at endTime
        // 1700086399, because 86400 seconds later is already the next day's first second.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        // With search '' the CASE passes every row, and only the time range and paging narrow the
        // result.
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 4;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 5;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 6;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 7;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 8;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 9;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 10;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        _argIndex = 11;
        // Paging applies after the time filter, the search filter and the join, so offset 0 starts
        // at the highest-id scan inside the range that matches search.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 12;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        // The mapping below repeats findBy column by column, so any change to the columns or to
        // Scan must be made in both methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // As in findBy, each lookup throws on a missing name; both methods read the same 41
            // column names.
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
            final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
            final int _cursorIndexOfLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lon");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "card_guid");
            final int _cursorIndexOfIdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id_num");
            final int _cursorIndexOfExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date");
            final int _cursorIndexOfExpDateNew = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_date_new");
            final int _cursorIndexOfIin = CursorUtil.getColumnIndexOrThrow(_cursor, "card_iin");
            final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "card_severity");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_first_name");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_middle_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_last_name");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "person_full_name");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "person_gender");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "person_dob");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "person_age");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country_code");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_country");
            final int _cursorIndexOfJc = CursorUtil.getColumnIndexOrThrow(_cursor, "address_jc");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address_address");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postal_code");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_email");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_color");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isLocked");
            final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isShared");
            final int _cursorIndexOfIsDevHide = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isDevHide");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groups_isActive");
            final List<ScanWithGroup> _result = new ArrayList<ScanWithGroup>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScanWithGroup _item;
                final Scan _tmpScan;
                // The scan half is built unless all of its columns are NULL, exactly as in findBy.
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupComment) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfHistoryId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfTrackString) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLon) && _cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfIdNum) && _cursor.isNull(_cursorIndexOfExpDate) && _cursor.isNull(_cursorIndexOfExpDateNew) && _cursor.isNull(_cursorIndexOfIin) && _cursor.isNull(_cursorIndexOfSeverity) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfJc) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail))) {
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
                    // Always false here too, because the inner WHERE keeps only rows with sync =
                    // 0.
                    _tmpSync = _tmp_2 != 0;
                    final String _tmpTrackString;
                    _tmpTrackString = _cursor.getString(_cursorIndexOfTrackString);
                    final String _tmpPhotoUrl;
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                    final Location _tmpLocation;
                    // Each embedded part is null only when all of its columns are NULL; a partly
                    // filled set of columns still creates the object.
                    if (! (_cursor.isNull(_cursorIndexOfLocationLat) && _cursor.isNull(_cursorIndexOfLocationLon))) {
                        final double _tmpLat;
                        _tmpLat = _cursor.getDouble(_cursorIndexOfLocationLat);
                        final double _tmpLon;
                        _tmpLon = _cursor.getDouble(_cursorIndexOfLocationLon);
                        _tmpLocation = new Location(_tmpLat,_tmpLon);
                    }  else  {
                        _tmpLocation = null;
                    }
                    final CardIdentification _tmpCardIdentification;
                    if (! (_cursor.isNull(_cursorIndexOfGuid) && _cursor.isNull(_cursorIndexOfIdNum) && _cursor.isNull(_cursorIndexOfExpDate) && _cursor.isNull(_cursorIndexOfExpDateNew) && _cursor.isNull(_cursorIndexOfIin) && _cursor.isNull(_cursorIndexOfSeverity))) {
                        final UUID _tmpGuid;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfGuid);
                        _tmpGuid = __uuidConverter.from(_tmp_3);
                        final String _tmpIdNum;
                        _tmpIdNum = _cursor.getString(_cursorIndexOfIdNum);
                        final int _tmpExpDate;
                        _tmpExpDate = _cursor.getInt(_cursorIndexOfExpDate);
                        final Date _tmpExpDateNew;
                        final Long _tmp_4;
                        // A NULL exp date stays null through the boxed Long; dob below has no such
                        // check and always passes a long to its converter.
                        if (_cursor.isNull(_cursorIndexOfExpDateNew)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfExpDateNew);
                        }
                        _tmpExpDateNew = __nullableDateConverter.fromTimestamp(_tmp_4);
                        final String _tmpIin;
                        _tmpIin = _cursor.getString(_cursorIndexOfIin);
                        final double _tmpSeverity;
                        _tmpSeverity = _cursor.getDouble(_cursorIndexOfSeverity);
                        _tmpCardIdentification = new CardIdentification(_tmpGuid,_tmpIdNum,_tmpExpDate,_tmpExpDateNew,_tmpIin,_tmpSeverity);
                    }  else  {
                        _tmpCardIdentification = null;
                    }
                    final Person _tmpPerson;
                    if (! (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfAge))) {
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpMiddleName;
                        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpFullName;
                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        final Gender _tmpGender;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfGender);
                        _tmpGender = __genderConverter.to(_tmp_5);
                        final Date _tmpDob;
                        final long _tmp_6;
                        _tmp_6 = _cursor.getLong(_cursorIndexOfDob);
                        _tmpDob = __dateConverter.fromTimestamp(_tmp_6);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _tmpPerson = new Person(_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpFullName,_tmpGender,_tmpDob,_tmpAge);
                    }  else  {
                        _tmpPerson = null;
                    }
                    final Address _tmpAddress;
                    if (! (_cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfJc) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostalCode))) {
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpJc;
                        _tmpJc = _cursor.getString(_cursorIndexOfJc);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpAddress_1;
                        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpPostalCode;
                        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                        _tmpAddress = new Address(_tmpCountryCode,_tmpCountry,_tmpJc,_tmpCity,_tmpAddress_1,_tmpPostalCode);
                    }  else  {
                        _tmpAddress = null;
                    }
                    final Contacts _tmpContacts;
                    if (! (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEmail))) {
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _tmpContacts = new Contacts(_tmpPhone,_tmpEmail);
                    }  else  {
                        _tmpContacts = null;
                    }
                    // The argument order matches the call in findBy and differs from the column
                    // order, so edits to Scan's constructor affect both places.
                    _tmpScan = new Scan(_tmpId,_tmpUid,_tmpTimestamp,_tmpLocation,_tmpCardIdentification,_tmpPerson,_tmpGroupId,_tmpGroupComment,_tmpAddress,_tmpTags,_tmpContacts,_tmpComment,_tmpHistoryId,_tmpSync,_tmpTrackString,_tmpPhotoUrl);
                }  else  {
                    _tmpScan = null;
                }
                final Group _tmpGroup;
                // A scan in the range whose groupId matches no Group row still appears, paired
                // with a null Group.
                if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfIsLocked) && _cursor.isNull(_cursorIndexOfIsShared) && _cursor.isNull(_cursorIndexOfIsDevHide) && _cursor.isNull(_cursorIndexOfIsActive))) {
                    final long _tmpId_1;
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final int _tmpColor;
                    _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                    final boolean _tmpIsLocked;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsLocked);
                    _tmpIsLocked = _tmp_7 != 0;
                    final boolean _tmpIsShared;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsShared);
                    _tmpIsShared = _tmp_8 != 0;
                    final boolean _tmpIsDevHide;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsDevHide);
                    _tmpIsDevHide = _tmp_9 != 0;
                    final boolean _tmpIsActive;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp_10 != 0;
                    _tmpGroup = new Group(_tmpId_1,_tmpName,_tmpColor,_tmpIsLocked,_tmpIsShared,_tmpIsDevHide,_tmpIsActive);
                }  else  {
                    _tmpGroup = null;
                }
                // Every row yields one pair, so the list size equals the number of rows on this
                // page, at most limit when limit is not negative.
                _item = new ScanWithGroup(_tmpScan,_tmpGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement returns to the pool, on success and on
            // exception alike.
            _cursor.close();
            _statement.release();
        }
    }
}
