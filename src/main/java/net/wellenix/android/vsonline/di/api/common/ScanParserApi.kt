/*
 * Exposes a ScanParser; its Builder takes ScanParserDependencies and returns itself, so the setter
 * chains into build().
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.api.parser.ScanParser

interface ScanParserApi {

    fun scanParser(): ScanParser

    interface Builder {

        fun scanParserDependencies(
            dependencies: ScanParserDependencies
        ): Builder

        fun build(): ScanParserApi
    }

    companion object
}
