// Stand-in for the lany192 Picker library's HourMinutePicker (not served): a 24-hour hour/minute picker over the platform TimePicker.
package com.lany.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TimePicker;

public class HourMinutePicker extends FrameLayout {

    private final TimePicker picker;

    public HourMinutePicker(Context context) {
        this(context, null);
    }

    public HourMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new TimePicker(context);
        picker.setIs24HourView(true);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Integer getCurrentHour() {
        return picker.getHour();
    }

    public void setCurrentHour(Integer hour) {
        picker.setHour(hour);
    }

    public Integer getCurrentMinute() {
        return picker.getMinute();
    }

    public void setCurrentMinute(Integer minute) {
        picker.setMinute(minute);
    }
}
