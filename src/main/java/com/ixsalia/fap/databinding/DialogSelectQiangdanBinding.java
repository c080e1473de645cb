/*
 * Binds the dialog_select_qiangdan layout, a LinearLayout root with 27 required child views, to
 * typed final fields. Callers use an inflate overload, which builds the tree and delegates to
 * bind, or call bind directly on a root they already have. bind finds each id under the root in
 * turn. It builds the instance only when all 27 lookups succeed and otherwise throws naming the
 * first missing id. The views are grouped in repeated sets: three ImageViews, three
 * ConstraintLayouts, three LinearLayouts, and the name and content TextViews.
 */
package com.ixsalia.fap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.fap.R;

public final class DialogSelectQiangdanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final ImageView cbCheck2;

  @NonNull
  public final ImageView cbCheck3;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * rb4 through rb6 are typed TextView, not RadioButton, so the layout only has to supply a
   * TextView or a subclass at these ids, and callers get only TextView members through them.
   */
  @NonNull
  public final TextView rb4;

  @NonNull
  public final TextView rb5;

  @NonNull
  public final TextView rb6;

  /**
   * There are two RecyclerView fields, recycler1 and recycler3. bind requires both ids and no
   * third one.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler3;

  /**
   * Declared as a RadioGroup, so the view at rgZong must be a RadioGroup or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RadioGroup rgZong;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so an instance can only come from bind, after it has checked that none of the 27
   * arguments is null.
   */
  private DialogSelectQiangdanBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbCheck,
      @NonNull ImageView cbCheck2, @NonNull ImageView cbCheck3, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llNodata,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull TextView rb4, @NonNull TextView rb5, @NonNull TextView rb6,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler3, @NonNull RadioGroup rgZong,
      @NonNull TextView tvClear, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbCheck2 = cbCheck2;
    this.cbCheck3 = cbCheck3;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llNodata = llNodata;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.recycler1 = recycler1;
    this.recycler3 = recycler3;
    this.rgZong = rgZong;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectQiangdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectQiangdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; when attachToParent is true, the addView below does the
    // attaching. In that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_qiangdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectQiangdanBinding bind(@NonNull View rootView) {
    // After a break, id is the resource id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one in that order. For
      // example, if cl2 and ll3 are both absent, cbCheck through cl1 succeed and cl2 is the one
      // reported.
      id = R.id.cbCheck;
      ImageView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cbCheck2;
      ImageView cbCheck2 = rootView.findViewById(id);
      if (cbCheck2 == null) {
        break missingId;
      }

      id = R.id.cbCheck3;
      ImageView cbCheck3 = rootView.findViewById(id);
      if (cbCheck3 == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llNodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      // The assignment casts the found view to TextView, so a view of an unrelated type at this id
      // throws ClassCastException rather than breaking to the missing-id path.
      TextView rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      TextView rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      TextView rb6 = rootView.findViewById(id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.recycler1;
      // RecyclerView comes from androidx, so the view at this id must be an androidx RecyclerView
      // or a subclass.
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.rgZong;
      RadioGroup rgZong = rootView.findViewById(id);
      if (rgZong == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all 27 locals are non-null; the root must be a LinearLayout for this
      // cast to succeed.
      return new DialogSelectQiangdanBinding((LinearLayout) rootView, cbCheck, cbCheck2, cbCheck3,
          cl1, cl2, cl3, ll1, ll2, ll3, llNodata, rb1, rb2, rb3, rb4, rb5, rb6, recycler1,
          recycler3, rgZong, tvClear, tvContent, tvContent2, tvContent3, tvName, tvName2, tvName3,
          tvStart);
    }
    // Turns the failing id into its resource name, of the form package:type/entry, so the
    // exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
