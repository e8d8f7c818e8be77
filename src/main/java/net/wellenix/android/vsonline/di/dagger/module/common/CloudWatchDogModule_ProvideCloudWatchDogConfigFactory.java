/*
 * Hands out the CloudWatchDog.Config from the static, argument-free
 * CloudWatchDogModule.provideCloudWatchDogConfig and rejects null. Because there are no
 * dependencies to hold, create() returns one shared factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;

public final class CloudWatchDogModule_ProvideCloudWatchDogConfigFactory implements Factory<CloudWatchDog.Config> {
  @Override
  public CloudWatchDog.Config get() {
    return provideCloudWatchDogConfig();
  }

  public static CloudWatchDogModule_ProvideCloudWatchDogConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloudWatchDog.Config provideCloudWatchDogConfig() {
    return Preconditions.checkNotNullFromProvides(CloudWatchDogModule.provideCloudWatchDogConfig());
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final CloudWatchDogModule_ProvideCloudWatchDogConfigFactory INSTANCE = new CloudWatchDogModule_ProvideCloudWatchDogConfigFactory();
  }
}
