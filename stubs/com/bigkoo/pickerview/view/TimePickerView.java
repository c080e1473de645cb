// Stands in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served): a dialog
// with a cancel / title / confirm bar over the platform DatePicker, limited to the builder's range;
// confirm hands the picked day to OnTimeSelectListener.onTimeSelect.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final Dialog mDialog;

    public TimePickerView(final TimePickerBuilder builder) {
        Context context = builder.context;
        final DatePicker picker = new DatePicker(context);
        if (builder.startDate != null) picker.setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) picker.setMaxDate(builder.endDate.getTimeInMillis());
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        TextView cancel = barText(context, "取消", builder.cancelColor, builder.subCalSize, 0);
        TextView title = barText(context, builder.titleText, builder.titleColor, builder.titleSize, 1);
        TextView submit = barText(context, "确定", builder.submitColor, builder.subCalSize, 0);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.addView(cancel);
        bar.addView(title);
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(picker);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            // clear() then set() leaves the time at midnight of the picked day in the default time
            // zone; the library's wheels can also pick hours, minutes and seconds.
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dismiss();
            if (builder.listener != null) builder.listener.onTimeSelect(picked.getTime(), v);
        });
    }

    private static TextView barText(Context context, String text, int color, int sizeSp, float weight) {
        TextView tv = new TextView(context);
        tv.setText(text);
        if (color != 0) tv.setTextColor(color);
        if (sizeSp > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
