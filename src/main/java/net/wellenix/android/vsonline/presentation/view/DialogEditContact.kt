/*
 * Shows a dialog for editing a contact's phone, email and comment, backed by an injected
 * EditContactDialogModel. onCreate injects the model and then passes the fragment arguments to it.
 * The model then publishes a title, the contact values and a destination, which the dialog
 * observes once the activity is created. Edits are read back only on save, when all three fields
 * go to the model, and the dialog closes itself when the destination becomes ScanDetailsView.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerEditContactDialogComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.setValue
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.EditContactDialogModel

class DialogEditContact : FragmentDialogBase() {

    @Inject
    lateinit var model: EditContactDialogModel

    companion object {
        @JvmField
        val TAG = DialogEditContact::class.jvmName
    }

    override fun onCreate(inState: Bundle?) {
        // The component is built from this fragment's viewModelStore and the looked-up
        // dependencies. Injection runs first so that model is set before obtainData uses it.
        DaggerEditContactDialogComponent.builder()
            .viewModelStore(viewModelStore)
            .editContactDialogDependencies(findApiDependencies<EditContactDialogDependencies>())
            .build()
            .inject(this)
        super.onCreate(inState)
        // With no arguments, obtainData is skipped and the model gets no data from this dialog.
        arguments?.let {
            model.obtainData(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with an AppCompatDialog that uses a no-background alert
        // theme.
        return AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert_NoBackground)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.a_dialog_edit_contacts, container, false)
        // The lookup is nullable and the call is safe, so the button background is set only when
        // the layout contains ly_buttons.
        view.findViewById<View?>(R.id.ly_buttons)?.setBackgroundResource(R.drawable.bg_dialog_buttons)
        return view
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            onButtonClicked(it)
        }
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            onButtonClicked(it)
        }
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)
        model.title.observeWith(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_name_value).text = it
        }
        model.contact.observeWith(viewLifecycleOwner) {
            // A null contact leaves the three fields untouched.
            if (it != null) {
                requireView().findViewById<EditText>(R.id.et_phone_value).setValue(it.phone)
                requireView().findViewById<EditText>(R.id.et_email_value).setValue(it.email)
                requireView().findViewById<EditText>(R.id.et_comments_value).setValue(it.comment)
            }
        }
        model.destination.observeWith(viewLifecycleOwner) {
            // Only ScanDetailsView closes the dialog; any other destination is ignored here.
            if (it is EditContactDialogModel.Destination.ScanDetailsView) {
                dismiss()
            }
        }
    }

    /**
     * Cancel sends no data. Save sends the current text of all three fields in the order phone,
     * email, comment, even when nothing was edited.
     */
    private fun onButtonClicked(v: View) {
        when (v.id) {
            R.id.btn_cancel -> model.cancelRequested()
            R.id.btn_save -> model.saveRequested(
                requireView().findViewById<EditText>(R.id.et_phone_value).text.toString(),
                requireView().findViewById<EditText>(R.id.et_email_value).text.toString(),
                requireView().findViewById<EditText>(R.id.et_comments_value).text.toString()
            )
        }
    }

}
