/*
 * Bundles what AccountService.getAccountSettings returns: an account settings mutation, groups,
 * optional scan, agreement and counter settings, and an optional counter mutation.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AgreementSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettings

/**
 * Groups default to an empty list and counter to null, so both can be omitted, but the three
 * settings parameters have no default and must be passed, even as null.
 */
class SettingsCollection(
    val accountSetting: AccountSettingsMutation,
    val groups: Collection<GroupEntity> = emptyList(),
    val scanSettings: ScanSettings?,
    val agreementSettings: AgreementSettings?,
    val counterSettings: CounterSettings?,
    val counter: CounterMutation? = null
)
