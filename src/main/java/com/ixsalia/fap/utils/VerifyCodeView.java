/*
 * Keeps the edit field as the single source of the code. The boxes only display it, and
 * getEditContent reads it back. The box array's length of four sets both the input cap and the
 * completeness test.
 */
package com.ixsalia.fap.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsalia.fap.databinding.ViewVerifyCodeBinding;

/**
 * Input for a four-digit SMS code: the digits typed into the hidden edit field show one per box,
 * and the listener hears when the code is complete and when it becomes incomplete again.
 */
public class VerifyCodeView extends RelativeLayout {

    private ViewVerifyCodeBinding binding;
    private TextView[] textViews;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        // This order fixes which digit each box shows; adding a box raises the cap and the length
        // needed for completion together.
        textViews = new TextView[]{binding.tv0, binding.tv1, binding.tv2, binding.tv3};
        // Pasted text longer than four characters is cut by the filter to its first four.
        binding.editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textViews.length)});
        binding.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < textViews.length; i++) {
                    // Every box is rewritten on each change, so deleting a digit blanks its box as
                    // well.
                    textViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Without a listener the boxes still update; only the callbacks are skipped.
                if (inputCompleteListener == null) {
                    return;
                }
                // Fires on every change: typing "123" calls invalidContent, the fourth digit calls
                // inputComplete, and deleting one calls invalidContent again.
                if (s.length() == textViews.length) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The digits typed so far.
     */
    public String getEditContent() {
        return binding.editTextView.getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
