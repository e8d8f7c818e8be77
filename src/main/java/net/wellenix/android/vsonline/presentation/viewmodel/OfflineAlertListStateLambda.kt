/*
 * Maps a UserSettings to its nullable showOfflineAlertListWarning flag, as a private singleton
 * callable like a lambda.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.settings.UserSettings

private object OfflineAlertListStateLambda : Function1<UserSettings, Boolean?> {
    override operator fun invoke(settings: UserSettings): Boolean? = settings.showOfflineAlertListWarning
}
