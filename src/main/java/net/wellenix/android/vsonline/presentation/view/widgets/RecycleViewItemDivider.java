/*
 * Draws a thin, translucent grey line under each visible RecyclerView child, and can skip the last
 * attached child. getItemOffsets reserves one pixel of space below every item. onDraw paints the
 * line at each child's bottom edge plus its bottom margin, running between the parent's left and
 * right padding.
 */
package net.wellenix.android.vsonline.presentation.view.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item divider for RecyclerView.
 */
public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {

    private final Paint _divider_paint;
    private final Boolean _ignoreLast;

    public RecycleViewItemDivider() {
        this(false);
    }

    public RecycleViewItemDivider(Boolean ignoreLast) {
        super();
        _ignoreLast = ignoreLast;
        _divider_paint = new Paint();
        // Alpha 0x33 out of 255 (51/255) makes the mid-grey line about 20% opaque.
        _divider_paint.setColor(Color.argb(0x33, 0x7F, 0x7F, 0x7F));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int dividerLeft = parent.getPaddingLeft();
        final int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int parentBottom = parent.getHeight();
        // When the list clips to its padding, the bottom padding is taken off the limit, and any
        // line lower than the limit is skipped.
        if (parent.getClipToPadding()) {
            parentBottom -= parent.getPaddingBottom();
        }

        // This counts attached views, not adapter items, so ignoreLast skips the last on-screen
        // child. With no children and ignoreLast set, the count becomes -1 and the loop does not
        // run.
        final int childCount = parent.getChildCount() - (_ignoreLast ? 1 : 0);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int dividerTop = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            if (dividerTop <= parentBottom) {
                c.drawLine(dividerLeft, dividerTop, dividerRight, dividerTop, _divider_paint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets one pixel below it, including the last one, even when ignoreLast is set.
        outRect.set(0, 0, 0, 1);
    }
}
