/*
 * Gives typed access to the views of the resident-area screen layout. The inflate overloads build
 * the view tree and pass its root to bind. bind finds every required child by id and only then
 * constructs a binding, so each public field is non-null once an instance exists. If any child is
 * missing, bind throws NullPointerException naming the first absent id instead of returning a
 * partial binding. The root view must be a RelativeLayout because bind casts it.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.TitleBar;

public final class ActivityResidentAreaBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the view handed to bind; getRoot returns it as the container to
   * place on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlJia;

  @NonNull
  public final RelativeLayout rlJian;

  @NonNull
  public final RelativeLayout rlLocationLocation;

  @NonNull
  public final ScrollView rlSet;

  @NonNull
  public final RelativeLayout rlZoom;

  @NonNull
  public final RecyclerView ryHistoryList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvLocationNow;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvSetResidentArea;

  /**
   * Private so that bind is the only way to create an instance, which it does only after all
   * fourteen child lookups succeed.
   */
  private ActivityResidentAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlJia,
      @NonNull RelativeLayout rlJian, @NonNull RelativeLayout rlLocationLocation,
      @NonNull ScrollView rlSet, @NonNull RelativeLayout rlZoom,
      @NonNull RecyclerView ryHistoryList, @NonNull TitleBar titleBar,
      @NonNull TextView tvDistance, @NonNull TextView tvEmpty, @NonNull TextView tvHistoryRecord,
      @NonNull TextView tvLocationNow, @NonNull TextView tvLocationText,
      @NonNull TextView tvSetResidentArea) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlJia = rlJia;
    this.rlJian = rlJian;
    this.rlLocationLocation = rlLocationLocation;
    this.rlSet = rlSet;
    this.rlZoom = rlZoom;
    this.ryHistoryList = ryHistoryList;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvEmpty = tvEmpty;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvLocationNow = tvLocationNow;
    this.tvLocationText = tvLocationText;
    this.tvSetResidentArea = tvSetResidentArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result is a detached tree for the caller
    // to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, because LayoutInflater returns
    // the parent when it attaches and bind needs the layout's own root. The parent, when given,
    // still supplies layout params. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_resident_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentAreaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // identifier. For instance, if rl_zoom is absent, the first five lookups pass, id is
    // R.id.rl_zoom at the break, and the exception below names that resource.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_jia;
      RelativeLayout rlJia = rootView.findViewById(id);
      if (rlJia == null) {
        break missingId;
      }

      id = R.id.rl_jian;
      RelativeLayout rlJian = rootView.findViewById(id);
      if (rlJian == null) {
        break missingId;
      }

      id = R.id.rl_location_location;
      RelativeLayout rlLocationLocation = rootView.findViewById(id);
      if (rlLocationLocation == null) {
        break missingId;
      }

      id = R.id.rl_set;
      ScrollView rlSet = rootView.findViewById(id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_zoom;
      RelativeLayout rlZoom = rootView.findViewById(id);
      if (rlZoom == null) {
        break missingId;
      }

      id = R.id.ry_history_list;
      RecyclerView ryHistoryList = rootView.findViewById(id);
      if (ryHistoryList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_history_record;
      TextView tvHistoryRecord = rootView.findViewById(id);
      if (tvHistoryRecord == null) {
        break missingId;
      }

      id = R.id.tv_location_now;
      TextView tvLocationNow = rootView.findViewById(id);
      if (tvLocationNow == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      TextView tvLocationText = rootView.findViewById(id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_set_resident_area;
      TextView tvSetResidentArea = rootView.findViewById(id);
      if (tvSetResidentArea == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityResidentAreaBinding((RelativeLayout) rootView, refresh, rlJia, rlJian,
          rlLocationLocation, rlSet, rlZoom, ryHistoryList, titleBar, tvDistance, tvEmpty,
          tvHistoryRecord, tvLocationNow, tvLocationText, tvSetResidentArea);
    }
    // getResourceName turns the numeric id into the package:type/entry form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
