/*
 * Provides static dialog helpers. Two methods scale a view in or out over 300 ms, and two set a
 * dialog window's animation style. Four methods build AnyLayer dialogs with a dimmed background,
 * an alpha fade in and out, and button click handling. showMarginDialog shows its layer at once,
 * while the three get methods return a configured layer that the caller must show.
 */
package com.ixsalia.fap.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.RechargeActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class DialogUtils {

    /**
     * Grows the view from zero to full size on both axes together over 300 ms. The accelerating
     * interpolator starts slowly and speeds up toward the end.
     */
    public static void enterCustomAnim(View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Mirrors the enter animation, shrinking the view from full size to zero. The set is already
     * started when returned, so a caller can attach an end listener to act once the view has
     * vanished.
     */
    public static AnimatorSet exitCustomAnim(View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Only sets the window's animation style, and does nothing when the dialog has no window.
     */
    public static void enterCustomAnim(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimCustom);
        }
    }

    /**
     * Works like the method above but with the bottom style; BindAccountDialog uses it together
     * with bottom gravity.
     */
    public static void enterBottomAnim(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimBottom);
        }
    }

    /**
     * Builds and shows at once a two-button prompt. Cancel closes it. Confirm closes it and opens
     * the recharge screen with type in the extras under "recharge_type". Outside-touch cancelling
     * is left at the layer's default here.
     */
    public static void showMarginDialog(final Context context, final String sureBtnText, final String message, final int type) {
        AnyLayer.dialog(context)
                //设置背景颜色值
                .setBackgroundDimDefault()
                //设置显示的view
                .setContentView(R.layout.dialog_custom)
                //设置view的动画
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                //取消按钮的监听器
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        // This handler runs as part of the confirm click that also closes the
                        // layer. Each click builds a fresh Bundle carrying the captured type.
                        Bundle bundle = new Bundle();
                        bundle.putInt("recharge_type", type);
                        ActivityUtils.startActivity(bundle, RechargeActivity.class);
                    }
                })
                //绑定数据
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                        tvMessage.setText(message);
                        // A null or empty button text keeps the label from the layout.
                        if (!TextUtils.isEmpty(sureBtnText)) {
                            tvConfirm.setText(sureBtnText);
                        }
                    }
                })
                .show();
    }

    /**
     * Returns an unshown layer, so the caller must call show(). Cancel closes the layer. Confirm
     * closes it and forwards the click to sureBtnListener. Touches outside the layer do not close
     * it.
     */
    public static Layer getCustomDialog(final Context context, final String title, final String message, final String sureBtnText, final View.OnClickListener sureBtnListener) {
        return AnyLayer.dialog(context)
                //设置背景颜色值
                .setBackgroundDimDefault()
                .setCancelableOnTouchOutside(false)
                //设置显示的view
                .setContentView(R.layout.dialog_custom)
                //设置view的动画
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                //取消按钮的监听器
                .addOnClickToDismiss(R.id.tv_cancel)
                //确定按钮的监听器
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        // sureBtnListener may be null. When it is set, it receives the confirm
                        // view that was tapped.
                        if (sureBtnListener != null) {
                            sureBtnListener.onClick(view);
                        }
                    }
                })
                //绑定数据
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(final Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                        tvMessage.setText(message);
                        // The message is always set. Title and button text replace the layout's
                        // defaults only when they are non-empty.
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        }
                        if (!TextUtils.isEmpty(sureBtnText)) {
                            tvConfirm.setText(sureBtnText);
                        }
                    }
                });
    }

    /**
     * Returns an unshown single-button notice with outside touches ignored. The know button closes
     * the layer and forwards the click to sureBtnListener when one is given.
     */
    public static Layer getOrderDialogHint(final Context context, final View.OnClickListener sureBtnListener) {
        return AnyLayer.dialog(context)
                //设置背景颜色值
                .setBackgroundDimDefault()
                .setCancelableOnTouchOutside(false)
                //设置显示的view
                .setContentView(R.layout.dialog_order_hint)
                //设置view的动画
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_know)
                //确定按钮的监听器
                .addOnClickToDismissListener(R.id.tv_know, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        if (sureBtnListener != null) {
                            sureBtnListener.onClick(view);
                        }
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    // Binds nothing, so the layer shows its layout exactly as inflated.
                    @Override
                    public void bindData(final Layer layer) {
                    }
                });
    }

    /**
     * Works like getCustomDialog but with the dialog_custom2 layout and no cancel handler. Confirm
     * is the only button registered to close the layer, and touches outside are ignored.
     */
    public static Layer getCustomDialog2(final Context context, final String title, final String message, final String sureBtnText, final View.OnClickListener sureBtnListener) {
        return AnyLayer.dialog(context)
                //设置背景颜色值
                .setBackgroundDimDefault()
                .setCancelableOnTouchOutside(false)
                //设置显示的view
                .setContentView(R.layout.dialog_custom2)
                //设置view的动画
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createAlphaOutAnim(target);
                    }
                })
                //确定按钮的监听器
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        // A null listener means confirm only closes the layer.
                        if (sureBtnListener != null) {
                            sureBtnListener.onClick(view);
                        }
                    }
                })
                //绑定数据
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(final Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        TextView tvConfirm = layer.requireViewById(R.id.tv_confirm);
                        tvMessage.setText(message);
                        // As in getCustomDialog, empty title or button text leaves the layout's
                        // own text in place.
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        }
                        if (!TextUtils.isEmpty(sureBtnText)) {
                            tvConfirm.setText(sureBtnText);
                        }
                    }
                });
    }

}
