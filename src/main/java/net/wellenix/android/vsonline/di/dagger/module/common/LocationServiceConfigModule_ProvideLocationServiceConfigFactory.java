/*
 * Provides LocationService.Config from the static
 * LocationServiceConfigModule.provideLocationServiceConfig and needs no providers. create()
 * returns a single shared instance that is built lazily, and the static helper throws
 * NullPointerException if the module returns null.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.location.LocationService;

public final class LocationServiceConfigModule_ProvideLocationServiceConfigFactory implements Factory<LocationService.Config> {
  @Override
  public LocationService.Config get() {
    // Nothing is cached here: each get() calls the module method again.
    return provideLocationServiceConfig();
  }

  public static LocationServiceConfigModule_ProvideLocationServiceConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationService.Config provideLocationServiceConfig() {
    return Preconditions.checkNotNullFromProvides(LocationServiceConfigModule.provideLocationServiceConfig());
  }

  private static final class InstanceHolder {
    private static final LocationServiceConfigModule_ProvideLocationServiceConfigFactory INSTANCE = new LocationServiceConfigModule_ProvideLocationServiceConfigFactory();
  }
}
