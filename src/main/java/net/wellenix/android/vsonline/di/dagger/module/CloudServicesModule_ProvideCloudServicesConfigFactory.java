/*
 * Provides a CloudServicesConfig derived from a Context. get() reads the context from its
 * provider, delegates to CloudServicesModule.provideCloudServicesConfig and refuses a null result.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig;

public final class CloudServicesModule_ProvideCloudServicesConfigFactory implements Factory<CloudServicesConfig> {
  /**
   * Typed as Context rather than Application, so whichever Context binding the graph offers is
   * passed straight through.
   */
  private final Provider<Context> contextProvider;

  public CloudServicesModule_ProvideCloudServicesConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudServicesConfig get() {
    return provideCloudServicesConfig(contextProvider.get());
  }

  public static CloudServicesModule_ProvideCloudServicesConfigFactory create(
      Provider<Context> contextProvider) {
    return new CloudServicesModule_ProvideCloudServicesConfigFactory(contextProvider);
  }

  /**
   * A null config from the module throws NullPointerException here instead of being injected.
   */
  public static CloudServicesConfig provideCloudServicesConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideCloudServicesConfig(context));
  }
}
