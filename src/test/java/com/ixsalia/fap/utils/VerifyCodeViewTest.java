/*
 * Types into a VerifyCodeView's inner edit text and checks the complete and invalid callbacks, the
 * stored content and the fourth digit box. The binding is built from the view's first child so the
 * test can reach the edit text and digit views directly.
 */
package com.ixsalia.fap.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixsalia.fap.databinding.ViewVerifyCodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeViewTest {

    @Test
    public void fourthDigitCompletesTheCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyCodeView view = new VerifyCodeView(activity);
        // Single-element arrays serve as mutable counters that the anonymous listener can update.
        int[] complete = {0};
        int[] invalid = {0};
        view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                complete[0]++;
            }

            @Override
            public void invalidContent() {
                invalid[0]++;
            }
        });
        ViewVerifyCodeBinding binding = ViewVerifyCodeBinding.bind(view.getChildAt(0));
        binding.editTextView.setText("123");
        assertEquals(0, complete[0]);
        // Appending two digits to 123 gives five characters. Completion fires once, and the
        // content is 1234, with the fourth box showing 4.
        binding.editTextView.append("45");
        assertEquals(1, complete[0]);
        assertEquals("1234", view.getEditContent());
        assertEquals("4", binding.tv3.getText().toString());
        // Deleting the fourth character clears its box. By this point invalidContent is expected
        // to have run twice in total.
        binding.editTextView.getText().delete(3, 4);
        assertEquals(2, invalid[0]);
        assertEquals("", binding.tv3.getText().toString());
    }
}
