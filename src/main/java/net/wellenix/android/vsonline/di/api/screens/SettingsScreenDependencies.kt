/*
 * Declares what the settings screen can request beyond ApiDependencies: the cloud watchdog, event
 * bus, account manager, counter service and storage, location service, printers and user settings.
 * Storages come wrapped in RepositoryProvider, and the other dependencies come as plain instances.
 */
package net.wellenix.android.vsonline.di.api.screens

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

interface SettingsScreenDependencies : ApiDependencies {

    fun cloudWatchDog(): CloudWatchDog

    fun eventBus(): EventBus

    fun accountManager(): AccountManager

    fun counterService(): CounterService

    fun counterStorageProvider(): RepositoryProvider<CounterStorage>

    fun locationService(): LocationService

    /**
     * Singular printerManager, while MainScreenDependencies uses printersManager for the same
     * PrintersManager type. A class implementing both must provide two methods.
     */
    fun printerManager(): PrintersManager

    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>
}
