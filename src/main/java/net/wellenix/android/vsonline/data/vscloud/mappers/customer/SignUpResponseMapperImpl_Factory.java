/*
 * Supplies SignUpResponseMapperImpl to Dagger, wiring in a DataMapper that turns DeviceLocation
 * into LocationEntity.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation;
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class SignUpResponseMapperImpl_Factory implements Factory<SignUpResponseMapperImpl> {
  private final Provider<DataMapper<DeviceLocation, LocationEntity>> deviceLocationToEntityProvider;

  public SignUpResponseMapperImpl_Factory(
      Provider<DataMapper<DeviceLocation, LocationEntity>> deviceLocationToEntityProvider) {
    this.deviceLocationToEntityProvider = deviceLocationToEntityProvider;
  }

  @Override
  public SignUpResponseMapperImpl get() {
    // The provider is asked for the location mapper at the moment of each get(), not when the
    // factory is built, so resolving that dependency is deferred until a mapper is actually
    // requested.
    return newInstance(deviceLocationToEntityProvider.get());
  }

  public static SignUpResponseMapperImpl_Factory create(
      Provider<DataMapper<DeviceLocation, LocationEntity>> deviceLocationToEntityProvider) {
    return new SignUpResponseMapperImpl_Factory(deviceLocationToEntityProvider);
  }

  /**
   * Static path for callers that already hold the location mapper and want to skip the provider.
   */
  public static SignUpResponseMapperImpl newInstance(
      DataMapper<DeviceLocation, LocationEntity> deviceLocationToEntity) {
    return new SignUpResponseMapperImpl(deviceLocationToEntity);
  }
}
