// Stand-in for the SmartRefreshLayout 1.x classic header/footer look: a spinner and a line of
// text, shared by ClassicsHeader and ClassicsFooter.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ClassicsView extends LinearLayout {

    protected final ProgressBar progressView;
    protected final TextView titleView;
    private boolean accentColorSet;

    public ClassicsView(Context context, String title) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        progressView = new ProgressBar(context);
        addView(progressView, new LayoutParams(dp(20), dp(20)));
        titleView = new TextView(context);
        titleView.setText(title);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(8);
        addView(titleView, params);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected void applyAccentColor(int color) {
        titleView.setTextColor(color);
        accentColorSet = true;
    }

    protected void applyAccentColorId(int colorId) {
        applyAccentColor(ContextCompat.getColor(getContext(), colorId));
    }

    protected void applyDrawableSize(float dp) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = params.height = dp(dp);
        progressView.setLayoutParams(params);
    }

    public View getView() {
        return this;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        // An accent colour set on the view itself wins over the layout's primary text colour.
        if (colors.length > 1 && !accentColorSet) titleView.setTextColor(colors[1]);
    }
}
