/*
 * Adapts a function into an Observer that receives each changed value, null included.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.lifecycle.Observer

class ReportsViewObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
