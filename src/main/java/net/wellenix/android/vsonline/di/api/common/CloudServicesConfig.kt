/*
 * Holds the app version, server base URL and device ID for cloud services.
 */
package net.wellenix.android.vsonline.di.api.common

interface CloudServicesConfig {

    val appVersion: String

    val baseUrl: String

    val deviceId: String
}
