/*
 * Builds a SettingsCollection from an account state response. Account-level fields are read
 * straight from the response and its optional settings block into an AccountSettingsMutation.
 * Groups, the three settings views and the statistics are each passed to their own injected
 * mapper. A null settings block leaves the scan, agreement and counter settings null instead of
 * failing, and null statistics leave the counter null.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.account.StateResponse
import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AgreementSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettings

class StateResponseMapperImpl @Inject constructor(
    val groupToEntity: DataMapper<Group, GroupEntity>,
    val settingsToScanSettings: DataMapper<Settings, ScanSettings>,
    val settingsToAgreementSettings: DataMapper<Settings, AgreementSettings>,
    val settingsToCounterSettings: DataMapper<Settings, CounterSettings>,
    val statisticsToCounter: DataMapper<Statistics, CounterMutation>,
) : DataMapper<StateResponse, SettingsCollection> {

    override fun StateResponse.transform(): SettingsCollection {
        val settings = this.settings
        val mutation = AccountSettingsMutation(
            isReadOnly = this.deviceReadOnly,
            checkAlertList = settings?.checkAlertList == true,
            alertListSearchType = settings?.checkAlertEqualityType ?: FILTER_ALL,
            alertListMessage = settings?.alertListNotificationMessage,
            screeningServiceToken = settings?.blacklistApiKey.orEmpty()
        )

        return SettingsCollection(
            accountSetting = mutation,
            groups = groupToEntity(this.groups),
            scanSettings = settings?.let { settingsToScanSettings(it) },
            agreementSettings = settings?.let { settingsToAgreementSettings(it) },
            counterSettings = settings?.let { settingsToCounterSettings(it) },
            counter = this.statistics?.let { statisticsToCounter(it) }
        )
    }

    companion object {

        /**
         * Fallback alert-list search type used when the response carries no equality type.
         */
        private const val FILTER_ALL = 4
    }
}
