/*
 * Shows a themed list dialog whose rows come from a view model's loadable list, and hands the
 * picked row back to that model. Subclasses supply the title, model and adapter, and all three
 * must be ready before onViewCreated. That method binds the title, wires the RecyclerView and
 * observes the list. The enter transition stays postponed until a list arrives. Clicks are handled
 * only between onResume and onPause, and each handled click closes the dialog.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.RecycleViewItemDivider
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.LoadableList
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel

abstract class DialogRegEditBase<T : Any> : FragmentDialogBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held back until the first list arrives
        postponeEnterTransition()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Does not call super, so the dialog is always an AppCompatDialog with this no-background
        // alert theme.
        return AppCompatDialog(
            context,
            R.style.Theme_AppTheme_Dialog_Alert_NoBackground
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.a_dialog_reg_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<RecyclerView>(R.id.rv_content).run {
            addItemDecoration(RecycleViewItemDivider(true))
            layoutManager = LinearLayoutManager(this@DialogRegEditBase.context)
            // The qualified name picks the fragment's abstract adapter, not the RecyclerView's own
            // adapter property.
            adapter = this@DialogRegEditBase.adapter
        }
        // The observer is bound to the view lifecycle, so it is removed with the view and added
        // again when the view is recreated. Every emitted list goes to the adapter.
        model.loadableList.observe(viewLifecycleOwner, Observer<LoadableList<T>> { list ->
            adapter.submit(list)
            startPostponedEnterTransition()
        })
    }

    override fun onResume() {
        super.onResume()
        adapter.setOnItemSelectedListener { item ->
            try {
                model.itemSelected(item)
            } finally {
                dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is dropped so that no selection reaches the model while the dialog is
        // paused.
        adapter.setOnItemSelectedListener(null)
    }

    abstract val title: String
    abstract var model: RegEditDialogViewModel<T>
    abstract var adapter: LoadableAdapter<T>
}
