/*
 * Page-list operations and per-page view callbacks of a pager adapter. PageAdapterImpl calls the
 * view callbacks while instantiating and destroying items.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.view.View
import android.view.ViewGroup

interface PageAdapter<T : Page> {

    fun addPages(list: List<T>)

    fun onCreatePage(container: ViewGroup, page: T): View

    fun onAddPage(view: View, page: T)

    fun onRemovePage(view: View, page: T)

    fun clear()

    fun notifyDataSetChanged()

    fun getCount(): Int

}
