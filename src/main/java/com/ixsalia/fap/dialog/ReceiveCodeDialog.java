/*
 * Collects a fixed-length numeric code through an invisible EditText and mirrors it into six
 * boxes. The hidden field holds the real text, and its length filter caps it at six characters. A
 * watcher copies one character into each box after every change, and tapping the boxes refocuses
 * the field and raises the keyboard. Confirm reads the hidden field, so the boxes only display the
 * code.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.databinding.DialogReceiveCodeBinding;

/**
 * Asks for the six-digit code the customer gives the rider: type 1 the delivery code, type 2 the
 * pickup code. Confirming with all six digits reports the code and the type to singleCallBack.
 */
public class ReceiveCodeDialog extends BaseDialog {

    /**
     * Shared by the length filter, the box loop and the confirm check. codeViews holds exactly six
     * boxes, so a larger value makes the loop index past the array.
     */
    private static final int CODE_LENGTH = 6;

    /**
     * 1 picks the first wording and any other value picks the second. The value is also passed
     * back as the callback id.
     */
    private final int type;
    private DialogReceiveCodeBinding binding;
    /**
     * Takes the typed digits; it is not shown, the six boxes show what it holds.
     */
    private EditText edtCode;
    private TextView[] codeViews;

    public ReceiveCodeDialog(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    int initLayout() {
        return R.layout.dialog_receive_code;
    }

    @Override
    void initData() {
        binding = DialogReceiveCodeBinding.bind(mRootView);
        // 300 dp converted to pixels for the current screen density.
        setWidth(ConvertUtils.dp2px(300));
        setCancelOutside(false);
        binding.tvTitle.setText(type == 1 ? "请输入送达码" : "请输入取货码");
        codeViews = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6};

        edtCode = new EditText(getContext());
        edtCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Alpha 0 hides the field while it still counts as visible, so it can take focus and
        // keyboard input.
        edtCode.setAlpha(0f);
        // Added to the root at 1 by 1 pixel; the root has to be a ViewGroup for addView.
        binding.getRoot().addView(edtCode, 1, 1);
        edtCode.requestFocus();
        // Asks for the keyboard to appear as soon as the dialog window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    void initEvent() {
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after typing 1 and 2, boxes one and two show 1 and 2 and the other four
                // are blank. Deleting a digit blanks its box the same way.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    codeViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        // Tapping the boxes brings the keyboard back.
        binding.vCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtCode.requestFocus();
                KeyboardUtils.showSoftInput(edtCode);
            }
        });
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = edtCode.getText().toString();
                // The filter stops at six digits, so a shorter string is incomplete. For 12345, a
                // toast appears and the dialog stays open.
                if (code.length() < CODE_LENGTH) {
                    ToastUtils.showShort(type == 1 ? "请输入完整的送达码" : "请输入完整的取货码");
                    return;
                }
                if (singleCallBack != null) {
                    // The type goes back as the id, so one callback can tell the two codes apart.
                    singleCallBack.click(code, type);
                }
                hideDialog();
            }
        });
    }
}
