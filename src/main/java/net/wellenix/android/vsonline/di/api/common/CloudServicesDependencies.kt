/*
 * Lists what the cloud services component is built from: a BitmapDecoder, its CloudServicesConfig,
 * global and scan settings, an OkHttpClient, the NetworkManager and an Android Context. The
 * OkHttpClient is the same type HttpClientApi exposes, and the NetworkManager the same type
 * NetworkManagerApi exposes.
 */
package net.wellenix.android.vsonline.di.api.common

import android.content.Context
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig
import net.wellenix.android.vsonline.domain.util.BitmapDecoder
import okhttp3.OkHttpClient

interface CloudServicesDependencies : ApiDependencies {

    fun bitmapDecoder(): BitmapDecoder

    fun cloudServicesConfig(): CloudServicesConfig

    fun globalSettingsStorage(): GlobalSettingsStorage

    fun httpClient(): OkHttpClient

    fun networkManager(): NetworkManager

    fun scanSettingsConfig(): ScanSettingsConfig

    fun context(): Context
}
