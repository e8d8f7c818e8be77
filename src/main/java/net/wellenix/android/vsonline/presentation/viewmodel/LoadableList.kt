/*
 * Pairs a loading status with the loaded items, and offers one shared empty, in-process instance.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.common.LoadingStatus

data class LoadableList<T>(
    val loadingStatus: LoadingStatus,
    val items: List<T> = emptyList()
) {
    /**
     * The shared instance holds no items, so the cast exposes no element.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        val NOT_READY = LoadableList<Any>(LoadingStatus.InProcess) as LoadableList<Nothing>
    }
}
