/*
 * A device-registration screen that renders the state of an injected RegDeviceViewModel and
 * forwards user actions to it. In onCreate, Dagger assigns the model. In onViewCreated, three
 * clickable views are registered, and their clicks arrive in onViewClickListener, where they are
 * told apart by id. In onActivityCreated, four model streams are observed against
 * viewLifecycleOwner. They drive the location label, the animated error banner, the password
 * toggle and the opening of the location dialog. The fragment holds no state of its own and reads
 * field text only when the register button is clicked.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.transition.TransitionManager

import javax.inject.Inject

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.RegDeviceViewDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegDeviceViewComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.presentation.platform.asString
import net.wellenix.android.vsonline.presentation.platform.hideSoftInput
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.togglePasswordMode
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableImageButton
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.view.widgets.ErrorView
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.RegDeviceViewModel

class FragmentRegDevice : FragmentBase() {

    companion object {
        @JvmField
        val TAG: String = FragmentRegDevice::class.java.name
    }

    @Inject lateinit var model: RegDeviceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so model is set before the lifecycle continues.
        // The cast of the looked-up dependencies throws if they are not RegDeviceViewDependencies.
        DaggerRegDeviceViewComponent.factory()
            .create(
                viewModelStore,
                findApiDependencies(RegDeviceViewDependencies::class.java) as RegDeviceViewDependencies
            )
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.a_fragment_reg_device, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener(
            requireView().findViewById<CheckableImageButton>(R.id.show_password),
            requireView().findViewById<TextView>(R.id.select_location),
            requireView().findViewById<Button>(R.id.btn_reg_device)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties these observers to the view, so a recreated view
        // registers fresh observers instead of piling up.
        model.destination.observeWith(viewLifecycleOwner, this::processDestination)
        model.location.observeWith(viewLifecycleOwner, this::showLocation)
        model.deviceRegError.observeWith(viewLifecycleOwner, this::processDeviceRegError)
        // A null value is treated as hidden.
        model.isPasswordShown.observeWith(viewLifecycleOwner) { isShown ->
            togglePasswordVisibility(isShown ?: false)
        }
    }

    override fun onViewClickListener(v: View) {
        when (v.id) {
            R.id.show_password -> model.showPasswordButtonPressed()
            R.id.select_location -> model.selectLocationButtonPressed()
            R.id.btn_reg_device -> {
                // The texts are read at click time and passed raw. The model decides validity and
                // reports an empty field back as InvalidField through deviceRegError.
                model.createDeviceButtonPressed(
                    requireView().findViewById<EditText>(R.id.et_device_name).asString(),
                    requireView().findViewById<EditText>(R.id.et_device_login).asString(),
                    requireView().findViewById<EditText>(R.id.et_device_password).asString()
                )
            }
        }
    }

    private fun processDestination(dest: RegDeviceViewModel.Destination) {
        // The keyboard is hidden for every destination, but only LocationView opens a dialog.
        view?.hideSoftInput()
        if (dest is RegDeviceViewModel.Destination.LocationView) {
            newDialogView(DialogRegEditLocation.TAG)
        }
    }

    private fun showLocation(location: LocationEntity?) {
        // A null location clears the label.
        requireView().findViewById<TextView>(R.id.select_location).text = location?.name
    }

    private fun processDeviceRegError(error: RegDeviceViewModel.DeviceRegError) {
        // None and InvalidField are matched by equality, while Other is matched by type so its
        // reason can be shown. Any other value falls through with no change.
        when {
            error == RegDeviceViewModel.DeviceRegError.None -> hideErrorView()
            error == RegDeviceViewModel.DeviceRegError.InvalidField ->
               showErrorView(getString(R.string.reg_view_fields_empty))
            error is RegDeviceViewModel.DeviceRegError.Other -> showErrorView(error.reason)
        }
    }

    private fun showErrorView(text: String) = updateErrorView(text)

    private fun hideErrorView() = updateErrorView()

    private fun updateErrorView(text: String? = null) {
        // The text is set before the transition starts, so only the visibility change is animated.
        // An empty string hides the banner just as null does.
        requireView().findViewById<ErrorView>(R.id.tv_device_error).text = text
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<LinearLayout>(R.id.ly_content_reg_device)
        )
        requireView().findViewById<ErrorView>(R.id.tv_device_error).visibility =
            if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun togglePasswordVisibility(isVisible: Boolean) {
        // Both the button and the field follow the model's value, so the two stay in step after a
        // rotation.
        requireView().findViewById<CheckableImageButton>(R.id.show_password).isChecked = isVisible
        requireView().findViewById<EditText>(R.id.et_device_password).togglePasswordMode(isVisible)
    }

    private fun newDialogView(tag: String) {
        val fm = childFragmentManager
        // Looking the dialog up by tag first means a repeated LocationView does not stack a second
        // dialog. When nothing is found, the tag itself is used as the class name to instantiate,
        // so it must name a DialogFragment subclass, or the cast below throws.
        val df = fm.findFragmentByTag(tag) ?:
            fm.fragmentFactory.instantiate(requireContext().classLoader, tag)
        if (!df.isAdded) {
            (df as DialogFragment).show(fm, tag)
        }
    }
}
