/*
 * Butter Knife binding for RankingFragment: the constructor finds the list and the three image,
 * name and count slots in the source view and assigns them to the fragment's fields, and unbind
 * nulls those fields again. Each binding instance can be unbound only once, because unbind clears
 * its target and throws when called a second time.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsalia.fap.R;
import com.ixsalia.fap.weight.CircleImageView;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or has the wrong view
    // type, so the layout must contain all ten views.
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", CircleImageView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.tvFirstCount = Utils.findRequiredViewAsType(source, R.id.tv_first_count, "field 'tvFirstCount'", TextView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", CircleImageView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.tvSecondCount = Utils.findRequiredViewAsType(source, R.id.tv_second_count, "field 'tvSecondCount'", TextView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", CircleImageView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
    target.tvThirdCount = Utils.findRequiredViewAsType(source, R.id.tv_third_count, "field 'tvThirdCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingFragment target = this.target;
    // target is cleared right after this check, so any second unbind call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRank = null;
    target.ivFirst = null;
    target.tvFirstName = null;
    target.tvFirstCount = null;
    target.ivSecond = null;
    target.tvSecondName = null;
    target.tvSecondCount = null;
    target.ivThird = null;
    target.tvThirdName = null;
    target.tvThirdCount = null;
  }
}
