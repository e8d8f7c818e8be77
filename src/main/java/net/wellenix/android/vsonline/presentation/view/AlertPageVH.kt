/*
 * Serves as the base for alert page holders. The layout is inflated without attaching it to the
 * container, and the holder is stored in the view's tag so an adapter can recover it from the view
 * alone. Subclasses supply bind, and callers run it through obtain.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

abstract class AlertPageVH<T : AlertModel>(container: ViewGroup, layoutId: Int) {
    val view: View = LayoutInflater.from(container.context)
        .inflate(layoutId, container, false).apply {
            tag = this@AlertPageVH
        }

    abstract val bind: (View, T) -> Unit

    fun obtain(model: T) = bind(view, model)
}
