/*
 * Wraps an inflated guide_view03 hierarchy and gives callers typed, non-null references to ten
 * named child views, so they need no repeated lookups. Both inflate overloads end in bind. Callers
 * can also call bind directly on a view that was inflated elsewhere. bind finds each child by id
 * under the root, casts the root to ConstraintLayout and passes everything to the private
 * constructor. A failed lookup throws a NullPointerException that names the missing id, so no
 * binding is ever built with a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

/**
 * View binding for the {@code guide_view03} layout.
 */
public final class GuideView03Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivGuideBg;

    @NonNull
    public final LinearLayout llPoints;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvGuideContent;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * The constructor is private, so bind, having already checked every argument, is the only code
     * that creates instances.
     */
    private GuideView03Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
            @NonNull ImageView ivGuideBg, @NonNull LinearLayout llPoints, @NonNull TextView tvEnter,
            @NonNull TextView tvGuide, @NonNull TextView tvGuideContent, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.ivGuide = ivGuide;
        this.ivGuideBg = ivGuideBg;
        this.llPoints = llPoints;
        this.tvEnter = tvEnter;
        this.tvGuide = tvGuide;
        this.tvGuideContent = tvGuideContent;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideView03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideView03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is still used to build matching
        // LayoutParams, and the attach is done by the addView below. That way bind receives the
        // inflated root itself, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.guide_view03, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideView03Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block while id still holds the id just tried, so the
        // throw below reports the first missing view. For example, if iv_guide is found but
        // iv_guide_bg is not, the message names iv_guide_bg and view1 to view4 are never searched.
        missingId: {
            id = R.id.iv_guide;
            ImageView ivGuide = rootView.findViewById(id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.iv_guide_bg;
            ImageView ivGuideBg = rootView.findViewById(id);
            if (ivGuideBg == null) {
                break missingId;
            }

            id = R.id.ll_points;
            LinearLayout llPoints = rootView.findViewById(id);
            if (llPoints == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = rootView.findViewById(id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tv_guide_content;
            TextView tvGuideContent = rootView.findViewById(id);
            if (tvGuideContent == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout, even when every child was found.
            return new GuideView03Binding((ConstraintLayout) rootView, ivGuide, ivGuideBg,
                    llPoints, tvEnter, tvGuide, tvGuideContent, view1, view2, view3, view4);
        }
        // getResourceName turns the integer id into its package-qualified entry name, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
