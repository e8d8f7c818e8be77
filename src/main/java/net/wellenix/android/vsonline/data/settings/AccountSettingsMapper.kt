/*
 * Builds an AccountSettings snapshot from SharedPreferences, using AccountSettingsConfig values as
 * defaults for keys that were never written. Printer id and screening token are read without a
 * config default. Cache versions are read for every CacheKey value, as one packed long per key
 * named after the enum constant.
 */
package net.wellenix.android.vsonline.data.settings

import android.content.SharedPreferences

import javax.inject.Inject

import net.wellenix.android.vsonline.data.common.readBoolean
import net.wellenix.android.vsonline.data.common.readInt
import net.wellenix.android.vsonline.data.common.readLong
import net.wellenix.android.vsonline.data.common.readString
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.AccountSettings
import net.wellenix.android.vsonline.domain.settings.AccountSettingsConfig

class AccountSettingsMapper @Inject constructor(
    private val config: AccountSettingsConfig
) : DataMapper<SharedPreferences, AccountSettings> {

    override fun SharedPreferences.transform() = AccountSettings(
        isReadOnly = readBoolean(
            key = KEY_IS_READ_ONLY,
            defValue = config.isReadOnly
        ),
        isCloudEnabled = readBoolean(
            key = KEY_CLOUD_IS_ENABLED,
            defValue = config.isCloudEnabled
        ),
        printerId = readString(
            key = KEY_PRINTER_ID
        ),
        checkAlertList = readBoolean(
            key = KEY_CHECK_ALERT_LIST,
            defValue = config.checkAlertList
        ),
        alertListSearchType = readInt(
            key = KEY_ALERT_LIST_SEARCH_TYPE,
            defValue = config.alertListSearchType
        ),
        alertListMessage = readString(
            key = KEY_ALERT_LIST_MESSAGE,
            defValue = config.alertListMessage
        ),
        screeningServiceToken = readString(
            key = KEY_SCREENING_SERVICE_TOKEN
        ),
        cacheVersions = mapOf(
            *CacheKey.values()
                .map {
                    // Each long holds the version in its upper bits and the expired flag in bit 0,
                    // matching what AccountSettingsStorageAdapter writes. For example, 7 gives
                    // version 3, expired, and 6 gives version 3, not expired. A missing key reads
                    // as 1, which means version 0, marked expired.
                    val packedValue = readLong(it.name, 1L)
                    it to CacheVersion(
                        version = (packedValue shr 1).toInt(),
                        isExpired = (packedValue and 1L) > 0
                    )
                }
                .toTypedArray()
        )
    )
}
