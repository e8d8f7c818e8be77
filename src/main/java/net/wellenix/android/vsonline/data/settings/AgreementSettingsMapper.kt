/*
 * Builds AgreementSettings from SharedPreferences with a two-step fallback for the agreement
 * texts.
 */
package net.wellenix.android.vsonline.data.settings

import android.content.SharedPreferences

import javax.inject.Inject

import net.wellenix.android.vsonline.data.common.readString
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.AgreementSettings
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsConfig

class AgreementSettingsMapper @Inject constructor(
    private val config: AgreementSettingsConfig
) : DataMapper<SharedPreferences, AgreementSettings> {

    override fun SharedPreferences.transform(): AgreementSettings {
        val defaultAgreementText = readString(KEY_DEFAULT_AGREEMENT_TEXT, config.defaultAgreementText)
        // Read after the default text because it falls back to it. With no group key stored, the
        // group text equals the stored default text, or config.defaultAgreementText when neither
        // key exists.
        val groupAgreementText = readString(KEY_GROUP_AGREEMENT_TEXT, defaultAgreementText)

        return AgreementSettings(
            groupAgreementText = groupAgreementText,
            defaultAgreementText = defaultAgreementText
        )
    }
}
