/*
 * OkHttp interceptor that copies each outgoing request and adds JSON Accept, Accept-Charset and
 * Content-Type headers before passing it down the chain.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.LazyThreadSafetyMode.NONE
import javax.inject.Inject

internal class HeadersInterceptor @Inject constructor() : Interceptor {
    private val headers by lazy(mode = NONE) {
        headersOf(
            "Accept", "application/json",
            "Accept-Charset", "UTF-8",
            "Content-Type", "application/json; charset=utf-8"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already sets one of these
        // names carries both values.
        return chain.request()
            .newBuilder()
            .apply { headers.forEach { pair -> addHeader(pair.first, pair.second) } }
            .build()
            .let(chain::proceed)
    }
}
