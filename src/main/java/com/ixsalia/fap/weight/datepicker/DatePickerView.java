/*
 * A bare View with the three standard constructors; layout inflation uses the one taking
 * attributes, and since nothing overrides drawing or measuring, it draws only what the base View
 * does.
 */
package com.ixsalia.fap.weight.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The wheel column of the date and service-area pickers (custom_date_picker, dialog_service_area).
 * No screen fills or reads a wheel yet, so it only takes its place in those layouts.
 */
public class DatePickerView extends View {

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
