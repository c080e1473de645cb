/*
 * Binds the item_add_num layout. Its root RelativeLayout doubles as the rlItem field, and one
 * child TextView must be present. bind casts the root, looks up tv_content2 under it, and either
 * returns the binding or throws a NullPointerException naming the missing id.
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
 * View binding for the {@code item_add_num} layout.
 */
public final class ItemAddNumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvContent2;

    /**
     * rootView and rlItem receive the same object from bind.
     */
    private ItemAddNumBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
            @NonNull TextView tvContent2) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvContent2 = tvContent2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind. Attaching
        // is done explicitly below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddNumBinding bind(@NonNull View rootView) {
        // The root itself is the rlItem view; only its child has to be looked up.
        int id;
        missingId: {
            // This cast throws ClassCastException before any lookup if the root is not a
            // RelativeLayout.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_content2;
            TextView tvContent2 = rootView.findViewById(id);
            if (tvContent2 == null) {
                break missingId;
            }

            return new ItemAddNumBinding((RelativeLayout) rootView, rlItem, tvContent2);
        }
        // Only tv_content2 can be missing, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
