/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object from
 * provideScanRepositoryFactory on the held RepositoryModule. The function leaves this class
 * unapplied. The scan repository is created only when the receiver calls it with a database
 * component.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideScanRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideScanRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // Every call repeats the module call; this factory keeps no copy of its result.
    return provideScanRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideScanRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideScanRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideScanRepositoryFactory(
      RepositoryModule instance) {
    // A null result from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanRepositoryFactory());
  }
}
