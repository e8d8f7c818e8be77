/*
 * Assembles a Moshi instance from two injected sets, JsonAdapter factories and plain adapter
 * objects, by passing both to MoshiModule.provideMoshi. get() resolves each set from its provider
 * in argument order before making the call.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class MoshiModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final Provider<Set<JsonAdapter.Factory>> factoriesProvider;

  /**
   * Typed as Set<Object> because MoshiModule.provideMoshi takes adapters of any class alongside
   * the factory set.
   */
  private final Provider<Set<Object>> adaptersProvider;

  public MoshiModule_ProvideMoshiFactory(Provider<Set<JsonAdapter.Factory>> factoriesProvider,
      Provider<Set<Object>> adaptersProvider) {
    this.factoriesProvider = factoriesProvider;
    this.adaptersProvider = adaptersProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(factoriesProvider.get(), adaptersProvider.get());
  }

  public static MoshiModule_ProvideMoshiFactory create(
      Provider<Set<JsonAdapter.Factory>> factoriesProvider,
      Provider<Set<Object>> adaptersProvider) {
    return new MoshiModule_ProvideMoshiFactory(factoriesProvider, adaptersProvider);
  }

  public static Moshi provideMoshi(Set<JsonAdapter.Factory> factories, Set<Object> adapters) {
    // The module method's result is rejected with NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(MoshiModule.provideMoshi(factories, adapters));
  }
}
