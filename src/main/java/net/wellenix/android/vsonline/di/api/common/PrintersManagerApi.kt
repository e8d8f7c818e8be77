/*
 * Exposes a PrintersManager; its Builder takes PrintersManagerDependencies and returns itself, so
 * the setter chains into build().
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.zebra.PrintersManager

interface PrintersManagerApi {

    fun printersManager(): PrintersManager

    interface Builder {

        fun printersManagerDependencies(
            dependencies: PrintersManagerDependencies
        ): Builder

        fun build(): PrintersManagerApi
    }

    companion object
}
