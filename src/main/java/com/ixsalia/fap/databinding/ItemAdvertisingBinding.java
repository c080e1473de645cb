/*
 * Binds the item_advertising layout, whose root is itself a single ShapeableImageView and has no
 * children to look up. The root and the iv field are the same object. Because nothing is searched,
 * bind can only fail on a null or wrongly typed view.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.fap.R;

/**
 * View binding for the {@code item_advertising} layout.
 */
public final class ItemAdvertisingBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView iv;

    private ItemAdvertisingBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_advertising, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdvertisingBinding bind(@NonNull View rootView) {
        // There is no lookup whose id could be reported, so a null argument fails here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a ShapeableImageView.
        ShapeableImageView iv = (ShapeableImageView) rootView;

        return new ItemAdvertisingBinding((ShapeableImageView) rootView, iv);
    }
}
