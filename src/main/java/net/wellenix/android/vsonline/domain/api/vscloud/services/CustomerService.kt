/*
 * Declares the registration calls: signing up a customer, signing in with credentials, creating a
 * device, and loading dictionaries. Unlike the other services here, these report failure through
 * Either with RegError.Other as the left type instead of Result.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Dictionaries
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError

interface CustomerService {

    /**
     * Sign-up yields a CustomerWithDevice, whereas signIn yields only a CustomerEntity.
     */
    suspend fun signUp(form: RegFormCustomer): Either<RegError.Other, CustomerWithDevice>

    suspend fun signIn(credentials: Credentials): Either<RegError.Other, CustomerEntity>

    /**
     * Needs credentials besides the form, and hands the new device back as an AccountEntity, the
     * type the other services take.
     */
    suspend fun createDevice(
        form: RegFormDevice,
        credentials: Credentials
    ): Either<RegError.Other, AccountEntity>

    suspend fun getDictionaries(): Either<RegError.Other, Dictionaries>
}
