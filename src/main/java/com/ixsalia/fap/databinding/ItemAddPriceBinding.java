/*
 * Binds the item_add_price layout to three TextView fields under a RelativeLayout root. The
 * inflate overloads produce the view and hand it to bind. bind searches tv_1, tv_fee and tv_reason
 * in that order, stopping at the first one absent, and builds the binding only when all three
 * exist. A missing view is reported as a NullPointerException carrying its resource name.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * View binding for the {@code item_add_price} layout.
 */
public final class ItemAddPriceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvReason;

    /**
     * The constructor is reachable only from bind, after all three lookups have returned non-null
     * views.
     */
    private ItemAddPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv1,
            @NonNull TextView tvFee, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvFee = tvFee;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and returned detached, so the caller decides where
        // it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here. Attaching happens in the next step, so the
        // value bound is the item root rather than its container.
        View root = inflater.inflate(R.layout.item_add_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPriceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // If tv_1 is found but tv_fee is not, the block exits with id equal to R.id.tv_fee and
        // tv_reason is never searched.
        missingId: {
            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = rootView.findViewById(id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            // bind requires the view to be a RelativeLayout. Any other root type makes this cast
            // throw ClassCastException.
            return new ItemAddPriceBinding((RelativeLayout) rootView, tv1, tvFee, tvReason);
        }
        // The integer id is turned into a resource name so the failure points to the exact view in
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
