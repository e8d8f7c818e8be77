/*
 * Contract for a list adapter of printers: data arrives through submit, and getItem is narrowed to
 * PrinterModel or null.
 */
package net.wellenix.android.vsonline.presentation.view

import android.widget.ListAdapter
import net.wellenix.android.vsonline.presentation.viewmodel.dto.PrinterModel

interface PrinterListAdapter : ListAdapter {

    fun submit(printers: List<PrinterModel>?)

    override fun getItem(position: Int): PrinterModel?
}
