/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object by calling
 * provideHistoryRepositoryFactory on the held RepositoryModule. The function is passed along
 * unapplied. The history repository it builds exists only after a consumer calls it with a
 * database component.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideHistoryRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideHistoryRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // Each request repeats the module call; reuse of one function depends on scoping outside this
    // class.
    return provideHistoryRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideHistoryRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideHistoryRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideHistoryRepositoryFactory(
      RepositoryModule instance) {
    // Dagger's null check converts a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepositoryFactory());
  }
}
