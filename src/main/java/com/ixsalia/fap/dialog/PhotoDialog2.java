/*
 * Shows a full-width bottom sheet from the dialog_photo_2 layout, with a title and two choices.
 * The choices default to taking a photo and opening the album. The first choice calls
 * photoCallBack.camera and the second calls album, each before closing, and cancel only closes.
 * Texts set through the chained setters take effect only if set before initData copies them into
 * the views.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsalia.fap.R;

public class PhotoDialog2 extends BaseDialog {

    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.mTv_Title)
    TextView mTvTitle;

    /**
     * These defaults apply until the setters replace them.
     */
    String title = "请选择头像";
    String first = "拍照";
    String second = "打开相册";

    public PhotoDialog2(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_photo_2;
    }

    @Override
    void initData() {
        // A width of -1 equals MATCH_PARENT.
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
                // Needs photoCallBack set beforehand, since it is called without a null check.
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
     * Like setFirst and setSecond, this changes the view only if called before initData.
     */
    public PhotoDialog2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public PhotoDialog2 setFirst(String first) {
        this.first = first;
        return this;
    }

    public PhotoDialog2 setSecond(String second) {
        this.second = second;
        return this;
    }

}
