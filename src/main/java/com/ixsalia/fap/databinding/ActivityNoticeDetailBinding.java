/*
 * Binds the activity_notice_detail layout: a title bar, a content view of type RichText and two
 * text views for time and title under a LinearLayout root. inflate creates the tree and hands the
 * root to bind. bind fetches the four child views in a fixed order and fails on the first that is
 * missing, naming its ID. Only a full set of views reaches the private constructor, so every field
 * in a binding is non-null and never changes.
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

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.RichText;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Typed as RichText, so the view with ID tv_content must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RichText tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBar toolbar,
      @NonNull RichText tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root is not in any view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, if any, only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so at a break it names the view that is missing; the order
    // is toolbar, tv_content, tv_time, tv_title.
    missingId: {
      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RichText tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views are found; the cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, toolbar, tvContent, tvTime,
          tvTitle);
    }
    // Converts the failed int ID to its resource name for the message; if only tv_title is absent,
    // the message names the tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
