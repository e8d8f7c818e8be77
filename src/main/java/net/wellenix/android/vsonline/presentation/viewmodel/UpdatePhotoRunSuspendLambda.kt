/*
 * Holds a parameterless suspend block and, when invoked, runs it and returns its result unchanged.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

internal class UpdatePhotoRunSuspendLambda(private val viewModel: ScanEntryViewModel,
                                           private val block: suspend () -> Any?) {
    suspend fun invoke(): Any? {
        return block()
    }
}
