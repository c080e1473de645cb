/*
 * Builds the bar's four children in code, then overrides their text and images from standard
 * android attributes in the layout. The left and right parts sit at the edges with matching
 * padding, and the title is centered and capped at three fifths of the screen width. The back
 * button's click goes to the screen's listener if one is set; otherwise it walks the context chain
 * to the hosting activity and finishes it.
 */
package com.ixsalia.fap.weight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsalia.fap.R;

/**
 * The screens' title bar: a back button on the left (it finishes the activity unless the screen
 * sets its own listener), the title in the middle and an optional text or icon on the right.
 * In a layout the bar reads android:title (title), android:text (right text), android:src (right
 * icon) and android:navigationIcon (left icon in place of the back arrow). Its parts carry the ids
 * of base_titlebar_layout, so a click listener can tell them apart (iv_left_image...).
 */
public class TitleBar extends RelativeLayout {

    private final ImageView ivLeft;
    private final TextView tvCenter;
    private final ImageView ivRight;
    private final TextView tvRight;
    private OnClickListener leftClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);
        setMinimumHeight(dp(48));
        // A background from the layout or style is kept; only a bar without one turns white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        ivLeft = new ImageView(context);
        ivLeft.setId(R.id.iv_left_image);
        ivLeft.setPadding(padding, 0, padding, 0);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivLeft.setImageResource(R.mipmap.icon_bar_back);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(ivLeft, leftParams);
        // The listener is read at click time, so setLeftClickListener takes effect whether it is
        // called before or after inflation.
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                } else {
                    // getContext may be a wrapper such as a themed context, hence the walk instead
                    // of a cast.
                    Activity activity = findActivity(getContext());
                    if (activity != null) activity.finish();
                }
            }
        });

        tvCenter = new TextView(context);
        tvCenter.setId(R.id.tv_center_text);
        tvCenter.setTextColor(Color.parseColor("#333333"));
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvCenter.setTypeface(Typeface.DEFAULT_BOLD);
        tvCenter.setGravity(Gravity.CENTER);
        tvCenter.setSingleLine(true);
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        // On a 1080px-wide screen the title stops at 648px and ends in an ellipsis.
        tvCenter.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(tvCenter, centerParams);

        ivRight = new ImageView(context);
        ivRight.setId(R.id.iv_right_image);
        ivRight.setPadding(padding, 0, padding, 0);
        ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivRight.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The right image and the right text take the same end position; setRightImage hides the
        // text when it shows the image.
        rightImageParams.addRule(ALIGN_PARENT_END);
        addView(ivRight, rightImageParams);

        tvRight = new TextView(context);
        tvRight.setId(R.id.tv_right_text);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextParams.addRule(ALIGN_PARENT_END);
        addView(tvRight, rightTextParams);

        // Each attribute is read with its own TypedArray; a missing one returns null and leaves
        // the default set above in place.
        if (attrs != null) {
            CharSequence title = readText(context, attrs, android.R.attr.title);
            if (title != null) tvCenter.setText(title);
            CharSequence rightText = readText(context, attrs, android.R.attr.text);
            if (rightText != null) {
                tvRight.setText(rightText);
                // The right text starts hidden, and text from the layout makes it visible.
                tvRight.setVisibility(VISIBLE);
            }
            Drawable rightImage = readDrawable(context, attrs, android.R.attr.src);
            if (rightImage != null) {
                ivRight.setImageDrawable(rightImage);
                ivRight.setVisibility(VISIBLE);
            }
            Drawable leftImage = readDrawable(context, attrs, android.R.attr.navigationIcon);
            // The navigation icon replaces only the back arrow image; the click behavior stays the
            // same.
            if (leftImage != null) ivLeft.setImageDrawable(leftImage);
        }
    }

    public void setTitle(CharSequence title) {
        tvCenter.setText(title);
    }

    /**
     * Hands out the title view itself, so callers can change any of its properties directly.
     */
    public TextView getCenterText() {
        return tvCenter;
    }

    public void setCenterTextColor(int color) {
        tvCenter.setTextColor(color);
    }

    public void setTitleClickListener(OnClickListener listener) {
        tvCenter.setOnClickListener(listener);
    }

    /**
     * Replaces the default back action (finishing the activity).
     */
    public void setLeftClickListener(OnClickListener listener) {
        leftClickListener = listener;
    }

    public void setLeftImage(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setLeftImage(Drawable drawable) {
        ivLeft.setImageDrawable(drawable);
    }

    public void setRightImage(int resId) {
        // Showing an icon hides the right text, since both occupy the same spot.
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
        tvRight.setVisibility(GONE);
    }

    public void setRightClickListener(OnClickListener listener) {
        // One listener serves both right parts; it can tell them apart by the view's id.
        ivRight.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
    }

    /**
     * A wrap_content bar keeps its 48dp height: its parts fill the bar's height, so without this
     * they would stretch it over the whole screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED both become exactly 48dp, while a fixed height from the layout
        // is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float dp) {
        // The cast truncates: 15dp at density 2.625 is 39.375, which gives 39px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private static CharSequence readText(Context context, AttributeSet attrs, int attr) {
        // The TypedArray is recycled before returning, so only the extracted value leaves the
        // method.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }

    private static Drawable readDrawable(Context context, AttributeSet attrs, int attr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        return drawable;
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; an application context or a
        // bare Context ends the loop with null, and the back tap then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
