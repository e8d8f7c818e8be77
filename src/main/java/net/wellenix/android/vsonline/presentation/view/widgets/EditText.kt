/*
 * An AppCompatEditText that tints its compound drawables from a styled attribute and, on API
 * levels below M, tints the icons of the text-selection action mode by wrapping its callback. Left
 * and right drawable setters are routed to the relative start and end setter. On each setText a
 * specific highlight color is swapped for the app's colorHighlight. When the input connection is
 * created, IME next and previous navigation flags are removed if no focus target id is set. The
 * view refuses focus while disabled. actionIconTint is filled in the constructor only below M and
 * read by startActionMode.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

class EditText: AppCompatEditText {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // The drawables tint is applied only when the attribute is present; the array is recycled
        // afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.EditText).apply {
            if (hasValue(R.styleable.EditText_texViewDrawablesTint)) {
                TintUtil.applyDrawablesTint(this@EditText, getColorStateList(R.styleable.EditText_texViewDrawablesTint))
            }
            recycle()
        }
        // Only below M is the action icon tint read; on newer versions actionIconTint stays null
        // and the callback is never wrapped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context.obtainStyledAttributes(attrs, actionIconTintAttrs).apply {
                if (hasValue(0)) {
                    actionIconTint = getColorStateList(0)
                }
            }
        }
    }

    /**
     * Left and right are passed as start and end, so in a right-to-left layout the drawable given
     * as left appears on the right.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) = setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    /**
     * Below M every action mode callback is wrapped so its icons get actionIconTint.
     */
    override fun startActionMode(callback: ActionMode.Callback): ActionMode =
        super.startActionMode(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ActionModeDelegate(callback, actionIconTint)
            } else {
                callback
            }
        )

    override fun setText(text: CharSequence, type: BufferType) {

        // The check runs on every setText, so a highlight color equal to WRONG_HIGHLIGHT_COLOR is
        // replaced whenever text is set, not just once.
        if (highlightColor == WRONG_HIGHLIGHT_COLOR) {
            setHighlightColor(ResourcesCompat.getColor(context.resources, R.color.colorHighlight, context.theme))
        }
        super.setText(text, type)
    }

    /**
     * The connection itself is returned unchanged; only the imeOptions in outAttrs are edited.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)

        // Drop navigation flags when there is no view to move the focus to
        if ((outAttrs.imeOptions and EditorInfo.IME_FLAG_NAVIGATE_NEXT != 0)
            && nextFocusDownId < 0
            && nextFocusRightId < 0
            && nextFocusForwardId < 0) {
            // xor clears the flag here only because the condition above has just confirmed it is
            // set; e.g. DONE plus NAVIGATE_NEXT with no ids (-1) becomes DONE alone.
            outAttrs.imeOptions = outAttrs.imeOptions xor EditorInfo.IME_FLAG_NAVIGATE_NEXT
        }
        if ((outAttrs.imeOptions and EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS != 0)
            && nextFocusLeftId < 0
            && nextFocusUpId < 0) {
            // Previous navigation is kept if either a left or an up target id is set.
            outAttrs.imeOptions = outAttrs.imeOptions xor EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS
        }

        return inputConnection
    }

    /**
     * A disabled field returns false without asking the superclass.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        isEnabled && super.requestFocus(direction, previouslyFocusedRect)

    private val actionIconTintAttrs by lazy { intArrayOf(R.attr.coloredButtonDrawableTint) }
    private var actionIconTint: ColorStateList? = null

    /**
     * Forwards every callback to the wrapped one; only onCreateActionMode changes the menu, after
     * the delegate has filled it.
     */
    class ActionModeDelegate(
        private val delegate: ActionMode.Callback,
        private val iconTint: ColorStateList?
    ): ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            val res = delegate.onCreateActionMode(mode, menu)
            val currentMenu = mode.menu
            for (i in 0 until currentMenu.size()) {
                val item = currentMenu.getItem(i)
                // Items with an icon are forced to show as actions and get a tinted icon; items
                // without an icon are hidden, so text-only entries disappear.
                item.icon?.let {
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.icon = TintUtil.applyDrawableTint(it, iconTint)
                }
                item.isVisible = item.icon != null
            }
            // The delegate's result is returned as is, even though the menu was already edited.
            return res
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =
            delegate.onActionItemClicked(mode, item)

        override fun onDestroyActionMode(mode: ActionMode?) =
            delegate.onDestroyActionMode(mode)

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
            delegate.onPrepareActionMode(mode, menu)
    }

    companion object {
        private const val WRONG_HIGHLIGHT_COLOR = 0x6633B5E5
    }
}
