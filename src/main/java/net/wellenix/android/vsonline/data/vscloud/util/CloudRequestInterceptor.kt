package net.wellenix.android.vsonline.data.vscloud.util

import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

internal class CloudRequestInterceptor @Inject constructor(
    private val config: CloudServicesConfig,
    private val storage: GlobalSettingsStorage
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Defaults are added only when the caller has not set these headers, so explicit values
        // win.
        if (request.header(HEADER_ACCEPT) == null) {
            builder.header(HEADER_ACCEPT, MEDIA_TYPE)
        }

        if (request.method == "POST" && request.header(HEADER_CONTENT_TYPE) == null) {
            builder.header(HEADER_CONTENT_TYPE, MEDIA_TYPE)
        }

        // A stored defaultUri takes precedence over config.baseUrl, and blank values count as
        // absent. If both are blank, the URL is left unchanged.
        getBaseUrl()?.also {
            // Scheme, host and port come from the base URL, and the original encoded path and
            // query are kept.
            // A malformed base gives null, and the request URL is then kept.
            val newUrl = request.url.newBuilder(it)
                ?.encodedPath(request.url.encodedPath)
                ?.encodedQuery(request.url.encodedQuery)
                ?.build()
            if (newUrl != null) {
                builder.url(newUrl)
            }
        }
        return chain.proceed(builder.build())
    }


    private fun getBaseUrl(): String? = try {
        // OkHttp interceptors are synchronous, so the suspend settings call is run blocking on the
        // calling thread.
        runBlocking {
            storage.getSettings()
        }.defaultUri.takeIf { it.isNotBlank() } ?: config.baseUrl.takeIf { it.isNotBlank() }
    } catch (e: InterruptedException) {
        // Restores the interrupt flag, and the request proceeds with its original URL.
        Thread.currentThread().interrupt()
        null
    }

    private companion object {
        /**
         * HTTP Accept header
         */
        const val HEADER_ACCEPT = "Accept"

        /**
         * HTTP Content-Type header
         */
        const val HEADER_CONTENT_TYPE = "Content-Type"

        /**
         * JSON MIME type with UTF-8 char set
         */
        const val MEDIA_TYPE = "application/json; charset=utf-8"
    }
}
