/*
 * Builds CloudHistoryDataSource objects for Dagger from a HistoryService. The provider is stored
 * at construction and asked for the service only when get() runs, so each get() passes whatever
 * that provider returns into a new data source.
 */
package net.wellenix.android.vsonline.data.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService;

public final class CloudHistoryDataSource_Factory implements Factory<CloudHistoryDataSource> {
  private final Provider<HistoryService> historyServiceProvider;

  public CloudHistoryDataSource_Factory(Provider<HistoryService> historyServiceProvider) {
    this.historyServiceProvider = historyServiceProvider;
  }

  @Override
  public CloudHistoryDataSource get() {
    return newInstance(historyServiceProvider.get());
  }

  public static CloudHistoryDataSource_Factory create(
      Provider<HistoryService> historyServiceProvider) {
    return new CloudHistoryDataSource_Factory(historyServiceProvider);
  }

  /**
   * This is the direct construction path, which callers can use without any Provider wrapping.
   */
  public static CloudHistoryDataSource newInstance(HistoryService historyService) {
    return new CloudHistoryDataSource(historyService);
  }
}
