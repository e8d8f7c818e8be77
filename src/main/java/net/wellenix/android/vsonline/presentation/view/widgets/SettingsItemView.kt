/*
 * A checkable settings row inflates a layout named in its styled attributes into itself. It shows
 * a title with tinted start and end drawables, and a description picked by the checked state.
 * Every child is made non-clickable and hands its touches to the row, so pressing any part runs
 * performClick, which toggles the state. setChecked refreshes the drawable state, pushes the flag
 * into Checkable children and updates the description. Saving freezes only the row itself and
 * stores each child's hierarchy state, keyed by child id, inside SettingsItemSavedState, which
 * onRestoreInstanceState reads back.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.orEmpty
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

/**
 * Settings layout view
 */
class SettingsItemView : RelativeLayout, Checkable {

    /**
     * Current checked state
     */
    private var checkedState: Boolean = false

    /**
     * Title
     */
    private val title: TextView? by lazy {
        // Looked up on first access, which the constructor makes only after inflating the layout.
        findViewById<TextView>(R.id.settings_item_title)
    }

    /**
     * Description
     */
    private val description: TextView? by lazy {
        findViewById<TextView>(R.id.settings_item_description)
    }

    /**
     * Icon's tint
     */
    private val iconTint: ColorStateList?

    /**
     * Action icon's tint
     */
    private val actionIconTint: ColorStateList?

    /**
     * Array of descriptions
     */
    private val descriptions: Array<CharSequence>

