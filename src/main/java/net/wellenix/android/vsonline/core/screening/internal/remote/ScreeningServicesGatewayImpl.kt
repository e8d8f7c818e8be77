/*
 * Fetches screening-service subscriptions and person verification reports through Retrofit calls
 * and returns them as Result values carrying ScreeningServicesStore.Issue errors. Each public
 * method passes a mapper and a Call factory to call. call checks network status, awaits the Call
 * on the IO dispatcher and maps only a Success value. await bridges Retrofit's enqueue callback to
 * a cancellable coroutine through ContinuationCallbackCall, which classifies each outcome as
 * Success or a specific Issue.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote

import android.util.Log

import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.internal.remote.api.ApiGateway
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistReport
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistServiceSubscription
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceMapper
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delegating ApiGateway to apiGateway lets the endpoint lambdas below call its methods
 * unqualified.
 */
internal class ScreeningServicesGatewayImpl @Inject constructor(
    private val apiGateway: ApiGateway,
    private val networkManager: NetworkManager,
    private val blacklistSubscriptionMapper: BlacklistServiceMapper<BlacklistServiceSubscription, ScreeningServiceSubscriptionEntity>,
    private val blacklistRequestMapper: DataMapper<ScreeningRequest, BlacklistRequest>,
    private val blacklistReportMapper: DataMapper<BlacklistReport, ScreeningReportEntity>
) : ScreeningServicesGateway, ApiGateway by apiGateway {

    override suspend fun getScreeningServicesSubscriptions(
        token: String
    ): Result<Collection<ScreeningServiceSubscriptionEntity>, ScreeningServicesStore.Issue> =
        call(blacklistSubscriptionMapper::invoke) { getBlacklistServiceSubscriptionsAsync(token) }

    override suspend fun verifyPersonWithScreeningServices(
        token: String,
        request: ScreeningRequest
    ): Result<Collection<ScreeningReportEntity>, ScreeningServicesStore.Issue> =
        call(blacklistReportMapper::invoke) {
            // The request is mapped inside the lambda, so mapping happens only once the network
            // check has passed.
            verifyPersonWithBlacklistServicesAsync(token, blacklistRequestMapper(request))
        }

    /**
     * The endpoint factory runs only inside ifNetworkConnected, so no Call is created while
     * offline. An Error result is passed through unchanged, with only its value type widened.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private suspend fun <T, R> call(
        onSuccess: (T) -> R,
        endpoint: () -> Call<T>
    ) = ifNetworkConnected {
        when (val result = endpoint().await()) {
            is Success -> Success(onSuccess(result.value))
            is Error -> result
        }
    }

    private suspend inline fun <T> ifNetworkConnected(
        block: () -> Result<T, ScreeningServicesStore.Issue>
    ): Result<T, ScreeningServicesStore.Issue> = if (networkManager.getNetworkStatus().connected) {
        block()
    } else {
        Error(ScreeningServicesStore.Issue.NetworkIssue)
    }

    // Runs the call on the IO dispatcher; a cancelled call is reported as NothingFound.
    private suspend fun <T> Call<T>.await(): Result<T, ScreeningServicesStore.Issue> =
        coroutineScope {
            // Switching to IO keeps the enqueue call and its setup off the caller's dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    suspendCancellableCoroutine<Result<T, ScreeningServicesStore.Issue>> { continuation ->
                        tryEnqueue(continuation)
                    }
                } catch (e: CancellationException) {
                    Error(ScreeningServicesStore.Issue.NothingFound)
                }
            }
        }

    private fun <T> Call<T>.tryEnqueue(
        continuation: CancellableContinuation<Result<T, ScreeningServicesStore.Issue>>
    ) {
        ContinuationCallbackCall(continuation).apply {
            // Tying cancellation to the Call stops a request whose result nobody will read.
            continuation.invokeOnCancellation {
                // The call is cancelled only if it was enqueued and is not already cancelled.
                if (this@tryEnqueue.isExecuted && !this@tryEnqueue.isCanceled) {
                    this@tryEnqueue.cancel()
                }
            }

            // Retrofit's enqueue throws if the same Call was already executed. Such failures are
            // logged and reported as UnknownIssue instead of escaping the coroutine.
            try {
                enqueue(this)
            } catch (
                @Suppress("TooGenericExceptionCaught", "SwallowedException")
                e: Exception
            ) {
                log(throwable = e)
                resume(Error(ScreeningServicesStore.Issue.UnknownIssue))
            }
        }
    }

    /**
     * Acting both as the Retrofit Callback and, by delegation, as the continuation lets the
     * callbacks and tryEnqueue call resume directly.
     */
    private class ContinuationCallbackCall<T>(
        private val continuation: CancellableContinuation<Result<T, ScreeningServicesStore.Issue>>
    ) : Callback<T>, CancellableContinuation<Result<T, ScreeningServicesStore.Issue>> by continuation {

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Fatal throwables are rethrown before anything is logged or resumed.
            ExceptionUtil.throwIfFatal(t)
            log(throwable = t)
            resume(
                Error(
                    if (t is IOException) {
                        ScreeningServicesStore.Issue.NetworkIssue
                    } else {
                        ScreeningServicesStore.Issue.ServiceUnavailable
                    }
                )
            )
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A non-2xx response and a 2xx response with a null body both become NothingFound. For
            // example, a 404 and a 200 with no body give the same result.
            val result = when (val body = response.takeIf { it.isSuccessful }?.body()) {
                null -> Error(ScreeningServicesStore.Issue.NothingFound)
                else -> Success(body)
            }
            resume(result)
        }
    }
}

private fun log(
    tag: String = "VSOA",
    title: String = "Screening service",
    throwable: Throwable,
    output: (String, String) -> Int = Log::d
) {
    // The default output logs at debug level under tag VSOA, and the output parameter allows a
    // different sink.
    output(tag, title + ": " + Log.getStackTraceString(throwable))
}
