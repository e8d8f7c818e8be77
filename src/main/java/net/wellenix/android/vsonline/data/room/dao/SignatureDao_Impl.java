/*
 * Stores Signature rows in one table. Each row holds an id and two embedded groups: Attributes
 * (name, owner, hash id, uri, sync and delete flags) and Options (width, height, MIME type,
 * timestamp), flattened into prefixed columns. Insert and update bind the same eleven slots and
 * write NULL for every column of a missing group. The read path rebuilds a group only when at
 * least one of its columns is non-NULL. Deletion is soft: it sets _del = 1 and _sync = 0 instead
 * of removing the row, and findByOwnerId skips rows with _del set.
 */
package net.wellenix.android.vsonline.data.room.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.UUID;

import net.wellenix.android.vsonline.data.room.converters.UriConverter;
import net.wellenix.android.vsonline.data.room.converters.UuidConverter;
import net.wellenix.android.vsonline.data.room.model.Attributes;
import net.wellenix.android.vsonline.data.room.model.Options;
import net.wellenix.android.vsonline.data.room.model.Signature;

@SuppressWarnings("unchecked")
public final class SignatureDao_Impl implements SignatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Signature> __insertionAdapterOfSignature;

  private final EntityDeletionOrUpdateAdapter<Signature> __updateAdapterOfSignature;

  private final UuidConverter __uuidConverter = new UuidConverter();

  private final UriConverter __uriConverter = new UriConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SignatureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignature = new EntityInsertionAdapter<Signature>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the key column can supply one. Any nonzero id
        // is written as given, and because of OR REPLACE it replaces the row that already holds
        // that id.
        return "INSERT OR REPLACE INTO `Signature` (`_id`,`_name`,`_ownerId`,`_hashId`,`_uri`,`_sync`,`_del`,`_width`,`_height`,`_mimeType`,`_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Signature entity) {
        statement.bindLong(1, entity.getId());
        // A null Attributes binds NULL to all six of its slots. When the row is read back,
        // findByOwnerId turns that all-NULL pattern into a null Attributes again.
        final Attributes attrs = entity.getAttrs();
        if (attrs != null) {
          if (attrs.getName() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, attrs.getName());
          }
          statement.bindLong(3, attrs.getOwnerId());
          final String _tmp = __uuidConverter.to(attrs.getHashId());
          if (_tmp == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp);
          }
          final String _tmp_1 = __uriConverter.to(attrs.getUri());
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_1);
          }
          // Booleans are stored as 1 or 0, and the read path turns any nonzero value back into
          // true.
          final int _tmp_2 = attrs.getSync() ? 1 : 0;
          statement.bindLong(6, _tmp_2);
          final int _tmp_3 = attrs.getDel() ? 1 : 0;
          statement.bindLong(7, _tmp_3);
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // Options follows the same rule as Attributes: if it is null, slots 8 to 11 are all bound
        // to NULL.
        final Options options = entity.getOptions();
        if (options != null) {
          statement.bindLong(8, options.getWidth());
          statement.bindLong(9, options.getHeight());
          if (options.getMimeType() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, options.getMimeType());
          }
          statement.bindLong(11, options.getTimestamp());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__updateAdapterOfSignature = new EntityDeletionOrUpdateAdapter<Signature>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets _id and matches on _id with the same value, so an update can change every other
        // column but never moves a row to a new key.
        return "UPDATE OR ABORT `Signature` SET `_id` = ?,`_name` = ?,`_ownerId` = ?,`_hashId` = ?,`_uri` = ?,`_sync` = ?,`_del` = ?,`_width` = ?,`_height` = ?,`_mimeType` = ?,`_timestamp` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Signature entity) {
        statement.bindLong(1, entity.getId());
        final Attributes attrs = entity.getAttrs();
        if (attrs != null) {
          if (attrs.getName() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, attrs.getName());
          }
          statement.bindLong(3, attrs.getOwnerId());
          final String _tmp = __uuidConverter.to(attrs.getHashId());
          if (_tmp == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp);
          }
          final String _tmp_1 = __uriConverter.to(attrs.getUri());
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_1);
          }
          final int _tmp_2 = attrs.getSync() ? 1 : 0;
          statement.bindLong(6, _tmp_2);
          final int _tmp_3 = attrs.getDel() ? 1 : 0;
          statement.bindLong(7, _tmp_3);
        } else {
          statement.bindNull(2);
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final Options options = entity.getOptions();
        if (options != null) {
          statement.bindLong(8, options.getWidth());
          statement.bindLong(9, options.getHeight());
          if (options.getMimeType() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, options.getMimeType());
          }
          statement.bindLong(11, options.getTimestamp());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Binds the entity's id a second time, this time for the WHERE clause, after the eleven
        // column slots.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Marks every signature of this owner with this hash as deleted and not synced, keeping
        // the rows in the table. Calling it again on the same rows leaves them unchanged.
        final String _query = "UPDATE 'Signature' SET _del = 1, _sync = 0 WHERE _ownerId = ? AND _hashId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Signature item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignature.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Signature item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSignature.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Signature item) {
    // Delegates to the interface's default upsert, passing this DAO, inside one transaction. Any
    // of this DAO's methods called from it start nested transactions that join this outer one, so
    // all steps commit or roll back together. Unlike the other writes, it does not check for a
    // suspending transaction first.
    __db.beginTransaction();
    try {
      SignatureDao.DefaultImpls.upsert(SignatureDao_Impl.this, item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long ownerId, @NonNull final UUID hashId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    // The converter's result is still checked for null, and a null result binds NULL, which
    // matches no row.
    final String _tmp = __uuidConverter.to(hashId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public long nextId() {
    // Returns one more than the largest _id. For an empty table, max gives NULL, ifnull turns it
    // into 0, and the result is 1. Ids 3 and 7 give 8. The value is read and not reserved: two
    // callers that ask before either inserts get the same number.
    final String _sql = "SELECT ifnull(max(_id), 0) + 1 _id FROM 'Signature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkExists(final long id) {
    // count(*) > 0 evaluates to 1 or 0 in SQL. It is read as an int, and any nonzero value becomes
    // true.
    final String _sql = "SELECT count(*) > 0 FROM 'Signature' WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Signature findByOwnerId(final long ownerId) {
    // Only rows with _del = 0 are returned, so soft-deleted signatures are invisible here. If
    // several rows match, the first row the cursor yields is used, and no match returns null.
    final String _sql = "SELECT * FROM 'Signature' WHERE _ownerId = ? AND _del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ownerId");
      final int _cursorIndexOfHashId = CursorUtil.getColumnIndexOrThrow(_cursor, "_hashId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "_uri");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "_sync");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "_del");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "_height");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_mimeType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_timestamp");
      final Signature _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Attributes _tmpAttrs;
        // Attributes is null only when all six of its columns are NULL. If any one of them is set,
        // the rest are read as they are, so a NULL _ownerId reads as 0 and a NULL flag reads as
        // false.
        if ( ! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfHashId) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDel))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final long _tmpOwnerId;
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          final UUID _tmpHashId;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfHashId);
          _tmpHashId = __uuidConverter.from(_tmp);
          final Uri _tmpUri;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfUri);
          _tmpUri = __uriConverter.from(_tmp_1);
          final boolean _tmpSync;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_2 != 0;
          final boolean _tmpDel;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDel);
          _tmpDel = _tmp_3 != 0;
          _tmpAttrs = new Attributes(_tmpName,_tmpOwnerId,_tmpHashId,_tmpUri,_tmpSync,_tmpDel);
        } else {
          _tmpAttrs = null;
        }
        final Options _tmpOptions;
        // Options uses the same all-NULL test over its four columns. Otherwise a NULL width or
        // height reads as 0 and a NULL MIME type stays null.
        if ( ! (_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfTimestamp))) {
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _tmpOptions = new Options(_tmpWidth,_tmpHeight,_tmpMimeType,_tmpTimestamp);
        } else {
          _tmpOptions = null;
        }
        // The id is always read, so the result carries the stored key even when both groups come
        // back null.
        _result = new Signature(_tmpId,_tmpAttrs,_tmpOptions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
