/*
 * Stores and reads Alert rows through Room with blocking calls on the calling thread. Bulk insert
 * and delete each run in their own transaction, using statements prepared in the constructor.
 * replaceAlertsSync wraps the interface default in one transaction so its steps commit together.
 * Reads take a caller-built SupportSQLiteQuery and map each row with a converter that fills
 * defaults for absent columns. The required created time goes through DateConverter and the
 * optional date of birth through NullableDateConverter.
 */
package net.wellenix.android.vsonline.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.Date;

import net.wellenix.android.vsonline.data.room.converters.DateConverter;
import net.wellenix.android.vsonline.data.room.converters.NullableDateConverter;
import net.wellenix.android.vsonline.data.room.model.Alert;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertDao_Impl implements AlertDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alert> __insertionAdapterOfAlert;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlertsSync;

  // Converts the created Date to and from a long timestamp. It is used without a null branch,
  // unlike the dob converter below.
  private final DateConverter __dateConverter = new DateConverter();

  // Handles the optional date of birth, where a null Date maps to a NULL column and back.
  private final NullableDateConverter __nullableDateConverter = new NullableDateConverter();

  public AlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlert = new EntityInsertionAdapter<Alert>(__db) {
      @Override
      public String createQuery() {
        // _id is bound as given, with no nullif, so an id of 0 is stored as 0. With OR REPLACE, an
        // existing _id is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `Alerts` (`_id`,`_created`,`_first_name`,`_last_name`,`_dob`,`_license_number`,`_state`,`_group_name`,`_group_color`,`_comment`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Alert value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, __dateConverter.dateToTimestamp(value.getCreated()));
        if (value.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLastName());
        }
        final Long _tmp_1;
        // A null dob yields a null timestamp, which is bound as NULL in the fifth slot.
        _tmp_1 = __nullableDateConverter.dateToTimestamp(value.getDob());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (value.getLicenseNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLicenseNumber());
        }
        if (value.getState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getState());
        }
        if (value.getGroupName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getGroupName());
        }
        // groupColor is a primitive int and is widened to long for binding, so it is never NULL.
        statement.bindLong(9, value.getGroupColor());
        if (value.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getComment());
        }
      }
    };
    this.__preparedStmtOfDeleteAlertsSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM 'Alerts'";
        return _query;
      }
    };
  }

  @Override
  public void insertAlertsSync(final Collection<Alert> alerts) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each alert in the collection is bound and executed in turn within the same transaction. If
      // one fails, none are kept; an empty collection writes nothing.
      __insertionAdapterOfAlert.insert(alerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAlertsSync(final Collection<Alert> alerts) {
    // The default implementation runs between begin and end, so its work is kept only if it
    // returns normally. If it throws, everything it wrote is rolled back.
    __db.beginTransaction();
    try {
      AlertDao.DefaultImpls.replaceAlertsSync(AlertDao_Impl.this, alerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlertsSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlertsSync.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in Alerts.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlertsSync.release(_stmt);
    }
  }

  @Override
  public Alert[] getAlertsSync(final SupportSQLiteQuery query) {
    Alert[] _result;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The array is sized from the row count before reading, and rows fill it in cursor order.
      // For example, three rows go to indices 0, 1 and 2.
      _result = new Alert[_cursor.getCount()];
      int _index = 0;
      Alert _item;
      while(_cursor.moveToNext()) {
        _item = __entityCursorConverter_netIdscanAndroidVsonlineDataRoomModelAlert(_cursor);
        _result[_index] = _item;
        _index++;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  private Alert __entityCursorConverter_netIdscanAndroidVsonlineDataRoomModelAlert(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and each field then takes a
    // default. A query selecting only _id and _last_name yields Alerts with created null and
    // groupColor 0.
    final int _cursorIndexOfId = cursor.getColumnIndex("_id");
    final int _cursorIndexOfCreated = cursor.getColumnIndex("_created");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("_first_name");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("_last_name");
    final int _cursorIndexOfDob = cursor.getColumnIndex("_dob");
    final int _cursorIndexOfLicenseNumber = cursor.getColumnIndex("_license_number");
    final int _cursorIndexOfState = cursor.getColumnIndex("_state");
    final int _cursorIndexOfGroupName = cursor.getColumnIndex("_group_name");
    final int _cursorIndexOfGroupColor = cursor.getColumnIndex("_group_color");
    final int _cursorIndexOfComment = cursor.getColumnIndex("_comment");
    final Alert _item;
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final Date _tmpCreated;
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      final long _tmp;
      _tmp = cursor.getLong(_cursorIndexOfCreated);
      _tmpCreated = __dateConverter.fromTimestamp(_tmp);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final Date _tmpDob;
    if (_cursorIndexOfDob == -1) {
      _tmpDob = null;
    } else {
      final Long _tmp_1;
      // Checking isNull first keeps a stored NULL dob as null rather than reading it as a
      // timestamp of 0.
      if (cursor.isNull(_cursorIndexOfDob)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfDob);
      }
      _tmpDob = __nullableDateConverter.fromTimestamp(_tmp_1);
    }
    final String _tmpLicenseNumber;
    if (_cursorIndexOfLicenseNumber == -1) {
      _tmpLicenseNumber = null;
    } else {
      _tmpLicenseNumber = cursor.getString(_cursorIndexOfLicenseNumber);
    }
    final String _tmpState;
    if (_cursorIndexOfState == -1) {
      _tmpState = null;
    } else {
      _tmpState = cursor.getString(_cursorIndexOfState);
    }
    final String _tmpGroupName;
    if (_cursorIndexOfGroupName == -1) {
      _tmpGroupName = null;
    } else {
      _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
    }
    final int _tmpGroupColor;
    if (_cursorIndexOfGroupColor == -1) {
      // A missing color column gives 0 because the field is a primitive int.
      _tmpGroupColor = 0;
    } else {
      _tmpGroupColor = cursor.getInt(_cursorIndexOfGroupColor);
    }
    final String _tmpComment;
    if (_cursorIndexOfComment == -1) {
      _tmpComment = null;
    } else {
      _tmpComment = cursor.getString(_cursorIndexOfComment);
    }
    _item = new Alert(_tmpId,_tmpCreated,_tmpFirstName,_tmpLastName,_tmpDob,_tmpLicenseNumber,_tmpState,_tmpGroupName,_tmpGroupColor,_tmpComment);
    return _item;
  }
}
