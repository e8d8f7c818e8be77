/*
 * Suspends until a Retrofit call finishes and returns its body. Cancelling the coroutine cancels
 * the call. Network failures, unsuccessful responses, successful responses with a null body and
 * exceptions thrown by enqueue all go through the caller's exception factory. The one exception is
 * a 404, which goes through ObsoleteApiException instead.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import java.net.HttpURLConnection
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import net.wellenix.android.vsonline.core.resumeWithException
import net.wellenix.android.vsonline.domain.api.vscloud.ObsoleteApiException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun <T> Call<T>.await(
    exception: (String, Throwable?) -> Exception
): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation {
        cancel()
    }

    // enqueue can throw synchronously, for example when the call has already been executed.
    // Catching that here keeps the continuation from staying suspended.
    try {
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                cont.resumeWithException("Network error. Please try again later.", t, exception)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val success = response.takeIf { it.isSuccessful }?.body()

                if (success != null) {
                    cont.resume(success)
                } else {
                    val code = response.code()
                    // A code below 300 can only reach this branch with a null body, such as 204,
                    // and reports "Not found.". A 3xx code gives the unknown message, and any code
                    // of 400 or above gives the server message.
                    val message = when {
                        code < 300 -> "Not found."
                        code >= 400 -> "Server error. Please try again later."
                        else -> "Unknown server error."
                    }
                    // A 404 keeps the server-error message but swaps the caller's factory for
                    // ObsoleteApiException.
                    val failure = when (response.code()) {
                        HttpURLConnection.HTTP_NOT_FOUND -> ::ObsoleteApiException
                        else -> exception
                    }

                    cont.resumeWithException(message, null, failure)
                }
            }
        })
    } catch (e: Exception) {
        cont.resumeWithException("Unexpected network error.", e, exception)
    }
}
