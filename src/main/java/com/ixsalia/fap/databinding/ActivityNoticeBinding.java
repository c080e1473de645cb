/*
 * Binds the activity_notice layout: a tab strip, a title bar and a ViewPager2 inside a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind finds
 * tab_message, toolbar and vp_message in that order, and stops at the first absent view with a
 * NullPointerException. Otherwise the three views go into final fields through the private
 * constructor.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMessage;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ViewPager2 vpMessage;

  /**
   * Private, so every field is already known to be non-null when this runs.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabMessage,
      @NonNull TitleBar toolbar, @NonNull ViewPager2 vpMessage) {
    this.rootView = rootView;
    this.tabMessage = tabMessage;
    this.toolbar = toolbar;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, so the caller decides later where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed lookup one exit; id holds the ID being looked up at the
    // moment of the break.
    missingId: {
      id = R.id.tab_message;
      TabLayout tabMessage = rootView.findViewById(R.id.tab_message);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // If the tabs and toolbar resolve but vp_message does not, id is R.id.vp_message when the
      // error is raised.
      id = R.id.vp_message;
      ViewPager2 vpMessage = rootView.findViewById(R.id.vp_message);
      if (vpMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityNoticeBinding((LinearLayout) rootView, tabMessage, toolbar, vpMessage);
    }
    // Reports the failed ID by its resource name, which reads better than the raw int; an unknown
    // ID throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
