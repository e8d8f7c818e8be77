/*
 * A layout whose counterLevel chooses an extra drawable state: yellow level, red level or none.
 * Setting the level also sets the background drawable's level and refreshes the drawable state.
 * Each state change then goes to every child, so children that read their parent's state, such as
 * CounterButton, rebuild their own. The level is saved and restored through CounterViewSavedState.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.StateSet
import android.view.AbsSavedState

import androidx.constraintlayout.widget.ConstraintLayout

import net.wellenix.android.vsonline.R

/**
 * Only the low two bits choose the state: 6 masks to 2 (yellow), 7 to 3 (red) and 4 to 0 (none).
 */
private const val STATE_LEVEL_MASK = 0x0000003
private const val STATE_YELLOW_LEVEL = 0x0000002
private const val STATE_RED_LEVEL = 0x0000003

class CounterView : ConstraintLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One spare slot is enough because at most one level attribute is merged.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val level = counterLevel and STATE_LEVEL_MASK
        val levelState = when (level) {
            STATE_YELLOW_LEVEL -> yellowLevel
            STATE_RED_LEVEL -> redLevel
            else -> StateSet.NOTHING
        }
        mergeDrawableStates(drawableState, levelState)

        return drawableState
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        (0 until childCount).forEach {
            getChildAt(it).refreshDrawableState()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return CounterViewSavedState(
            super.onSaveInstanceState() ?: AbsSavedState.EMPTY_STATE
        ).also {
            it.counterLevel = counterLevel
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CounterViewSavedState) {
            super.onRestoreInstanceState(state.superState)
            // A null level restores as 0.
            counterLevel = state.counterLevel ?: 0
        }
    }

    private val redLevel = intArrayOf(R.attr.counter_red_level)
    private val yellowLevel = intArrayOf(R.attr.counter_yellow_level)

    var counterLevel: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // The background receives the full value, not the masked one.
                background.level = field
                refreshDrawableState()
            }
        }
}
