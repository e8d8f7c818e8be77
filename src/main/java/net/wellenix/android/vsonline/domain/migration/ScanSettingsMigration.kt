/*
 * Builds ScanSettings from two legacy preference files and stores it through setSettings inside
 * the repositoryProvider block. Only the minimum age and the alert timeout come from the old
 * preferences; history size and the remaining three constructor values are fixed constants. The
 * method returns Successful after the block runs, and exceptions are not caught.
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.Context
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage

class ScanSettingsMigration @Inject constructor(
    private val context: Context,
    private val repositoryProvider: RepositoryProvider<ScanSettingsStorage>
) : UseCase<Void>() {

    private companion object {
        const val preferencesName = "net.wellenix.android.veriscan.preferences"
        const val parserPreferencesName = "net.wellenix.android.veriscan.preferences.offline.parser"
    }

    override suspend operator fun invoke(param: Void?): UseCaseResult<Any?> {
        repositoryProvider {
            // When the key is absent, the minimum age defaults to 21.
            val ageLimit = context.getPreferences(preferencesName).getInt("valid_age", 21)
            val autocleanTimeout = context.getPreferences(parserPreferencesName).run {
                // The stored value is in milliseconds and toHours truncates it; for example,
                // 5,400,000 ms (1.5 h) becomes 1, and a missing key gives 0.
                TimeUnit.MILLISECONDS.toHours(getLong("multiscan_timeout", 0)).toInt()
            }

            // The last three arguments are positional, so they bind by their place in the
            // ScanSettings constructor; reordering its parameters would change their meaning
            // without a compile error, as long as the types still match.
            val settings = ScanSettings(
                minimumAge = ageLimit,
                sizeOfHistoryCollection = 100,
                multiScanAlertTimeInHours = autocleanTimeout,
                false,
                5,
                1
            )

            setSettings(settings)
        }

        return Successful()
    }
}
