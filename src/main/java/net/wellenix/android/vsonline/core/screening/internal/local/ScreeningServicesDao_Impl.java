/*
 * Room data access object for the screening services cache. It covers three tables, services,
 * billing types and subscriptions, and gives each a bulk upsert and a delete-all, plus a Flow that
 * joins them into ScreeningServiceSubscription models. Every write is a suspend call on Room's
 * transaction path and wraps its statement in an explicit transaction. The insertion adapters and
 * delete statements are built once in the constructor, all bound to the one RoomDatabase, and
 * reused for the life of this object. The Flow reruns its join whenever any of the three tables
 * changes, so a caller that deletes and then inserts in separate calls may see the emptied state
 * in between.
 */
package net.wellenix.android.vsonline.core.screening.internal.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.wellenix.android.vsonline.core.screening.internal.local.dto.BillingType;
import net.wellenix.android.vsonline.core.screening.internal.local.dto.ScreeningService;
import net.wellenix.android.vsonline.core.screening.internal.local.dto.ScreeningServiceSubscription;
import net.wellenix.android.vsonline.core.screening.internal.local.model.BillingTypeEntity;
import net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceEntity;
import net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceSubscriptionEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreeningServicesDao_Impl implements ScreeningServicesDao {
  // The database that every adapter and statement is bound to. Each method opens its own
  // transaction on it.
  private final RoomDatabase __db;

  // Reused by every insert call. Room hands its compiled statement out again once it is released.
  private final EntityInsertionAdapter<ScreeningServiceEntity> __insertionAdapterOfScreeningServiceEntity;

  private final EntityInsertionAdapter<BillingTypeEntity> __insertionAdapterOfBillingTypeEntity;

  private final EntityInsertionAdapter<ScreeningServiceSubscriptionEntity> __insertionAdapterOfScreeningServiceSubscriptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScreeningServicesSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBillingTypesSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScreeningServiceSubscriptionsSync;

  public ScreeningServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScreeningServiceEntity = new EntityInsertionAdapter<ScreeningServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a key or unique constraint
        // replaces it, so the insert does not fail.
        return "INSERT OR REPLACE INTO `screening_services` (`_key`,`_name`,`_description`,`_billing_type_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreeningServiceEntity value) {
        // Example: key "k1", name null, description "d" and billing type id 3 bind as "k1", NULL,
        // "d", 3 at positions 1 to 4, in the same order as the column list above.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The billing type id is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(4, value.getBillingTypeId());
      }
    };
    this.__insertionAdapterOfBillingTypeEntity = new EntityInsertionAdapter<BillingTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // The only column is the id, so inserting an existing id leaves the table's content
        // unchanged.
        return "INSERT OR REPLACE INTO `billing_types` (`_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingTypeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfScreeningServiceSubscriptionEntity = new EntityInsertionAdapter<ScreeningServiceSubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `screening_services_subscriptions` (`_service_key`,`_is_available`,`_request_quantity`,`_request_used`,`_status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScreeningServiceSubscriptionEntity value) {
        if (value.getServiceKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceKey());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The Flow reads any
        // non-zero value back as true.
        final int _tmp = value.isAvailable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Example: a quantity of 10 with 4 used is stored as 10 and 4 in columns three and four.
        // Nothing here checks how the two relate.
        stmt.bindLong(3, value.getRequestQuantity());
        stmt.bindLong(4, value.getRequestUsed());
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
      }
    };
    // A shared statement: acquire returns the compiled DELETE when no other caller is using it, so
    // repeated deletes are not recompiled.
    this.__preparedStmtOfDeleteScreeningServicesSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM screening_services";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBillingTypesSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM billing_types";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScreeningServiceSubscriptionsSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM screening_services_subscriptions";
        return _query;
      }
    };
  }

  // Returns Object because it is a Kotlin suspend function, and the result is either Unit or the
  // coroutine suspension marker. true makes Room run the callable on its transaction executor.
  @Override
  public Object insertScreeningServicesSync(final Collection<ScreeningServiceEntity> services,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the bulk insert all or nothing. If any row throws,
        // endTransaction runs without setTransactionSuccessful and rolls back every row of this
        // call. An empty collection commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScreeningServiceEntity.insert(services);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBillingTypesSync(final Collection<BillingTypeEntity> types,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One row per element. Repeated ids in the collection end up as a single row because of
          // OR REPLACE.
          __insertionAdapterOfBillingTypeEntity.insert(types);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertScreeningServiceSubscriptionsSync(
      final Collection<ScreeningServiceSubscriptionEntity> subscriptions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The Flow's LEFT JOIN still lists a subscription whose service key matches no stored
          // service, with null service fields.
          __insertionAdapterOfScreeningServiceSubscriptionEntity.insert(subscriptions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteScreeningServicesSync(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally block after it ends, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreeningServicesSync.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of the table. The returned count of deleted rows is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteScreeningServicesSync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBillingTypesSync(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as the service delete, so the statement is
        // never left held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBillingTypesSync.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBillingTypesSync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteScreeningServiceSubscriptionsSync(
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern again. Clearing all three tables takes three separate transactions.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreeningServiceSubscriptionsSync.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteScreeningServiceSubscriptionsSync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ScreeningServiceSubscription>> screeningServicesSubscriptionsFlow() {
    // The aliases make the cursor column names match the names read below, and key is quoted
    // because KEY is an SQLite keyword. The LEFT JOINs keep every subscription even when no
    // matching service or billing type exists.
    final String _sql = "\n"
            + "            SELECT\n"
            + "                subscription._is_available AS isAvailable,\n"
            + "                subscription._request_quantity AS requestQuantity,\n"
            + "                subscription._request_used AS requestUsed,\n"
            + "                subscription._status AS status,\n"
            + "                service._key AS `key`,\n"
            + "                service._name AS name,\n"
            + "                service._description AS description,\n"
            + "                billingType._id AS id\n"
            + "            FROM screening_services_subscriptions AS subscription\n"
            + "            LEFT JOIN screening_services AS service ON subscription._service_key = service._key\n"
            + "            LEFT JOIN billing_types AS billingType ON service._billing_type_id = billingType._id\n"
            + "        ";
    // Zero bind arguments, because the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable and emits a new list each time one of these three tables is
    // invalidated. A table left out of this array would not trigger a refresh when it changes.
    // true runs each query inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"screening_services_subscriptions","screening_services","billing_types"}, new Callable<List<ScreeningServiceSubscription>>() {
      @Override
      public List<ScreeningServiceSubscription> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are looked up by alias once per run. A renamed alias throws
            // IllegalArgumentException here instead of reading the wrong column.
            final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            final int _cursorIndexOfRequestQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "requestQuantity");
            final int _cursorIndexOfRequestUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUsed");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the row count. An empty result gives an empty list, never null.
            final List<ScreeningServiceSubscription> _result = new ArrayList<ScreeningServiceSubscription>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ScreeningServiceSubscription _item;
              // Any non-zero stored value reads as available, matching the 1 or 0 written by the
              // insertion adapter.
              final boolean _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0;
              final int _tmpRequestQuantity = _cursor.getInt(_cursorIndexOfRequestQuantity);
              final int _tmpRequestUsed = _cursor.getInt(_cursorIndexOfRequestUsed);
              // Text columns can be NULL, either as stored or because the LEFT JOIN found no
              // service. They become null instead of failing.
              final String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
              // Unlike the text columns, id is read without a null check, so a BillingType is
              // created even when no billing row matched, using whatever getInt returns for a NULL
              // column.
              final BillingType _tmpBillingType = new BillingType(_cursor.getInt(_cursorIndexOfId));
              final String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
              final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
              // Each row builds its own service and billing objects, so two subscriptions to one
              // service hold separate objects.
              final ScreeningService _tmpService = new ScreeningService(_tmpKey, _tmpName, _tmpDescription, _tmpBillingType);
              _item = new ScreeningServiceSubscription(_tmpService, _tmpIsAvailable, _tmpRequestQuantity, _tmpRequestUsed, _tmpStatus);
              _result.add(_item);
            }
            // Marks the read transaction successful so that endTransaction commits; nothing was
            // written in either case.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, and also when mapping a row
            // throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query object goes back to Room's pool only when the callable is garbage
      // collected, because the Flow may run it again any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list: no type converters are needed, since every column maps to a primitive or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
