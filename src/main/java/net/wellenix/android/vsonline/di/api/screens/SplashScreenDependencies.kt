/*
 * Declares what the splash screen can request beyond ApiDependencies. These cover the event bus
 * and cloud watchdog, the repository scope, scan, user and agreement settings storages, the
 * attachment factory, the account manager, the reference service and location.
 */
package net.wellenix.android.vsonline.di.api.screens

import android.content.Context

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

interface SplashScreenDependencies : ApiDependencies {

    /**
     * Android Context is exposed only in this interface among these screen dependency sets, so the
     * other screens cannot obtain it through their own interface.
     */
    fun context(): Context

    fun eventBus(): EventBus

    fun cloudWatchDog(): CloudWatchDog

    /**
     * Scope and storages come through RepositoryProvider wrappers, the same types the main and
     * start screens declare under the same names.
     */
    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun scanSettingsStorageProvider(): RepositoryProvider<ScanSettingsStorage>

    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>

    fun agreementSettingsStorageProvider(): RepositoryProvider<AgreementSettingsStorage>

    fun attachmentFactory(): AttachmentFactory

    fun accountManager(): AccountManager

    fun referenceService(): ReferenceService

    fun locationService(): LocationService
}
