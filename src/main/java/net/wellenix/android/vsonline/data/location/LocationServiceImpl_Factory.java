/*
 * Builds LocationServiceImpl objects for Dagger from an Android Context, a LocationService.Config
 * and a LocationStorage. The three providers are kept as fields, and each get() resolves them in
 * the fixed order context, config, storage before passing them to newInstance(). The constructor
 * and create() need the same order, so any manual wiring must match it.
 */
package net.wellenix.android.vsonline.data.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.location.LocationService;

public final class LocationServiceImpl_Factory implements Factory<LocationServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationService.Config> serviceConfigProvider;

  private final Provider<LocationStorage> locationStorageProvider;

  public LocationServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationService.Config> serviceConfigProvider,
      Provider<LocationStorage> locationStorageProvider) {
    this.contextProvider = contextProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.locationStorageProvider = locationStorageProvider;
  }

  @Override
  public LocationServiceImpl get() {
    // Each call builds a new service, and whether its dependencies are shared depends on how the
    // providers are scoped.
    return newInstance(contextProvider.get(), serviceConfigProvider.get(), locationStorageProvider.get());
  }

  public static LocationServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocationService.Config> serviceConfigProvider,
      Provider<LocationStorage> locationStorageProvider) {
    return new LocationServiceImpl_Factory(contextProvider, serviceConfigProvider, locationStorageProvider);
  }

  public static LocationServiceImpl newInstance(Context context, LocationService.Config serviceConfig,
      LocationStorage locationStorage) {
    return new LocationServiceImpl(context, serviceConfig, locationStorage);
  }
}
