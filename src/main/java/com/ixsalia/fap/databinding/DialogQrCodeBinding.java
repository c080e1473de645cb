/*
 * Binds the dialog_qr_code layout to typed fields: two image views and three text views. Either
 * inflate overload produces the root and passes it to bind, or callers can bind an existing root
 * directly. bind checks each id in declaration order and builds the holder only when all five are
 * found. The first missing one ends the lookups and is reported by resource name. getRoot returns
 * the LinearLayout root the holder was built from.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogQrCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appName;

    /**
     * An ImageView whose name matches its layout id, cancle, as written.
     */
    @NonNull
    public final ImageView cancle;

    @NonNull
    public final TextView caoCao;

    @NonNull
    public final TextView cheXing;

    @NonNull
    public final ImageView qrcImageView;

    private DialogQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView appName, @NonNull ImageView cancle,
                                @NonNull TextView caoCao, @NonNull TextView cheXing,
                                @NonNull ImageView qrcImageView) {
        this.rootView = rootView;
        this.appName = appName;
        this.cancle = cancle;
        this.caoCao = caoCao;
        this.cheXing = cheXing;
        this.qrcImageView = qrcImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Not attached by the inflater. When attachToParent is true, parent must be non-null for
        // the addView call below.
        View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in this order: app_name, cancle, cao_cao, che_xing, qrc_image_view. A
        // missing view earlier in the list hides any later missing ones, since only the first is
        // reported.
        missingId: {
            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.cancle;
            ImageView cancle = rootView.findViewById(id);
            if (cancle == null) {
                break missingId;
            }

            id = R.id.cao_cao;
            TextView caoCao = rootView.findViewById(id);
            if (caoCao == null) {
                break missingId;
            }

            id = R.id.che_xing;
            TextView cheXing = rootView.findViewById(id);
            if (cheXing == null) {
                break missingId;
            }

            id = R.id.qrc_image_view;
            ImageView qrcImageView = rootView.findViewById(id);
            if (qrcImageView == null) {
                break missingId;
            }

            // All five lookups succeeded here. The cast needs a LinearLayout root, otherwise
            // ClassCastException is thrown.
            return new DialogQrCodeBinding((LinearLayout) rootView, appName, cancle, caoCao, cheXing, qrcImageView);
        }
        // id holds the id whose lookup returned null. For example, a root without qrc_image_view
        // gets past the four earlier checks and reports that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
