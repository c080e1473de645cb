/*
 * Binds the dialog_photo_2 layout to typed fields. The no-parent inflate overload delegates to the
 * three-argument one. That one inflates the layout, optionally adds the root to the parent, and
 * passes it to bind. bind looks up the cancel button and four text views by id, in field order,
 * and returns a holder only if none is missing. A missing view stops the lookups at once and
 * raises a NullPointerException naming that view's resource id. The field names and lookup order
 * match the binding for dialog_photo; only the inflated layout differs.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogPhoto2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final TextView mTvMessage;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogPhoto2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
                                @NonNull TextView mTvMessage, @NonNull TextView mTvTitle, @NonNull TextView tvFirst,
                                @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.mTvMessage = mTvMessage;
        this.mTvTitle = mTvTitle;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhoto2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with false while still passing parent lets the inflater build layout params
        // for the root from a non-null parent. Whether the root is actually attached is left to
        // the flag.
        View root = inflater.inflate(R.layout.dialog_photo_2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhoto2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block is a single exit point. Any failed lookup breaks out to the error path
        // below, and full success returns from inside the block, so the code after the block runs
        // only on failure.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.mTv_message;
            TextView mTvMessage = rootView.findViewById(id);
            if (mTvMessage == null) {
                break missingId;
            }

            id = R.id.mTv_Title;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.tv_first;
            TextView tvFirst = rootView.findViewById(id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new DialogPhoto2Binding((ConstraintLayout) rootView, btnCancel, mTvMessage, mTvTitle, tvFirst,
                    tvSecond);
        }
        // getResourceName turns the int id into a readable package:type/entry name. For example, a
        // root lacking tv_second reports that id, since id was set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
