/*
 * Builds the account repository scope function, a Function1 from String to RepositoryScope. get()
 * pulls a RepositoryFactory<RoomSession> and a String-to-DatabaseComponent function from their
 * providers and passes both to RepositoryScopeModule, then returns its non-null result. The static
 * create and provide methods let callers wire this factory, or call the module directly with ready
 * values.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.base.RepositoryFactory;
import net.wellenix.android.vsonline.data.room.RoomSession;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class RepositoryScopeModule_ProvideAccountRepositoryScopeFactory implements Factory<Function1<String, RepositoryScope>> {
  private final RepositoryScopeModule module;

  private final Provider<RepositoryFactory<RoomSession>> factoryProvider;

  /**
   * Supplies the function that turns a String into a DatabaseComponent<RoomSession>. It is handed
   * to the module as componentFactory.
   */
  private final Provider<Function1<String, DatabaseComponent<RoomSession>>> componentProvider;

  public RepositoryScopeModule_ProvideAccountRepositoryScopeFactory(RepositoryScopeModule module,
      Provider<RepositoryFactory<RoomSession>> factoryProvider,
      Provider<Function1<String, DatabaseComponent<RoomSession>>> componentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public Function1<String, RepositoryScope> get() {
    // Both providers are read on every call, factory first, so the module receives whatever they
    // return now rather than values captured at construction.
    return provideAccountRepositoryScope(module, factoryProvider.get(), componentProvider.get());
  }

  public static RepositoryScopeModule_ProvideAccountRepositoryScopeFactory create(
      RepositoryScopeModule module, Provider<RepositoryFactory<RoomSession>> factoryProvider,
      Provider<Function1<String, DatabaseComponent<RoomSession>>> componentProvider) {
    return new RepositoryScopeModule_ProvideAccountRepositoryScopeFactory(module, factoryProvider, componentProvider);
  }

  public static Function1<String, RepositoryScope> provideAccountRepositoryScope(
      RepositoryScopeModule instance, RepositoryFactory<RoomSession> factory,
      Function1<String, DatabaseComponent<RoomSession>> componentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepositoryScope(factory, componentFactory));
  }
}
