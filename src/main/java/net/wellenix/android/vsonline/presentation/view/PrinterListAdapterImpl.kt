/*
 * Backs a ListView of printers: submit swaps the list and asks for a redraw, and getView inflates
 * or reuses a row, keeps a PrinterVH in its tag and binds it. The default printer's row is also
 * marked checked in the parent ListView.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import net.wellenix.android.vsonline.presentation.viewmodel.dto.PrinterModel

class PrinterListAdapterImpl : BaseAdapter(), PrinterListAdapter {

    private var printers: List<PrinterModel> = emptyList()

    override fun getItem(position: Int): PrinterModel? {
        val count = printers.size
        // Out-of-range positions, including any position on an empty list, give null instead of
        // throwing.
        if (position < 0 || count <= position) return null
        return printers[position]
    }

    /**
     * The id is the row position, or NO_ID (-1) when the position is out of range.
     */
    override fun getItemId(position: Int): Long =
        if (getItem(position) != null) position.toLong() else NO_ID

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = if (convertView != null) convertView else LayoutInflater
            .from(parent.context)
            .inflate(R.layout.a_fragment_settings_section_printers_item, parent, false)
        // Reused rows already carry their holder in the tag, and fresh rows get a new holder
        // stored there.
        val holder = view.tag as? PrinterVH ?: PrinterVH(view)
        view.tag = holder
        val printer = getItem(position)
        // Checking through the ListView keeps its choice state in line with the default flag;
        // other parents are skipped.
        if (printer != null) {
            (parent as? ListView)?.setItemChecked(position, printer.isDefault)
        }
        holder.obtain(printer)
        return view
    }

    /**
     * getItemViewType returns VIEW_TYPE_PRINTER for every position, so each row is enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_PRINTER
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun getCount(): Int {
        return printers.size
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_PRINTER
    }

    override fun submit(printers: List<PrinterModel>?) {
        // A null list is stored as empty, so getCount gives 0.
        this.printers = printers ?: emptyList()
        // The list rebuilds every row from the new data. (notifyDataSetInvalidated would leave the
        // list with no rows: AdapterView takes an invalidated adapter as holding nothing.)
        notifyDataSetChanged()
    }

    private class PrinterVH(val view: View) {
        private val printerName: CheckableTextView by lazy { view.findViewById<CheckableTextView>(R.id.printer_name) }

        fun obtain(printer: PrinterModel?) {
            // A null printer clears the name and unchecks the row.
            printerName.text = printer?.name
            printerName.isChecked = printer != null && printer.isDefault
        }
    }

    private companion object {
        const val NO_ID = -1L
        const val VIEW_TYPE_PRINTER = 1
    }
}
