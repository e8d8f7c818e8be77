/*
 * Hands the dependency graph the zip codes repository factory, a Function1 from
 * DatabaseComponent<RoomSession> to Object. It asks RepositoryModule through a static method that
 * get() delegates to and that can also be called without an instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideZipCodesRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideZipCodesRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    return provideZipCodesRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideZipCodesRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideZipCodesRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideZipCodesRepositoryFactory(
      RepositoryModule instance) {
    // A null from the module becomes a NullPointerException here. Otherwise the same function is
    // returned, and the module is called again on every get().
    return Preconditions.checkNotNullFromProvides(instance.provideZipCodesRepositoryFactory());
  }
}
