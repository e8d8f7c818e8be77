/*
 * Assembles CustomerServiceImpl from eight dependencies: a CustomerGateway, a CloudClient and six
 * mappers. Going by their type arguments, two mappers turn form objects (RegFormCustomer,
 * RegFormDevice) into outgoing requests. The other four turn responses for sign-in, sign-up,
 * device creation and dictionaries into domain objects. The constructor and create() only keep the
 * providers. get() resolves all eight in constructor order and builds a new service through
 * newInstance on every call.
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.base.CustomerGateway;
import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.customer.DictionariesResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignInResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpRequest;
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpResponse;
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Dictionaries;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice;
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class CustomerServiceImpl_Factory implements Factory<CustomerServiceImpl> {
  private final Provider<CustomerGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  /**
   * Maps SignInResponse to CustomerEntity; like every provider here, it is resolved only inside
   * get().
   */
  private final Provider<DataMapper<SignInResponse, CustomerEntity>> signInResponseMapperProvider;

  /**
   * This provider and the device request mapper at 456 run in the domain-to-request direction,
   * unlike the four response mappers.
   */
  private final Provider<DataMapper<RegFormCustomer, SignUpRequest>> signUpRequestMapperProvider;

  /**
   * Sign-up results map to CustomerWithDevice, while device creation results map separately to
   * AccountEntity through the provider at 458.
   */
  private final Provider<DataMapper<SignUpResponse, CustomerWithDevice>> signUpResponseMapperProvider;

  private final Provider<DataMapper<RegFormDevice, CreateDeviceRequest>> createDeviceRequestMapperProvider;

  private final Provider<DataMapper<CreateDeviceResponse, AccountEntity>> createDeviceResponseMapperProvider;

  /**
   * Converts DictionariesResponse into Dictionaries. Its type arguments differ from every other
   * mapper's, so a misplaced provider fails to compile.
   */
  private final Provider<DataMapper<DictionariesResponse, Dictionaries>> dictionariesResponseMapperProvider;

  public CustomerServiceImpl_Factory(Provider<CustomerGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<SignInResponse, CustomerEntity>> signInResponseMapperProvider,
      Provider<DataMapper<RegFormCustomer, SignUpRequest>> signUpRequestMapperProvider,
      Provider<DataMapper<SignUpResponse, CustomerWithDevice>> signUpResponseMapperProvider,
      Provider<DataMapper<RegFormDevice, CreateDeviceRequest>> createDeviceRequestMapperProvider,
      Provider<DataMapper<CreateDeviceResponse, AccountEntity>> createDeviceResponseMapperProvider,
      Provider<DataMapper<DictionariesResponse, Dictionaries>> dictionariesResponseMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
    this.signInResponseMapperProvider = signInResponseMapperProvider;
    this.signUpRequestMapperProvider = signUpRequestMapperProvider;
    this.signUpResponseMapperProvider = signUpResponseMapperProvider;
    this.createDeviceRequestMapperProvider = createDeviceRequestMapperProvider;
    this.createDeviceResponseMapperProvider = createDeviceResponseMapperProvider;
    this.dictionariesResponseMapperProvider = dictionariesResponseMapperProvider;
  }

  @Override
  public CustomerServiceImpl get() {
    // Arguments are evaluated left to right in field order. If any provider throws, the service is
    // not built and the remaining providers are not asked.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get(), signInResponseMapperProvider.get(), signUpRequestMapperProvider.get(), signUpResponseMapperProvider.get(), createDeviceRequestMapperProvider.get(), createDeviceResponseMapperProvider.get(), dictionariesResponseMapperProvider.get());
  }

  public static CustomerServiceImpl_Factory create(
      Provider<CustomerGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<DataMapper<SignInResponse, CustomerEntity>> signInResponseMapperProvider,
      Provider<DataMapper<RegFormCustomer, SignUpRequest>> signUpRequestMapperProvider,
      Provider<DataMapper<SignUpResponse, CustomerWithDevice>> signUpResponseMapperProvider,
      Provider<DataMapper<RegFormDevice, CreateDeviceRequest>> createDeviceRequestMapperProvider,
      Provider<DataMapper<CreateDeviceResponse, AccountEntity>> createDeviceResponseMapperProvider,
      Provider<DataMapper<DictionariesResponse, Dictionaries>> dictionariesResponseMapperProvider) {
    // Makes a new factory on each call; the providers are stored, not resolved, so this is cheap
    // and has no side effects on them.
    return new CustomerServiceImpl_Factory(gatewayProvider, cloudClientProvider, signInResponseMapperProvider, signUpRequestMapperProvider, signUpResponseMapperProvider, createDeviceRequestMapperProvider, createDeviceResponseMapperProvider, dictionariesResponseMapperProvider);
  }

  /**
   * Parameter order mirrors the CustomerServiceImpl constructor; reordering either side needs the
   * matching change here and in get().
   */
  public static CustomerServiceImpl newInstance(CustomerGateway gateway, CloudClient cloudClient,
      DataMapper<SignInResponse, CustomerEntity> signInResponseMapper,
      DataMapper<RegFormCustomer, SignUpRequest> signUpRequestMapper,
      DataMapper<SignUpResponse, CustomerWithDevice> signUpResponseMapper,
      DataMapper<RegFormDevice, CreateDeviceRequest> createDeviceRequestMapper,
      DataMapper<CreateDeviceResponse, AccountEntity> createDeviceResponseMapper,
      DataMapper<DictionariesResponse, Dictionaries> dictionariesResponseMapper) {
    return new CustomerServiceImpl(gateway, cloudClient, signInResponseMapper, signUpRequestMapper, signUpResponseMapper, createDeviceRequestMapper, createDeviceResponseMapper, dictionariesResponseMapper);
  }
}
