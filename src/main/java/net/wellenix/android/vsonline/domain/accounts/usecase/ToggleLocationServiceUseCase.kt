/*
 * Brings the location service in line with the stored tracking setting. It starts the service when
 * tracking is enabled and stops it otherwise. The setting is read and, if needed, written inside
 * the storage provider's block.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

@Reusable
class ToggleLocationServiceUseCase @Inject constructor(
    private val locationService: LocationService,
    private val userSettingsStorage: RepositoryProvider<UserSettingsStorage>
) {

    suspend operator fun invoke() {
        userSettingsStorage.invoke {
            if (getSettings().isLocationTrackingEnabled) {
                // Turn the setting off when the service could not be started
                if (!locationService.start()) {
                    // With the setting stored as false, a later call takes the stop branch instead
                    // of trying to start again.
                    updateSettings(UserSettingsMutation(isLocationTrackingEnabled = false))
                }
            } else {
                locationService.stop()
            }
        }
    }
}
