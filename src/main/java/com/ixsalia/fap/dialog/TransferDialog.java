/*
 * Reuses the reward layout for an optional numeric id. The yuan label is hidden and input is
 * digits only. Confirm always reports the trimmed text and closes, with no check for an empty
 * field.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.databinding.DialogRewardBinding;

/**
 * Offers the order for transfer: the rider may name the receiving rider's id, and confirming
 * reports it (empty when none is named) to singleCallBack. It shares the one-field layout of
 * RewardDialog, without the yuan label.
 */
public class TransferDialog extends BaseDialog {

    private DialogRewardBinding binding;

    public TransferDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_reward;
    }

    @Override
    void initData() {
        binding = DialogRewardBinding.bind(mRootView);
        setWidth(ConvertUtils.dp2px(300));
        binding.tvYuan.setVisibility(View.GONE);
        // Plain number input with no decimal flag and no MoneyTextWatcher, so only whole digits
        // can be typed.
        binding.edtMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.edtMoney.setHint("接收骑手ID（选填）");
    }

    @Override
    void initEvent() {
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleCallBack != null) {
                    // The trimmed text goes back even when it is empty, and the id argument is
                    // always 0.
                    singleCallBack.click(binding.edtMoney.getText().toString().trim(), 0);
                }
                hideDialog();
            }
        });
    }
}
