/*
 * Shows the review state of a submitted health certificate, using the intent extras "time", "img",
 * "audit" and "reason". It also lets the user open the certificate picture full-size or move on to
 * the resubmission screen. The layout is bound to this activity as its view, so its click bindings
 * reach confirm and checkPic.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityHealthBinding;
import com.ixsalia.fap.view.history.BigImageActivity;

/**
 * 描述:健康证
 */
public class HealthActivity extends BaseActivity {

    private ActivityHealthBinding binding;

    @Override
    protected int initLayoutRes() {
        // The content view is set here through data binding rather than from a returned layout id,
        // and binding is stored for initDataAndEvent to fill in.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle bundle) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String time = getIntent().getStringExtra("time");
        String img = getIntent().getStringExtra("img");

        // A missing "audit" extra defaults to 0, the pending state; values other than 0, 1 and 2
        // match no branch and leave the layout as inflated.
        int audit = getIntent().getIntExtra("audit", 0);
        if (audit == 0) {
            binding.toolbar.setTitle("待审核");
            binding.tvStatus.setText("待审核");
            Glide.with(this).load(img).into(binding.ivPic);
            binding.tvTime.setText(String.format("健康证到期时间:%s", time));
        } else if (audit == 1) {
            binding.toolbar.setTitle("审核通过");
            binding.tvStatus.setText("审核通过");
            Glide.with(this).load(img).into(binding.ivPic);
            binding.tvTime.setText(String.format("健康证到期时间:%s", time));
            binding.tvConfirm.setText("重新提交");
            binding.tvConfirm.setVisibility(View.VISIBLE);
        } else if (audit == 2) {
            binding.toolbar.setTitle("审核驳回");
            binding.tvStatus.setText("被驳回，请重新上传");
            // When the reason is null or empty, the reason view keeps the visibility it has in the
            // layout.
            String reason = getIntent().getStringExtra("reason");
            if (!TextUtils.isEmpty(reason)) {
                binding.tvStatusReason.setVisibility(View.VISIBLE);
                binding.tvStatusReason.setText(String.format("驳回原因：%s",reason));
            }
            Glide.with(this).load(img).into(binding.ivPic);
            binding.tvTime.setText(String.format("健康证到期时间:%s", time));
            binding.tvConfirm.setText("重新提交");
            binding.tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the resubmission screen and finishes this one, so going back from that screen skips
     * this state view.
     */
    public void confirm() {
        ActivityUtils.startActivity(HealthUpdateActivity.class);
        finish();
    }

    public void checkPic() {
        Bundle bundle = new Bundle();
        // The same image passed in as "img" is forwarded under the key "photo", which the
        // full-size viewer reads.
        bundle.putString("photo", getIntent().getStringExtra("img"));
        ActivityUtils.startActivity(bundle, BigImageActivity.class);
    }
}
