/*
 * Checks the AnyLayer dialog builder. The content view is shown, the data-bind callback fills it
 * before the check, and a click-to-dismiss view runs its listener and then closes the layer,
 * calling the pre- and post-dismiss callbacks in that order. The dialog is found through
 * ShadowDialog.getLatestDialog, so the layer must be shown as an Android Dialog.
 */
package com.ixsalia.fap.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/** AnyLayer stand-in: shown content, data binding, click-to-dismiss with its listener and dismiss callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnyLayerTest {

    @Test
    public void clickToDismissRunsListenerThenClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder calls = new StringBuilder();
        AnyLayer.dialog(activity)
                .setBackgroundDimDefault()
                .setContentView(android.R.layout.simple_list_item_2)
                .setGravity(Gravity.BOTTOM)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismiss(android.R.id.text1)
                .addOnClickToDismissListener(android.R.id.text2, (layer, v) -> calls.append("click:").append(v.getId() == android.R.id.text2))
                .addOnDismissListener(new Layer.OnDismissListener() {
                    @Override
                    public void onPreDismiss(@NonNull Layer layer) {
                        calls.append(" pre");
                    }

                    @Override
                    public void onPostDismiss(@NonNull Layer layer) {
                        calls.append(" post");
                    }
                })
                .addDataBindCallback(layer -> layer.<TextView>requireViewById(android.R.id.text1).setText("hello"))
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text1 = dialog.findViewById(android.R.id.text1);
        assertEquals("hello", text1.getText().toString());

        dialog.findViewById(android.R.id.text2).performClick();
        // One second of looper time lets the bottom-out animator end before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The order is click listener, then onPreDismiss, then onPostDismiss.
        assertEquals("click:true pre post", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
