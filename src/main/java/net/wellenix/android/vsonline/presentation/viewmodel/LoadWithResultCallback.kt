/*
 * Adapts a payload callback into a handler for use case results.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult

fun LoadWithResultCallback(callback: (Any?) -> Unit): ((UseCaseResult<*>) -> Unit)
{
    // The callback runs only for Successful results, and any other result is ignored without any
    // call.
    return { useCaseResult ->
        (useCaseResult as? Successful<*>)?.let { successful ->
            callback(successful.payload)
        }
    }
}
