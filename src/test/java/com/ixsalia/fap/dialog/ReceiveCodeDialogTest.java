/*
 * Checks that ReceiveCodeDialog confirms only once six digits are entered. On confirm, the
 * callback gets the typed code and the type passed to the constructor, and the dialog closes only
 * for a full code.
 */
package com.ixsalia.fap.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixsalia.fap.databinding.DialogReceiveCodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiveCodeDialogTest {

    @Test
    public void confirmsOnlyAFullSixDigitCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element arrays let the lambda store what it receives so the test can read it
        // afterwards; code stays null until the callback runs.
        String[] code = {null};
        int[] type = {0};
        ReceiveCodeDialog dialog = new ReceiveCodeDialog(activity, 2);
        dialog.setSingleCallBack((value, id) -> {
            code[0] = value;
            type[0] = id;
        });
        dialog.showDialog();
        DialogReceiveCodeBinding binding = DialogReceiveCodeBinding.bind(dialog.mRootView);
        // The typed code goes into the dialog's EditText, found among the root's direct children.
        EditText input = findEditText(binding.getRoot());

        // With five digits the positive button must neither call back nor close the dialog.
        input.setText("12345");
        binding.tvPositive.performClick();
        assertNull(code[0]);
        assertTrue(dialog.isShowing());

        input.append("6");
        // tv6 shows the sixth character of the input once it is typed.
        assertEquals("6", binding.tv6.getText().toString());
        binding.tvPositive.performClick();
        assertEquals("123456", code[0]);
        assertEquals(2, type[0]);
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns the first EditText among the group's direct children, or null; nested groups are not
     * searched.
     */
    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
