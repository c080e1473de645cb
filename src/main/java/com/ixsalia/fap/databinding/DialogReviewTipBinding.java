/*
 * Binds the dialog_review_tip layout to one button and two image views held as final fields. The
 * parent-less inflate overload delegates to the full one. That one inflates the layout, optionally
 * adds the root to a parent, and hands it to bind. bind resolves btn_next, iv_close and iv_tip in
 * that order and returns a holder only if all three exist. Otherwise it reports the first missing
 * one by resource name in a NullPointerException.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogReviewTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTip;

    /**
     * Private so instances come only from bind, after every view has been confirmed present.
     */
    private DialogReviewTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
                                   @NonNull ImageView ivClose, @NonNull ImageView ivTip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.ivTip = ivTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater does not attach the root. When attachToParent is true, the addView call
        // below does, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_review_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewTipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A successful run returns inside this block. Breaking out means one lookup returned null,
        // and id names that view.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = rootView.findViewById(id);
            if (ivTip == null) {
                break missingId;
            }

            // Reached only when all three views exist. The cast needs the root to be a
            // ConstraintLayout.
            return new DialogReviewTipBinding((ConstraintLayout) rootView, btnNext, ivClose, ivTip);
        }
        // For example, a root lacking iv_close breaks on the second lookup, so the iv_close
        // resource name appears in the message even if iv_tip is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
