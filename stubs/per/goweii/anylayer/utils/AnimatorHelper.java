// Stand-in for the AnyLayer library's AnimatorHelper: written for this app's calls; the fade,
// zoom-fade and slide-from-bottom animators used for dialog content.
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public class AnimatorHelper {

    private static final long DURATION = 220;

    public static Animator createAlphaInAnim(@NonNull View target) {
        return ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f).setDuration(DURATION);
    }

    public static Animator createAlphaOutAnim(@NonNull View target) {
        return ObjectAnimator.ofFloat(target, View.ALPHA, target.getAlpha(), 0f).setDuration(DURATION);
    }

    public static Animator createZoomAlphaInAnim(@NonNull View target) {
        return zoomAlpha(target, 0.8f, 1f, 0f, 1f);
    }

    public static Animator createZoomAlphaOutAnim(@NonNull View target) {
        return zoomAlpha(target, 1f, 0.8f, target.getAlpha(), 0f);
    }

    private static Animator zoomAlpha(View target, float scaleFrom, float scaleTo, float alphaFrom, float alphaTo) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, scaleFrom, scaleTo),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, scaleFrom, scaleTo),
                ObjectAnimator.ofFloat(target, View.ALPHA, alphaFrom, alphaTo));
        set.setDuration(DURATION);
        return set;
    }

    /** Slides the view up from below its own bottom edge; the height is read while it runs. */
    public static Animator createBottomInAnim(@NonNull View target) {
        return slide(target, 1f, 0f);
    }

    public static Animator createBottomOutAnim(@NonNull View target) {
        return slide(target, 0f, 1f);
    }

    private static Animator slide(View target, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(DURATION);
        animator.addUpdateListener(a -> target.setTranslationY(target.getHeight() * (float) a.getAnimatedValue()));
        return animator;
    }
}
