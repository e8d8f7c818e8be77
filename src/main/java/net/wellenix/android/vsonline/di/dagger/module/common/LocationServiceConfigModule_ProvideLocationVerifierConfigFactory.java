/*
 * Provides LocationVerifier.Config from the static
 * LocationServiceConfigModule.provideLocationVerifierConfig. It follows the same pattern as the
 * LocationService.Config factory: no inputs, one shared instance from create(), and a null check
 * on the result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.data.location.LocationVerifier;

public final class LocationServiceConfigModule_ProvideLocationVerifierConfigFactory implements Factory<LocationVerifier.Config> {
  @Override
  public LocationVerifier.Config get() {
    return provideLocationVerifierConfig();
  }

  public static LocationServiceConfigModule_ProvideLocationVerifierConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationVerifier.Config provideLocationVerifierConfig() {
    return Preconditions.checkNotNullFromProvides(LocationServiceConfigModule.provideLocationVerifierConfig());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays construction until create() first reads INSTANCE, and JVM class
     * initialization ensures this runs only once.
     */
    private static final LocationServiceConfigModule_ProvideLocationVerifierConfigFactory INSTANCE = new LocationServiceConfigModule_ProvideLocationVerifierConfigFactory();
  }
}
