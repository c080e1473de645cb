/*
 * Binds the dialog_qr_code_select layout, holding three text views as final fields. inflate
 * without a parent delegates to the full inflate. That one inflates the layout, attaches it only
 * when asked, and calls bind. bind resolves tv_ali, tv_cancel and tv_wx in that order and returns
 * a holder only if all three exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogQrCodeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAli;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWx;

    /**
     * Private so the only route in is bind, which has checked each view for null.
     */
    private DialogQrCodeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAli,
                                      @NonNull TextView tvCancel, @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.tvAli = tvAli;
        this.tvCancel = tvCancel;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrCodeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater never attaches here. The addView below does that only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_qr_code_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrCodeSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Success returns from inside this block, and any missing view breaks out of it, so the
        // statements after the block form the failure path.
        missingId: {
            id = R.id.tv_ali;
            TextView tvAli = rootView.findViewById(id);
            if (tvAli == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout or this cast throws
            // ClassCastException.
            return new DialogQrCodeSelectBinding((LinearLayout) rootView, tvAli, tvCancel, tvWx);
        }
        // For example, a root with tv_ali but without tv_cancel breaks on the second lookup, so
        // the tv_cancel name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
