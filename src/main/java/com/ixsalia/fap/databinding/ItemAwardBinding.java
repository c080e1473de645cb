/*
 * Binds the item_award layout: three TextView fields under a LinearLayout root. The inflate
 * overloads create the view and pass it to bind. bind looks up tv_amount, tv_no and tv_time in
 * order, returns a binding only when all exist, and otherwise throws a NullPointerException naming
 * the first missing id.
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

/**
 * View binding for the {@code item_award} layout.
 */
public final class ItemAwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this constructor, after every view has been checked, so no field is ever
     * null.
     */
    private ItemAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvNo, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvNo = tvNo;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a container and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item root for bind. Attaching is done explicitly, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAwardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // With tv_amount present but tv_no missing, the block exits with id set to R.id.tv_no, and
        // tv_time is skipped.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ItemAwardBinding((LinearLayout) rootView, tvAmount, tvNo, tvTime);
        }
        // The failing id is shown by resource name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
