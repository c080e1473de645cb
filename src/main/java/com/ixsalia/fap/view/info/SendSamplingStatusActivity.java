/*
 * Shows the review state of a submitted sampling record. It reads the status code, photo URL,
 * three timestamps and a refusal note from the launching Intent's extras. The binding created in
 * initLayoutRes is the only handle on the layout, and initDataAndEvent fills it once per launch.
 * Status codes other than "2", "3" and "4", including a missing status, leave the layout as it was
 * inflated.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivitySamplingStatusBinding;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;

public class SendSamplingStatusActivity extends BaseActivity {
    /**
     * Assigned in initLayoutRes and dereferenced throughout initDataAndEvent, so the layout set-up
     * must have run before any view here is touched.
     */
    private ActivitySamplingStatusBinding binding;

    @Override
    protected int initLayoutRes() {
        // The content view is set through DataBindingUtil rather than by returning a layout id,
        // which is why the method returns 0. setView(this) hands this activity to the layout's
        // binding variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sampling_status);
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

        // A missing extra comes back as null. The comparisons below put the literal first, so a
        // null status matches no branch instead of throwing.
        String status = getIntent().getStringExtra("status");
        String checkImg = getIntent().getStringExtra("check_img");
        String examineTime = getIntent().getStringExtra("examine_time");
        String completeTime = getIntent().getStringExtra("complete_time");
        String startTime = getIntent().getStringExtra("start_time");
        String checkRefuseInfo = getIntent().getStringExtra("check_refuse_info");

        if ("2".equals(status)) {
            binding.ivBg.setBackgroundResource(R.mipmap.sampling_review);
            binding.tvStatus.setText("审核中");

            binding.ivPoint.setBackgroundResource(R.drawable.bg_review_point);
            binding.ivShu.setBackgroundResource(R.drawable.bg_shu_gray);

            // tvTime1 and tvTime2 both show the examine time, and the same four time assignments
            // repeat in every branch.
            binding.tvTime1.setText(examineTime);
            binding.tvTime2.setText(examineTime);
            binding.tvTime3.setText(completeTime);
            binding.tvTime4.setText(startTime);

            // In this branch and the next, the photo is loaded whatever checkImg holds, null or
            // empty included.
            ImageLoader.load(this, new ImageConfig.Builder().imageView(binding.ivPhoto)
                    .url(checkImg)
                    .build());
        } else if ("3".equals(status)) {
            binding.ivBg.setBackgroundResource(R.mipmap.sampling_approved);
            binding.tvStatus.setText("审核通过");

            binding.ivPoint.setBackgroundResource(R.drawable.bg_circular_point);
            binding.ivShu.setBackgroundResource(R.drawable.bg_shu);

            binding.tvTime1.setText(examineTime);
            binding.tvTime2.setText(examineTime);
            binding.tvTime3.setText(completeTime);
            binding.tvTime4.setText(startTime);

            ImageLoader.load(this, new ImageConfig.Builder().imageView(binding.ivPhoto)
                    .url(checkImg)
                    .build());
        } else if ("4".equals(status)) {
            binding.ivBg.setBackgroundResource(R.mipmap.samping_failed);
            binding.tvStatus.setText("审核未通过");
            // Only the refused state reveals the hint line. A null refusal note is replaced by an
            // empty string, so the view shows nothing instead of receiving null.
            binding.tvStatusHint.setVisibility(View.VISIBLE);
            if (checkRefuseInfo != null) {
                binding.tvStatusHint.setText(checkRefuseInfo);
            } else {
                binding.tvStatusHint.setText("");
            }
            binding.ivPoint.setBackgroundResource(R.drawable.bg_circular_point);
            binding.ivShu.setBackgroundResource(R.drawable.bg_shu_red);

            binding.tvTime1.setText(examineTime);
            binding.tvTime2.setText(examineTime);
            binding.tvTime3.setText(completeTime);
            binding.tvTime4.setText(startTime);

            // When checkImg is null or empty, the load is skipped and the "no photo" label is
            // shown. For example, "" makes tvNoStatus visible and leaves ivPhoto untouched.
            if (!"".equals(checkImg) && checkImg != null) {
                binding.tvNoStatus.setVisibility(View.GONE);
                ImageLoader.load(this, new ImageConfig.Builder().imageView(binding.ivPhoto)
                        .url(checkImg)
                        .build());
            } else {
                binding.tvNoStatus.setVisibility(View.VISIBLE);
            }
        }
    }
}
