/*
 * Adds a checked flag to a TextView, shows it to drawables as android's state_checked, and hands
 * foreground drawable work to a ViewForegroundHelper. Layout, size, hotspot, drawable state and
 * drawable verification calls run the superclass version first and then go to the helper. The
 * foreground is drawn from draw() below API 23 and from onDrawForeground() on later versions. The
 * checked flag is saved and restored through a CheckableSavedState.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.widget.Checkable

import androidx.core.widget.TextViewCompat

import net.wellenix.android.vsonline.R

/**
 * The constructor passes this to ViewForegroundHelper before construction has finished.
 */
@Suppress("LeakingThis")
class CheckableTextView : TextView, Checkable {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.textViewStyle
    ) : super(context, attrs, defStyleAttr) {
        foregroundHelper = ViewForegroundHelper(this, context, attrs, defStyleAttr)
        // Keeps drawing enabled so that draw() and the foreground pass are not skipped.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        foregroundHelper?.calculateBounds(changed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Worked out from the old and new sizes before the super call; for example, 100x40 to
        // 100x48 gives true.
        val changed = w != oldw || h != oldh
        super.onSizeChanged(w, h, oldw, oldh)

        foregroundHelper?.calculateBounds(changed)
    }

    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || (foregroundHelper?.verifyDrawable(who) == true)

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()

        foregroundHelper?.jumpDrawablesToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        foregroundHelper?.drawableStateChanged()

        // Below API 24, each stateful compound drawable gets the current state here. A drawable
        // whose state changed jumps straight to it, with no transition.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val drawableState = this.drawableState
            for (drawable in TextViewCompat.getCompoundDrawablesRelative(this)) {
                if (drawable != null && drawable.isStateful && drawable.setState(drawableState)) {
                    drawable.jumpToCurrentState()
                }
            }
        }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        foregroundHelper?.drawableHotspotChanged(x, y)
    }

    override fun getForeground(): Drawable? {
        val result = foregroundHelper?.foreground
        if (result != null) {
            return result
        }
        return super.getForeground()
    }

    override fun getForegroundGravity(): Int {
        return foregroundHelper?.foregroundGravity ?: super.getForegroundGravity()
    }

    /**
     * Only the helper stores the foreground and the superclass setter is never called, so the call
     * is dropped while the helper is null.
     */
    override fun setForeground(foreground: Drawable?) {
        foregroundHelper?.setForeground(foreground)
    }

    override fun setForegroundGravity(gravity: Int) {
        foregroundHelper?.setForegroundGravity(gravity)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Before API 23 the framework has no foreground pass, so the helper draws over the content
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            foregroundHelper?.onDrawForeground(canvas)
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        foregroundHelper?.onDrawForeground(canvas)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        // Drawable state is rebuilt only on a real change; setting the same value again does
        // nothing.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot, which holds state_checked when checked and stays zero
        // otherwise.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, states)
        }
        return drawableState
    }

    override fun onSaveInstanceState(): Parcelable? {
        return CheckableSavedState(super.onSaveInstanceState() ?: AbsSavedState.EMPTY_STATE).also {
            it.isChecked = checked
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of any other type is ignored, and the superclass restore is skipped too.
        if (state is CheckableSavedState) {
            super.onRestoreInstanceState(state.superState)
            isChecked = state.isChecked ?: false
        }
    }

    private val states = intArrayOf(android.R.attr.state_checked)

    private var checked: Boolean = false

    /**
     * Stays null while the superclass constructor runs. Getters called then fall back to super,
     * and forwarding calls do nothing.
     */
    private var foregroundHelper: ViewForegroundHelper? = null

}
