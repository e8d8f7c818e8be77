/*
 * Exposes the module's scans mapper, a Kotlin function from a Cursor to a DataMapper that turns
 * Cursor rows into ScanEntity values, and it needs no input other than the module itself.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.database.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;

public final class MigrationModule_ProvideScansMapperFactory implements Factory<Function1<Cursor, DataMapper<Cursor, ScanEntity>>> {
  private final MigrationModule module;

  public MigrationModule_ProvideScansMapperFactory(MigrationModule module) {
    this.module = module;
  }

  @Override
  public Function1<Cursor, DataMapper<Cursor, ScanEntity>> get() {
    // Calls the module on every request, so whether the same function object comes back depends
    // only on provideScansMapper.
    return provideScansMapper(module);
  }

  public static MigrationModule_ProvideScansMapperFactory create(MigrationModule module) {
    return new MigrationModule_ProvideScansMapperFactory(module);
  }

  public static Function1<Cursor, DataMapper<Cursor, ScanEntity>> provideScansMapper(
      MigrationModule instance) {
    // A null mapper from the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScansMapper());
  }
}
