/*
 * Shows an account cancellation screen: the toolbar back button closes it, and tapping the log-out
 * text opens LogOutSecondActivity and then finishes this screen, so it does not stay behind the
 * next one.
 */
package com.ixsalia.fap.view.login;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityLogoutBinding;
import com.ixsalia.fap.utils.Utils;

public class LogoutActivity extends BaseActivity {
    private ActivityLogoutBinding binding;

    @Override
    protected int initLayoutRes() {
        // Inflates the view binding and sets it as the content view here, returning 0 instead of a
        // layout resource id.
        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setTitle("注销账号");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when Utils.isFastClick returns true for this view id, so neither
                // the start nor the finish below runs for it.
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                ActivityUtils.startActivity(LogOutSecondActivity.class);
                finish();
            }
        });
    }
}
