/*
 * Reads an icon and a text from its XML attributes once, at construction, and hides itself so it
 * takes no space in its parent.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A placeholder child of ScanButtonsBarView declared in XML: its id, icon (android:src) and text
 * (android:text) become a button of the bar. It is never shown itself.
 */
class ScanButtonStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val icon: Drawable?
    val text: CharSequence?

    init {
        // Framework attributes must be asked for in id order: src (0x01010119) before text.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text)).apply {
            try {
                icon = getDrawable(0)
                // Index 1 matches android.R.attr.text in the requested array; either value is null
                // when its attribute is missing.
                text = getText(1)
            } finally {
                recycle()
            }
        }
        visibility = GONE
    }
}
