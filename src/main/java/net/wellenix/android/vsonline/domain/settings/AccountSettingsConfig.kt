package net.wellenix.android.vsonline.domain.settings

/**
 * Exposes account flags and alert-list options only, without printer, token or cache versions.
 */
interface AccountSettingsConfig {
    val isReadOnly: Boolean
    val isCloudEnabled: Boolean
    val checkAlertList: Boolean
    val alertListSearchType: Int
    val alertListMessage: String
}
