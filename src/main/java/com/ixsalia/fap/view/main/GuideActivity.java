/*
 * Runs the first screen: it waits for the privacy agreement unless an earlier start stored it,
 * then picks the guide pages or the splash countdown. Both paths end in enter, which starts the
 * next screen and finishes this one. The countdown timer field is shared by showSplash, enter and
 * onDestroy; it must be cancelled on every exit so its onFinish cannot call enter a second time.
 */
package com.ixsalia.fap.view.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.adapter.ViewPagerAdapter;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.SPConfigs;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityGuideBinding;
import com.ixsalia.fap.databinding.GuideView01Binding;
import com.ixsalia.fap.databinding.GuideView02Binding;
import com.ixsalia.fap.databinding.GuideView03Binding;
import com.ixsalia.fap.databinding.GuideView04Binding;
import com.ixsalia.fap.dialog.PrivateAgreementDialog;
import com.ixsalia.fap.view.login.LoginCodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: asks for the privacy agreement on the first start, then shows the guide pages once
 * (the splash countdown on later starts) and opens the login screen, or the main screen when a
 * rider is logged in.
 */
public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;
    /**
     * Stays null on the guide path; set only by showSplash.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int initLayoutRes() {
        binding = ActivityGuideBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // 1 means the agreement was accepted on an earlier start; any other stored value shows the
        // dialog again.
        if (SPUtils.getInstance().getInt(SPConfigs.PRIVATE_TIP_SHOW, 0) == 1) {
            showGuideOrSplash();
            return;
        }
        new PrivateAgreementDialog(this).setAgreeListener(new PrivateAgreementDialog.AgreeListener() {
            @Override
            public void agree() {
                // The dialog has stored PRIVATE_TIP_SHOW = 1: the start-up that waited for it runs now.
                AppConfig.init(getApplication());
                showGuideOrSplash();
            }

            @Override
            public void refuse() {
                // Refusing closes the screen without starting anything else.
                finish();
            }
        }).show();
    }

    private void showGuideOrSplash() {
        // The flag defaults to true, so a fresh install shows the guide; only an enter tap on a
        // guide page stores false.
        if (SPUtils.getInstance().getBoolean(SPConfigs.IS_FIRST_USE, true)) {
            showGuide();
        } else {
            showSplash();
        }
    }

    private void showGuide() {
        LayoutInflater inflater = LayoutInflater.from(this);
        GuideView01Binding page1 = GuideView01Binding.inflate(inflater);
        GuideView02Binding page2 = GuideView02Binding.inflate(inflater);
        GuideView03Binding page3 = GuideView03Binding.inflate(inflater);
        GuideView04Binding page4 = GuideView04Binding.inflate(inflater);
        View.OnClickListener enterListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before leaving, so the next start shows the splash even if
                // this one is interrupted afterwards.
                SPUtils.getInstance().put(SPConfigs.IS_FIRST_USE, false);
                enter();
            }
        };
        page1.tvEnter.setOnClickListener(enterListener);
        page2.tvEnter.setOnClickListener(enterListener);
        page3.tvEnter.setOnClickListener(enterListener);
        page4.tvEnter.setOnClickListener(enterListener);
        List<View> pages = new ArrayList<>();
        pages.add(page1.getRoot());
        pages.add(page2.getRoot());
        pages.add(page3.getRoot());
        pages.add(page4.getRoot());
        // The guide and the countdown share the screen; only one of them is visible at a time.
        binding.llCountdown.setVisibility(View.GONE);
        binding.vp.setVisibility(View.VISIBLE);
        binding.vp.setAdapter(new ViewPagerAdapter(pages));
    }

    private void showSplash() {
        binding.vp.setVisibility(View.GONE);
        binding.llCountdown.setVisibility(View.VISIBLE);
        binding.llCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enter();
            }
        });
        // Three seconds with a tick each second; the text adds one to the whole seconds left, e.g.
        // 2,990 ms left reads 3 and 990 ms left reads 1.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountdown.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                enter();
            }
        }.start();
    }

    private void enter() {
        // Skipping by tapping the countdown cancels the timer, so its onFinish does not run enter
        // again and start the next screen twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A stored user id of 0, or none, means no rider is logged in.
        if (SPUtils.getInstance().getInt(SPConfigs.USER_ID, 0) != 0) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginCodeActivity.class);
        }
        // Finishing keeps back from returning to the guide or splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a running countdown from starting the next screen after this one
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
