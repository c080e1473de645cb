/*
 * Offers buttons that open system pages and shows whether the app is exempt from battery
 * optimisation. initDataAndEvent wires the buttons once. onResume rereads the exemption on every
 * return, then updates the tip text and whether the whitelist button can be pressed. The service
 * and vivo buttons share one listener that opens the app's details page.
 */
package com.ixsalia.fap.view.info;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityPermissionBinding;
import com.ixsalia.fap.utils.SystemUtils;

/**
 * 权限设置: shortcuts to the system pages that keep the app running in the background (battery
 * optimisation whitelist, power saving, the app's own settings page; on vivo also its background
 * permission page). Nothing is sent to the server.
 */
public class PermissionActivity extends BaseActivity {

    private ActivityPermissionBinding binding;

    @Override
    protected int initLayoutRes() {
        binding = ActivityPermissionBinding.inflate(LayoutInflater.from(this));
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
        // The vivo page exists only on vivo phones.
        binding.clVivo.setVisibility(RomUtils.isVivo() ? View.VISIBLE : View.GONE);

        binding.btnWhiteSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is made only from API 23 on. On older versions the tap does nothing,
                // which matches onResume treating them as already exempt.
                if (Build.VERSION.SDK_INT >= 23) SystemUtils.requestIgnoreBatteryOptimizations();
            }
        });
        binding.btnPowerSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system battery saver page directly, with no check of the result.
                ActivityUtils.startActivity(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
            }
        });
        // One listener instance serves both buttons, because both open the same page.
        View.OnClickListener appSettings = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.launchAppDetailsSettings();
            }
        };
        binding.btnServiceSet.setOnClickListener(appSettings);
        binding.btnVivoSet.setOnClickListener(appSettings);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return from the system page.
        boolean ignoring = Build.VERSION.SDK_INT < 23 || SystemUtils.isIgnoringBatteryOptimizations();
        // Below API 23, ignoring is always true, so the whitelist tip shows and the button stays
        // disabled.
        binding.tvWhiteTip.setText(ignoring ? "已加入电池优化白名单" : "未加入电池优化白名单，后台可能被系统关闭");
        // Once the app is exempt there is nothing left to request, so the button is disabled.
        binding.btnWhiteSet.setEnabled(!ignoring);
    }
}
