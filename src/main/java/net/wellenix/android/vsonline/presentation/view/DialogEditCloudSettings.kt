/*
 * Shows a dialog where the user edits a custom cloud URL, with its save and cancel buttons wired
 * to an injected EditCloudSettingsViewModel. The model must be injected in onCreate before
 * super.onCreate, so it exists before any later callback reads the lateinit field. Both button
 * clicks go to one handler, which picks a model call by view id. The model replies through three
 * observed streams: the current URI to put in the text field, an error to display, and a flag that
 * closes the dialog.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.EditCloudSettingsDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerEditCloudSettingsDialogComponent
import net.wellenix.android.vsonline.presentation.platform.asString
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.setValue
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.view.widgets.ErrorView
import net.wellenix.android.vsonline.presentation.viewmodel.EditCloudSettingsViewModel

class DialogEditCloudSettings : FragmentDialogBase() {

    @Inject
    lateinit var model: EditCloudSettingsViewModel

    companion object {
        @JvmField
        val TAG = DialogEditCloudSettings::class.jvmName
    }

    override fun onCreate(inState: Bundle?) {
        // The component is created from this fragment's viewModelStore and the dependencies found
        // by findApiDependencies; injecting first avoids reading an unset lateinit model, which
        // would throw.
        DaggerEditCloudSettingsDialogComponent.factory()
            .create(viewModelStore, findApiDependencies<EditCloudSettingsDialogDependencies>())
            .inject(this)
        super.onCreate(inState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.a_dialog_cloud_settings, container, false)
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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only a true value dismisses the dialog; false or null leave it open.
        model.isMainViewShown.observeWith(viewLifecycleOwner) {
            if (it == true) {
                dismiss()
            }
        }
        model.cloudUri().observeWith(viewLifecycleOwner) {
            // A null URI is written as an empty string, so the field is cleared rather than left
            // holding old text.
            requireView().findViewById<EditText>(R.id.et_vs_cloud_custom_url).setValue(it ?: "")
        }
        model.settingsError().observeWith(viewLifecycleOwner) {
            showError(it)
        }
    }

    /**
     * The when handles InvalidUrl only. The delayed transition on the parent layout starts before
     * the visibility change, so the error view's appearance is animated instead of popping in.
     */
    private fun showError(error: EditCloudSettingsViewModel.CloudSettingsError) {
        when(error) {
            is EditCloudSettingsViewModel.CloudSettingsError.InvalidUrl -> {
                requireView().findViewById<ErrorView>(R.id.tv_error_info).setText(getString(R.string.invalid_url))
                TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.ly_cloud_settings))
                requireView().findViewById<ErrorView>(R.id.tv_error_info).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Save reads the field text at the moment of the click and hands it to the model. Neither
     * branch dismisses the dialog here; closing happens only when isMainViewShown turns true.
     */
    private fun onButtonClicked(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                model.cancelButtonPressed()
            }
            R.id.btn_save -> {
                model.saveButtonPressed(
                    requireView().findViewById<EditText>(R.id.et_vs_cloud_custom_url).asString()
                )
            }
        }
    }

}
