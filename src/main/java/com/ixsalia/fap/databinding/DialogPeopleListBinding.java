/*
 * Holds typed references to the views of the dialog_people_list layout, so callers reach them
 * without doing their own lookups. The parent-less inflate overload delegates to the full one.
 * That overload inflates the layout and hands the root to bind. Callers can also pass an already
 * inflated root straight to bind. bind finds each required child by id in a fixed order and builds
 * the holder only when all four are present; otherwise it throws. All fields are final and set
 * once in the private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;

public final class DialogPeopleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerPeople;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvOK;

    private DialogPeopleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerPeople,
                                    @NonNull SmartRefreshLayout refresh, @NonNull TextView tvNo,
                                    @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.recyclerPeople = recyclerPeople;
        this.refresh = refresh;
        this.tvNo = tvNo;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is told not to attach in every case. Attachment, when requested, is done by
        // the addView call below, so bind receives the same root either way.
        View root = inflater.inflate(R.layout.dialog_people_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPeopleListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recyclerPeople;
            RecyclerView recyclerPeople = rootView.findViewById(id);
            if (recyclerPeople == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(id);
            if (tvOK == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null. The cast requires the root to
            // be a LinearLayout, or a ClassCastException is thrown instead of the missing-view
            // exception.
            return new DialogPeopleListBinding((LinearLayout) rootView, recyclerPeople, refresh, tvNo, tvOK);
        }
        // id still holds the last id tried, which is the one that came back null. For example, if
        // refresh is absent, id was set to R.id.refresh just before the break, so that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
