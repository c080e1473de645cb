/*
 * Binds the dialog_qr_code_pay layout, holding its two image views as final fields. The inflate
 * overloads inflate the layout, attach the root only on request, and pass it to bind. bind
 * requires both ids to resolve and otherwise throws a NullPointerException naming the missing one.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogQrCodePayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivQrCode;

    private DialogQrCodePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
                                   @NonNull ImageView ivQrCode) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivQrCode = ivQrCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrCodePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrCodePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false leaves attachment to the flag. A non-null parent still gives the root
        // matching layout params.
        View root = inflater.inflate(R.layout.dialog_qr_code_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrCodePayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Two lookups in order, iv_cancel then iv_qr_code. If both are missing, only iv_cancel is
        // reported, because the first failure breaks out.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            // Both views were found. The root must be a LinearLayout for the cast to succeed.
            return new DialogQrCodePayBinding((LinearLayout) rootView, ivCancel, ivQrCode);
        }
        // The int id is resolved to its resource name so the message is readable, for example the
        // iv_qr_code name when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
