/*
 * Wraps the activity_team_map layout, whose only required child is a TitleBar, in a holder of that
 * toolbar and the RelativeLayout root. The inflate methods build the tree and then call bind. bind
 * fails at once with the resource name when the toolbar id is absent.
 */
package com.ixsalia.fap.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

@SuppressLint("NonConstantResourceId")
public final class ActivityTeamMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TitleBar toolbar;

    private ActivityTeamMapBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_team_map, parent, false);
        // If attachToParent is true and parent is null, this throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityTeamMapBinding bind(@NonNull View rootView) {
        int id;
        // The lookup uses the id directly; id is assigned only on the failure path so it can be
        // named in the message.
        TitleBar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            id = R.id.toolbar;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Throws a ClassCastException if the root is not a RelativeLayout.
        return new ActivityTeamMapBinding((RelativeLayout) rootView, toolbar);

    }
}
