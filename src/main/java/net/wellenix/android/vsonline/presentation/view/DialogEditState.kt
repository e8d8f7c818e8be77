/*
 * Shows a list of states so the user can choose one and save it, with selection and saving handled
 * by EditStateDialogModel. onCreate injects the model, builds a StateAdapter that forwards item
 * clicks to the model, and passes it the KEY_JC argument. The model's list fills the adapter, and
 * its positions pair rebinds the two rows whose checked mark changed. Any destination dismisses
 * the dialog.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.EditStateDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerEditStateDialogComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.RecycleViewItemDivider
import net.wellenix.android.vsonline.presentation.viewmodel.EditStateDialogModel

class DialogEditState : FragmentDialogBase() {
	companion object {
		/**
		 * Argument key for the string given to the model in onCreate. If there are no arguments,
		 * the model receives null.
		 */
		const val KEY_JC = "jc"
		@Suppress("unused")
		@JvmField
		val TAG: String = DialogEditState::class.jvmName
	}
	@Inject lateinit var model: EditStateDialogModel
	private lateinit var stateAdapter: StateAdapter
	override fun onCreate(inState: Bundle?) {
		DaggerEditStateDialogComponent.builder()
				.editStateDialogDependencies(findApiDependencies(EditStateDialogDependencies::class.java) as EditStateDialogDependencies)
				.viewModelStore(viewModelStore)
				.build()
				.inject(this)
		super.onCreate(inState)
		// Built before the view exists so that onViewCreated can attach it to the RecyclerView.
		stateAdapter = StateAdapter { model.onSelected(it) }
		model.obtainJC(arguments?.getString(KEY_JC))
	}
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert_NoBackground)
	}
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View? {
		return inflater.inflate(R.layout.a_dialog_state_list, container, false)
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<RecyclerView>(R.id.rv_state).run {
			layoutManager = LinearLayoutManager(context)
			adapter = stateAdapter
			addItemDecoration(RecycleViewItemDivider(true))
		}
		// Save hands targetRequestCode to the model. Cancel only notifies the model, and closing
		// follows from the destination observer.
		requireView().findViewById<Button>(R.id.btn_save).setOnClickListener { model.saveButtonPressed(targetRequestCode) }
		requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener { model.closeButtonPressed() }
	}
	override fun onActivityCreated(inState: Bundle?) {
		super.onActivityCreated(inState)
		model.states.observeWith(viewLifecycleOwner) { stateAdapter.submit(it ?: emptyList()) }
		// Each notify call rebinds only the checked state, through the UPDATE_CHECKED_STATE
		// payload, instead of the whole row. A null pair does nothing.
		model.positions.observeWith(viewLifecycleOwner) { pair -> pair?.let {
			stateAdapter.notifyItemChanged(it.first, UPDATE_CHECKED_STATE)
			stateAdapter.notifyItemChanged(it.second, UPDATE_CHECKED_STATE)
		}}
		// The emitted value is never inspected, so an emission of any kind dismisses the dialog.
		model.destination.observeWith(viewLifecycleOwner) { dismiss() }
	}
}
