/*
 * Separates items with one-pixel lines. getItemOffsets reserves a 1px gap above each non-first
 * item whose type is below TYPE_ENTRY and below the last item, and onDraw paints a full-width line
 * wherever a child's decorated bounds reach past its top or bottom edge. The paint and the bounds
 * rect are created once and reused on every draw.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.model.ContentModel

class ProfileContentDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint by lazyUnsafe {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorDividerDark)
        }
    }

    private val bounds by lazyUnsafe {
        Rect()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            // Resetting first gives each view zero offsets unless a rule below adds one.
            setEmpty()

            val itemCount = state.itemCount

            if (itemCount > 0) {
                val viewHolder = parent.getChildViewHolder(view)

                // Example: position 0 never gets a top gap; position 2 gets one only if its type
                // is below TYPE_ENTRY.
                if (viewHolder.layoutPosition > 0 && viewHolder.itemViewType < ContentModel.TYPE_ENTRY) {
                    top = 1
                }

                if (viewHolder.layoutPosition == itemCount - 1) {
                    bottom = 1
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }

        val width = parent.width.toFloat()

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            parent.getDecoratedBoundsWithMargins(child, bounds)

            val translationY = child.translationY

            // Bounds include offsets and margins, so any gap above the child puts a line at the
            // gap's top edge; adding translationY keeps the line with a moving child.
            if (bounds.top != child.top) {
                val y = bounds.top + translationY
                canvas.drawLine(0f, y, width, y, paint)
            }

            if (child.bottom != bounds.bottom) {
                // This line sits at the child's own bottom edge, which is the top of the gap below
                // it.
                val y = child.bottom + translationY
                canvas.drawLine(0f, y, width, y, paint)
            }
        }
    }
}
