/*
 * Draws a foreground drawable on top of a host view that forwards its own callbacks here. The
 * foreground and foregroundGravity attributes are read once in init. The host is expected to call
 * calculateBounds from layout, onDrawForeground while drawing, and the drawable-state, hotspot,
 * jump and verifyDrawable hooks from its matching overrides. The boundsChanged flag links the
 * steps: it is raised when the drawable or gravity changes and cleared once calculateBounds has
 * placed the drawable inside the host by gravity. Setters request layout so that this placement
 * happens on the next pass.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat

import net.wellenix.android.vsonline.R

/**
 * Draws a foreground drawable over a host view and keeps its bounds and state in sync with the host.
 */
class ViewForegroundHelper @JvmOverloads constructor(
    view: View,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int = 0
) {
    private val host: View = view

    private val attributes = intArrayOf(
        R.attr.foreground,
        R.attr.foregroundGravity
    )

    private val bounds = Rect()
    private val foregroundBounds = Rect()

    private var boundsChanged = true

    /**
     * Drawable to use as the foreground.
     */
    var foreground: Drawable? = null
        private set

    var foregroundGravity: Int = Gravity.CENTER or Gravity.FILL
        private set

    init {
        // The style resource is used only without a default style attribute. For example,
        // defStyleAttr 0 with defStyleRes X uses X; any non-zero defStyleAttr uses 0.
        val resId = if (defStyleAttr == 0) defStyleRes else 0
        val array = context.obtainStyledAttributes(attrs, attributes, defStyleAttr, resId)

        try {
            if (array.hasValue(0)) {
                // Gravity is read only when a drawable is present; otherwise it keeps its default.
                array.getDrawable(0)?.let {
                    foregroundGravity = array.getInt(1, foregroundGravity)
                    // A fresh instance from the constant state, then mutate, keeps changes made
                    // here out of other drawables loaded from the same resource.
                    val instance = it.constantState?.newDrawable() ?: it
                    setForegroundInternal(DrawableCompat.wrap(instance).mutate())
                }
            }
        } finally {
            array.recycle()
        }
    }


    fun calculateBounds(changed: Boolean) {
        // ORing keeps a pending change, such as a new drawable or gravity, so it is applied on the
        // next call even if layout reports nothing changed.
        boundsChanged = boundsChanged or changed
        if (boundsChanged) {
            bounds.set(0, 0, host.width, host.height)

            foreground?.let { foreground ->
                foregroundBounds.setEmpty()
                // Places the intrinsic size inside the host rectangle by gravity, resolving START
                // and END against the layout direction. With the default CENTER|FILL, the
                // foreground covers the whole host.
                GravityCompat.apply(
                    foregroundGravity,
                    foreground.intrinsicWidth,
                    foreground.intrinsicHeight,
                    bounds,
                    foregroundBounds,
                    ViewCompat.getLayoutDirection(host)
                )

                foreground.bounds = foregroundBounds
            }

            boundsChanged = false
        }
    }

    /**
     * The host's verifyDrawable should include this result so invalidations from the foreground
     * are accepted.
     */
    fun verifyDrawable(who: Drawable): Boolean =
        who == foreground

    fun jumpDrawablesToCurrentState() {
        foreground?.jumpToCurrentState()
    }

    fun drawableStateChanged() {

        foreground?.let { drawable ->
            if (drawable.isStateful) {
                drawable.state = host.drawableState
            }
        }
    }

    fun drawableHotspotChanged(x: Float, y: Float) {
        foreground?.let { DrawableCompat.setHotspot(it, x, y) }
    }

    /**
     * Layout and redraw are requested only if setForegroundInternal marked a change. Passing the
     * current drawable does nothing.
     */
    fun setForeground(foreground: Drawable?) {
        setForegroundInternal(foreground)

        if (boundsChanged) {
            if (!host.isLayoutRequested) {
                host.requestLayout()
            }
            host.invalidate()
        }
    }

    fun setForegroundGravity(gravity: Int) {
        // Compared before defaults are added. Missing horizontal gravity becomes START and missing
        // vertical gravity becomes TOP, so CENTER_VERTICAL is stored as CENTER_VERTICAL|START.
        if (foregroundGravity != gravity) {
            var localGravity = gravity
            if (localGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                localGravity = localGravity or Gravity.START
            }

            if (localGravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                localGravity = localGravity or Gravity.TOP
            }

            foregroundGravity = localGravity
            boundsChanged = true

            if (!host.isLayoutRequested) {
                host.requestLayout()
            }
        }
    }

    fun onDrawForeground(canvas: Canvas) {
        foreground?.draw(canvas)
    }

    /**
     * The old drawable is hidden if attached, loses its callback and is unscheduled. The new one
     * takes the host's state and visibility, and the host as callback so its invalidations reach
     * the host.
     */
    private fun setForegroundInternal(drawable: Drawable?) {
        if (foreground != drawable) {
            val oldFg = foreground
            if (oldFg != null) {
                if (ViewCompat.isAttachedToWindow(host)) {
                    oldFg.setVisible(false, false)
                }

                oldFg.callback = null
                host.unscheduleDrawable(oldFg)
            }

            foreground = drawable
            if (drawable != null) {
                if (drawable.isStateful) {
                    drawable.state = host.drawableState
                }

                if (ViewCompat.isAttachedToWindow(host)) {
                    drawable.setVisible(
                        host.windowVisibility == View.VISIBLE && host.isShown,
                        false
                    )
                }

                drawable.callback = host
            }

            boundsChanged = true
        }
    }
}
