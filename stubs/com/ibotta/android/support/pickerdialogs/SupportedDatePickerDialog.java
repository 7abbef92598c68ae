// Stand-in for the SupportedDatePickerDialog library class
// (com.ibotta.android.support.pickerdialogs), written for this project: the platform's date
// picker dialog (its look set by the theme passed in), reporting the picked date to the
// listener of this class.
package com.ibotta.android.support.pickerdialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class SupportedDatePickerDialog extends DatePickerDialog {

    /** Told the picked date when the dialog's positive button is pressed; month is 0-based. */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }

    public SupportedDatePickerDialog(Context context, int themeResId, OnDateSetListener listener,
            int year, int month, int dayOfMonth) {
        super(context, themeResId, forward(listener), year, month, dayOfMonth);
    }

    private static DatePickerDialog.OnDateSetListener forward(OnDateSetListener listener) {
        if (listener == null) return null;
        return (view, year, month, dayOfMonth) -> listener.onDateSet(view, year, month, dayOfMonth);
    }
}
