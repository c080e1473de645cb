/*
 * Wraps the dialog_call_phone layout, whose RelativeLayout root holds two call images, four nested
 * RelativeLayout containers and five text views. inflate turns the layout resource into a tree and
 * passes it to bind. bind checks the eleven child ids one after another and only then calls the
 * private constructor with all of them. Any absent id stops binding at that point with a
 * NullPointerException naming it, so callers never get a binding with a null field.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final RelativeLayout rlCallFajian;

  @NonNull
  public final RelativeLayout rlCallShoujian;

  /**
   * ryList is declared as a RelativeLayout here, and the lookup in bind is typed to match, so the
   * view under ry_list in this layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ryList;

  @NonNull
  public final RelativeLayout ryList2;

  @NonNull
  public final TextView tvFa;

  @NonNull
  public final TextView tvFaName;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvShouName;

  /**
   * Arguments are positional and several share a type, so this order must match the order bind
   * passes them; swapping two RelativeLayout arguments would compile but bind the wrong views.
   */
  private DialogCallPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivCall2, @NonNull RelativeLayout rlCallFajian,
      @NonNull RelativeLayout rlCallShoujian, @NonNull RelativeLayout ryList,
      @NonNull RelativeLayout ryList2, @NonNull TextView tvFa, @NonNull TextView tvFaName,
      @NonNull TextView tvNegative, @NonNull TextView tvShou, @NonNull TextView tvShouName) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivCall2 = ivCall2;
    this.rlCallFajian = rlCallFajian;
    this.rlCallShoujian = rlCallShoujian;
    this.ryList = ryList;
    this.ryList2 = ryList2;
    this.tvFa = tvFa;
    this.tvFaName = tvFaName;
    this.tvNegative = tvNegative;
    this.tvShou = tvShou;
    this.tvShouName = tvShouName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; addView on the next line, when requested, attaches
    // it after the parent's existing children.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_call2;
      ImageView ivCall2 = rootView.findViewById(id);
      if (ivCall2 == null) {
        break missingId;
      }

      id = R.id.rl_call_fajian;
      RelativeLayout rlCallFajian = rootView.findViewById(id);
      if (rlCallFajian == null) {
        break missingId;
      }

      id = R.id.rl_call_shoujian;
      RelativeLayout rlCallShoujian = rootView.findViewById(id);
      if (rlCallShoujian == null) {
        break missingId;
      }

      // A lookup typed RelativeLayout that finds a view of another class under ry_list throws
      // ClassCastException here instead of taking the missing-view path.
      id = R.id.ry_list;
      RelativeLayout ryList = rootView.findViewById(id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.ry_list2;
      RelativeLayout ryList2 = rootView.findViewById(id);
      if (ryList2 == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      TextView tvFa = rootView.findViewById(id);
      if (tvFa == null) {
        break missingId;
      }

      id = R.id.tv_fa_name;
      TextView tvFaName = rootView.findViewById(id);
      if (tvFaName == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = rootView.findViewById(id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.tv_shou_name;
      TextView tvShouName = rootView.findViewById(id);
      if (tvShouName == null) {
        break missingId;
      }

      // All eleven views are non-null by this point, which the @NonNull constructor parameters
      // rely on.
      return new DialogCallPhoneBinding((RelativeLayout) rootView, ivCall, ivCall2, rlCallFajian,
          rlCallShoujian, ryList, ryList2, tvFa, tvFaName, tvNegative, tvShou, tvShouName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
