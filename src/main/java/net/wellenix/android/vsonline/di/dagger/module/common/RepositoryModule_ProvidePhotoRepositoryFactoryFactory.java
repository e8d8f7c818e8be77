/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object that
 * RepositoryModule.providePhotoRepositoryFactory returns on the held module. This factory never
 * applies the function. A database component must be supplied by the consumer before any photo
 * repository is produced.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvidePhotoRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePhotoRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // The module method is invoked on every call, with no memoisation here.
    return providePhotoRepositoryFactory(module);
  }

  public static RepositoryModule_ProvidePhotoRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvidePhotoRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> providePhotoRepositoryFactory(
      RepositoryModule instance) {
    // A null function is rejected with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoRepositoryFactory());
  }
}
