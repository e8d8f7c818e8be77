/*
 * Assembles AccountServiceImpl from three dependencies: an AccountGateway, a CloudClient and a
 * mapper from StateResponse to SettingsCollection. The constructor and create() only store the
 * three providers, so nothing is resolved until get(). get() resolves each provider and hands the
 * results to newInstance in constructor order.
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.AccountGateway;
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.messages.account.StateResponse;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class AccountServiceImpl_Factory implements Factory<AccountServiceImpl> {
  private final Provider<AccountGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  /**
   * The generic type arguments make the compiler reject a provider for any other mapper pairing
   * here.
   */
  private final Provider<DataMapper<StateResponse, SettingsCollection>> stateResponseMapperProvider;

  public AccountServiceImpl_Factory(Provider<AccountGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<StateResponse, SettingsCollection>> stateResponseMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
    this.stateResponseMapperProvider = stateResponseMapperProvider;
  }

  @Override
  public AccountServiceImpl get() {
    // Java evaluates arguments left to right, so the gateway is resolved first, then the client,
    // then the mapper; if one provider throws, later ones are never asked.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get(), stateResponseMapperProvider.get());
  }

  public static AccountServiceImpl_Factory create(Provider<AccountGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<StateResponse, SettingsCollection>> stateResponseMapperProvider) {
    return new AccountServiceImpl_Factory(gatewayProvider, cloudClientProvider, stateResponseMapperProvider);
  }

  /**
   * Lets callers that already hold the three objects build the service directly, skipping the
   * providers.
   */
  public static AccountServiceImpl newInstance(AccountGateway gateway, CloudClient cloudClient,
      DataMapper<StateResponse, SettingsCollection> stateResponseMapper) {
    return new AccountServiceImpl(gateway, cloudClient, stateResponseMapper);
  }
}
