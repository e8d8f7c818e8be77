/*
 * Maps a sign-in response to a customer entity holding the organization and the device locations,
 * which are converted by the injected DeviceLocation mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignInResponse
import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

class SignInResponseMapperImpl @Inject constructor(
    private val deviceLocationToEntity: DataMapper<DeviceLocation, LocationEntity>
) : DataMapper<SignInResponse, CustomerEntity> {
    /**
     * No credentials are passed here, unlike in the sign-up response mapper, so CustomerEntity
     * keeps whatever default it has for them.
     */
    override fun SignInResponse.transform(): CustomerEntity = CustomerEntity(
        organization = organization,
        locations = deviceLocationToEntity.invoke(locations)
    )
}
