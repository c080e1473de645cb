/*
 * Hosts one 80dp button that opens SystemSamplingActivity on click and can be dragged within this
 * layout. The drag position is kept as two pixel offsets from the spot where gravity places the
 * button. The touch handlers update these offsets, and applyOffsets moves the button by the
 * difference. onLayout reapplies the offsets after each layout pass. onInterceptTouchEvent takes
 * the gesture from the button once movement passes the touch slop. On release, the horizontal
 * offset is reset according to which half of the screen the finger was on.
 */
package com.ixsalia.fap.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.SystemSamplingActivity;

public class FloatButtonLayout extends FrameLayout {
    public static final String TAG = "FloatButtonLayout";
    private Button mFloatBtn;
    /**
     * Accumulated drag offsets in pixels, relative to the base position; they survive relayouts
     * because onLayout reapplies them.
     */
    private int mFloatBtnOffsetTop;
    private int mFloatBtnOffsetLeft;
    /**
     * Base top and left from the last layout pass, before offsets; applyOffsets measures the
     * current offset against these.
     */
    private int mFloatBtnTop;
    private int mFloatBtnLeft;
    /**
     * Finger position at ACTION_DOWN, used for the slop test, and at the previous event, used for
     * per-move deltas.
     */
    private float touchDownX = 0f;
    private float touchDownY = 0f;
    private float lastTouchX = 0f;
    private float lastTouchY = 0f;

    private int touchSlop;
    private boolean isDragging;
    private boolean isTouchDownInFloatBtn = false;
    private int width;
    /**
     * Read once while the instance is built, in pixels; used as the split point when the button is
     * snapped on release.
     */
    private int screenWidth = getScreenWidth();
    private float leftSideX = 0.0f;
    /**
     * On-screen x of the button at its base position, recorded in onLayout.
     */
    private float rightSideX = 0.0f;

