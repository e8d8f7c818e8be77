/*
 * Passes every request down the OkHttp chain. If the request has an Authorization header, that
 * value is first rewritten as a bearer token. Requests without the header go through unchanged.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class TokenInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request()
            .let { request ->
                // A raw token in the header is rewritten into a bearer token
                request.header("Authorization")
                    ?.let { token -> String.format("Bearer %s", token) }
                    ?.let { request.newBuilder().header("Authorization", it).build() }
                    ?: request
            }
            .let { chain.proceed(it) }
    }
}
