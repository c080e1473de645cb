/*
 * Single-field amount dialog, 300 dp wide. The field accepts digits and a decimal point, and
 * MoneyTextWatcher watches it while the user types. Confirm hands the raw text to singleCallBack
 * unless the field is empty.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.databinding.DialogRewardBinding;
import com.ixsalia.fap.weight.MoneyTextWatcher;

/**
 * Asks for the reward in yuan that is added to an order offered for transfer; confirming reports
 * the amount to singleCallBack.
 */
public class RewardDialog extends BaseDialog {

    private DialogRewardBinding binding;

    public RewardDialog(Activity activity) {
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
        // TYPE_NUMBER_FLAG_DECIMAL adds the decimal point to the numeric keyboard.
        binding.edtMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.edtMoney.setHint("请输入加价金额");
    }

    @Override
    void initEvent() {
        // The watcher is attached in initEvent, after initData has set the input type and hint.
        binding.edtMoney.addTextChangedListener(new MoneyTextWatcher(binding.edtMoney));
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = binding.edtMoney.getText().toString();
                // Only an empty field is rejected here. The toast shows the same text as the hint,
                // and the dialog stays open.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入加价金额");
                    return;
                }
                if (singleCallBack != null) {
                    // The id is always 0 here, and the text goes back exactly as typed, without
                    // trimming.
                    singleCallBack.click(money, 0);
                }
                hideDialog();
            }
        });
    }
}
