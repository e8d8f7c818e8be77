/*
 * Builds the RepositoryFactory<RoomSession> from a map keyed by Class, whose values are functions
 * that turn a DatabaseComponent<RoomSession> into an Object. get() reads the map from its provider
 * and hands it to RepositoryScopeModule through the static provide method. A null result is
 * rejected.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.base.RepositoryFactory;
import net.wellenix.android.vsonline.data.room.RoomSession;

public final class RepositoryScopeModule_ProvideRepositoryFactoryFactory implements Factory<RepositoryFactory<RoomSession>> {
  private final RepositoryScopeModule module;

  private final Provider<Map<Class<?>, Function1<DatabaseComponent<RoomSession>, Object>>> factoriesProvider;

  public RepositoryScopeModule_ProvideRepositoryFactoryFactory(RepositoryScopeModule module,
      Provider<Map<Class<?>, Function1<DatabaseComponent<RoomSession>, Object>>> factoriesProvider) {
    this.module = module;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public RepositoryFactory<RoomSession> get() {
    return provideRepositoryFactory(module, factoriesProvider.get());
  }

  public static RepositoryScopeModule_ProvideRepositoryFactoryFactory create(
      RepositoryScopeModule module,
      Provider<Map<Class<?>, Function1<DatabaseComponent<RoomSession>, Object>>> factoriesProvider) {
    return new RepositoryScopeModule_ProvideRepositoryFactoryFactory(module, factoriesProvider);
  }

  public static RepositoryFactory<RoomSession> provideRepositoryFactory(
      RepositoryScopeModule instance,
      Map<Class<?>, Function1<DatabaseComponent<RoomSession>, Object>> factories) {
    // The cast through the raw Map only changes the key wildcard from Class<?> to Class<? extends
    // Object>, which Java generics treat as a different nested type. The same map object is
    // passed, unchecked and uncopied. A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryFactory((Map<Class<? extends Object>, Function1<DatabaseComponent<RoomSession>, Object>>) (Map) factories));
  }
}
