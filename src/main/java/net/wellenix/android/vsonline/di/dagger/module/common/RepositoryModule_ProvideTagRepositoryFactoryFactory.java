/*
 * Hands the dependency graph the tag repository factory, a Function1 that takes a
 * DatabaseComponent<RoomSession> and returns an Object. The value comes from RepositoryModule
 * through the static provide method, which get() uses and which can also be called without a
 * factory instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideTagRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTagRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    return provideTagRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideTagRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideTagRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideTagRepositoryFactory(
      RepositoryModule instance) {
    // Throws NullPointerException when the module returns null. Nothing is cached, so each get()
    // repeats this call.
    return Preconditions.checkNotNullFromProvides(instance.provideTagRepositoryFactory());
  }
}
