/*
 * An image button whose drawable state also includes its parent view group's current state, so its
 * drawables can react to states the parent holds. From API 21 up to API 23, it pushes the state
 * into its background itself before the superclass handles the change.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton

import java.util.Arrays

import net.wellenix.android.vsonline.R

class CounterButton : AppCompatImageButton {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.imageButtonStyle
    ) : super(context, attrs, defStyleAttr)

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace)
        val parent = parent as? ViewGroup

        parent?.drawableState?.let {
            // Pads the array with zeros so the parent's states fit after the last non-zero entry;
            // for example, own [a, b] becomes [a, b, 0, 0], and merging parent [c, d] gives [a, b,
            // c, d].
            val parentState = Arrays.copyOf(drawableState, drawableState.size + it.size)
            return mergeDrawableStates(parentState, it)
        }

        return drawableState
    }

    override fun drawableStateChanged() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        ) {
            val drawable = background
            if (drawable != null && drawable.isStateful) {
                if (drawable.setState(drawableState))
                    invalidate()
            }
        }

        super.drawableStateChanged()
    }
}
