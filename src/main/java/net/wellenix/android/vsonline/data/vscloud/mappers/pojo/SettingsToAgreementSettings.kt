/*
 * Builds agreement texts from Settings. The default text is the agreement, or an empty string when
 * it is missing.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.AgreementSettings

class SettingsToAgreementSettings @Inject constructor() : DataMapper<Settings, AgreementSettings> {
    override fun Settings.transform(): AgreementSettings {
        val agreement = agreement ?: ""
        return AgreementSettings(
            groupAgreementText = groupAgreement ?: agreement,
            defaultAgreementText = agreement
        )
    }
}
