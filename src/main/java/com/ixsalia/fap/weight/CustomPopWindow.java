/*
 * Wraps a PopupWindow that is configured once from a builder, then shown by anchor or by screen
 * position and dismissed through the wrapper. The builder holds defaults of focusable,
 * outside-touchable and wrap-content size, and create copies them into a new PopupWindow, so later
 * builder changes do not reach a window already created.
 */
package com.ixsalia.fap.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through PopupWindowBuilder: content view, focus, outside touches and size.
 */
public class CustomPopWindow {

    private final PopupWindow mPopupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mPopupWindow = new PopupWindow(builder.contentView, builder.width, builder.height);
        // A transparent background drawable means the popup draws nothing behind its content view.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(builder.focusable);
        mPopupWindow.setOutsideTouchable(builder.outsideTouchable);
    }

    /**
     * Returns this, so a caller can chain create().showAtLocation(...) and keep the result for
     * dismissal; x and y offset the popup from the gravity position in the parent's window.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    /**
     * The builder's defaults are focusable, dismissed by outside touches, and wrapping its content
     * in both directions.
     */
    public static class PopupWindowBuilder {
        private View contentView;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        /**
         * The context is the screen's; the content view set through setView carries it.
         */
        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Width and height in pixels or LayoutParams constants (-1 fills, -2 wraps).
         */
        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The content view should be set before create, since the window is built around whatever
         * view is held at that moment.
         */
        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