    /**
     * Main constructor
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        R.attr.settingsItemStyle
    )

    /**
     * Constructor with arguments
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The row takes focus as a single item, so its children never receive focus.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsItemView,
            defStyleAttr,
            R.style.Theme_Widget_SettingsItemView
        )

        // A missing layout yields -1, and any value of zero or less is rejected below.
        val layoutId = array.getResourceId(R.styleable.SettingsItemView_android_layout, -1)
        if (layoutId <= 0) {
            throw IllegalArgumentException(
                "SettingsItemView must have a valid layoutResource "
            )
        }

        // Attaching to this view sends each inflated child through the addView override below.
        LayoutInflater.from(context).inflate(layoutId, this, true)

        // An inflatedId attribute replaces this view's id; otherwise the current id is kept.
        id = array.getResourceId(R.styleable.SettingsItemView_android_inflatedId, id)

        // Start-icon tint, also reused by setDrawableLeft.
        iconTint = array.getColorStateList(R.styleable.SettingsItemView_settingsIconTint)
        actionIconTint = array.getColorStateList(R.styleable.SettingsItemView_android_drawableTint)

        if (array.hasValue(R.styleable.SettingsItemView_title)) {
            setTitle(array.getText(R.styleable.SettingsItemView_title))
        }

        title?.let { titleTextView ->
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                titleTextView,
                getDrawable(
                    array,
                    R.styleable.SettingsItemView_android_drawableStart,
                    iconTint
                ),
                null,
                getDrawable(
                    array,
                    R.styleable.SettingsItemView_android_drawableEnd,
                    actionIconTint
                ),
                null
            )
        }

        // updateDescription reads index 0 when unchecked and index 1 when checked. A single
        // settingsDescription such as "Sync" becomes ["Sync", "Sync"], so both states show the
        // same text.
        descriptions = if (array.hasValue(R.styleable.SettingsItemView_android_entries)) {
            array.getTextArray(R.styleable.SettingsItemView_android_entries)
        } else {
            array.getText(R.styleable.SettingsItemView_settingsDescription).orEmpty().let { only ->
                arrayOf(only, only)
            }
        }

        // Recycled only after the last attribute read.
        array.recycle()

        // Shows the unchecked text, since checkedState starts false.
        updateDescription()
    }

    /**
     * Add view function
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // Children stay inert so that the row handles clicks; duplicating parent state lets them
        // draw the row's pressed and checked states.
        child.isClickable = false
        child.isFocusable = false
        child.isFocusableInTouchMode = false
        child.isDuplicateParentStateEnabled = true
        child.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            onTouchListener(
                view,
                motionEvent
            )
        }
        super.addView(child, index, params)
    }

    /**
     * Touch listener
     */
    private fun onTouchListener(v: View?, event: MotionEvent?): Boolean {
        // Passes the child's touch to the row's own onTouchEvent and consumes it, so clicks on any
        // child become a row click.
        onTouchEvent(event)
        return true
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so that state_checked fits when it is merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        // Freezes only this view, so child states are not written into the shared container, where
        // rows using the same child ids would overwrite each other.
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Falls back to EMPTY_STATE because the saved-state constructor needs a non-null super
        // state.
        return SettingsItemSavedState(super.onSaveInstanceState() ?: AbsSavedState.EMPTY_STATE)
            .also { state ->
                state.isChecked = isChecked
                state.childrenStates = SparseArray()
                children.filter {
                    // Children whose id is 0 are skipped; each other child saves its hierarchy
                    // into a fresh array stored under its id.
                    it.id != 0
                }.forEach { child ->
                    state.childrenStates?.let { container ->
                        child.saveHierarchyState(SparseArray<Parcelable>().also { childState ->
                            container.put(child.id, childState)
                        })
                    }
                }
            }
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Thaws only this view; children are restored from the saved state in
        // onRestoreInstanceState.
        dispatchThawSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? SettingsItemSavedState)?.let { savedState ->
            super.onRestoreInstanceState(savedState.superState)
            // A null flag becomes false. The setter also updates children and the description when
            // the value changes.
            isChecked = savedState.isChecked ?: false
            // Each child's array is looked up by the child's id and restored into it.
            savedState.childrenStates?.let { container ->
                children.forEach { child ->
                    @Suppress("UNCHECKED_CAST")
                    child.restoreHierarchyState(container.get(child.id) as SparseArray<Parcelable?>)
                }
            }
        }
    }

    override fun performClick(): Boolean {
        /* When clicked, toggle the state. */
        toggle()
        // The toggle runs first, so any click listener already sees the new checked state.
        val handled = super.performClick()
        if (!handled) {
            /* View only makes a sound effect if the onClickListener was
	         * called, so we'll need to make one here instead. */
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }

    override fun isChecked(): Boolean {
        return checkedState
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value does nothing, so children and the description are not refreshed
        // again.
        if (checkedState != checked) {
            checkedState = checked
            refreshDrawableState()
            /* Notify children and ask them to update their checked
             * states. */
            notifyChildren()
        }
    }

    override fun toggle() {
        // Goes through setChecked, so drawable state, children and the description all update.
        isChecked = !isChecked
    }

    fun checked(checked: Boolean?) {
        // A null argument unchecks the row.
        isChecked = checked ?: false
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(context.getString(titleRes))
    }

    fun setDrawableLeft(@DrawableRes drawableRes: Int) {
        // Replaces only the start drawable, tinted with iconTint. Indexes 1, 2 and 3 keep the
        // existing top, end and bottom drawables.
        title?.let {
                titleTextView ->
                    val currentDrawables = TextViewCompat.getCompoundDrawablesRelative(titleTextView)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        titleTextView,
                        TintUtil.applyDrawableTint(
                            ResourcesCompat.getDrawable(titleTextView.resources, drawableRes, titleTextView.context.theme),
                            iconTint
                        ),
                        currentDrawables[1],
                        currentDrawables[2],
                        currentDrawables[3]
                    )
        }
    }

    private fun setTitle(value: CharSequence) {
        title?.text = value
    }

    /**
     * Propagates checked state to child views
     */
    private fun notifyChildren() {
        // Only Checkable children take the row's state; other children are left unchanged.
        children.forEach { view ->
            (view as? Checkable)?.isChecked = isChecked
        }
        updateDescription()
    }

    private fun updateDescription() {
        // Unchecked reads index 0, checked reads index 1.
        description?.text = descriptions[if (isChecked) 1 else 0]
    }

    private fun getDrawable(
        typedArray: TypedArray,
        drawableIndex: Int,
        list: ColorStateList?
    ): Drawable? {
        // Returns null when the attribute is absent, leaving that side of the title without a
        // drawable.
        return if (typedArray.hasValue(drawableIndex)) {
            TintUtil.applyDrawableTint(typedArray.getDrawable(drawableIndex), list)
        } else {
            null
        }
    }

    private companion object {

        /**
         * State set merged into the drawable state while the row is checked.
         */
        @Deprecated("Cache in field")
        @JvmField
        val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
