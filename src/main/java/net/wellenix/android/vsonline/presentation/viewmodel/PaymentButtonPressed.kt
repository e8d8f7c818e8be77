/*
 * A private singleton that forwards every get, set and reflection call to the showPaymentButton
 * property reference of UserSettingsMutation.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlin.reflect.KMutableProperty1

import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation

private object PaymentButtonPressed :
    KMutableProperty1<UserSettingsMutation, Boolean?> by (UserSettingsMutation::showPaymentButton)
