/*
 * Builds HistoryServiceImpl objects for Dagger by holding one Provider per constructor argument: a
 * HistoryGateway, a CloudClient and a mapper from HistoryResponse to HistoryList. Each call to
 * get() asks every provider for a value and passes the three values, in that order, to
 * newInstance, which is the only place the constructor is called.
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.base.HistoryGateway;
import net.wellenix.android.vsonline.data.vscloud.messages.HistoryResponse;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList;

public final class HistoryServiceImpl_Factory implements Factory<HistoryServiceImpl> {
  private final Provider<HistoryGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  private final Provider<DataMapper<HistoryResponse, HistoryList>> historyResponseMapperProvider;

  /**
   * The constructor only stores the references, so a null provider is not caught here and surfaces
   * as a NullPointerException on the first get().
   */
  public HistoryServiceImpl_Factory(Provider<HistoryGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<HistoryResponse, HistoryList>> historyResponseMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
    this.historyResponseMapperProvider = historyResponseMapperProvider;
  }

  @Override
  public HistoryServiceImpl get() {
    // All three providers are read on every call, so each get() builds a new service; whether the
    // gateway, client or mapper is shared between services depends on how those providers are
    // bound.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get(), historyResponseMapperProvider.get());
  }

  /**
   * No provider is called here, so creating the factory never builds any dependency.
   */
  public static HistoryServiceImpl_Factory create(Provider<HistoryGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<HistoryResponse, HistoryList>> historyResponseMapperProvider) {
    return new HistoryServiceImpl_Factory(gatewayProvider, cloudClientProvider, historyResponseMapperProvider);
  }

  /**
   * Takes ready objects instead of providers and hands them unchanged to the constructor; get()
   * also goes through here, so both paths build the service the same way.
   */
  public static HistoryServiceImpl newInstance(HistoryGateway gateway, CloudClient cloudClient,
      DataMapper<HistoryResponse, HistoryList> historyResponseMapper) {
    return new HistoryServiceImpl(gateway, cloudClient, historyResponseMapper);
  }
}
