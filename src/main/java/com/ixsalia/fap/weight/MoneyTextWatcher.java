/*
 * Rewrites the field's text after each edit in three steps: prefix a zero, cut the decimals, then
 * strip leading zeros. It writes the text back only when the result differs.
 */
package com.ixsalia.fap.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a plain number: a leading dot becomes "0.", leading zeros are dropped
 * ("05" becomes "5") and at most two decimals are kept ("1.239" becomes "1.23").
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean formatting = false;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below fires this watcher again, and the flag makes that nested call return
        // at once.
        if (formatting) return;
        String text = s.toString();
        String amount = text;
        if (amount.startsWith(".")) {
            amount = "0" + amount;
        }
        int dot = amount.indexOf('.');
        if (dot >= 0 && amount.length() - dot - 1 > 2) {
            amount = amount.substring(0, dot + 3);
        }
        // The check on the second character keeps the zero of "0.5", and a lone "0" stays because
        // the length must exceed one; "007" becomes "7".
        while (amount.length() > 1 && amount.charAt(0) == '0' && amount.charAt(1) != '.') {
            amount = amount.substring(1);
        }
        if (!amount.equals(text)) {
            formatting = true;
            s.replace(0, s.length(), amount);
            formatting = false;
            // The text was replaced as a whole, so the cursor is moved to the end.
            editText.setSelection(s.length());
        }
    }
}
