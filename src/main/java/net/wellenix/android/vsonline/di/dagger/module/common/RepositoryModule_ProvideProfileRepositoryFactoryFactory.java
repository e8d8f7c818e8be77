/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object obtained from the held
 * RepositoryModule's profile repository factory method. The result is a builder function, not a
 * repository. Calling it with a database component is the consumer's step.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideProfileRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideProfileRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // Calls the module method again on each get(), so the returned function is not cached by this
    // factory.
    return provideProfileRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideProfileRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideProfileRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideProfileRepositoryFactory(
      RepositoryModule instance) {
    // A null return from the module is reported as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepositoryFactory());
  }
}
