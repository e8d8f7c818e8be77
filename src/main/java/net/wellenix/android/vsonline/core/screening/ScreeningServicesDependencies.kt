/*
 * Objects the host supplies to the component: an Android context, a network manager and the OkHttp
 * client, which the Retrofit provider copies and extends with its own interceptors.
 */
package net.wellenix.android.vsonline.core.screening

import android.content.Context

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.NetworkManager

import okhttp3.OkHttpClient

interface ScreeningServicesDependencies : ApiDependencies {

    fun context(): Context

    fun networkManager(): NetworkManager

    fun httpClient(): OkHttpClient
}
