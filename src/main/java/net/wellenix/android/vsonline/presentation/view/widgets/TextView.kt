/*
 * Text view that applies a custom drawableTint attribute through TintUtil once at construction,
 * and sends absolute compound-drawable calls to their relative form.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

open class TextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextView)
        // The typed array is recycled in finally even if tinting throws.
        try {
            if (a.hasValue(R.styleable.TextView_drawableTint)) TintUtil.applyDrawablesTint(this, a.getColorStateList(R.styleable.TextView_drawableTint))
        } finally {
            a.recycle()
        }
    }

    /**
     * Left and right are passed as start and end, so in a right-to-left layout they appear
     * mirrored.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }
}
