/*
 * Declares one entry point that turns a gateway Call into a suspendable Result<D, Exception>. The
 * first four overloads take an endpoint function, usually a gateway method that accepts the
 * request, and a request. They also take either an AccountEntity or Credentials, and map the typed
 * response to D. The last two overloads take a block that produces the Call and a CoroutineContext
 * that defaults to Dispatchers.IO.
 */
package net.wellenix.android.vsonline.data.vscloud.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseRequest
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.CloudException
import retrofit2.Call

interface CloudClient {

    /**
     * Request is given here as a factory lambda and in the next overload as a ready object.
     * onError defaults to CloudException's (message, cause) constructor, so callers pass it only
     * to get a different exception type.
     */
    suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (request: Request) -> Call<out Response>,
        request: () -> Request,
        account: AccountEntity,
        onError: (message: String, cause: Throwable?) -> Exception = ::CloudException,
        onSuccess: (response: Response) -> D
    ): Result<D, Exception>

    suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (request: Request) -> Call<out Response>,
        request: Request,
        account: AccountEntity,
        onError: (message: String, cause: Throwable?) -> Exception = ::CloudException,
        onSuccess: (response: Response) -> D
    ): Result<D, Exception>

    suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (request: Request) -> Call<out Response>,
        credentials: Credentials,
        request: () -> Request,
        onError: (message: String, cause: Throwable?) -> Exception = ::CloudException,
        onSuccess: (response: Response) -> D
    ): Result<D, Exception>

    suspend fun <Request : BaseRequest, Response : BaseResponse, D> call(
        endpoint: (request: Request) -> Call<out Response>,
        credentials: Credentials,
        request: Request,
        onError: (message: String, cause: Throwable?) -> Exception = ::CloudException,
        onSuccess: (response: Response) -> D
    ): Result<D, Exception>

    /**
     * Response has no BaseResponse bound here. onSuccess returns a Result, so a response that
     * arrives intact can still be turned into a failure.
     */
    suspend fun <Response, D> call(
        context: CoroutineContext = Dispatchers.IO,
        block: () -> Call<out Response>,
        onError: (message: String, cause: Throwable?) -> Exception = ::CloudException,
        onSuccess: (response: Response) -> Result<D, Exception>
    ): Result<D, Exception>

    /**
     * block comes last so that it can be passed as a trailing lambda, and onSuccess here yields a
     * plain D.
     */
    suspend fun <Response : BaseResponse, D> processResponse(
        context: CoroutineContext = Dispatchers.IO,
        onSuccess: (response: Response) -> D,
        onError: (message: String, cause: Throwable?) -> Exception = ::CloudException,
        block: () -> Call<out Response>
    ): Result<D, Exception>
}
