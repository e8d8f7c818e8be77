/*
 * Connects a readers list to the readers controller. After the view is created it installs the
 * subclass's adapter, fills it at once and refills it on each invalidate. A row click's position
 * is turned back into the reader model and passed to onReaderClick.
 */
package net.wellenix.android.vsonline.presentation.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.readersservice.ui.ReaderModel
import net.wellenix.readersservice.ui.ReadersView

/**
 * A list of the hardware readers, kept up to date from the readers controller. The layout given by
 * [createView] is a RecyclerView.
 */
abstract class BaseReadersView : ReadersView() {

    private var adapter: BaseReadersAdapter<out BaseReaderVH>? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View?

    abstract fun getAdapter(callback: (Int) -> Unit): BaseReadersAdapter<out BaseReaderVH>

    abstract fun onReaderClick(model: ReaderModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambda reads the adapter field at click time, so a click after onDestroyView finds
        // it null and does nothing.
        val readersAdapter = getAdapter { position ->
            adapter?.let { onReaderClick(it.getItem(position)) }
        }
        adapter = readersAdapter
        (view as? RecyclerView)?.adapter = readersAdapter
        super.onViewCreated(view, savedInstanceState)
        invalidate()
    }

    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Reader events may arrive on a worker thread; the list is updated on the main thread.
     */
    override fun invalidate() {
        // With no activity attached, the update is dropped.
        activity?.runOnUiThread { adapter?.submit(readersController().readers) }
    }
}
