/*
 * Shows a full-width bottom sheet with a title and two choices, a camera option and an album
 * option by default. Each choice calls photoCallBack and then closes the dialog, while the cancel
 * button only closes it. The setters must run before initData to change the shown text, because
 * initData copies the fields into the views once.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsalia.fap.R;

public class PhotoDialog extends BaseDialog {

    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.mTv_Title)
    TextView mTvTitle;

    /**
     * Default texts are a prompt to choose an avatar, take photo, and open album.
     */
    String title = "请选择头像";
    String first = "拍照";
    String second = "打开相册";

    public PhotoDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_photo;
    }

    @Override
    void initData() {
        // -1 is the value of LayoutParams.MATCH_PARENT.
        setWidth(-1);
        setGravity(Gravity.BOTTOM);
        DialogUtils.enterBottomAnim(this);

        tvFirst.setText(first);
        tvSecond.setText(second);
        mTvTitle.setText(title);
    }

    @Override
    void initEvent() {
        findViewById(R.id.tv_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photoCallBack is called without a null check, so it must be set before the user
                // taps a choice.
                photoCallBack.camera();
                hideDialog();
            }
        });
        findViewById(R.id.tv_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoCallBack.album();
                hideDialog();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
    }

    /**
     * Returns this so the setters can be chained before showing.
     */
    public PhotoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PhotoDialog setFirst(String first) {
        this.first = first;
        return this;
    }

    public PhotoDialog setSecond(String second) {
        this.second = second;
        return this;
    }

}
