/*
 * Starts the sheet hidden and relays every state change to its own list of listeners, along with
 * the sheet's view id.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet of the scan details screen that tells its listeners the new state together with
 * the sheet's view id, so one listener can serve several sheets.
 */
class ScanDetailsBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    private val listeners = mutableListOf<(Int, Int) -> Unit>()

    init {
        state = STATE_HIDDEN
        addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Iterates over a copy, so a listener may add or remove listeners while it is
                // being told.
                listeners.toList().forEach { it(newState, bottomSheet.id) }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    fun addStateListener(listener: (state: Int, id: Int) -> Unit) {
        listeners += listener
    }

    fun removeStateListener(listener: (state: Int, id: Int) -> Unit) {
        // Removal matches by equality, so pass the same function object that was added.
        listeners -= listener
    }
}
