/*
 * Scan parsing draws on the CloudWatchDog, its license config, the ScanService that
 * CloudServicesApi exposes, and an Android Context.
 */
package net.wellenix.android.vsonline.di.api.common

import android.content.Context
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService

interface ScanParserDependencies : ApiDependencies {

    fun cloudWatchDog(): CloudWatchDog

    fun scanParserConfig(): ScanParserConfig

    fun scanService(): ScanService

    fun context(): Context
}
