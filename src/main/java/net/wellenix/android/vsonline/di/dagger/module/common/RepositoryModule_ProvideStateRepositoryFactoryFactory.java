/*
 * Supplies a Function1 from DatabaseComponent<RoomSession> to Object for state repositories. It
 * does so by passing an Android Context, resolved through a provider, to
 * provideStateRepositoryFactory on the held RepositoryModule. It is the only repository factory
 * here that needs an extra input. The function is returned without being applied.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryModule_ProvideStateRepositoryFactoryFactory implements Factory<Function1<DatabaseComponent<RoomSession>, Object>> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the module and the Context provider. The Context is not requested until get().
   */
  public RepositoryModule_ProvideStateRepositoryFactoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1<DatabaseComponent<RoomSession>, Object> get() {
    // The Context is fetched on each call and handed to the module, which may return a new
    // function every time because nothing is cached here.
    return provideStateRepositoryFactory(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideStateRepositoryFactoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideStateRepositoryFactoryFactory(module, contextProvider);
  }

  public static Function1<DatabaseComponent<RoomSession>, Object> provideStateRepositoryFactory(
      RepositoryModule instance, Context context) {
    // A null function from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStateRepositoryFactory(context));
  }
}
