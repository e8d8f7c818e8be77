/*
 * Assembles HistoryDataSourceAdapter.Factory objects for Dagger from three dependencies: a
 * CloudWatchDog and two HistoryDataSource instances. Both data-source providers have the same
 * type, so only their position tells them apart, with room first and cloud second, in the
 * constructor, create() and newInstance(). get() resolves all three providers at call time and
 * hands the results to newInstance() in that order.
 */
package net.wellenix.android.vsonline.data.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;

public final class HistoryDataSourceAdapter_Factory_Factory implements Factory<HistoryDataSourceAdapter.Factory> {
  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  /**
   * This has the same type as cloudDataSourceProvider, so swapping the two constructor arguments
   * would still compile but would swap the room and cloud sources.
   */
  private final Provider<HistoryDataSource> roomDataSourceProvider;

  private final Provider<HistoryDataSource> cloudDataSourceProvider;

  public HistoryDataSourceAdapter_Factory_Factory(Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<HistoryDataSource> roomDataSourceProvider,
      Provider<HistoryDataSource> cloudDataSourceProvider) {
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.cloudDataSourceProvider = cloudDataSourceProvider;
  }

  @Override
  public HistoryDataSourceAdapter.Factory get() {
    // The argument order here must match newInstance(), with room before cloud.
    return newInstance(cloudWatchDogProvider.get(), roomDataSourceProvider.get(), cloudDataSourceProvider.get());
  }

  public static HistoryDataSourceAdapter_Factory_Factory create(
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<HistoryDataSource> roomDataSourceProvider,
      Provider<HistoryDataSource> cloudDataSourceProvider) {
    return new HistoryDataSourceAdapter_Factory_Factory(cloudWatchDogProvider, roomDataSourceProvider, cloudDataSourceProvider);
  }

  public static HistoryDataSourceAdapter.Factory newInstance(CloudWatchDog cloudWatchDog,
      HistoryDataSource roomDataSource, HistoryDataSource cloudDataSource) {
    return new HistoryDataSourceAdapter.Factory(cloudWatchDog, roomDataSource, cloudDataSource);
  }
}
