/*
 * Copies legacy flags from three SharedPreferences files into one UserSettingsMutation, then
 * passes it to updateSettings inside the block given to repositoryProvider. Each getBoolean call
 * carries its own default, so a missing key, or a device that never had the old preferences, still
 * yields a fully filled mutation. The preference files are read in a fixed order before the single
 * update call. The method returns Successful once the block finishes, and an exception thrown
 * inside the block propagates instead of becoming a result.
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.Context
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

class MainSettingsMigration @Inject constructor(
    private val context: Context,
    private val repositoryProvider: RepositoryProvider<UserSettingsStorage>
) : UseCase<Void>() {

    /**
     * These are the legacy preference file names; the first two strings are the same as those in
     * ScanSettingsMigration.
     */
    private companion object {
        const val preferencesName = "net.wellenix.android.veriscan.preferences"
        const val parserPreferencesName = "net.wellenix.android.veriscan.preferences.offline.parser"
        const val startupPreferencesName = "net.wellenix.android.veriscan.preferences.startup"
    }

    override suspend operator fun invoke(param: Void?): UseCaseResult<Any?> {
        repositoryProvider {
            val settings = UserSettingsMutation(
                showAgreementButton = true
            )

            context.getPreferences(preferencesName).run {
                settings.showAgreementScreen = getBoolean("force_agreement", false)
                settings.showAgreementButton = settings.showAgreementScreen
                settings.showGroupWarning = getBoolean("is_assigned_group", false)
                settings.showCameraButton = getBoolean("camera_scan_enable", true)
                settings.showCounterButton = getBoolean("total_counter_enable", false)
            }

            context.getPreferences(startupPreferencesName).run {
                settings.isAutoStartEnabled = getBoolean("is_startup_enabled", false)
            }

            context.getPreferences(parserPreferencesName).run {
                settings.showRescanWarning = getBoolean("multiscan_alert_enabled", true)
            }

            updateSettings(settings)
        }

        return Successful()
    }
}
