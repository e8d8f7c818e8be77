// Stand-in for the lany192 Picker library's DatePicker (not served): a year/month/day picker over the platform spinner DatePicker.
package com.lany.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {

    private final android.widget.DatePicker picker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new android.widget.DatePicker(context);
        picker.setCalendarViewShown(false);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the given date; the month is 0-based as in Calendar. */
    public void init(int year, int monthOfYear, int dayOfMonth) {
        picker.updateDate(year, monthOfYear, dayOfMonth);
    }

    public int getYear() {
        return picker.getYear();
    }

    /** 0-based month, as in Calendar. */
    public int getMonth() {
        return picker.getMonth();
    }

    public int getDayOfMonth() {
        return picker.getDayOfMonth();
    }
}