    public FloatButtonLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FloatButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }



    private void init(Context context) {
        int dp80 = dp2px(context, 80);
        mFloatBtn = new Button(context);
        mFloatBtn.setTextSize(11);
        mFloatBtn.setTextColor(Color.parseColor("#FF3901"));
        mFloatBtn.setGravity(Gravity.CENTER);
        mFloatBtn.setBackgroundColor(Color.parseColor("#00000000"));
        mFloatBtn.setBackgroundResource(R.mipmap.suspend_bg_new);
        mFloatBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: ");
                ActivityUtils.startActivity(SystemSamplingActivity.class);
            }
        });
        // The button is 80dp square at bottom centre with zero margins, which defines the base
        // position that the offsets are added to.
        LayoutParams layoutParams = new LayoutParams(dp80, dp80);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = dp2px(context,0);
        layoutParams.rightMargin = dp2px(context,0);
        addView(mFloatBtn, layoutParams);

        // Minimum movement before a press counts as a drag, scaled for the device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Example: density 2.75 and 80dp give 220.0 + 0.5 = 220.5, cast down to 220; adding 0.5 rounds
     * to nearest for positive input.
     */
    public static int dp2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout puts the button back at its gravity position, wiping earlier offset
        // shifts, so the base is read here and the offsets are reapplied last.
        super.onLayout(changed, left, top, right, bottom);

        mFloatBtnTop = mFloatBtn.getTop();
        mFloatBtnLeft = mFloatBtn.getLeft();

        int[] location = new int[2];
        // Read before applyOffsets, so location[0] is the base x and not the dragged one.
        mFloatBtn.getLocationOnScreen(location);
        //获取在整个屏幕内的绝对坐标，注意这个值是要从屏幕顶端算起，也就是包括了通知栏的高度。
        int mWindowLeftX = location[0];
        rightSideX = mWindowLeftX;
        leftSideX = screenWidth - rightSideX;
        applyOffsets();
    }

    /**
     * Shifts by the desired offset minus the current offset, so repeated calls are harmless.
     * Example: with base top 1000, offset -200 and the button now at 900, the current offset is
     * -100, so it moves by -100 to 800.
     */
    public void applyOffsets() {
        View view = mFloatBtn;

        ViewCompat.offsetTopAndBottom(view, mFloatBtnOffsetTop - (view.getTop() - mFloatBtnTop));
        ViewCompat.offsetLeftAndRight(view, mFloatBtnOffsetLeft - (view.getLeft() - mFloatBtnLeft));
    }



    /**
     * Sees every event before the button does. Once isDragging is set, returning true takes the
     * rest of the gesture from the button, so a drag does not count as a click; later events
     * arrive in onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float touchX = e.getX(), touchY = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchDownInFloatBtn = isDownInFloatBtn(touchX, touchY);
                lastTouchX = touchDownX = touchX;
                lastTouchY = touchDownY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a press that began on the button can start a drag. Example: with slop 8, a
                // move of (6,7) gives sqrt(85) ≈ 9.2 > 8, so dragging starts.
                if (!isDragging && isTouchDownInFloatBtn) {
                    int moveX = (int) (touchX - touchDownX);
                    int moveY = (int) (touchY - touchDownY);
                    if (Math.sqrt(moveX * moveX + moveY * moveY) > touchSlop) {
                        isDragging = true;
                    }
                }
                if (isDragging) {
                    // Deltas come from the previous event, not from the down point, so successive
                    // moves add up.
                    int deltaX = (int) (touchX - lastTouchX);
                    int deltaY = (int) (touchY - lastTouchY);

                    int leftNow = mFloatBtn.getLeft();
                    int topNow = mFloatBtn.getTop();
                    int btnWidth = mFloatBtn.getWidth();
                    int parentWidth = getWidth();
                    int btnHeight = mFloatBtn.getHeight();
                    int parentHeight = getHeight();

                    // Clamps the move so the button stays inside this layout. Example: with width
                    // 1080, button 220 and left 850, a deltaX of 30 gives 1100 > 1080, so deltaX
                    // becomes 10 and the right edge stops at 1080.
                    if (leftNow + deltaX < 0) {
                        deltaX = -leftNow;
                    } else if (leftNow + deltaX + btnWidth > parentWidth) {
                        deltaX = parentWidth - btnWidth - leftNow;
                    }
                    if (topNow + deltaY < 0) {
                        deltaY = -topNow;
                    } else if (topNow + deltaY + btnHeight > parentHeight) {
                        deltaY = parentHeight - btnHeight - topNow;
                    }

                    // Here the offsets only accumulate; they take effect at the next applyOffsets,
                    // called from onTouchEvent or on release.
                    mFloatBtnOffsetLeft += deltaX;
                    mFloatBtnOffsetTop += deltaY;
                }
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;
            case MotionEvent.ACTION_CANCEL:
            // Runs on every release or cancel, including a plain tap on the button, so a tap also
            // resets the horizontal position.
            case MotionEvent.ACTION_UP:
                isDragging = false;
                isTouchDownInFloatBtn = false;
                // The button is moved to the chosen side at once.
                moveToScreenSide(touchX);
                applyOffsets();
                break;
            default:
                break;
        }
        // Stays false until the slop is passed, so taps still reach the button's click listener.
        return isDragging;
    }

    /**
     * touchX is in this layout's coordinates and is compared with half the screen width. In the
     * left half the offset becomes -rightSideX; for example, a base screen x of 440 gives -440,
     * shifting the button left by its whole base screen x. In the right half the offset becomes 0,
     * the base position. The vertical offset is untouched.
     */
    private void moveToScreenSide(float touchX) {
        if(touchX < screenWidth/2){ //移动使距离左边最友善
            Log.d(TAG, "x : " + touchX + " , 目标位置没超过屏幕一半");
            int mFloatBtnScreenOffsetLeft = -(int) rightSideX;
            setLeftAndRightOffset(mFloatBtnScreenOffsetLeft);
        }else{
            Log.i(TAG, "x : " + touchX + " , 目标位置超过屏幕一半");
            setLeftAndRightOffset(0);
        }
    }

    /**
     * Only stores the value; the button does not move until applyOffsets runs.
     */
    private void setLeftAndRightOffset(int offset) {
        if (mFloatBtnOffsetLeft != offset) {
            mFloatBtnOffsetLeft = offset;
        }
    }


    /**
     * Strict comparisons exclude the edges; the bounds include any applied offset, because
     * offsetLeftAndRight moves the child's frame.
     */
    private boolean isDownInFloatBtn(float x, float y) {
        return mFloatBtn.getLeft() < x && mFloatBtn.getRight() > x && mFloatBtn.getTop() < y && mFloatBtn.getBottom() > y;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.width = w;
    }

    /**
     * Handles gestures that start off the button or were intercepted. It follows the same steps as
     * onInterceptTouchEvent, but applies each move at once.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float touchX = e.getX(), touchY = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchDownInFloatBtn = isDownInFloatBtn(touchX, touchY);
                lastTouchX = touchDownX = touchX;
                lastTouchY = touchDownY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging && isTouchDownInFloatBtn) {
                    int moveX = (int) (touchX - touchDownX);
                    int moveY = (int) (touchY - touchDownY);
                    if (Math.sqrt(moveX * moveX + moveY * moveY) > touchSlop) {
                        isDragging = true;
                    }
                }
                if (isDragging) {
                    int deltaX = (int) (touchX - lastTouchX);
                    int deltaY = (int) (touchY - lastTouchY);

                    int leftNow = mFloatBtn.getLeft();
                    int topNow = mFloatBtn.getTop();
                    int btnWidth = mFloatBtn.getWidth();
                    int parentWidth = getWidth();
                    int btnHeight = mFloatBtn.getHeight();
                    int parentHeight = getHeight();

                    if (leftNow + deltaX < 0) {
                        deltaX = -leftNow;
                    } else if (leftNow + deltaX + btnWidth > parentWidth) {
                        deltaX = parentWidth - btnWidth - leftNow;
                    }
                    if (topNow + deltaY < 0) {
                        deltaY = -topNow;
                    } else if (topNow + deltaY + btnHeight > parentHeight) {
                        deltaY = parentHeight - btnHeight - topNow;
                    }
                    mFloatBtnOffsetLeft += deltaX;
                    mFloatBtnOffsetTop += deltaY;
                    applyOffsets();
                }
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                isTouchDownInFloatBtn = false;
                moveToScreenSide(touchX);
                applyOffsets();
                break;
            default:
                break;
        }
        // Consumes events while dragging; otherwise FrameLayout's default handling decides.
        return isDragging || super.onTouchEvent(e);
    }

    /**
     * Uses the default display's metrics, in pixels.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    public void setText(String text) {
        mFloatBtn.setText(text);
    }
}
