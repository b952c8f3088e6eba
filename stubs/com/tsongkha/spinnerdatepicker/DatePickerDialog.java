// Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (SpinnerDatePicker): an Android dialog around the spinner DatePicker.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final DatePicker datePicker;
    private final OnDateSetListener callback;

    /** spinnerTheme themes the spinners; with showTitle the title shows the date being picked. */
    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, boolean showTitle,
                     Calendar defaultDate, Calendar maxDate) {
        super(context);
        this.callback = callback;
        datePicker = new DatePicker(spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme));
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH),
                showTitle ? (view, year, month, day) -> showDate(year, month, day) : null);
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getTimeInMillis());
        }
        if (showTitle) {
            showDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    private void showDate(int year, int month, int day) {
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(new GregorianCalendar(year, month, day).getTime()));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        datePicker.clearFocus();
        callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    public interface OnDateSetListener {

        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
