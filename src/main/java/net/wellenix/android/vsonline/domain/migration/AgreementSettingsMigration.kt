/*
 * Copies the agreement text from an older preference set into agreement settings storage. The same
 * text fills both fields of AgreementSettings, and the use case then reports success.
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.Context

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.settings.AgreementSettings
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage

class AgreementSettingsMigration @Inject constructor (
    private val context: Context,
    private val storageProvider: RepositoryProvider<AgreementSettingsStorage>
) : UseCase<Void>() {

    override suspend fun invoke(param: Void?): UseCaseResult<Any?> {
        val settings = context.getPreferences(PREFERENCES_AGREEMENT_SETTINGS)
        // A missing text becomes an empty string, so settings are written even when nothing was
        // stored before.
        val agreementText = settings.getString(PREFERENCE_AGREEMENT_TEXT, null) ?: ""

        // The block calls setSettings on the storage reached through storageProvider.
        storageProvider { setSettings(AgreementSettings(agreementText, agreementText)) }

        // Unlike AccountMigration, it returns Successful directly instead of calling next().
        return Successful()
    }

    private companion object {

        const val PREFERENCES_AGREEMENT_SETTINGS = "net.wellenix.android.veriscan.preferences"
        const val PREFERENCE_AGREEMENT_TEXT = "agreement_text"

    }

}
