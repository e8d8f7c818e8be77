/*
 * Contract for figures sized to a bounding box, painted on a Canvas, shifted vertically.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.graphics.Canvas

interface Shape {

    fun measure(left: Float, top: Float, right: Float, bottom: Float)

    fun draw(canvas: Canvas)

    fun move(y: Float): Boolean
}
