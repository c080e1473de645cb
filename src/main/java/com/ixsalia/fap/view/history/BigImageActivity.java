/*
 * Shows one image, loaded from the "photo" intent extra, under a toolbar whose left button closes
 * the screen. When the "del" extra equals 1 a delete control appears. Tapping it opens a centered
 * confirmation dialog: confirming ends the activity with RESULT_OK, and cancelling only dismisses
 * the dialog.
 */
package com.ixsalia.fap.view.history;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityBigImageBinding;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class BigImageActivity extends BaseActivity {
    /**
     * Assigned in initLayoutRes and read throughout initDataAndEvent, so it must be set before
     * that method runs.
     */
    private ActivityBigImageBinding binding;

    @Override
    protected int initLayoutRes() {
        // The layout comes from the binding inflated here, which becomes the content view directly
        // rather than through the returned value.
        binding = ActivityBigImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "del" extra reads as 0, so the control stays GONE. The history list opens this
        // screen without that extra.
        binding.flDel.setVisibility(getIntent().getIntExtra("del", 0) == 1 ? View.VISIBLE : View.GONE);
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when Utils.isFastClick reports a rapid repeat for this view id, so
                // a burst of taps does not stack dialogs.
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                // Reuses the shared dialog_custom layout; the data-bind callback below fills in
                // its title and message, and tv_cancel only dismisses.
                AnyLayer.dialog(BigImageActivity.this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer dialog, View target) {
                                // Hands back the intent that started this screen, so the caller
                                // gets its own extras along with the OK result.
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer anyLayer) {
                                TextView tvTitle = anyLayer.requireViewById(R.id.tv_title);
                                TextView tvMessage = anyLayer.requireViewById(R.id.tv_message);
                                tvTitle.setText("温馨提示");
                                tvMessage.setText("确定删除该图片？");
                            }
                        })
                        .show();
            }
        });
        // The URL is taken straight from the "photo" extra and loaded into ivPhoto once the click
        // handlers are wired.
        ImageLoader.load(this, new ImageConfig.Builder()
                .url(getIntent().getStringExtra("photo"))
                .imageView(binding.ivPhoto)
                .build());
    }
}
