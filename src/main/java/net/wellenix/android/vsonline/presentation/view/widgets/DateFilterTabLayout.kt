/*
 * A TabLayout that keeps its own selection listener list and notifies it from inside each tab's
 * select(), before the base selection runs. Tabs come from a pool of at most two shared by all
 * instances and are DateFilterTab objects when newly made. Each select() calls tabSelected, which
 * compares the tab with the one at the current selected position and sends reselect, or select
 * then unselect, to the layout's listeners. During that call curTabPosition overrides
 * getSelectedTabPosition and is then reset to -1. Measure and layout skip work when size and
 * bounds are unchanged.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.core.util.ObjectsCompat
import androidx.core.util.Pools
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import java.util.Arrays
import kotlin.math.min
import net.wellenix.android.vsonline.R

class DateFilterTabLayout : TabLayout {

    private companion object {
        /**
         * Lives in the companion, so released tabs can be reused by any instance; acquire returns
         * null when the pool is empty.
         */
        @Suppress("DEPRECATION")
        private val TAB_POOL: Pools.SimplePool<Tab> = Pools.SimplePool(2)
    }

    /**
     * Replaces the base class listener handling: the add, remove and clear overrides below use
     * only this list, and tabSelected notifies only it.
     */
    private val listeners: ArrayList<OnTabSelectedListener> by lazy {
        ArrayList<OnTabSelectedListener>()
    }

    /**
     * -1 means no override is active; any value of 0 or more is returned by getSelectedTabPosition
     * while tabSelected runs.
     */
    private var curTabPosition: Int = -1

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, R.attr.tabStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val oldWidth = width
        val oldHeight = height
        // Caps the height at minimumHeight when one is set, then adds vertical padding; e.g. spec
        // size 200, minimumHeight 48 and padding 8 + 8 give 64.
        val newHeight = MeasureSpec.getSize(heightMeasureSpec).let { specSize ->
            val mh = minimumHeight
            (if (mh > 0) min(mh, specSize) else specSize)
                .plus(paddingTop)
                .plus(paddingBottom)
        }
        // Measure fully on the first pass, when a layout was requested, or when width or computed
        // height changed. Otherwise the previous measured size is kept. A zero spec skips its
        // comparison.
        if ((oldHeight <= 0 && oldWidth <= 0)
            || isLayoutRequested
            || ((widthMeasureSpec != 0) && (oldWidth != MeasureSpec.getSize(widthMeasureSpec)))
            || ((heightMeasureSpec != 0) && (oldHeight != newHeight))) {
            // The capped height keeps the mode of the incoming height spec.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.getMode(heightMeasureSpec)))
        } else {
            setMeasuredDimension(measuredWidthAndState, measuredHeightAndState)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Lays out children again only when the bounds changed or a layout was requested.
        if (changed || isLayoutRequested || l != left || t != top || r != right || b != bottom) {
            super.onLayout(changed, l, t, r, b)
        }
    }

    /**
     * While a layout pass is running, this view's own drawables and animator are jumped directly
     * and children are handled selectively; otherwise the default behaviour runs.
     */
    override fun jumpDrawablesToCurrentState() {
        if (ViewCompat.isInLayout(this)) {
            background?.jumpToCurrentState()
            foreground?.jumpToCurrentState()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator?.jumpToCurrentState()
            }
            val states = drawableState
            // Only children whose drawable state differs from this view's one are jumped
            for (i in 0 until childCount) {
                getChildAt(i)
                    .takeUnless { child -> Arrays.equals(child.drawableState, states) }
                    ?.jumpDrawablesToCurrentState()
            }
        } else {
            super.jumpDrawablesToCurrentState()
        }
    }

    /**
     * A new DateFilterTab is made only when the pool has none to give.
     */
    override fun createTabFromPool(): Tab = TAB_POOL.acquire() ?: DateFilterTab()

    override fun releaseFromTabPool(tab: Tab): Boolean = TAB_POOL.release(tab)

    /**
     * Duplicate listeners are ignored, so each listener gets one call per event.
     */
    override fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeOnTabSelectedListener(listener: OnTabSelectedListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    override fun clearOnTabSelectedListeners() {
        listeners.clear()
    }

    override fun getSelectedTabPosition(): Int =
        if (curTabPosition < 0) super.getSelectedTabPosition() else curTabPosition

    private fun setSelectedTabPosition(position: Int) {
        curTabPosition = position
    }

    private fun tabSelected(tab: Tab) {
        // Read before the override is set, so it holds the position selected before this tap.
        val selectedTabPosition = selectedTabPosition
        // From here until the reset, listeners that read selectedTabPosition get the tapped tab's
        // position.
        setSelectedTabPosition(tab.position)
        val currentTab = getTabAt(selectedTabPosition)
        if (ObjectsCompat.equals(tab, currentTab)) {
            listeners.forEach {
                it.onTabReselected(tab)
            }
        } else {
            listeners.forEach {
                it.onTabSelected(tab)
            }
            if (currentTab != null) {
                listeners.forEach {
                    it.onTabUnselected(currentTab)
                }
            }
        }
        setSelectedTabPosition(-1)
    }

    private class DateFilterTab: Tab() {
        override fun select() {
            (parent as DateFilterTabLayout).tabSelected(this)
            super.select()
        }
    }

}
