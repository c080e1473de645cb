/*
 * Binds the dialog_receive_code layout: six numbered text views, title and two action text views,
 * and one plain view, all kept as final fields. Both inflate overloads end in bind, which can also
 * take a root inflated elsewhere. bind resolves ten ids in a fixed order, tv_1 through tv_6 first,
 * then tv_negative, tv_positive, tv_title and v_code. It builds the holder only if every lookup
 * succeeds. The first missing id is turned into a resource name and thrown as a
 * NullPointerException.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogReceiveCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View; bind only checks that a view with the v_code id exists.
     */
    @NonNull
    public final View vCode;

    /**
     * Takes the root plus ten views in the order bind finds them. Since all are of type TextView
     * except vCode, swapping two arguments of the same type would still compile, so call sites
     * must follow this order.
     */
    private DialogReceiveCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2,
                                     @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
                                     @NonNull TextView tv6, @NonNull TextView tvNegative,
                                     @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull View vCode) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
        this.vCode = vCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false keeps the inflater from attaching. A non-null parent still shapes the root's
        // layout params, and attachment is left to the flag.
        View root = inflater.inflate(R.layout.dialog_receive_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReceiveCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // One id variable serves all ten lookups. It is overwritten just before each lookup, so on
        // a break it holds the id that was not found.
        missingId: {
            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            // The numbered views are all checked before any action or title view. A layout missing
            // both tv_3 and tv_negative reports tv_3.
            id = R.id.tv_negative;
            TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Final lookup. If v_code is missing after the nine text views were all found, this is
            // the id reported.
            id = R.id.v_code;
            View vCode = rootView.findViewById(id);
            if (vCode == null) {
                break missingId;
            }

            // Every lookup has succeeded. The root must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new DialogReceiveCodeBinding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4, tv5, tv6, tvNegative,
                    tvPositive, tvTitle, vCode);
        }
        // getResourceName maps the numeric id to a readable package:type/entry name for the
        // message. For example, a missing tv_5 is reported after tv_1 through tv_4 pass.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
