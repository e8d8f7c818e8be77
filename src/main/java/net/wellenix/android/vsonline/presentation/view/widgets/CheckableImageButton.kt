/*
 * An image button that holds a checked flag, exposes it as the checked drawable state, and keeps
 * it across instance-state save and restore through CheckableSavedState. Setting or toggling the
 * flag refreshes the drawable state, which adds state_checked in onCreateDrawableState. On API 21
 * to 23, the image drawable is also tinted and has its state pushed by hand.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageButton

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

/**
 * A custom AppCompatImageButton extended with [Checkable] functionality.
 *
 * Use it with xml:
 * ```
 * <net.wellenix.android.vsonline.presentation.view.widgets.CheckableImageButton
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     android:background="@null"
 *     android:src="@drawable/selector_show_password" />
 * ```
 *
 */
class CheckableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    private var checkedState = false

    init {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.M) {
            setImageDrawable(TintUtil.applyDrawableTint(drawable, imageTintList))
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the checked state merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.M) {
            drawable?.let {
                // Non-stateful drawables are skipped, since they have no state to update.
                if (!it.isStateful) null else it
            }?.run {
                state = drawableState
                invalidateSelf()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The superclass may return null, and the saved-state constructor needs a non-null parent,
        // so EMPTY_STATE is used instead.
        return CheckableSavedState(super.onSaveInstanceState() ?: AbsSavedState.EMPTY_STATE).apply {
            this.isChecked = this@CheckableImageButton.checkedState
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CheckableSavedState) {
            super.onRestoreInstanceState(state.superState)
            // A missing flag restores as unchecked, and the drawable state is refreshed so the
            // checked look reappears.
            this.checkedState = state.isChecked ?: false
            refreshDrawableState()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun isChecked() = checkedState

    override fun setChecked(checked: Boolean) {
        if (checkedState != checked) checkedState = checked
        // Drawable state is refreshed on every call, even when the value is unchanged.
        refreshDrawableState()
    }

    override fun toggle() = setChecked(!checkedState)

    private companion object {

        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
