/*
 * Holds an optional value for each AccountSettings field, all null by default, and is what
 * AccountSettingsStorage.updateSettings accepts.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion

data class AccountSettingsMutation(
        var isReadOnly: Boolean? = null,
        var isCloudEnabled: Boolean? = null,
        var printerId: String? = null,
        var checkAlertList: Boolean? = null,
        var alertListSearchType: Int? = null,
        var alertListMessage: String? = null,
        var screeningServiceToken: String? = null,
        val cacheVersions: Map<CacheKey, CacheVersion>? = null
)
