/*
 * Binds the nine views of the activity_hot_map layout, whose root must be a ConstraintLayout, to
 * public final fields. Both inflate overloads lead to bind, which looks the ids up in a fixed
 * order and builds the instance only if all nine are present; otherwise it throws, naming the
 * first id that is absent. After construction the references never change.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityHotMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvLocation;

    @NonNull
    public final FrameLayout flLocationCurrent;

    @NonNull
    public final ImageView ivLocationCurrent;

    @NonNull
    public final ImageView ivOrderRefresh;

    /**
     * Plain View type, so any widget class with the line1 id satisfies bind.
     */
    @NonNull
    public final View line1;

    /**
     * Typed as the project's TitleBar, so the title_bar view must be that class or a subclass.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvNavigation;

    @NonNull
    public final TextView tvTime;

    private ActivityHotMapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLocation,
            @NonNull FrameLayout flLocationCurrent, @NonNull ImageView ivLocationCurrent,
            @NonNull ImageView ivOrderRefresh, @NonNull View line1, @NonNull TitleBar titleBar,
            @NonNull TextView tvAddress, @NonNull TextView tvNavigation, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvLocation = cvLocation;
        this.flLocationCurrent = flLocationCurrent;
        this.ivLocationCurrent = ivLocationCurrent;
        this.ivOrderRefresh = ivOrderRefresh;
        this.line1 = line1;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvNavigation = tvNavigation;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout's ConstraintLayout
        // root, not the parent. Attaching happens below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_hot_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotMapBinding bind(@NonNull View rootView) {
        int id;
        // The same single-exit pattern as in the other binding: id is updated before each lookup,
        // so after a break it holds the missing view's id. For example, with tv_navigation absent,
        // the first seven lookups pass and the error names tv_navigation.
        missingId: {
            id = R.id.cv_location;
            CardView cvLocation = rootView.findViewById(id);
            if (cvLocation == null) {
                break missingId;
            }

            id = R.id.fl_location_current;
            FrameLayout flLocationCurrent = rootView.findViewById(id);
            if (flLocationCurrent == null) {
                break missingId;
            }

            id = R.id.iv_location_current;
            ImageView ivLocationCurrent = rootView.findViewById(id);
            if (ivLocationCurrent == null) {
                break missingId;
            }

            id = R.id.iv_order_refresh;
            ImageView ivOrderRefresh = rootView.findViewById(id);
            if (ivOrderRefresh == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_navigation;
            TextView tvNavigation = rootView.findViewById(id);
            if (tvNavigation == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all nine views were found. A root that is not a ConstraintLayout
            // fails here with ClassCastException instead of the missing-id message.
            return new ActivityHotMapBinding((ConstraintLayout) rootView, cvLocation, flLocationCurrent,
                    ivLocationCurrent, ivOrderRefresh, line1, titleBar, tvAddress, tvNavigation,
                    tvTime);
        }
        // Resolves the id to its package:type/entry name so that the NullPointerException below
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
