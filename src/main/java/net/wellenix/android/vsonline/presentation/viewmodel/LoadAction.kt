/*
 * Runs a use case off the main thread in the model's coroutine scope, then hands its raw result to
 * the supplied setter on the main thread.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoadAction(
    private val model: ScanEntryViewModel,
    private val useCase: suspend () -> Any?
) : ((Any?) -> Unit) -> Unit
{

    override fun invoke(setValue: (Any?) -> Unit)
    {
        model.launch(Dispatchers.Default)
        {
            val value = useCase()
            // Main.immediate skips a redispatch when already on main; LiveData setters need the
            // main thread.
            withContext(Dispatchers.Main.immediate)
            {
                setValue(value)
            }
        }
    }
}
