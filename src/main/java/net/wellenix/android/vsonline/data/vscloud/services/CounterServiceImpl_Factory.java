/*
 * Assembles CounterServiceImpl from three dependencies: a CounterGateway, a CloudClient and a
 * mapper from CounterResponse to CounterMutation. The constructor and create() only store
 * providers. get() resolves all three in constructor order and builds the service through
 * newInstance.
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.base.CounterGateway;
import net.wellenix.android.vsonline.data.vscloud.messages.CounterResponse;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;

public final class CounterServiceImpl_Factory implements Factory<CounterServiceImpl> {
  private final Provider<CounterGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  /**
   * The type arguments tie this provider to the CounterResponse-to-CounterMutation mapper; any
   * other pairing is rejected at compile time.
   */
  private final Provider<DataMapper<CounterResponse, CounterMutation>> counterResponseMapperProvider;

  public CounterServiceImpl_Factory(Provider<CounterGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<CounterResponse, CounterMutation>> counterResponseMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
    this.counterResponseMapperProvider = counterResponseMapperProvider;
  }

  @Override
  public CounterServiceImpl get() {
    // Left-to-right evaluation resolves the gateway, then the client, then the mapper. An
    // exception from one provider leaves the later ones untouched.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get(), counterResponseMapperProvider.get());
  }

  public static CounterServiceImpl_Factory create(Provider<CounterGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<CounterResponse, CounterMutation>> counterResponseMapperProvider) {
    return new CounterServiceImpl_Factory(gatewayProvider, cloudClientProvider, counterResponseMapperProvider);
  }

  /**
   * Allows direct construction from ready objects, with the same argument order the constructor
   * expects.
   */
  public static CounterServiceImpl newInstance(CounterGateway gateway, CloudClient cloudClient,
      DataMapper<CounterResponse, CounterMutation> counterResponseMapper) {
    return new CounterServiceImpl(gateway, cloudClient, counterResponseMapper);
  }
}
