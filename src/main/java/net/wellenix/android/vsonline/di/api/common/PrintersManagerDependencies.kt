/*
 * Lists the printers manager's inputs: an Android Context, the EventBus, and account settings
 * storage reached through a RepositoryProvider, the same provider type CloudWatchDogDependencies
 * uses.
 */
package net.wellenix.android.vsonline.di.api.common

import android.content.Context
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage

interface PrintersManagerDependencies : ApiDependencies {

    fun context(): Context

    fun eventBus(): EventBus

    fun accountSettingsStorageProvider(): RepositoryProvider<AccountSettingsStorage>
}
