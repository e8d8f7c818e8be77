/*
 * Stores and loads Photo rows through Room, flattening each Photo into one table row: the id, then
 * the six Attributes columns, then the four Options columns. Writes go through a REPLACE insert
 * adapter, an ABORT update adapter, or a shared soft-delete statement, and each runs inside its
 * own transaction. Reads fetch at most one row and rebuild the nested Attributes and Options
 * objects. The UUID and Uri converters are shared by the write and read paths, so values are
 * stored in the same string form that reads parse back.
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
import net.wellenix.android.vsonline.data.room.model.Photo;

@SuppressWarnings("unchecked")
public final class PhotoDao_Impl implements PhotoDao {
  /**
   * Every statement and transaction goes through this database; insert, update, delete and the
   * queries first call assertNotSuspendingTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds the eleven columns in the order they appear in the INSERT column list.
   */
  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  /**
   * Binds the same eleven SET values as the insert adapter, plus the id again for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<Photo> __updateAdapterOfPhoto;

  private final UuidConverter __uuidConverter = new UuidConverter();

  private final UriConverter __uriConverter = new UriConverter();

  /**
   * One compiled soft-delete statement, reused across calls: delete acquires it and must release
   * it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Photo can be written without an id; any
        // other id is written as given, and OR REPLACE overwrites a row that clashes on a unique
        // key.
        return "INSERT OR REPLACE INTO `Photo` (`_id`,`_name`,`_ownerId`,`_hashId`,`_uri`,`_sync`,`_del`,`_width`,`_height`,`_mimeType`,`_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Photo entity) {
        statement.bindLong(1, entity.getId());
        final Attributes attrs = entity.getAttrs();
        // A missing Attributes object binds NULL to all six of its columns (2 to 7); reads map an
        // all-NULL group back to a null Attributes.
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
          // Booleans are stored as integers 1 and 0; the read paths treat any nonzero value as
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
        // A missing Options object binds NULL to columns 8 to 11, which reads turn back into a
        // null Options only when all four are NULL.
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
    this.__updateAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint violation; a Photo whose id matches no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `Photo` SET `_id` = ?,`_name` = ?,`_ownerId` = ?,`_hashId` = ?,`_uri` = ?,`_sync` = ?,`_del` = ?,`_width` = ?,`_height` = ?,`_mimeType` = ?,`_timestamp` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Photo entity) {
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
        // Slot 12 is the WHERE key and reuses the id from slot 1, so an update rewrites a row in
        // place and never moves it to another id.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Soft delete: matching rows stay in the table, but _del = 1 hides them from findByOwnerId
        // and findByHashId. Every row with this owner and hash is flagged, not just one.
        final String _query = "UPDATE 'Photo' SET _del = 1, _sync = 0 WHERE _ownerId = ? AND _hashId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Photo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(item);
      // Only marking success before endTransaction commits; if the adapter throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Photo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is discarded, so a missing row goes
      // unnoticed.
      __updateAdapterOfPhoto.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Photo item) {
    // Runs the interface's default upsert logic inside one transaction
    __db.beginTransaction();
    try {
      // The default upsert receives this object, so its insert and update calls begin nested
      // transactions inside the one opened here. A failure in either step rolls back the whole
      // upsert.
      PhotoDao.DefaultImpls.upsert(PhotoDao_Impl.this, item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long ownerId, @NonNull final UUID hashId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block after
    // endTransaction, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    // A null converter result binds NULL, and _hashId = NULL is never true in SQL, so such a call
    // flags no rows.
    final String _tmp = __uuidConverter.to(hashId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded; deleting something that does not exist still
      // completes without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public long nextId() {
    // Returns one more than the largest _id, or 1 when the table is empty because ifnull maps the
    // NULL max to 0. For example, ids 3 and 7 give 8. Soft-deleted rows count too, since there is
    // no _del filter. The value is only computed here, not reserved.
    final String _sql = "SELECT ifnull(max(_id), 0) + 1 _id FROM 'Photo'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query always returns one row, so the 0L branch is only a fallback.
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
    // count(*) > 0 yields 0 or 1 and ignores _del, so a soft-deleted id still counts as existing.
    final String _sql = "SELECT count(*) > 0 FROM 'Photo' WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The integer result is turned into a boolean with nonzero meaning true.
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
  public Photo findByOwnerId(final long ownerId) {
    // Excludes rows whose _del is 1. There is no ORDER BY, so if an owner has several live rows,
    // the one SQLite returns first is used and the rest are ignored.
    final String _sql = "SELECT * FROM 'Photo' WHERE _ownerId = ? AND _del = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and a missing column throws instead of reading the
      // wrong one.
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
      final Photo _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Attributes _tmpAttrs;
        // Attributes is built unless all six of its columns are NULL; if only some are NULL, each
        // value is still read and passed to the constructor.
        if ( ! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfHashId) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDel))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final long _tmpOwnerId;
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          final UUID _tmpHashId;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfHashId);
          // The stored string goes back through the same converter used when writing, so the two
          // formats must stay in step.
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
        // Options follows the same rule with its four columns: it is null only when width, height,
        // mime type and timestamp are all NULL.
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
        _result = new Photo(_tmpId,_tmpAttrs,_tmpOptions);
      } else {
        // With no matching live row, the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Photo findByHashId(final UUID hashId) {
    // The inner query picks only the newest row for the hash, meaning the highest _id; the outer
    // filter then drops it if it is deleted. For example, with id 4 live and id 9 deleted for the
    // same hash, row 9 is picked and filtered out, so the result is null even though row 4 is
    // live. ifnull treats a NULL _del as not deleted.
    final String _sql = "SELECT src.* FROM (SELECT * FROM 'Photo' WHERE _hashId = ? ORDER BY _id DESC LIMIT 1) src WHERE ifnull(src._del, 0) = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hashId binds NULL, which no _hashId comparison matches, so the method returns null.
    final String _tmp = __uuidConverter.to(hashId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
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
      final Photo _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Attributes _tmpAttrs;
        // Rebuilds Attributes with the same all-NULL rule as findByOwnerId.
        if ( ! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfHashId) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfDel))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final long _tmpOwnerId;
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          final UUID _tmpHashId;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfHashId);
          _tmpHashId = __uuidConverter.from(_tmp_1);
          final Uri _tmpUri;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfUri);
          _tmpUri = __uriConverter.from(_tmp_2);
          final boolean _tmpSync;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_3 != 0;
          final boolean _tmpDel;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfDel);
          _tmpDel = _tmp_4 != 0;
          _tmpAttrs = new Attributes(_tmpName,_tmpOwnerId,_tmpHashId,_tmpUri,_tmpSync,_tmpDel);
        } else {
          _tmpAttrs = null;
        }
        final Options _tmpOptions;
        // Options likewise stays null only when its four columns are all NULL.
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
        // The rebuilt Photo carries the newest row's id, which may differ from the id of older
        // rows with the same hash.
        _result = new Photo(_tmpId,_tmpAttrs,_tmpOptions);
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
