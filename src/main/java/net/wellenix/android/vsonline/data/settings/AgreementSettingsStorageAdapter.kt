/*
 * Persists agreement settings by forwarding every SettingsStorage member to the wrapped storage.
 * Only the write path is replaced: it stores both agreement texts through updateSettings and,
 * unlike the counter and global adapters, sends no event. dispose does nothing.
 */
package net.wellenix.android.vsonline.data.settings

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.domain.settings.AgreementSettings
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage

internal class AgreementSettingsStorageAdapter(
    settingsStorage: SettingsStorage<AgreementSettings, AgreementSettings>
) : AgreementSettingsStorage,
    SettingsStorage<AgreementSettings, AgreementSettings> by settingsStorage {

    override suspend fun setSettings(settings: AgreementSettings) {
        updateSettings(settings) {
            putString("groupAgreementText", it.groupAgreementText)
            putString("defaultAgreementText", it.defaultAgreementText)
        }
    }

    override fun dispose() {}
}
