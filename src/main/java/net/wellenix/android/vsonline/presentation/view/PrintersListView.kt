/*
 * A ListView whose height is capped to fit its rows, with each row estimated at minimumHeight
 * tall.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView
import kotlin.math.max

class PrintersListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle)
    : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val adapter = adapter
        val size = if (adapter != null) {
            val count = adapter.count
            // Example: 3 rows, divider 2 and minimum 48 give 3*50-2 = 148; an empty adapter gives
            // -dividerHeight, which the max below lifts to minimumHeight.
            count * (dividerHeight + minimumHeight) - dividerHeight
        } else minimumHeight
        super.onMeasure(widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(max(size, minimumHeight), View.MeasureSpec.AT_MOST))
    }
}
