/*
 * Supplies ScansMigration instances to Dagger from a DatabaseConnection provider and a provider of
 * a Kotlin Function1 that turns a Cursor into a DataMapper from Cursor to ScanEntity. get()
 * resolves the connection first, then the function, and builds a new migration through newInstance
 * on every call.
 */
package net.wellenix.android.vsonline.domain.migration;

import android.database.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;

public final class ScansMigration_Factory implements Factory<ScansMigration> {
  private final Provider<DatabaseConnection> connectionProvider;

  /**
   * The stored value yields a function that produces a mapper for a given Cursor, not a mapper
   * itself. The factory never invokes that function.
   */
  private final Provider<Function1<Cursor, DataMapper<Cursor, ScanEntity>>> mapperProvider;

  public ScansMigration_Factory(Provider<DatabaseConnection> connectionProvider,
      Provider<Function1<Cursor, DataMapper<Cursor, ScanEntity>>> mapperProvider) {
    this.connectionProvider = connectionProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ScansMigration get() {
    // The function is passed to the migration unapplied, so no Cursor is needed or read here.
    return newInstance(connectionProvider.get(), mapperProvider.get());
  }

  public static ScansMigration_Factory create(Provider<DatabaseConnection> connectionProvider,
      Provider<Function1<Cursor, DataMapper<Cursor, ScanEntity>>> mapperProvider) {
    return new ScansMigration_Factory(connectionProvider, mapperProvider);
  }

  public static ScansMigration newInstance(DatabaseConnection connection,
      Function1<Cursor, DataMapper<Cursor, ScanEntity>> mapper) {
    return new ScansMigration(connection, mapper);
  }
}
