/*
 * Gives the dialogs a shared build order and a chainable setup API. When the dialog is first
 * created, onCreate removes the title bar and inflates the layout id the subclass returns. It then
 * binds annotated views and calls initData and initEvent in that order, so the event code can use
 * whatever initData set up. Each setter returns this so calls can be chained around showDialog.
 * The two callback fields are only stored here; each subclass decides when to call them.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: the subclass names its layout, then fills it in initData and wires it
 * in initEvent; both run once, when the dialog is first shown.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * The owning activity, which is also the context used to inflate the layout.
     */
    protected Activity mActivity;
    /**
     * The inflated layout of initLayout.
     */
    protected View mRootView;
    /**
     * Set through the setters below and may be null; the subclasses shown check singleCallBack
     * before calling it.
     */
    protected SingleCallBack singleCallBack;
    protected PhotoCallBack photoCallBack;

    public BaseDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    abstract int initLayout();

    abstract void initData();

    abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null parent, the root element's layout width and height are not applied, so the
        // window's size comes from setWidth and setHeight.
        mRootView = LayoutInflater.from(mActivity).inflate(initLayout(), null);
        setContentView(mRootView);
        // Fills the @BindView fields and @OnClick methods of the subclasses that use them.
        ButterKnife.bind(this);
        // initData comes first because the subclasses create their binding there and initEvent
        // reads it.
        initData();
        initEvent();
    }

    public BaseDialog showDialog() {
        show();
        return this;
    }

    public BaseDialog hideDialog() {
        dismiss();
        return this;
    }

    public BaseDialog setCancelOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog setCancelableBack(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    /**
     * Width of the window in pixels, or a LayoutParams constant (-1 fills the screen).
     */
    public BaseDialog setWidth(int width) {
        // Changes only the width and writes the attributes back. setAttributes is what applies the
        // change to a window that is already showing.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = width;
        getWindow().setAttributes(attributes);
        return this;
    }

    public BaseDialog setHeight(int height) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = height;
        getWindow().setAttributes(attributes);
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public BaseDialog setSingleCallBack(SingleCallBack singleCallBack) {
        this.singleCallBack = singleCallBack;
        return this;
    }

    public BaseDialog setPhotoCallBack(PhotoCallBack photoCallBack) {
        this.photoCallBack = photoCallBack;
        return this;
    }

    /**
     * Reports one choice or entry: a text value and a number naming what was picked.
     */
    public interface SingleCallBack {
        void click(String value, int id);
    }

    /**
     * The two choices of the photo sheets.
     */
    public interface PhotoCallBack {
        void camera();

        void album();
    }
}
