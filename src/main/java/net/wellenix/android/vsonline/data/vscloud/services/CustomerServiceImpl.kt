/*
 * Exposes customer cloud operations (dictionaries, sign-in, sign-up and device creation) as
 * suspend functions that return Either. Each operation turns a form or credentials into a request
 * message through an injected DataMapper. It passes that request to an endpoint reached through
 * call or processResponse, then maps the response back to a domain type. Every result goes through
 * execute, which turns an Error result into a RegError.Other failure.
 */
package net.wellenix.android.vsonline.data.vscloud.services

import android.util.Log

import javax.inject.Inject

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.nullIfEmpty
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.base.CustomerGateway
import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.CreateDeviceResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.DictionariesResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignInRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignInResponse
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpRequest
import net.wellenix.android.vsonline.data.vscloud.messages.customer.SignUpResponse
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Dictionaries
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.registration.RegError

/**
 * Delegates CustomerGateway to gateway and CloudClient to cloudClient, so their members are called
 * here without a qualifier.
 */
class CustomerServiceImpl @Inject internal constructor(
    private val gateway: CustomerGateway,
    private val cloudClient: CloudClient,
    private val signInResponseMapper: DataMapper<SignInResponse, CustomerEntity>,
    private val signUpRequestMapper: DataMapper<RegFormCustomer, SignUpRequest>,
    private val signUpResponseMapper: DataMapper<SignUpResponse, CustomerWithDevice>,
    private val createDeviceRequestMapper: DataMapper<RegFormDevice, CreateDeviceRequest>,
    private val createDeviceResponseMapper: DataMapper<CreateDeviceResponse, AccountEntity>,
    private val dictionariesResponseMapper: DataMapper<DictionariesResponse, Dictionaries>
) : CustomerService, CustomerGateway by gateway, CloudClient by cloudClient {

    private companion object {
        /**
         * Used only by the failure branch of execute.
         */
        const val TAG = "CustomerService"
    }

    /**
     * Passes the dictionaries endpoint by reference, with no request argument, and maps its
     * response with dictionariesResponseMapper.
     */
    override suspend fun getDictionaries() = execute {
        processResponse(onSuccess = dictionariesResponseMapper, block = ::getDictionariesAsync)

    }

    /**
     * The returned entity carries the credentials passed in, copied over whatever
     * signInResponseMapper set for that field.
     */
    override suspend fun signIn(credentials: Credentials): Either<RegError.Other, CustomerEntity> = execute {
        call(
            endpoint = ::checkCredentialsAsync,
            credentials = credentials,
            request = ::SignInRequest,
            onSuccess = {
                signInResponseMapper(it).copy(credentials = credentials)
            }
        )
    }

    /**
     * The form is mapped to a SignUpRequest inside the trailing lambda rather than before
     * processResponse is called.
     */
    override suspend fun signUp(form: RegFormCustomer) = execute {
        processResponse(
            onSuccess = signUpResponseMapper,
        ) { signUpAsync(signUpRequestMapper(form)) }
    }

    override suspend fun createDevice(
        form: RegFormDevice,
        credentials: Credentials
    ): Either<RegError.Other, AccountEntity> = execute {
        // Unlike signIn, which passes the SignInRequest constructor by reference, this builds the
        // request from the form before call runs.
        call(
            endpoint = ::createDeviceAsync,
            credentials = credentials,
            request = createDeviceRequestMapper(form),
            onSuccess = createDeviceResponseMapper
        )
    }

    /** Runs a cloud call and maps its result to an [Either], logging failures. */
    private suspend fun <T> execute(
        block: suspend () -> Result<T, Exception>
    ): Either<RegError.Other, T> = when (val result = block()) {
        is net.wellenix.android.vsonline.core.Success -> {
            success(result.value)
        }
        is net.wellenix.android.vsonline.core.Error -> {
            // The exception's cause goes only to the log, at info level, while its message becomes
            // the failure text.
            Log.i(TAG, "Cloud service error; ${result.error.cause}")
            // A null message, or one that nullIfEmpty turns to null, falls back to the default
            // text, so RegError.Other never gets a null message.
            failure(RegError.Other(result.error.message?.nullIfEmpty() ?: "Cloud service error."))
        }
    }
}
