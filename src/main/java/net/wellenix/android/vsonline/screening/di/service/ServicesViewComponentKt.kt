/*
 * Exposes the Dagger component factory to callers as ServicesViewComponent.factory().
 */
@file:JvmName("ServicesViewComponentKt")

package net.wellenix.android.vsonline.screening.di.service

internal fun ServicesViewComponent.Companion.factory(): ServicesViewComponent.Factory {
    return DaggerServicesViewComponent.factory()
}
