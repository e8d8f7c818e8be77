/*
 * Sends requests to a cloud service through Retrofit calls and turns each outcome into a Result
 * with an Exception error. The request-based overloads forward to the credentials-and-request
 * overload, which stamps credentials and device details onto the request before handing the Call
 * factory to processResponse. processResponse rejects any status other than the success status,
 * and the generic call runs in the given coroutine context, checks connectivity, awaits the Call
 * and maps failures to user-facing messages from a substring table in the companion.
 */
package net.wellenix.android.vsonline.data.vscloud

import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.nullIfBlank
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseRequest
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.util.await
import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.vscloud.CloudException
import net.wellenix.android.vsonline.domain.api.vscloud.ObsoleteApiException
import retrofit2.Call

@Singleton
internal class CloudClientImpl @Inject constructor(
    private val config: CloudServicesConfig,
    private val networkManager: NetworkManager
) : CloudClient {

    /**
     * Takes the credentials from the account and passes the request factory on unchanged, so it is
     * only invoked in the credentials overload below.
     */
    override suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (Request) -> Call<out Response>,
        request: () -> Request,
        account: AccountEntity,
        onError: (String, Throwable?) -> Exception,
        onSuccess: (Response) -> D
    ): Result<D, Exception> = call(
        endpoint,
        account.credentials,
        request,
        onError,
        onSuccess
    )

    override suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (Request) -> Call<out Response>,
        request: Request,
        account: AccountEntity,
        onError: (String, Throwable?) -> Exception,
        onSuccess: (Response) -> D
    ): Result<D, Exception> = call(
        endpoint,
        account.credentials,
        request,
        onError,
        onSuccess
    )

    /**
     * The factory runs here, on the caller's context, before the connectivity check and before the
     * context switch in the generic call.
     */
    override suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (Request) -> Call<out Response>,
        credentials: Credentials,
        request: () -> Request,
        onError: (String, Throwable?) -> Exception,
        onSuccess: (Response) -> D
    ): Result<D, Exception> = call(endpoint, credentials, request(), onError, onSuccess)

    override suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (Request) -> Call<out Response>,
        credentials: Credentials,
        request: Request,
        onError: (String, Throwable?) -> Exception,
        onSuccess: (Response) -> D
    ): Result<D, Exception> = processResponse(
        onError = onError,
        onSuccess = onSuccess,
        block = {
            request.also {
                // The request object is mutated in place, so a request instance reused by a caller
                // keeps these values; the time zone id is read anew on every call.
                it.setCredentials(credentials)
                it.appVersion = config.appVersion
                it.hardwareId = config.deviceId
                it.timeZoneId = TimeZone.getDefault().id
            }.let { endpoint(it) }
        }
    )

    /**
     * Unlike processResponse, onSuccess here returns a Result itself, so it can throw to route a
     * response into the error mapping below.
     */
    override suspend fun <Response, D> call(
        context: CoroutineContext,
        block: () -> Call<out Response>,
        onError: (String, Throwable?) -> Exception,
        onSuccess: (Response) -> Result<D, Exception>
    ): Result<D, Exception> = withContext(context) {
        // The offline check, the await and onSuccess all throw into this catch, so each failure
        // passes through the same mapping.
        try {
            return@withContext ifNetworkConnected {
                onSuccess(block().await(::CloudException))
            }
        } catch (e: Exception) {
            // ObsoleteApiException skips onError and is returned as is; exceptions other than
            // CloudException and CancellationException are rethrown, not wrapped.
            return@withContext when (e) {
                is ObsoleteApiException -> {
                    Error(e)
                }
                else -> {
                    // For example, a CloudException with message "Subscription ended" becomes
                    // "Your subscription has expired.", while one whose mapped message is null
                    // falls back to "Cloud service is unavailable.".
                    val internalMessage = when (e) {
                        is CloudException -> e.message.asInternalMessage()
                        is CancellationException -> "Request was aborted."
                        else -> throw e
                    } ?: CLOUD_STATUS_UNAVAILABLE

                    Error(
                        error = onError(internalMessage, e)
                    )
                }
            }
        }
    }

    override suspend fun <Response : BaseResponse, D> processResponse(
        context: CoroutineContext,
        onSuccess: (Response) -> D,
        onError: (String, Throwable?) -> Exception,
        block: () -> Call<out Response>
    ): Result<D, Exception> = call(
        context = context,
        block = block,
        onError = onError
    ) { response ->
        if (response.status != CLOUD_STATUS_SUCCESS) {
            // The comparison is exact and case-sensitive, so a status such as "success" is also
            // thrown, and its text is then matched against the message table.
            throw CloudException(response.status)
        } else {
            Success(onSuccess(response))
        }
    }

    private suspend fun <D> ifNetworkConnected(
        block: suspend () -> Result<D, Exception>
    ): Result<D, Exception> {
        // Connectivity is checked once, before the Call is built; a drop during the request
        // surfaces through await instead.
        return if (networkManager.getNetworkStatus().connected) {
            block()
        } else {
            throw CloudException("Check your internet connection.")
        }
    }

    private companion object {
        const val CLOUD_STATUS_SUCCESS = "Success"
        const val CLOUD_STATUS_UNAVAILABLE = "Cloud service is unavailable."

        /**
         * find returns the first matching pair, so order decides overlaps: "Invalid username or
         * password" hits "username" before "password" and yields "Incorrect username or
         * password.".
         */
        val messages = mutableListOf(
            "subscription" to "Your subscription has expired.",
            "deactivated" to "The device has been deactivated.",
            "account is inactive" to "Account is inactive.",
            "customer not found" to "Customer not found.",
            "view only mode" to "Device in view only mode.",
            "has been registered" to "Email address already in use.",
            "already" to "",
            "username" to "Incorrect username or password.",
            "device" to "Incorrect login or password.",
            "password" to "Incorrect login or password."
        )

        /**
         * A null message stays null; otherwise the first matching entry's text goes through
         * nullIfBlank, and if that gives null, as for the blank "already" entry, the original text
         * goes through nullIfBlank instead.
         */
        fun String?.asInternalMessage(): String? {
            return this?.let {
                messages
                    .find { pair ->
                        it.contains(pair.first, ignoreCase = true)
                    }
                    ?.second?.nullIfBlank() ?: it.nullIfBlank()
            }
        }
    }
}
