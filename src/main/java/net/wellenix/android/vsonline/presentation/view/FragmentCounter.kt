/*
 * Shows a counter screen: the layout is inflated, then the counter's value and level from a shared
 * view model are observed and pushed into a text view and a custom counter view. Taps on the two
 * counter buttons go back to the model as increment or decrement calls. Both observers use the
 * view lifecycle, so updates stop when the view is destroyed.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.CounterButton
import net.wellenix.android.vsonline.presentation.view.widgets.CounterView
import net.wellenix.android.vsonline.presentation.viewmodel.CounterViewModel

class FragmentCounter : FragmentBase() {

    // View model scoped to the host activity.
    private val counterModel: CounterViewModel by lazy {
        ViewModelProvider(
            activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
        ).get(CounterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.a_widget_counter, container, false)
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)

        // A null value is shown as 0, and the same default applies to the level below.
        counterModel.counterValue().observeWith(viewLifecycleOwner) {
            view!!.findViewById<TextView>(R.id.tv_counter_value).text = "${it ?: 0}"
        }

        counterModel.counterLevel().observeWith(viewLifecycleOwner) {
            view!!
                .findViewById<CounterView>(R.id.ly_counter_view)
                .counterLevel = it ?: 0
        }

        // Runs after onCreateView has returned the inflated layout, so view is non-null here.
        setOnClickListener(
            view!!.findViewById<CounterButton>(R.id.btn_dec_counter),
            view!!.findViewById<CounterButton>(R.id.btn_inc_counter)
        )
    }

    override fun onViewClickListener(v: View) {
        // Clicks from any other view id match neither branch and are ignored.
        when (v.id) {
            R.id.btn_inc_counter -> counterModel.increment()
            R.id.btn_dec_counter -> counterModel.decrement()
        }
    }

    companion object {
        @JvmField
        val TAG: String = FragmentCounter::class.java.name
    }
}
