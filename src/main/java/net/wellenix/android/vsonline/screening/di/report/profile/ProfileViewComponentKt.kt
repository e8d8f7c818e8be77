/*
 * Exposes the Dagger component factory to callers as ProfileViewComponent.factory().
 */
@file:JvmName("ProfileViewComponentKt")

package net.wellenix.android.vsonline.screening.di.report.profile

internal fun ProfileViewComponent.Companion.factory(): ProfileViewComponent.Factory {
    return DaggerProfileViewComponent.factory()
}
