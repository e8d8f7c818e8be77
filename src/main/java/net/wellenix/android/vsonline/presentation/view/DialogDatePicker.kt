/*
 * Shows a date picker dialog whose state is kept in DatePickerViewModel. The starting date comes
 * from the fragment arguments, and the model publishes both the date to display and a destination
 * signal. Dependencies are injected before the base onCreate, click listeners are set in
 * onViewCreated, and observers are attached in onActivityCreated against the view lifecycle. The
 * buttons report the user's choice to the model, and any destination emission dismisses the
 * dialog.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatDialog
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.DatePickerDialogDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerDatePickerDialogComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.viewmodel.DatePickerViewModel
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName

class DialogDatePicker : FragmentDialogBase() {
    companion object {
        /**
         * Names the argument that holds the initial date as a Long.
         */
        const val KEY_DATE = "date"

        @JvmField
        val TAG: String = DialogDatePicker::class.jvmName
    }

    @Inject
    lateinit var model: DatePickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and model.obtain; reading model before inject throws
        // UninitializedPropertyAccessException.
        DaggerDatePickerDialogComponent.builder()
            .datePickerDialogDependencies(findApiDependencies(DatePickerDialogDependencies::class.java) as DatePickerDialogDependencies)
            .viewModelStore(viewModelStore)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // getLong returns 0 for an absent key, so containsKey guards it: with no date argument,
        // obtain receives null instead of 0.
        model.obtain(arguments?.takeIf { it.containsKey(KEY_DATE) }?.getLong(KEY_DATE))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert_DatePicker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View? =
        inflater.inflate(R.layout.a_dialog_date_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Button>(R.id.btn_save).setOnClickListener(::onClickListener)
        this.view!!.findViewById<Button>(R.id.btn_cancel).setOnClickListener(::onClickListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        model.currentDate.observeWith(viewLifecycleOwner) { date ->
            val datePicker = view!!.findViewById<DatePicker>(R.id.dp_date_value)
            // Each field of a null date falls back to the picker's own value, so a null date
            // leaves the picker unchanged. The MONTH index is zero-based, which matches
            // DatePicker, so it is passed through as is.
            datePicker.updateDate(date?.get(YEAR) ?: datePicker.year, date?.get(MONTH) ?: datePicker.month, date?.get(
                    DAY_OF_MONTH) ?: datePicker.dayOfMonth)
        }
        model.destination.observeWith(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * Both buttons share this handler, which dispatches on the view id. Save reads the picker's
     * year, zero-based month and day, and passes them together with the target request code set by
     * whoever targeted this fragment.
     */
    private fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_save -> this.view!!.findViewById<DatePicker>(R.id.dp_date_value).run {
                model.saveButtonPressed(year, month, dayOfMonth, targetRequestCode)
            }
            R.id.btn_cancel -> model.cancelButtonPressed()
        }
    }
}
