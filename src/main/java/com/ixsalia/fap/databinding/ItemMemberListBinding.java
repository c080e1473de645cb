/*
 * Binds item_member_list, whose LinearLayout root contains a nested LinearLayout and four
 * TextViews, exposing each as a final field. Both inflate overloads end in bind, which resolves
 * the five child ids in turn. A binding exists only when every child was found; otherwise bind
 * throws a NullPointerException naming the first id that did not resolve.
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

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the row, held separately from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvAppealTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemMemberListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPic,
      @NonNull TextView tvAppealStatus, @NonNull TextView tvAppealTip, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.tvAppealStatus = tvAppealStatus;
    this.tvAppealTip = tvAppealTip;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row and not parent, which is what bind must
    // receive; adding to parent happens afterwards only on request.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById also checks the view it is called on, so a root carrying the ll_pic id would
      // satisfy this lookup and llPic would be rootView itself.
      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_appeal_status;
      TextView tvAppealStatus = rootView.findViewById(id);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = R.id.tv_appeal_tip;
      TextView tvAppealTip = rootView.findViewById(id);
      if (tvAppealTip == null) {
        break missingId;
      }

      // tv_content is looked up after the appeal views, so it is reported only if ll_pic and both
      // appeal ids resolved.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemMemberListBinding((LinearLayout) rootView, llPic, tvAppealStatus, tvAppealTip,
          tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
