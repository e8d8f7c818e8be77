/*
 * Runs the settings screen. Each toggle mirrors a boolean that SettingsListViewModel exposes, and
 * each tap sends the toggle's state back to the model. Dialogs are opened in response to the
 * model's getDialogType stream and are hosted on childFragmentManager. Their confirmations come
 * back through onFragmentResult. A reset confirmation calls resetCounterConfirmed, while an
 * auto-start confirmation launches the system overlay-permission screen. When that screen returns,
 * the permission is checked again and the outcome is passed to autoStartButtonPressed. The view
 * model is obtained from the activity, so any other fragment in the same activity that requests it
 * the same way shares one instance.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.Delegates
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.isManageOverlayPermissionGranted
import net.wellenix.android.vsonline.presentation.platform.registerChildFragmentsResultListener
import net.wellenix.android.vsonline.presentation.platform.removeDialogFragment
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsListViewModel

/**
 * Implements FragmentResultListener so that this instance can be handed to
 * registerChildFragmentsResultListener and receive the dialogs' results.
 */
class FragmentSettings : FragmentBase(), FragmentResultListener {

    /**
     * Created on first use and scoped to the host activity. If it is read before the fragment is
     * attached, it throws IllegalArgumentException. It is only read from callbacks that run once
     * the fragment is attached.
     */
    private val settingsModel by lazy {
        ViewModelProvider(activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity"))[SettingsListViewModel::class.java]
    }

    /**
     * Assigned in onCreate. Reading it before then throws IllegalStateException, so
     * onFragmentResult and onDestroy depend on onCreate having run first.
     */
    private var launcher: ActivityResultLauncher<Unit> by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be registered while the fragment is being created, because AndroidX rejects
        // registration later in the lifecycle. The contract's output is always Unit, so the
        // callback ignores it and reads the overlay permission again. It sends true or false
        // depending on whether the user actually granted it.
        launcher = registerForActivityResult(OverlayPermissionResultContract()) {
            settingsModel.autoStartButtonPressed(requireContext().isManageOverlayPermissionGranted())
        }

        // Registered once per fragment instance so that results from the reset-counter and
        // auto-start dialogs arrive at onFragmentResult below.
        registerChildFragmentsResultListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.a_fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Places the FragmentSettingsReaders child, identified by its TAG, inside the ly_readers
        // container.
        addChildView(FragmentSettingsReaders.TAG, requireView().findViewById<FrameLayout>(R.id.ly_readers))

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again when the view is recreated. On re-attach it receives the latest value,
        // which restores each toggle's state without extra code.
        settingsModel.isCameraButtonEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_hide_camera)
                .checked(isEnabled)
        }

        settingsModel.isCantScanButtonEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_cant_scan_button)
                .checked(isEnabled)
        }

        settingsModel.isAgreementButtonEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_hide_agreement)
                .checked(isEnabled)
        }

        // Unlike the other flags, this one goes through showScreeningButtonState because it also
        // controls whether the auto-screening toggle can be used.
        settingsModel.isScreeningButtonEnabled().observe(viewLifecycleOwner) { isEnabled ->
            showScreeningButtonState(isEnabled)
        }

        settingsModel.isAutoScreeningEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_auto_screening_service)
                .checked(isEnabled)
        }

        settingsModel.isPaymentButtonEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_hide_payment)
                .checked(isEnabled)
        }

        settingsModel.isCounterButtonEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_hide_counter)
                .checked(isEnabled)
        }

        settingsModel.isAutoStartEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_auto_start)
                .checked(isEnabled)
        }

        settingsModel.isLocationTrackingEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_location_tracking)
                .checked(isEnabled)
        }

        settingsModel.isRescanAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_rescan_alert)
                .checked(isEnabled)
        }

        settingsModel.isGroupAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_group_alert)
                .checked(isEnabled)
        }

        settingsModel.isAlertGroupAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_alert_group_alert)
                .checked(isEnabled)
        }

        settingsModel.isOfflineAlertListEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_alert_list_offline_alert)
                .checked(isEnabled)
        }

        settingsModel.isAgeAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_age_alert)
                .checked(isEnabled)
        }

        settingsModel.isExpirationAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_expiration_alert)
                .checked(isEnabled)
        }

        settingsModel.isZipCodeAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_zip_code_alert)
                .checked(isEnabled)
        }

        settingsModel.isIdAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_id_alert)
                .checked(isEnabled)
        }

        settingsModel.isLocationAlertEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_location_alert)
                .checked(isEnabled)
        }

        settingsModel.isAgreementScreenEnabled().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<SettingsItemView>(R.id.sv_agreement_screen)
                .checked(isEnabled)
        }

        // After the view is recreated, the last dialog type is delivered again. openDialogFragment
        // checks the tag first, so a dialog that is still attached is not shown a second time.
        settingsModel.getDialogType().observe(viewLifecycleOwner) { dialogType ->
            doWhenDialogTypeChanged(dialogType)
        }

        // Every toggle bound above is registered here, together with sv_reset_counter, which has
        // no state of its own. Taps on these views are handled by onViewClickListener.
        setOnClickListener(
            requireView().findViewById(R.id.sv_hide_camera),
            requireView().findViewById(R.id.sv_cant_scan_button),
            requireView().findViewById(R.id.sv_hide_agreement),
            requireView().findViewById(R.id.sv_hide_payment),
            requireView().findViewById(R.id.sv_hide_counter),
            requireView().findViewById(R.id.sv_auto_start),
            requireView().findViewById(R.id.sv_location_tracking),
            requireView().findViewById(R.id.sv_rescan_alert),
            requireView().findViewById(R.id.sv_group_alert),
            requireView().findViewById(R.id.sv_alert_group_alert),
            requireView().findViewById(R.id.sv_alert_list_offline_alert),
            requireView().findViewById(R.id.sv_age_alert),
            requireView().findViewById(R.id.sv_expiration_alert),
            requireView().findViewById(R.id.sv_location_alert),
            requireView().findViewById(R.id.sv_agreement_screen),
            requireView().findViewById(R.id.sv_reset_counter),
            requireView().findViewById(R.id.sv_id_alert),
            requireView().findViewById(R.id.sv_zip_code_alert),
            requireView().findViewById(R.id.sv_hide_screening_service),
            requireView().findViewById(R.id.sv_auto_screening_service)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in onCreate, so the launcher is released when the fragment
        // itself is destroyed, not just its view.
        launcher.unregister()
    }

    /**
     * Each branch reads the tapped item's isChecked and passes it to the matching model method.
     * The model's LiveData then drives the toggle's displayed state through the observers.
     */
    override fun onViewClickListener(v: View) {
        when (v.id) {
            R.id.sv_age_alert -> settingsModel.ageAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_age_alert).isChecked)
            R.id.sv_agreement_screen -> settingsModel.agreementScreenButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_agreement_screen).isChecked)
            R.id.sv_alert_group_alert -> settingsModel.alertGroupAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_alert_group_alert).isChecked)
            R.id.sv_alert_list_offline_alert -> settingsModel.offlineAlertListButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_alert_list_offline_alert).isChecked)
            R.id.sv_auto_screening_service -> settingsModel.autoScreeningButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_auto_screening_service).isChecked)
            // Auto-start does not go straight to the model, because turning it on first requires
            // the overlay permission.
            R.id.sv_auto_start -> {
                doWhenAutoStartButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_auto_start).isChecked)
            }
            R.id.sv_cant_scan_button -> settingsModel.cantScanButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_cant_scan_button).isChecked)
            R.id.sv_expiration_alert -> settingsModel.expirationAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_expiration_alert).isChecked)
            R.id.sv_group_alert -> settingsModel.groupAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_group_alert).isChecked)
            R.id.sv_hide_agreement -> settingsModel.agreementButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_hide_agreement).isChecked)
            R.id.sv_hide_camera -> settingsModel.cameraButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_hide_camera).isChecked)
            R.id.sv_hide_counter -> settingsModel.counterButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_hide_counter).isChecked)
            R.id.sv_hide_payment -> settingsModel.paymentButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_hide_payment).isChecked)
            R.id.sv_hide_screening_service -> settingsModel.screeningButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_hide_screening_service).isChecked)
            R.id.sv_id_alert -> settingsModel.idAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_id_alert).isChecked)
            R.id.sv_location_alert -> settingsModel.locationAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_location_alert).isChecked)
            R.id.sv_location_tracking -> settingsModel.locationTrackingButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_location_tracking).isChecked)
            R.id.sv_rescan_alert -> settingsModel.rescanAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_rescan_alert).isChecked)
            // Has no checked state to send. The counter is cleared only when resetCounterConfirmed
            // runs after the dialog is confirmed.
            R.id.sv_reset_counter -> settingsModel.resetCounterButtonPressed()
            R.id.sv_zip_code_alert -> settingsModel.zipCodeAlertButtonPressed(requireView().findViewById<SettingsItemView>(R.id.sv_zip_code_alert).isChecked)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // If the key is missing, the default is false, so a result without an answer is treated as
        // a decline.
        val isConfirmed = result.getBoolean(
            "dialog_request_result_key",
            false
        )

        if (requestKey == DialogRequestResetCounter.TAG) {
            // The dialog is removed under its tag whether or not the user confirmed, so a later
            // request can open a new one.
            removeDialogFragment(DialogRequestResetCounter.TAG)
            if (isConfirmed) {
                settingsModel.resetCounterConfirmed()
            }
        } else if (requestKey == DialogRequestAutoStart.TAG) {
            removeDialogFragment(DialogRequestAutoStart.TAG)
            if (isConfirmed) {
                // Opens the system permission screen. When it returns, the callback registered in
                // onCreate reports the actual permission state.
                launcher.launch(Unit)
            }
        }
    }

    /**
     * Example: if state is false, the hide-screening toggle is shown unchecked, and the
     * auto-screening toggle is greyed out and ignores taps. Its checked value stays whatever
     * isAutoScreeningEnabled last delivered.
     */
    private fun showScreeningButtonState(state: Boolean) {
        requireView().findViewById<SettingsItemView>(R.id.sv_hide_screening_service).isChecked =
            state

        requireView().findViewById<SettingsItemView>(R.id.sv_auto_screening_service).isEnabled =
            state

        requireView().findViewById<SettingsItemView>(R.id.sv_auto_screening_service).isClickable =
            state
    }

    /**
     * Only these three types open a dialog. Any other value emitted by the model leaves the screen
     * unchanged.
     */
    private fun doWhenDialogTypeChanged(dialogType: SettingsListViewModel.DialogType) {
        if (dialogType == SettingsListViewModel.DialogType.ResetCounterDialog) {
            openDialogFragment<DialogRequestResetCounter>(
                childFragmentManager,
                requireContext(),
                DialogRequestResetCounter.TAG,
                null
            )
        } else if (dialogType is SettingsListViewModel.DialogType.ErrorDialog) {
            // Capacity 2 matches the "title" and "details" entries that DialogParsingError
            // receives as its arguments.
            val bundle = Bundle(2)
            bundle.putString("title", dialogType.title)
            bundle.putString("details", dialogType.message)

            openDialogFragment<DialogParsingError>(
                childFragmentManager,
                requireContext(),
                DialogParsingError.TAG,
                bundle
            )
        } else if (dialogType == SettingsListViewModel.DialogType.AutoStartDialog) {
            openDialogFragment<DialogRequestAutoStart>(
                childFragmentManager,
                requireContext(),
                DialogRequestAutoStart.TAG,
                null
            )
        }
    }

    // Shows the dialog of type T under the given tag unless one is already attached.
    private inline fun <reified T : DialogFragment> openDialogFragment(
        fragmentManager: FragmentManager,
        context: Context,
        tag: String,
        arguments: Bundle?
    ) {
        // Does nothing if a fragment of type T is already attached under this tag. This stops
        // repeated or redelivered dialog types from stacking copies.
        if (fragmentManager.findFragmentByTag(tag) as? T == null) {
            // Built through the manager's fragmentFactory from the class name, the same route the
            // manager takes when it recreates the dialog after a configuration change.
            val dialog = fragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                T::class.java.name
            ) as T
            // Set before show so that the title and details travel with the fragment's saved
            // arguments and are still present after recreation.
            dialog.arguments = arguments
            dialog.show(fragmentManager.beginTransaction(), tag)
        }
    }

    /**
     * Example: if isChecked is true and the permission is missing, the toggle is reset to
     * unchecked, autoStartFeatureRequested is called, and the method returns without calling
     * autoStartButtonPressed. If isChecked is true and the permission is granted, the result is
     * autoStartButtonPressed(true). If isChecked is false, the result is
     * autoStartButtonPressed(false) without any permission check.
     */
    private fun doWhenAutoStartButtonPressed(isChecked: Boolean) {
        if (isChecked) {
            if (!requireContext().isManageOverlayPermissionGranted()) {
                // Reverted right away because auto-start is not on yet. It can become checked
                // later through the isAutoStartEnabled observer, once the model reports the
                // change.
                requireView().findViewById<SettingsItemView>(R.id.sv_auto_start)
                    .isChecked = false
                settingsModel.autoStartFeatureRequested()
                return
            }
        }
        settingsModel.autoStartButtonPressed(isChecked)
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers. Its value is the class's fully
         * qualified name, which is unique within the app.
         */
        @JvmField
        val TAG: String = FragmentSettings::class.java.name
    }

    // Opens the system screen where the overlay permission can be granted.
    private class OverlayPermissionResultContract: ActivityResultContract<Unit, Unit>() {

        /**
         * Before API 23, the overlay-permission settings action does not exist, so the app's
         * settings page is opened instead. The "package:" URI points the screen at this app.
         */
        override fun createIntent(context: Context, input: Unit): Intent {
            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            } else {
                Settings.ACTION_APPLICATION_SETTINGS
            }
            return Intent(action, Uri.parse("package:" + context.packageName))
        }

        /**
         * Nothing from the returned intent is used. The launcher callback queries the permission
         * directly.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }
}
