/*
 * Exposes history storage through a RepositoryProvider rather than directly. Its Builder takes
 * HistoryStorageDependencies and returns the builder, so the call chains into build().
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.history.HistoryStorage

interface HistoryStorageApi {

    fun historyStorageProvider(): RepositoryProvider<HistoryStorage>

    interface Builder {

        fun historyStorageDependencies(
            dependencies: HistoryStorageDependencies
        ): HistoryStorageApi.Builder

        fun build(): HistoryStorageApi
    }

    companion object
}
