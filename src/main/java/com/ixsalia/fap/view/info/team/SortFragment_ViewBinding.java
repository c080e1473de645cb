/*
 * Links SortFragment's annotated view fields to the views of an inflated layout and releases them
 * again. The constructor looks up each id under source and writes the view into the matching field
 * of target. unbind clears those fields and may be called only once per instance.
 */
package com.ixsalia.fap.view.info.team;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.CircleImageView;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description when the id is missing under
    // source or the view is not of the requested class. A layout lacking any of these ids
    // therefore stops binding here.
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", CircleImageView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", CircleImageView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", CircleImageView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
    target.tvFirstCount = Utils.findRequiredViewAsType(source, R.id.tv_first_Count, "field 'tvFirstCount'", TextView.class);
    target.tvFirstSlogn = Utils.findRequiredViewAsType(source, R.id.tv_first_Slognn, "field 'tvFirstSlogn'", TextView.class);
    target.tvSecondCount = Utils.findRequiredViewAsType(source, R.id.tv_second_Count, "field 'tvSecondCount'", TextView.class);
    target.tvSecondSlogn = Utils.findRequiredViewAsType(source, R.id.tv_second_Slognn, "field 'tvSecondSlogn'", TextView.class);
    target.tvThirdCount = Utils.findRequiredViewAsType(source, R.id.tv_third_Count, "field 'tvThirdCount'", TextView.class);
    target.tvThirdSlogn = Utils.findRequiredViewAsType(source, R.id.tv_third_Slognn, "field 'tvThirdSlogn'", TextView.class);
  }

  @Override
  public void unbind() {
    SortFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old views. Code that reads these
    // fields after unbind gets null.
    target.rvRank = null;
    target.ivFirst = null;
    target.tvFirstName = null;
    target.ivSecond = null;
    target.tvSecondName = null;
    target.ivThird = null;
    target.tvThirdName = null;
    target.tvFirstCount = null;
    target.tvFirstSlogn = null;
    target.tvSecondCount = null;
    target.tvSecondSlogn = null;
    target.tvThirdCount = null;
    target.tvThirdSlogn = null;
  }
}
