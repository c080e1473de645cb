/*
 * Shows a list of ad plan entries as a full-size image banner through the youth banner library.
 * The banner asks onCreateHolder for a bare ImageView per page and then onBindView fills it with
 * the entry's image via Glide. Each tap first posts a click log for the ad's id to the server
 * through clickAdLog. Only ads of type 2 then open WebActivity on the ad link; every other type is
 * just logged.
 */
package com.ixsalia.fap.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.fap.model.Method;
import com.ixsalia.fap.model.api.JsonCallback;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.AdPlanBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.info.WebActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdAdapter extends BannerAdapter<AdPlanBean.ListBean, AdAdapter.BannerViewHolder> {


    public AdAdapter(List<AdPlanBean.ListBean> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView itself is the whole page, with no inflated layout, so it is sized to fill
        // the banner.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the banner bounds, so the aspect ratio of the ad image is
        // not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdPlanBean.ListBean data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(data.getAd_image())
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is dropped, with no log and no navigation, when Utils.isFastClick
                // returns true for this view's id.
                if (Utils.isFastClick(view.getId()))return;
                // The click log is sent before the type check, so ads that open no page are still
                // counted.
                clickAdLog(data.getId());

                // Type 2 passes the ad link under the "web_url" key, which WebActivity reads from
                // its extras.
                if (data.getAd_type() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", data.getAd_link());
                    ActivityUtils.startActivity(bundle,WebActivity.class);
                }
            }
        });
    }

    /**
     * Posts the AD_PLAN_CLICK_LOG method and the ad id to the base URL plus "v1/entry", with
     * "sign" set to the literal list of signed parameter names, "method,id". The request is tagged
     * with this adapter so OkGo can cancel it by tag, and the success callback only defers to
     * JsonCallback.
     */
    private void clickAdLog(int id) {
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", Method.AD_PLAN_CLICK_LOG, new boolean[0])
                .params("id", id, new boolean[0])
                .params("sign", "method,id", new boolean[0])
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                    }
                });
    }

    /**
     * Holds the ImageView created in onCreateHolder so onBindView can reach it without a view
     * lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
