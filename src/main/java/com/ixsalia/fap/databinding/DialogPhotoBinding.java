/*
 * Binds the dialog_photo layout: a cancel button plus title, message and two option text views,
 * found by id and kept as final fields. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. Lookups run in a fixed order and stop at the first missing
 * view, which is reported by resource name through a NullPointerException. A returned binding
 * therefore has every field non-null.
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

/**
 * Each field is assigned once in the constructor, so a binding cannot be re-pointed at another
 * tree; bind a new root to get a new instance.
 */
public final class DialogPhotoBinding implements ViewBinding {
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

    private DialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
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
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // False is passed so the inflater itself never attaches. A non-null parent still supplies
        // layout params, and attachment is decided by the flag below.
        View root = inflater.inflate(R.layout.dialog_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The break target leaves the block with id set to the failing lookup. A successful pass
        // never reaches the code after the block, because it returns inside.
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

            // Only reachable after all five lookups succeed. The root must be a ConstraintLayout
            // or the cast throws ClassCastException.
            return new DialogPhotoBinding((ConstraintLayout) rootView, btnCancel, mTvMessage, mTvTitle, tvFirst,
                    tvSecond);
        }
        // For example, if the root has btn_cancel but no mTv_message, the second lookup breaks out
        // with id equal to R.id.mTv_message, and that name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
