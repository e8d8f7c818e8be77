/*
 * Binds DeviceLocationToEntity as the reusable DataMapper from DeviceLocation to LocationEntity.
 * @Binds only aliases the class to the interface type, so Dagger must be able to construct the
 * class itself.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.DeviceLocationToEntity
import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

@Module
interface DeviceLocationModule {
    @Binds
    @Reusable
    fun provideDeviceLocationToEntityMapper(mapper: DeviceLocationToEntity):
            DataMapper<DeviceLocation, LocationEntity>
}
