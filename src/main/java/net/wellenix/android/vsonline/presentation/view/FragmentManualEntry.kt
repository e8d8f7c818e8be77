/*
 * Shows a form for entering a person's name, gender, license number, dates, states and address by
 * hand, and ties every widget to ManualEntryViewModel. Input flows one way into the model: text
 * watchers, the gender radio group and a shared click handler call its change and button methods.
 * Output flows back through observers that fill in date and state labels, toggle alert icons and
 * enable saving. When the model asks for a date or state, a dialog opens with the destination's
 * callback, so the choice goes back to the model. Injection must finish in onCreate before any
 * later callback reads model.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import java.util.Calendar
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.ManualEntryViewDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerManualEntryViewComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.StateEntity
import net.wellenix.android.vsonline.domain.util.DateUtil
import net.wellenix.android.vsonline.presentation.platform.inputMethodManager
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.setValue
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.ManualEntryViewModel

class FragmentManualEntry : FragmentBase() {

  companion object {
    @JvmField
    val TAG: String = FragmentManualEntry::class.jvmName
  }

  @Inject
  lateinit var model: ManualEntryViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so the lateinit model is set before onViewCreated or
    // onActivityCreated use it; reading it earlier would throw
    // UninitializedPropertyAccessException.
    DaggerManualEntryViewComponent.builder()
      .manualEntryViewDependencies(findApiDependencies(ManualEntryViewDependencies::class.java) as ManualEntryViewDependencies)
      .viewModelStore(viewModelStore)
      .build()
      .inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.a_fragment_manual_entry, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each model setter is passed as a method reference, so every keystroke sends the field's
    // whole current text, not just the change.
    requireView().findViewById<RadioGroup>(R.id.rg_gender).setOnCheckedChangeListener(this::onCheckedChanged)
    requireView().findViewById<EditText>(R.id.et_first_name).setOnTextChangedListener(model::firstNameChanged)
    requireView().findViewById<EditText>(R.id.et_last_name).setOnTextChangedListener(model::lastNameChanged)
    requireView().findViewById<EditText>(R.id.et_license_number).setOnTextChangedListener(model::licenseNumberChanged)
    requireView().findViewById<EditText>(R.id.et_state_of_residence).setOnTextChangedListener(model::stateOfResidenceChanged)
    // All five clickable views share onButtonClick, which picks the action by view id.
    setButtonsOnClickListener(
      requireView().findViewById<RelativeLayout>(R.id.btn_select_state),
      requireView().findViewById<Button>(R.id.btn_save),
      requireView().findViewById<RelativeLayout>(R.id.ly_dob),
      requireView().findViewById<RelativeLayout>(R.id.ly_exp),
      requireView().findViewById<ImageButton>(R.id.btn_state_of_residence)
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Bind the view to the view model

    model.destination().observeWith(viewLifecycleOwner) { destination ->
      when (destination) {
        is ManualEntryViewModel.Destination.EditDate -> {
          // The dialog gets the request code and the destination's callback, so the picked date is
          // sent back through the destination rather than through this fragment.
          showDialogView(DialogDatePicker.TAG, destination.requestCode, destination::dateSelected)
        }
        is ManualEntryViewModel.Destination.EditState -> {
          showDialogView(DialogEditState.TAG, destination.requestCode, destination::stateSelected)
        }
      }
    }

    // A null calendar makes let return null, which clears the label.
    model.dob().observeWith(viewLifecycleOwner) { calendar ->
      requireView().findViewById<TextView>(R.id.tv_dob_value).text = calendar?.let { DateUtil.preferDateFormat.format(it.time) }
    }

    model.exp().observeWith(viewLifecycleOwner) { calendar: Calendar? ->
      requireView().findViewById<TextView>(R.id.tv_exp_value).text = calendar?.let { DateUtil.preferDateFormat.format(it.time) }
    }

    // Checking a button fires onCheckedChanged, which sends the same gender back to sexChanged;
    // any value other than Female, null included, checks the male button.
    model.sex().observeWith(viewLifecycleOwner) { gender ->
      requireView().findViewById<RadioGroup>(R.id.rg_gender).check(
        when (gender) {
          Gender.Female -> R.id.rb_female
          else -> R.id.rb_male
        }
      )
    }

    model.state().observeWith(viewLifecycleOwner) { state: StateEntity? ->
      requireView().findViewById<TextView>(R.id.select_state_title).text = state?.description
    }

    model.firstNameIsValid().observeWith(viewLifecycleOwner) {
      requireView().findViewById<ImageView>(R.id.alert_first_name).setAlertIconVisibility(it)
    }

    model.lastNameIsValid().observeWith(viewLifecycleOwner) {
      requireView().findViewById<ImageView>(R.id.alert_last_name).setAlertIconVisibility(it)
    }

    model.licenseIsValid().observeWith(viewLifecycleOwner) {
      requireView().findViewById<ImageView>(R.id.alert_license_number).setAlertIconVisibility(it)
    }

    model.stateIsValid().observeWith(viewLifecycleOwner) {
      requireView().findViewById<ImageView>(R.id.alert_select_state).setAlertIconVisibility(it)
    }

    // A null value counts as not allowed, so the button stays disabled and the note under it
    // shows.
    model.saveIsAllowed().observeWith(viewLifecycleOwner) { isValid ->
      requireView().findViewById<Button>(R.id.btn_save).isEnabled = isValid == true
      requireView().findViewById<TextView>(R.id.tv_save_note).visibility =
        if (requireView().findViewById<Button>(R.id.btn_save).isEnabled) View.GONE else View.VISIBLE
    }

    model.stateOfResidence().observeWith(viewLifecycleOwner) { stateEntity: StateEntity? ->
      requireView().findViewById<EditText>(R.id.et_state_of_residence).let {
        it.setValue(stateEntity?.code.orEmpty())
        it.context.inputMethodManager?.also { imm ->
          if (imm.isActive(it)) {
            // The cursor moves to the end of the inserted code only while the input method is
            // active for this field; a null code puts it at 0.
            it.setSelection(stateEntity?.code?.length ?: 0)
          }
        }
      }
    }

  }

  /**
   * Any id other than rb_female, including -1 when the group is cleared, maps to Male.
   */
  private fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
    model.sexChanged(
      when (checkedId) {
        R.id.rb_female -> Gender.Female
        else -> Gender.Male
      }
    )
  }

  /**
   * The alert shows when isValid is false or null; visibility is only written when it would
   * change.
   */
  private fun View.setAlertIconVisibility(isValid: Boolean?) {
    (if (isValid == true) View.GONE else View.VISIBLE).also {
      if (visibility != it) visibility = it
    }
  }

  private fun setButtonsOnClickListener(vararg views: View) = views.forEach { it.setOnClickListener(this::onButtonClick) }

  private fun onButtonClick(v: View) {
    when (v.id) {
      // Address, city and postal code have no text watchers, so they are read only here at save
      // time; a null text becomes a null argument.
      R.id.btn_save -> model.saveButtonPressed(
        address = requireView().findViewById<EditText>(R.id.et_address_value).text?.toString(),
        city = requireView().findViewById<EditText>(R.id.et_city_value).text?.toString(),
        postalCode = requireView().findViewById<EditText>(R.id.et_postal_code_value).text?.toString()
      )
      R.id.btn_select_state -> model.selectStateButtonPressed()
      R.id.btn_state_of_residence -> model.selectStateOfResidenceButtonPressed()
      R.id.ly_dob -> model.dobButtonPressed()
      R.id.ly_exp -> model.expButtonPressed()
    }
  }

  private fun android.widget.EditText.setOnTextChangedListener(block: (String) -> Unit) = addTextChangedListener(whenTextChanged(block))

  /**
   * Only onTextChanged does work, and null text becomes an empty string, so block always gets a
   * non-null String.
   */
  private fun whenTextChanged(block: (String) -> Unit) = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      block(s?.toString().orEmpty())
    }
  }

}
