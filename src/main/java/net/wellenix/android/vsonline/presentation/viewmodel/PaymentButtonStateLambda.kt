/*
 * Maps a UserSettings to its nullable showPaymentButton flag, as a private singleton callable like
 * a lambda.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.settings.UserSettings

private object PaymentButtonStateLambda : Function1<UserSettings, Boolean?> {
    override operator fun invoke(settings: UserSettings): Boolean? = settings.showPaymentButton
}
