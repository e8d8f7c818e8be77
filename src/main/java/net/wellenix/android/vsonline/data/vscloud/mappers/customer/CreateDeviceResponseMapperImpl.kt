/*
 * Turns the create-device response into an account entity holding only the login and password the
 * server returned, leaving every other AccountEntity property to its constructor defaults.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceResponse
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.common.DataMapper

class CreateDeviceResponseMapperImpl @Inject constructor() : DataMapper<CreateDeviceResponse, AccountEntity> {
    override fun CreateDeviceResponse.transform(): AccountEntity = AccountEntity(
        credentials = Credentials(
            login = login,
            password = password
        )
    )
}
