/*
 * Lays out a camera surface so it fills the view while keeping the camera preview's aspect,
 * centred, with the overflow cropped. An optional view finder covers the whole view. The camera
 * side reports its preview size and orientation through setPreviewParameters, which triggers a new
 * layout.
 */
package net.wellenix.components.android.camerareader;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the camera surface, scaled to the preview's aspect and centred, with the view finder
 * drawn over it.
 */
public class Preview extends ViewGroup {
    private final SurfaceView _surfaceView;
    private final View _viewFinder;

    /**
     * Zero until setPreviewParameters is called; while either is zero, the surface simply fills
     * the view.
     */
    private int _previewWidth = 0;
    private int _previewHeight = 0;

    public Preview(Context context, SurfaceView surfaceView, View viewFinder) {
        super(context);
        _surfaceView = surfaceView;
        _viewFinder = viewFinder;
        addView(surfaceView);
        if (viewFinder != null) {
            addView(viewFinder);
        }
    }

    public SurfaceView getSurfaceView() {
        return _surfaceView;
    }

    /**
     * Sets the camera preview size; at 90 or 270 degrees the sensor's width and height swap on
     * screen.
     */
    public void setPreviewParameters(int width, int height, int orientation) {
        if (orientation == 90 || orientation == 270) {
            _previewWidth = height;
            _previewHeight = width;
        } else {
            _previewWidth = width;
            _previewHeight = height;
        }
        // Posted rather than called, so the layout request runs on the view's thread.
        post(this::requestLayout);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;
        int w = width;
        int h = height;
        // Example: a 1080x1800 view with a 1280x720 preview at 90 degrees (720 wide, 1280 high).
        // Since 1080*1280 > 1800*720, h = 1080*1280/720 = 1920 and top = (1800-1920)/2 = -60,
        // cropping 60 pixels top and bottom.
        if (_previewWidth > 0 && _previewHeight > 0) {
            // Fill the view, keeping the preview's aspect.
            if (width * _previewHeight > height * _previewWidth) {
                h = width * _previewHeight / _previewWidth;
            } else {
                w = height * _previewWidth / _previewHeight;
            }
        }
        final int left = (width - w) / 2;
        final int top = (height - h) / 2;
        _surfaceView.layout(left, top, left + w, top + h);
        if (_viewFinder != null) {
            _viewFinder.layout(0, 0, width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is measured to the full view size; onLayout then gives the surface its
            // own size.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
