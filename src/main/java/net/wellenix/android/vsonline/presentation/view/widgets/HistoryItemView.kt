/*
 * A RelativeLayout that gets foreground-drawable support from ViewForegroundHelper. It forwards
 * layout, size, drawable-state, hotspot and drawing callbacks to the helper. Foreground getters
 * prefer the helper's values and fall back to the platform's, while setters go only to the helper.
 * Below API 23 (M) the foreground is drawn from draw(). From API 23 on it is drawn from
 * onDrawForeground, so in both cases it is drawn once per pass.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.RelativeLayout

class HistoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because the superclass constructor may call overridden methods such as
     * setForeground or drawableStateChanged before this initializer runs, while the field is still
     * null.
     */
    private var foregroundHelper: ViewForegroundHelper? = ViewForegroundHelper(
        this, context, attrs, defStyleAttr
    )

    init {
        // Layouts are marked willNotDraw by default, which lets the framework skip their drawing.
        // Clearing the flag keeps the draw path, and so the foreground, running.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        foregroundHelper?.calculateBounds(changed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Computed before super so the helper learns whether the size really changed. For example,
        // 100x50 to 100x50 gives false.
        val changed = w != oldw || h != oldh
        super.onSizeChanged(w, h, oldw, oldh)

        foregroundHelper?.calculateBounds(changed)
    }

    /**
     * Without the helper's drawable counted here, invalidations from that drawable would be
     * ignored.
     */
    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || foregroundHelper?.verifyDrawable(who) ?: false

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundHelper?.jumpDrawablesToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundHelper?.drawableStateChanged()
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        foregroundHelper?.drawableHotspotChanged(x, y)
    }

    override fun getForeground(): Drawable? = foregroundHelper?.foreground ?: super.getForeground()

    override fun getForegroundGravity(): Int =
        foregroundHelper?.foregroundGravity ?: super.getForegroundGravity()

    override fun setForeground(foreground: Drawable?) {
        foregroundHelper?.setForeground(foreground)
    }

    override fun setForegroundGravity(foregroundGravity: Int) {
        foregroundHelper?.setForegroundGravity(foregroundGravity)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            foregroundHelper?.onDrawForeground(canvas)
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        foregroundHelper?.onDrawForeground(canvas)
    }
}
