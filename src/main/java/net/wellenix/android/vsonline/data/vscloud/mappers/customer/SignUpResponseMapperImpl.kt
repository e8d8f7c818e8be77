/*
 * Splits a sign-up response into two results: the new customer, with its organization, converted
 * locations and user credentials, and the device account with its own separate login and password.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpResponse
import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

class SignUpResponseMapperImpl @Inject constructor(
    private val deviceLocationToEntity: DataMapper<DeviceLocation, LocationEntity>
) : DataMapper<SignUpResponse, CustomerWithDevice> {
    override fun SignUpResponse.transform(): CustomerWithDevice = CustomerWithDevice (
        customerEntity = CustomerEntity(
            organization = organization,
            locations = deviceLocationToEntity.invoke(locations),
            credentials = Credentials(userLogin, userPassword)
        ),
        accountEntity = AccountEntity(deviceLogin, devicePassword)
    )
}
