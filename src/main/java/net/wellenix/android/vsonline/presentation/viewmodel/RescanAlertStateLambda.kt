/*
 * Maps a UserSettings to its nullable showRescanWarning flag, as a private singleton callable like
 * a lambda.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.settings.UserSettings

private object RescanAlertStateLambda : Function1<UserSettings, Boolean?> {
    override operator fun invoke(settings: UserSettings): Boolean? = settings.showRescanWarning
}
