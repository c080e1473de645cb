/*
 * Settings screen for voice prompts, stored in SPUtils' default preferences under "switch_voice"
 * (1 means on, default 1) and "switch_voice_count" (default 3). Three switch icons show this
 * state. ivVoice is the master switch. ivVoice1 and ivVoice3 act as a pair, where a count of 3
 * selects ivVoice3 and any other value selects ivVoice1. When the master is off, all three show
 * closed. Each public method reads both keys again, writes at most one of them, and repaints only
 * the icons affected.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityVoiceSetBinding;

public class VoiceSetActivity extends BaseActivity {

    private ActivityVoiceSetBinding binding;

    @Override
    protected int initLayoutRes() {
        // The content view is set here through DataBindingUtil, and 0 is returned in place of a
        // layout id. initDataAndEvent dereferences binding, so it depends on this method having
        // run first. setView exposes this activity to the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_set);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing keys mean voice on with a count of 3.
        int switch_voice = SPUtils.getInstance().getInt("switch_voice", 1);
        int switch_voice_count = SPUtils.getInstance().getInt("switch_voice_count", 3);
        if (switch_voice == 1){//语音提示开启 声音个数
            binding.ivVoice.setImageResource(R.mipmap.switch_open_orange);
            // Any stored count other than 3 (for example 1 or 2) shows the "1" option as selected.
            if (switch_voice_count == 3){
                binding.ivVoice1.setImageResource(R.mipmap.switch_close_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_open_orange);
            }else {
                binding.ivVoice1.setImageResource(R.mipmap.switch_open_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_close_orange);
            }
        }else {
            binding.ivVoice.setImageResource(R.mipmap.switch_close_orange);
            binding.ivVoice1.setImageResource(R.mipmap.switch_close_orange);
            binding.ivVoice3.setImageResource(R.mipmap.switch_close_orange);
        }
    }

    /**
     * Flips only the master flag. The count is left unchanged while voice is off, so turning voice
     * back on restores the option chosen before.
     */
    public void switchVoice(){
        int switch_voice = SPUtils.getInstance().getInt("switch_voice", 1);
        int switch_voice_count = SPUtils.getInstance().getInt("switch_voice_count", 3);
        if (switch_voice == 1){
            SPUtils.getInstance().put("switch_voice", 0);
            binding.ivVoice.setImageResource(R.mipmap.switch_close_orange);
            binding.ivVoice1.setImageResource(R.mipmap.switch_close_orange);
            binding.ivVoice3.setImageResource(R.mipmap.switch_close_orange);
        }else {
            SPUtils.getInstance().put("switch_voice", 1);
            binding.ivVoice.setImageResource(R.mipmap.switch_open_orange);
            if (switch_voice_count == 3){
                binding.ivVoice1.setImageResource(R.mipmap.switch_close_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_open_orange);
            }else {
                binding.ivVoice1.setImageResource(R.mipmap.switch_open_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_close_orange);
            }
        }
    }
    /**
     * Does nothing while voice is off. Otherwise it flips the count: 3 becomes 1, and any other
     * value becomes 3.
     */
    public void switchVoice3to1(){
        int switch_voice = SPUtils.getInstance().getInt("switch_voice", 1);
        int switch_voice_count = SPUtils.getInstance().getInt("switch_voice_count", 3);
        if (switch_voice == 1){
            if (switch_voice_count == 3){
                SPUtils.getInstance().put("switch_voice_count", 1);
                binding.ivVoice1.setImageResource(R.mipmap.switch_open_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_close_orange);
            }else {
                SPUtils.getInstance().put("switch_voice_count", 3);
                binding.ivVoice1.setImageResource(R.mipmap.switch_close_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_open_orange);
            }
        }
    }
    /**
     * Same flip with the test reversed: 1 becomes 3, and any other value becomes 1. For stored
     * values 1 or 3, both methods act the same. For a value such as 2, switchVoice3to1 stores 3
     * but this method stores 1.
     */
    public void switchVoice1to3(){
        int switch_voice = SPUtils.getInstance().getInt("switch_voice", 1);
        int switch_voice_count = SPUtils.getInstance().getInt("switch_voice_count", 3);
        if (switch_voice == 1){
            if (switch_voice_count == 1){
                SPUtils.getInstance().put("switch_voice_count", 3);
                binding.ivVoice1.setImageResource(R.mipmap.switch_close_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_open_orange);
            }else {
                SPUtils.getInstance().put("switch_voice_count", 1);
                binding.ivVoice1.setImageResource(R.mipmap.switch_open_orange);
                binding.ivVoice3.setImageResource(R.mipmap.switch_close_orange);
            }
        }
    }
}
