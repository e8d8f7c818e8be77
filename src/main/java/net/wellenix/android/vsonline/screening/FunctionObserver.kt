/*
 * Adapts a function into an Observer, calling it on each change and ignoring its result.
 */
package net.wellenix.android.vsonline.screening

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
