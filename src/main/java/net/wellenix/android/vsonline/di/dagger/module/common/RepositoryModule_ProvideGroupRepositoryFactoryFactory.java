/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object obtained from the held
 * RepositoryModule's group repository factory method. Only the function travels through this
 * class. Invoking it with a database component, and creating the repository, is left to whoever
 * receives it.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideGroupRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideGroupRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // No caching: every get() calls the module method afresh.
    return provideGroupRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideGroupRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideGroupRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideGroupRepositoryFactory(
      RepositoryModule instance) {
    // Returns the module's function or throws NullPointerException if the module produced null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupRepositoryFactory());
  }
}
