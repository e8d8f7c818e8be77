/*
 * Writes account settings through a delegated SettingsStorage and announces each update on the
 * event bus. updateSettings hands the mutation to the delegate's updateSettings overload, together
 * with a block that writes every field under the keys AccountSettingsMapper reads. Whatever that
 * call returns is wrapped in an AccountSettingsEvent and sent.
 */
package net.wellenix.android.vsonline.data.settings

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.writeBoolean
import net.wellenix.android.vsonline.data.common.writeInt
import net.wellenix.android.vsonline.data.common.writeLong
import net.wellenix.android.vsonline.data.common.writeString
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.settings.AccountSettings
import net.wellenix.android.vsonline.domain.settings.AccountSettingsEvent
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage

class AccountSettingsStorageAdapter(
    settingsStorage: SettingsStorage<AccountSettings, AccountSettingsMutation>,
    private val eventBus: EventBus
) : AccountSettingsStorage, SettingsStorage<AccountSettings, AccountSettingsMutation> by settingsStorage {

    override suspend fun updateSettings(mutation: AccountSettingsMutation) {
        eventBus.send(
            AccountSettingsEvent(
                updateSettings(mutation) { data ->
                    writeBoolean(KEY_IS_READ_ONLY, data.isReadOnly)
                    writeBoolean(KEY_CLOUD_IS_ENABLED, data.isCloudEnabled)
                    writeString(KEY_PRINTER_ID, data.printerId)
                    writeBoolean(KEY_CHECK_ALERT_LIST, data.checkAlertList)
                    writeInt(KEY_ALERT_LIST_SEARCH_TYPE, data.alertListSearchType)
                    writeString(KEY_ALERT_LIST_MESSAGE, data.alertListMessage)
                    writeString(KEY_SCREENING_SERVICE_TOKEN, data.screeningServiceToken)
                    // A null map leaves every cache key unwritten in this update.
                    data.cacheVersions?.forEach {
                        // Packs the version into the upper bits and the expired flag into bit 0,
                        // the inverse of AccountSettingsMapper's decoding. For example, version 3
                        // not expired gives 6, and version 3 expired gives 7.
                        writeLong(
                            it.key.name,
                            it.value.run {
                                (version.toLong() shl 1) or (if (isExpired) 1L else 0L)
                            }
                        )
                    }
                }
            )
        )
    }

    // Disposal is not forwarded to the wrapped storage.
    override fun dispose() {}
}
