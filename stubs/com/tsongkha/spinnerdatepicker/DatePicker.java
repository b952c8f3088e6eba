// Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (SpinnerDatePicker): Android's own date picker in spinner mode.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

public class DatePicker extends android.widget.DatePicker {

    /** Widget.DatePicker sets no mode, so the picker takes the spinner mode; the calendar is hidden. */
    @SuppressWarnings("deprecation")
    DatePicker(Context context) {
        super(context, null, 0, android.R.style.Widget_DatePicker);
        setCalendarViewShown(false);
        setSpinnersShown(true);
    }
}
