/*
 * Connects a Toolbar's navigation button to the start drawer of a DrawerLayout and switches that
 * button between the toolbar's original navigation icon and the theme's home-as-up drawable. The
 * drawerIndicatorEnabled flag holds the shared mode: its setter re-applies the icon, and
 * setDisplayHomeAsUpEnabled sets it to the inverse of its argument. In drawer mode, navigation
 * clicks toggle the drawer, and drawer open or close events refresh the button's content
 * description. In up mode, clicks go to the optional home-click callback. Call setupListeners to
 * attach and resetListeners to detach, and call syncState when the drawer's state may have changed
 * without the drawer callbacks firing.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import kotlin.math.max
import kotlin.math.min

import net.wellenix.android.vsonline.R

class ToolBarDrawerToggle(
    private val toolbar: Toolbar,
    private val drawerLayout: DrawerLayout,
    @StringRes private val openDrawerContentDescRes: Int = 0,
    @StringRes private val closeDrawerContentDescRes: Int = 0
) : DrawerLayout.DrawerListener {

    /**
     * Captured before init runs, so it holds the icon the toolbar had at construction. It is put
     * back each time drawer mode is re-applied.
     */
    private val navIndicator = toolbar.navigationIcon
    /**
     * The setter only acts on a real change, and it does not run for this initial value, so the
     * init block applies the first icon.
     */
    private var drawerIndicatorEnabled: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            setToolbarNavIndicator()
        }

    /**
     * Resolved from the theme's actionBarStyle and null if not defined. The array is recycled in
     * finally even if reading the drawable throws.
     */
    private val homeAsUpIndicator: Drawable? = run {
        val array = toolbar.context.obtainStyledAttributes(
            null,
            intArrayOf(android.R.attr.homeAsUpIndicator),
            R.attr.actionBarStyle,
            0
        )
        try {
            array.getDrawable(0)
        } finally {
            array.recycle()
        }
    }

    private var onHomeClickListener: (() -> Unit)? = null

    fun setOnHomeClickListener(listener: (() -> Unit)? = null) {
        this.onHomeClickListener = listener
    }

    fun removeOnHomeClickListener() {
        setOnHomeClickListener(null)
    }

    /**
     * Placed after the property initializers, so navIndicator and homeAsUpIndicator are already
     * set when the first icon is applied.
     */
    init {
        setToolbarNavIndicator()
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Clamps the offset to 0..1, so 1.2 becomes 1 and -0.1 becomes 0.
        setPosition(min(1f, max(0f, slideOffset)))
    }

    override fun onDrawerOpened(drawerView: View) {
        update(1f)
    }

    override fun onDrawerClosed(drawerView: View) {
        update(0f)
    }

    /**
     * Meant to be called from a menu-item callback. Only the home item is consumed and toggles the
     * drawer regardless of mode.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            toggle()
            return true
        }

        return false
    }

    fun setupListeners() {
        toolbar.setNavigationOnClickListener {
            // The mode is read at click time, so later setDisplayHomeAsUpEnabled calls take effect
            // without registering again.
            if (drawerIndicatorEnabled) {
                toggle()
            } else {
                onHomeClickListener?.invoke()
            }
        }

        drawerLayout.addDrawerListener(this)
    }

    fun resetListeners() {
        drawerLayout.removeDrawerListener(this)
        toolbar.setNavigationOnClickListener(null)
    }

    fun syncState() {
        val position = if (drawerLayout.isDrawerOpen(GravityCompat.START)) 1f else 0f
        setPosition(position)
        setToolbarNavIndicator()
    }

    fun setDisplayHomeAsUpEnabled(enable: Boolean) {
        drawerIndicatorEnabled = !enable
    }

    private fun setPosition(position: Float) {
    }

    @StringRes
    private fun getToolbarNavIndicatorDescription(): Int {
        // The description names the action the button would perform: when the drawer is open, the
        // close text is used.
        return if (drawerLayout.isDrawerOpen(GravityCompat.START))
            closeDrawerContentDescRes
        else
            openDrawerContentDescRes
    }

    /**
     * A drawer that is visible, even partly, is closed unless it is locked open. Otherwise it is
     * opened unless locked closed. A visible drawer locked open therefore falls through to the
     * open branch.
     */
    private fun toggle() {
        val drawerLockMode = drawerLayout.getDrawerLockMode(GravityCompat.START)
        if (drawerLayout.isDrawerVisible(GravityCompat.START) &&
            (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        ) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    private fun update(pos: Float) {
        setPosition(pos)
        // In up mode the description stays as set by setToolbarNavIndicator.
        if (drawerIndicatorEnabled) {
            setToolbarNavIndicatorDescription(getToolbarNavIndicatorDescription())
        }
    }

    private fun setToolbarNavIndicator() {
        if (drawerIndicatorEnabled) {
            setToolbarNavIndicator(navIndicator, getToolbarNavIndicatorDescription())
        } else {
            // The up arrow gets no description resource.
            setToolbarNavIndicator(homeAsUpIndicator, 0)
        }
    }

    private fun setToolbarNavIndicator(drawable: Drawable?, @StringRes contentDescRes: Int = 0) {
        toolbar.navigationIcon = drawable
        setToolbarNavIndicatorDescription(contentDescRes)
    }

    private fun setToolbarNavIndicatorDescription(@StringRes contentDescRes: Int) {
        toolbar.setNavigationContentDescription(contentDescRes)
    }


}
