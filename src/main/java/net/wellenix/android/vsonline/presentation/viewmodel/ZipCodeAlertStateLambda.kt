/*
 * Maps a UserSettings to its nullable showZipCodeWarning flag, as a private singleton callable
 * like a lambda.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.settings.UserSettings

private object ZipCodeAlertStateLambda : Function1<UserSettings, Boolean?> {
    override operator fun invoke(settings: UserSettings): Boolean? = settings.showZipCodeWarning
}
