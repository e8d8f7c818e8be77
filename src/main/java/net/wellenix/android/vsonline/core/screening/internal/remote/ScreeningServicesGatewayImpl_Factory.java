/*
 * Builds ScreeningServicesGatewayImpl for Dagger from five providers: the API gateway, the network
 * manager, and three mappers that convert subscriptions, requests and reports between remote DTOs
 * and screening model types. The constructor only stores the providers. Each get() call pulls one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * gateway constructor directly.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.api.ApiGateway;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistReport;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistServiceSubscription;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceMapper;
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity;
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest;
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity;
import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class ScreeningServicesGatewayImpl_Factory implements Factory<ScreeningServicesGatewayImpl> {
  private final Provider<ApiGateway> apiGatewayProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The subscription mapper is typed as BlacklistServiceMapper rather than the plain DataMapper
   * used for the other two mappers, so the binding supplied here must match that narrower type.
   */
  private final Provider<BlacklistServiceMapper<BlacklistServiceSubscription, ScreeningServiceSubscriptionEntity>> blacklistSubscriptionMapperProvider;

  /**
   * Runs from model to DTO (ScreeningRequest to BlacklistRequest), while the report mapper below
   * runs from DTO to model; because the type arguments differ, the compiler rejects any swap of
   * the two.
   */
  private final Provider<DataMapper<ScreeningRequest, BlacklistRequest>> blacklistRequestMapperProvider;

  private final Provider<DataMapper<BlacklistReport, ScreeningReportEntity>> blacklistReportMapperProvider;

  public ScreeningServicesGatewayImpl_Factory(Provider<ApiGateway> apiGatewayProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BlacklistServiceMapper<BlacklistServiceSubscription, ScreeningServiceSubscriptionEntity>> blacklistSubscriptionMapperProvider,
      Provider<DataMapper<ScreeningRequest, BlacklistRequest>> blacklistRequestMapperProvider,
      Provider<DataMapper<BlacklistReport, ScreeningReportEntity>> blacklistReportMapperProvider) {
    this.apiGatewayProvider = apiGatewayProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.blacklistSubscriptionMapperProvider = blacklistSubscriptionMapperProvider;
    this.blacklistRequestMapperProvider = blacklistRequestMapperProvider;
    this.blacklistReportMapperProvider = blacklistReportMapperProvider;
  }

  @Override
  public ScreeningServicesGatewayImpl get() {
    // Each call asks every provider once, left to right, and builds a new gateway. Whether those
    // dependencies are shared across calls depends on how the providers are bound, not on this
    // factory.
    return newInstance(apiGatewayProvider.get(), networkManagerProvider.get(), blacklistSubscriptionMapperProvider.get(), blacklistRequestMapperProvider.get(), blacklistReportMapperProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them, so no dependency is created until get() runs.
   */
  public static ScreeningServicesGatewayImpl_Factory create(Provider<ApiGateway> apiGatewayProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BlacklistServiceMapper<BlacklistServiceSubscription, ScreeningServiceSubscriptionEntity>> blacklistSubscriptionMapperProvider,
      Provider<DataMapper<ScreeningRequest, BlacklistRequest>> blacklistRequestMapperProvider,
      Provider<DataMapper<BlacklistReport, ScreeningReportEntity>> blacklistReportMapperProvider) {
    return new ScreeningServicesGatewayImpl_Factory(apiGatewayProvider, networkManagerProvider, blacklistSubscriptionMapperProvider, blacklistRequestMapperProvider, blacklistReportMapperProvider);
  }

  /**
   * Lets code that already holds the dependencies build the gateway without providers, passing the
   * arguments to the constructor unchanged and in the same order.
   */
  public static ScreeningServicesGatewayImpl newInstance(ApiGateway apiGateway,
      NetworkManager networkManager,
      BlacklistServiceMapper<BlacklistServiceSubscription, ScreeningServiceSubscriptionEntity> blacklistSubscriptionMapper,
      DataMapper<ScreeningRequest, BlacklistRequest> blacklistRequestMapper,
      DataMapper<BlacklistReport, ScreeningReportEntity> blacklistReportMapper) {
    return new ScreeningServicesGatewayImpl(apiGateway, networkManager, blacklistSubscriptionMapper, blacklistRequestMapper, blacklistReportMapper);
  }
}
