/*
 * Shows a bottom agreement prompt that back press and outside touch cannot close. Its text carries
 * two tappable titles, each opening WebActivity with a page address and title. Agree stores the
 * private_tip_show flag and calls the listener when one is set, then dismisses the dialog in every
 * case. Refuse only calls the listener and leaves the dialog open.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.WebActivity;

public class PrivateAgreementDialog extends BaseDialog {


    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * When this is null, agreeing stores nothing and refusing has no effect.
     */
    private AgreeListener agreeListener;

    public PrivateAgreementDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_private_agreement;
    }

    @Override
    void initData() {
        setCancelableBack(false);
        setCancelOutside(false);
        setGravity(Gravity.BOTTOM);
        DialogUtils.enterBottomAnim(this);

        // Each setForegroundColor and setClickSpan applies to the piece appended just before it,
        // so only the two bracketed titles are coloured and tappable.
        SpanUtils.with(tvContent)
                .append("在您注册成为示例快递会员的过程中，您需要通过点击同意的形式在线签署")
                .append("《示例快递注册协议》").setForegroundColor(getContext().getResources().getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        // Both links pass the page address under web_url and the page title under
                        // web_title.
                        bundle.putString("web_url", "https://docs.example/html/UserProtocol.html");
                        bundle.putString("web_title", "示例快递注册协议");
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                    }
                })
                .append("与").append("《示例快递隐私政策》").setForegroundColor(getContext().getResources().getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", "https://docs.example/html/PrivacyPolicy.html");
                        bundle.putString("web_title", "示例快递隐私政策");
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                    }
                }).append("，请您务必仔细阅读、充分理解条款内容后再点击同意")
                .create();
    }

    @Override
    void initEvent() {
        // A width of -1 equals MATCH_PARENT.
        setWidth(-1);
    }


    @OnClick({R.id.tv_positive, R.id.tv_negative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_positive:
                if (null != agreeListener) {
                    // The flag is stored before agree runs, and only when a listener exists.
                    SPUtils.getInstance().put("private_tip_show", 1);
                    agreeListener.agree();
                }
                // Closes through dismiss, even when no listener is set.
                dismiss();
                break;
            case R.id.tv_negative:
                if (null != agreeListener) {
                    // Refusing leaves the dialog on screen, so any closing is up to the listener.
                    agreeListener.refuse();
                }
                break;
        }
    }

    public interface AgreeListener {
        void agree();

        void refuse();
    }


    /**
     * Returns this so it can be chained while building the dialog.
     */
    public PrivateAgreementDialog setAgreeListener(AgreeListener listener) {
        this.agreeListener = listener;
        return this;
    }
}
