/*
 * Exposes the generated Dagger factory through the component's companion, so callers write
 * SubscriptionsViewComponent.factory().
 */
@file:JvmName("SubscriptionsViewComponentKt")

package net.wellenix.android.vsonline.screening.di.service.subscription

fun SubscriptionsViewComponent.Companion.factory(
): SubscriptionsViewComponent.Factory = DaggerSubscriptionsViewComponent.factory()
