/*
 * When invoked, runs the captured suspend block with the value held by the source Loadable.Some
 * and returns the block's result unchanged.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.presentation.platform.Loadable

internal class UpdateAgreementRunSuspendLambda(private val source: Loadable.Some<*>,
                                               private val viewModel: ScanEntryViewModel,
                                               private val block: suspend (Any?) -> Any?) {
    suspend fun invoke(): Any? {
        return block(source.value)
    }
}
