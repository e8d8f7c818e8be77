/*
 * Declares the remote calls behind sign-in, sign-up and device creation. Each call returns a Flow
 * of Either, with RegError on the failure side and the result on the other. The lookup calls
 * return collections of industries, countries, administrative divisions and device locations, and
 * createDevice yields an AccountEntity.
 */
package net.wellenix.android.vsonline.domain.registration

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.common.Either

interface RegistrationService {

    /**
     * Has the shape that CheckCredentialsUseCase takes as its next step, so sign-in can run behind
     * that blank-field check.
     */
    fun signIn(credentials: Credentials): Flow<Either<RegError, CustomerEntity>>

    fun signUp(
        form: RegFormCustomer
    ): Flow<Either<RegError, CustomerWithDevice>>

    fun getIndustries(): Flow<Either<RegError, Collection<String>>>

    fun getCountries(): Flow<Either<RegError, Collection<Country>>>

    /**
     * The country is passed as a String, not as a Country from getCountries.
     */
    fun getAdministrativeDivisionsByCountry(
        country: String
    ): Flow<Either<RegError, Collection<AdministrativeDivision>>>

    fun createDevice(
        form: RegFormDevice
    ): Flow<Either<RegError, AccountEntity>>

    fun getDevicesLocation(): Flow<Either<RegError, Collection<LocationEntity>>>
}
