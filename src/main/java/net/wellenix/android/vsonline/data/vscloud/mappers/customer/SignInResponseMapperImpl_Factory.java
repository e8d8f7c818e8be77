/*
 * Builds SignInResponseMapperImpl for Dagger, passing in the DeviceLocation-to-LocationEntity
 * mapper that the injected provider supplies.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation;
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class SignInResponseMapperImpl_Factory implements Factory<SignInResponseMapperImpl> {
  /**
   * Queried once per get(), so whether the location mapper is shared depends on how the provider
   * itself is scoped.
   */
  private final Provider<DataMapper<DeviceLocation, LocationEntity>> deviceLocationToEntityProvider;

  public SignInResponseMapperImpl_Factory(
      Provider<DataMapper<DeviceLocation, LocationEntity>> deviceLocationToEntityProvider) {
    this.deviceLocationToEntityProvider = deviceLocationToEntityProvider;
  }

  @Override
  public SignInResponseMapperImpl get() {
    return newInstance(deviceLocationToEntityProvider.get());
  }

  /**
   * This factory holds a provider, so it is not a shared singleton like the dependency-free
   * factories, and each create() returns a new factory.
   */
  public static SignInResponseMapperImpl_Factory create(
      Provider<DataMapper<DeviceLocation, LocationEntity>> deviceLocationToEntityProvider) {
    return new SignInResponseMapperImpl_Factory(deviceLocationToEntityProvider);
  }

  public static SignInResponseMapperImpl newInstance(
      DataMapper<DeviceLocation, LocationEntity> deviceLocationToEntity) {
    return new SignInResponseMapperImpl(deviceLocationToEntity);
  }
}
