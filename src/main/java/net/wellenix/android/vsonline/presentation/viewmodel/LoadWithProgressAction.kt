/*
 * Runs a use case in the model's scope and reports progress through one setter: first Loading,
 * then either the payload or Nothing. Every call to the setter happens on the main thread.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.presentation.platform.Loadable

internal class LoadWithProgressAction(
    private val model: ScanEntryViewModel,
    private val useCase: suspend () -> UseCaseResult<*>
) : ((Loadable<Any?>) -> Unit) -> Unit
{

    override fun invoke(setValue: (Loadable<Any?>) -> Unit)
    {
        model.launch(Dispatchers.Default)
        {
            // Loading is set before the use case starts, so observers can show progress at once.
            withContext(Dispatchers.Main.immediate) { setValue(Loadable.Loading) }
            val result = useCase()
            // A Successful result with payload 5 becomes Some(5). Any other result type becomes
            // Nothing, so the reason for a failure is dropped.
            val loadable: Loadable<Any?> = if (result is Successful<*>) Loadable.Some(result.payload) else Loadable.Nothing
            withContext(Dispatchers.Main.immediate) { setValue(loadable) }
        }
    }
}
