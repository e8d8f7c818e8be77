/*
 * Scrolling container that paints an optional foreground drawable over the top system-window inset
 * and passes window insets on to its child. Insets reach onApplyWindowInsetsListener only while
 * the view is attached and fits system windows. The listener stores the inset height in
 * bounds.bottom, calculateBounds fills in the width after layout or size changes, and
 * onDrawForeground paints the drawable at those bounds shifted by the scroll offset. When there is
 * no child, the top inset becomes this view's top padding. applyWindowsInsets is a separate entry
 * that forwards a Rect to fitSystemWindowsCompat.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.ObjectsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.fitSystemWindowsCompat

class InsetsNestedScrollView : NestedScrollView, FitSystemWindowsView {

    /**
     * Insets last returned by the listener. It is null until the first dispatch, which
     * onAttachedToWindow checks before asking for a new dispatch.
     */
    private var lastInsets: WindowInsetsCompat? = null
    /**
     * Left and top stay 0, bottom is the top inset and right is the view width, so a 1080 px wide
     * view with a 63 px inset gives (0, 0, 1080, 63).
     */
    private val bounds: Rect = Rect()
    /**
     * Starts true so the first calculateBounds call always pushes bounds to the drawable. Any
     * reported change sets it, and it is cleared once the bounds are applied.
     */
    private var boundsChanged = true
    /**
     * Created on the first applyWindowsInsets call and handed to fitSystemWindowsCompat on every
     * call.
     */
    private val windowsInsets: Rect by lazy {
        Rect()
    }

    private var insetForeground: Drawable? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.InsetsNestedScrollView,
                defStyleAttr,
                R.style.Theme_Widget_ScrimInsetsScrollView
        )
        this.insetForeground = a.getDrawable(R.styleable.InsetsNestedScrollView_insetForeground)
        a.recycle()
        // Drawing is enabled from the start. The insets listener later turns it off when there are
        // no system-window insets or no foreground.
        setWillNotDraw(false)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lets the drawable invalidate this view. It is cleared again on detach.
        insetForeground?.callback = this
        if (ViewCompat.getFitsSystemWindows(this)) {
            ViewCompat.setOnApplyWindowInsetsListener(
                    this, ::onApplyWindowInsetsListener
            )
            if (lastInsets == null) {
                // We're set to fit system windows but we haven't had any insets yet...
                // We should request a new dispatch of window insets
                ViewCompat.requestApplyInsets(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        insetForeground?.callback = null
        // Insets are not handled while the view is detached. onAttachedToWindow registers the
        // listener again.
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }

    override fun onLayout(
            changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        calculateBounds(changed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateBounds(w != oldw || h != oldh)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        insetForeground?.let { foreground ->
            if (DrawableCompat.getAlpha(foreground) != 0xFF)
                foreground.alpha = 0xFF
            val sc = canvas.save()
            // Translating by the scroll offset keeps the strip at the top of the visible area.
            // With scrollY 400 and a 63 px inset it covers content rows 400 to 463.
            canvas.translate(scrollX.toFloat(), scrollY.toFloat())
            foreground.draw(canvas)
            canvas.restoreToCount(sc)
        }
    }

    override fun applyWindowsInsets(insets: Rect) {
        fitSystemWindowsCompat(insets, windowsInsets)
    }

    private fun onApplyWindowInsetsListener(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets equal to the last ones skip all the work below and are only returned with their
        // system-window insets consumed.
        if (!ObjectsCompat.equals(lastInsets, insets)) {
            // The foreground covers the top inset area
            bounds.bottom = insets.systemWindowInsetTop
            // Forced to true so a new inset height reaches the drawable even when the width is
            // unchanged.
            calculateBounds(true)

            // When the previous insets were consumed but these are not, a copy is built from the
            // consumed insets and the same system-window values are set back on it. Otherwise the
            // incoming object is used as is.
            val newIns = if (!insets.isConsumed
                    && lastInsets != null && lastInsets!!.isConsumed) {
                WindowInsetsCompat.Builder(insets.consumeSystemWindowInsets())
                        .setSystemWindowInsets(
                                Insets.of(
                                        insets.systemWindowInsetLeft,
                                        insets.systemWindowInsetTop,
                                        insets.systemWindowInsetRight,
                                        insets.systemWindowInsetBottom
                                )
                        )
                        .build()
            } else {
                insets
            }
            this.lastInsets = newIns
            // Child dispatch and the padding fallback run only when the resulting insets are not
            // consumed.
            if (!newIns.isConsumed) {
                val child = getChildAt(0)
                val childInsets = if (child != null) {
                    ViewCompat.dispatchApplyWindowInsets(child, insets)
                } else {
                    null
                }
                // childInsets is null only when there is no child, so the top inset goes into this
                // view's top padding. setPadding runs only when that value differs from the
                // current padding.
                if (childInsets == null) {
                    if (paddingTop != bounds.bottom) {
                        setPadding(
                                paddingLeft, bounds.bottom,
                                paddingRight, paddingBottom
                        )
                    }
                }
            }
            // Drawing stays on only when there are system-window insets and a foreground to paint.
            val willNotDraw = if (insets.hasSystemWindowInsets()) {
                insetForeground == null
            } else true
            setWillNotDraw(willNotDraw)
            // Redraws on the next animation frame so the foreground picks up its new bounds.
            ViewCompat.postInvalidateOnAnimation(this)
            return newIns
        } else {
            // Insets are unchanged, so we return them consumed
            return insets.consumeSystemWindowInsets()
        }
    }

    /**
     * Applies the bounds when this call or an earlier one reported a change, so a pending change
     * is not lost. Only right is set here; bottom comes from the insets listener.
     */
    private fun calculateBounds(changed: Boolean) {
        boundsChanged = changed or boundsChanged
        if (boundsChanged) {
            // The drawn area spans the full width and the height of the top inset
            bounds.right = width

            // Use the set bounds for our inset drawable
            insetForeground?.bounds = bounds

            boundsChanged = false
        }
    }
}
