/*
 * Pager item whose title is null unless an implementation overrides getTitle.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

interface Page {
    fun getTitle(): String? {
        return null
    }
}
