/*
 * Copies a device registration form into the create-device request field for field (name, login,
 * password and location id), with no validation or conversion.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceRequest
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.common.DataMapper

class CreateDeviceRequestMapperImpl @Inject constructor() : DataMapper<RegFormDevice, CreateDeviceRequest> {
    override fun RegFormDevice.transform(): CreateDeviceRequest = CreateDeviceRequest(
        name = name,
        login = login,
        password = password,
        locationId = locationId
    )
}
