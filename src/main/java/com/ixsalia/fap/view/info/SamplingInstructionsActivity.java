/*
 * Shows an instructions screen through data binding, whose only behavior is the toolbar's back
 * button closing it.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivitySamplingInstructionsBinding;

/**
 * 抽检说明
 */
public class SamplingInstructionsActivity extends BaseActivity {

    private ActivitySamplingInstructionsBinding binding;

    @Override
    protected int initLayoutRes() {
        // The content view is set here by DataBindingUtil and this activity is passed to the
        // layout as its view variable; the method then returns 0 rather than a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sampling_instructions);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
