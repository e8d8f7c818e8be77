/*
 * Position-indexed store of live page views and their saved hierarchy states, used by
 * PageAdapterImpl as pages are created, destroyed, saved and restored.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Bundle
import android.view.View

interface PageCache {

    fun lookup(obj: Any): Boolean

    fun getViewBy(position: Int): View?

    fun scrapStateAt(position: Int, view: View)

    fun scrapViewAt(position: Int)

    fun writeStates(container: Bundle)

    fun readStates(container: Bundle)

}
