/*
 * Shows the screen that ends registration, and its single OK button reports completion to a
 * RegistrationViewModel. The fragment does not own that view model; it fetches the one scoped to
 * its parent fragment, so both fragments share one instance.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel

class FragmentRegSuccess : FragmentBase() {

    companion object {
        @JvmField
        val TAG = FragmentRegSuccess::class.java.name
    }

    /**
     * This is resolved only on first use, on the OK click. With no parent fragment, requireNotNull
     * throws IllegalArgumentException at that point.
     */
    private val model: RegistrationViewModel by lazy {
        requireNotNull(parentFragment) {
            "Parent fragment is not set"
        }.let {
            ViewModelProvider(it).get(RegistrationViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.a_fragment_reg_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener(
            requireView().findViewById<Button>(R.id.btn_ok)
        )
    }

    override fun onViewClickListener(v: View) {
        when(v.id) {
            R.id.btn_ok -> model.regCompleteButtonPressed()
        }
    }
}
