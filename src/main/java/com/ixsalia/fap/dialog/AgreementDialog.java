/*
 * Shows agreement text, rendered as HTML, in a 400 dp tall dialog whose agree button stays locked
 * during a countdown. A Timer fires every second and posts to a Handler. The Handler writes the
 * remaining seconds into the agree label and decrements count; once count reaches zero it shows
 * the final label and cancels the timer. Agree and back do nothing while count is above zero.
 * Refuse closes the dialog and finishes the host activity.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixsalia.fap.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AgreementDialog extends BaseDialog {
    private TextView tvAgree;

    public AgreementDialog(Activity activity) {
        super(activity);
    }

    /**
     * Seconds left. The ticks at 0, 1, 2, 3 and 4 s show 5 down to 1 and leave count at 0. The
     * tick at 5 s shows the final label.
     */
    private int count = 5;

    String url;
    private Timer timer;
    Handler handler;

    @Override
    int initLayout() {
        return R.layout.dialog_agreement;
    }

    @Override
    void initData() {
        setCancelOutside(false);
        setHeight(ConvertUtils.dp2px(400));
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        // url holds the markup itself, not an address, so setUrl must be called before initData.
        tvAgreement.setText(Html.fromHtml(url));
        // The Handler is created without a Looper, so it is tied to the thread running initData.
        // The timer's messages are handled there rather than on the Timer thread.
        handler = new TimeHandler(this);
    }

    @Override
    void initEvent() {
        tvAgree = (TextView) findViewById(R.id.tv_agree);

        // The timer task reads handler on every tick, so handler must already be assigned by
        // initData when this runs.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);

            }
        }, 0, 1000);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the handler has counted down to zero.
                if (count > 0) {
                    return;
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Refusing ends the host activity as well as the dialog.
                mActivity.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if(count > 0){
            return;
        }
        // By now the handler has usually cancelled the timer already. Timer.cancel has no effect
        // when repeated.
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onBackPressed();
    }

    public AgreementDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    static class TimeHandler extends Handler {
        /**
         * The dialog is held weakly so that a queued message does not keep it alive.
         */
        private WeakReference<AgreementDialog> dialog;

        public TimeHandler(AgreementDialog dialog) {
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick formats the current count into the label before decrementing it, so the
            // label shows 1 while count is already 0.
            if (dialog.get().count > 0) {
                dialog.get().tvAgree.setText(String.format(dialog.get().mActivity.getResources().getString(R.string.format_agreement), dialog.get().count));
                dialog.get().count--;
            } else {
                dialog.get().tvAgree.setText("同意");
                dialog.get().timer.cancel();
            }
        }
    }
}
