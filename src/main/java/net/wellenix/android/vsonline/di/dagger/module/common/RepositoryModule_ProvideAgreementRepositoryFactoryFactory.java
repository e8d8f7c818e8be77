/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object by asking the held
 * RepositoryModule for its agreement repository factory. The function is handed out as is. It is
 * not applied here, so no repository is created until a caller invokes it with a database
 * component.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideAgreementRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAgreementRepositoryFactoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // Each get() calls the module method again and does not cache its result.
    return provideAgreementRepositoryFactory(module);
  }

  public static RepositoryModule_ProvideAgreementRepositoryFactoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideAgreementRepositoryFactoryFactory(module);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideAgreementRepositoryFactory(
      RepositoryModule instance) {
    // Preconditions rejects a null function with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementRepositoryFactory());
  }
}
