/*
 * Lists what history storage is built from. Most of it comes from other APIs in this package: the
 * AccountManager from AccountManagerApi, the CloudWatchDog from CloudWatchDogApi, the EventBus
 * from EventBusApi and the HistoryService from CloudServicesApi.
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

interface HistoryStorageDependencies : ApiDependencies {

    fun accountManager(): AccountManager

    fun cloudWatchDog(): CloudWatchDog

    fun eventBus(): EventBus

    fun historyService(): HistoryService

    /**
     * The scope comes through a RepositoryProvider, the same wrapper HistoryStorageApi hands out.
     */
    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>
}
