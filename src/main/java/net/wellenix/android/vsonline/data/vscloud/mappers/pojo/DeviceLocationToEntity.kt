/*
 * Copies a DeviceLocation's id and name into a LocationEntity, applying no defaults or checks.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

class DeviceLocationToEntity @Inject constructor() : DataMapper<DeviceLocation, LocationEntity> {

    override fun DeviceLocation.transform(): LocationEntity {
        return LocationEntity(
            id = id,
            name = name
        )
    }
}
