/*
 * Draws a quadrilateral outline of a detected document and animates its corners toward the latest
 * reported position, using coordinates normalized to 0..1. setLocation sets the target corners and
 * colour. onDraw moves each drawn corner a quarter of the way toward its target per frame and
 * keeps invalidating until all corners arrive. _binding maps incoming corner order to drawn slots;
 * it is chosen when a document first appears so corners glide to nearby slots. It is reset when
 * the document is lost and the outline returns to the full-view rectangle.
 */
package net.wellenix.components.android.multiscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewFinder extends View {

    public enum ELocationState {
        Empty,
        Detected,
        Recognized,
    }

    public ViewFinder(Context context) {
        super(context);
    }

    public ViewFinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFinder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLocation(ELocationState state, float[] location) {
        // location holds four x,y pairs in the order x0,y0 to x3,y3.
        if(location != null && location.length != 8) {
            throw new IllegalArgumentException("The 'location' parameter should be float[8] or null.");
        }
        if((state == ELocationState.Detected || state == ELocationState.Recognized) && location != null) {
            // The binding is computed only when a document first appears; later locations reuse it
            // while bonded.
            if (!_bonded) {
                /* Bond local coordinates to remote coordinates */
                float min_sum = Float.MAX_VALUE;
                int min_source = 0, min_target = 0;
                for (int source = 0; source < 4; ++source) {
                    float x = location[source * 2];
                    float y = location[source * 2 + 1];
                    for (int target = 0; target < 4; ++target) {
                        float diff_x = _target_x[target] - x;
                        float diff_y = _target_y[target] - y;
                        float sum = diff_x * diff_x + diff_y * diff_y;
                        // Keeps the single source/target pair with the smallest squared distance
                        // across all 16 combinations.
                        if (sum < min_sum) {
                            min_source = source;
                            min_target = target;
                            min_sum = sum;
                        }
                    }
                }
                // The other corners follow cyclically, keeping the winding order. For example, if
                // source 2 is closest to slot 0, then source 3 goes to slot 1, source 0 to slot 2
                // and source 1 to slot 3.
                _binding[min_source] = min_target;
                _binding[(min_source + 1) % 4] = (min_target + 1) % 4;
                _binding[(min_source + 2) % 4] = (min_target + 2) % 4;
                _binding[(min_source + 3) % 4] = (min_target + 3) % 4;
                _bonded = true;
            }
        }
        else {
            // On Empty or a null location, the slot whose target is nearest to (0,0) becomes index
            // 0, so the default rectangle's origin corner lands on the slot closest to it.
            if(_bonded) {
                /* Rebind corners starting from the one nearest to the origin */
                float min_sum = Float.MAX_VALUE;
                int min_source = 0;
                for (int source = 0; source < 4; ++source) {
                    float x = _target_x[source];
                    float y = _target_y[source];
                    float sum = x * x + y * y;
                    if (sum < min_sum) {
                        min_source = source;
                        min_sum = sum;
                    }
                }
                _binding[0] = min_source;
                _binding[1] = (min_source + 1) % 4;
                _binding[2] = (min_source + 2) % 4;
                _binding[3] = (min_source + 3) % 4;
                _bonded = false;
            }
        }
    	/* Make the rect */
        if(_bonded) {
            // Incoming corner i is written to slot _binding[i], so drawn slots keep their identity
            // between frames.
            _target_x[_binding[0]] = location[0];
            _target_y[_binding[0]] = location[1];
            _target_x[_binding[1]] = location[2];
            _target_y[_binding[1]] = location[3];
            _target_x[_binding[2]] = location[4];
            _target_y[_binding[2]] = location[5];
            _target_x[_binding[3]] = location[6];
            _target_y[_binding[3]] = location[7];
        }
        else {
            // Unbonded targets form the full view rectangle (0,0), (1,0), (1,1), (0,1) in slot
            // order.
            _target_x[_binding[0]] = 0;
            _target_y[_binding[0]] = 0;
            _target_x[_binding[1]] = 1;
            _target_y[_binding[1]] = 0;
            _target_x[_binding[2]] = 1;
            _target_y[_binding[2]] = 1;
            _target_x[_binding[3]] = 0;
            _target_y[_binding[3]] = 1;
        }
        // Sets alpha 187 on the shared paint, replacing its initial 170: green when recognized,
        // yellow when detected, white otherwise.
        Paint paint = _currentPaint();
        if(state == ELocationState.Recognized)
            paint.setARGB(187, 0x33, 0xFF, 0x33);
        else if(state == ELocationState.Detected)
            paint.setARGB(187, 0xFF, 0xFF, 0x33);
        else
            paint.setARGB(187, 0xFF, 0xFF, 0xFF);
        // Triggers onDraw, which performs the animation toward the new targets.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        boolean dirty = false;
        for(int i = 0; i < 4; ++i) {
            float dx = _target_x[i] - _x[i];
            float dy = _target_y[i] - _y[i];
            float diff = (float) Math.sqrt(dx * dx + dy * dy);
            // Gaps shrink by 0.75 each frame: a gap of 1 falls below 0.001 after 25 steps and is
            // then snapped onto the target.
            if(diff > 0.001f) {
                _x[i] += dx * 0.25f;
                _y[i] += dy * 0.25f;
                dirty = true;
            }
            else {
                _x[i] = _target_x[i];
                _y[i] = _target_y[i];
            }
        }

        Paint paint = _currentPaint();
        float w = (float)width;
        float h = (float)height;
        // Edges join slots 0-1-2-3-0, so slot order must stay cyclic for the outline not to cross
        // itself.
        canvas.drawLine(_x[0] * w, _y[0] * h, _x[1] * w, _y[1] * h, paint);
        canvas.drawLine(_x[1] * w, _y[1] * h, _x[2] * w, _y[2] * h, paint);
        canvas.drawLine(_x[2] * w, _y[2] * h, _x[3] * w, _y[3] * h, paint);
        canvas.drawLine(_x[3] * w, _y[3] * h, _x[0] * w, _y[0] * h, paint);
        // Redraws continue only while some corner is still moving.
        if(dirty)
            invalidate();
    }

    /**
     * Creates the paint lazily and shares it between setLocation and onDraw, so the colour set in
     * setLocation persists.
     */
    private Paint _currentPaint() {
        if(_pline == null) {
            _pline = new Paint();
            _pline.setARGB(170, 0xFF, 0xFF, 0xFF);
            _pline.setStyle(Paint.Style.STROKE);
            _pline.setStrokeWidth(12);
        }
        return _pline;
    }

    boolean _bonded = false;
    final float[] _target_x = new float[4];
    final float[] _target_y = new float[4];
    final float[] _x = new float[4];
    final float[] _y = new float[4];
    /**
     * _binding[i] is the drawn slot that receives incoming corner i.
     */
    final int[] _binding = new int[4];
    private Paint _pline;
    {
        // Starts the targets and drawn corners on the full-view rectangle with an identity
        // binding, matching the unbonded state.
        int local = 0;
        _target_x[local] = 0; _target_y[local++] = 0;
        _target_x[local] = 1; _target_y[local++] = 0;
        _target_x[local] = 1; _target_y[local++] = 1;
        _target_x[local] = 0; _target_y[local++] = 1;
        local = 0;
        _x[local] = 0; _y[local++] = 0;
        _x[local] = 1; _y[local++] = 0;
        _x[local] = 1; _y[local++] = 1;
        _x[local] = 0; _y[local++] = 1;
        _binding[0] = 0;
        _binding[1] = 1;
        _binding[2] = 2;
        _binding[3] = 3;
    }
}
