/*
 * Exposes an OkHttpClient whose Factory.create takes no arguments. Config groups three timeouts
 * (call, connect, read and write), a logging level and a request threshold.
 */
package net.wellenix.android.vsonline.di.api.common

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

interface HttpClientApi {

    fun httpClient(): OkHttpClient

    interface Factory {

        fun create(): HttpClientApi
    }

    interface Config {

        val callTimeout: Long

        val connectTimeout: Long

        val logLevel: HttpLoggingInterceptor.Level

        val readTimeout: Long

        val requestThreshold: Int

        val writeTimeout: Long
    }

    companion object
}
