/*
 * Lists what a CloudWatchDog is built from: the CloudService, the EventBus and the NetworkManager,
 * each exposed by another API in this package.
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage

interface CloudWatchDogDependencies : ApiDependencies {

    /**
     * Account settings arrive through a RepositoryProvider rather than as a direct instance.
     */
    fun accountSettingsStorage(): RepositoryProvider<AccountSettingsStorage>

    fun cloudService(): CloudService

    fun eventBus(): EventBus

    fun networkManager(): NetworkManager
}
