/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object taken from
 * RepositoryModule.provideAlertsRepositoryFactory on the held module. The function is returned
 * without being called. Turning a database component into an alerts repository happens only when a
 * consumer invokes it.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideAlertsRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAlertsRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // The module method runs on every call, and this factory keeps no copy of its result.
    return provideAlertsRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideAlertsRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideAlertsRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideAlertsRepositoryFactory(
      RepositoryModule instance) {
    // A null function from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertsRepositoryFactory());
  }
}
