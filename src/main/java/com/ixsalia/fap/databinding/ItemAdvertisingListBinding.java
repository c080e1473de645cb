/*
 * Binds the item_advertising_list layout: a LinearLayout root holding an image and a title. Both
 * inflate overloads pass the new root to bind. bind finds iv_activity, then tv_title, casts the
 * root to LinearLayout and returns the binding. It throws a NullPointerException naming the first
 * id that is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.fap.R;

/**
 * View binding for the {@code item_advertising_list} layout.
 */
public final class ItemAdvertisingListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivActivity;

    @NonNull
    public final TextView tvTitle;

    /**
     * This private constructor stores views that bind has already checked, so every field is
     * non-null for the binding's lifetime.
     */
    private ItemAdvertisingListBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivActivity, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdvertisingListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container LayoutParams are applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdvertisingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the item root. When attachToParent is set, the addView
        // below does the attaching, and parent must not be null.
        View root = inflater.inflate(R.layout.item_advertising_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdvertisingListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The block exits at the first null result, and id names that view. If iv_activity is
        // missing, tv_title is not searched at all.
        missingId: {
            id = R.id.iv_activity;
            ShapeableImageView ivActivity = rootView.findViewById(id);
            if (ivActivity == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Once both children are found, a root that is not a LinearLayout still fails here
            // with ClassCastException.
            return new ItemAdvertisingListBinding((LinearLayout) rootView, ivActivity, tvTitle);
        }
        // Resolving the id through the root's resources gives a readable name for the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
