/*
 * Shows a 280 dp wide dialog that cannot be closed by touching outside it. The dialog holds a
 * horizontal row of picture cards built from the list passed to setList, and the row snaps one
 * card at a time. initData sizes the window, binds each item's picture into a rounded image, and
 * makes a tapped card open the notice detail screen with that item's notice id before the dialog
 * closes. The cancel icon only dismisses.
 */
package com.ixsalia.fap.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.AdvertisingShowBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.view.info.NoticeDetailActivity;

import java.util.List;

public class AdvertisingDialog extends BaseDialog {
    @BindView(R.id.rv_advertising)
    RecyclerView rvAdvertising;

    /**
     * The adapter receives this reference when initData builds it, so setList must be called
     * before initData. Replacing the field after that does not change what the adapter shows.
     */
    private List<AdvertisingShowBean> list;

    public AdvertisingDialog(Activity activity) {
        super(activity);
    }

    @Override
    int initLayout() {
        return R.layout.dialog_advertising;
    }

    @Override
    void initData() {
        // getWindow() can return null, and then the window keeps its default background, padding
        // and size.
        if (getWindow() != null) {
            // The transparent background and zero padding let the card layout fill the window. The
            // width is then set to 280 dp in pixels.
            getWindow().getDecorView().setBackgroundResource(R.drawable.shape_transparent);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getDecorView().setMinimumWidth(mActivity.getResources().getDisplayMetrics().widthPixels);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ConvertUtils.dp2px(280);
            getWindow().setAttributes(attributes);
        }
        setCancelOutside(false);

        // The 10 dp corner radius is converted to pixels once and captured by every bound item.
        int dp2px = ConvertUtils.dp2px(10);
        rvAdvertising.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each fling on a single card, so the row pages one advert at a
        // time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvAdvertising);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AdvertisingShowBean, BaseViewHolder>(R.layout.item_advertising, list) {
            @Override
            protected void convert(BaseViewHolder holder, AdvertisingShowBean item) {
                ShapeableImageView imageView = holder.getView(R.id.iv);
                imageView.setShapeAppearanceModel(ShapeAppearanceModel
                        .builder()
                        .setAllCornerSizes(dp2px)
                        .build());
                ImageLoader.load(AdvertisingDialog.this.getContext(), new ImageConfig.Builder().url(item.getPicture()).imageView(imageView).build());
            }
        };
        rvAdvertising.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so this is the tapped item. Its
                // notice id goes into the extras under "notice_id", and the dialog closes after
                // the activity is started.
                AdvertisingShowBean item = (AdvertisingShowBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("notice_id",item.getNotice_id());
                ActivityUtils.startActivity(bundle,NoticeDetailActivity.class);
                dismiss();

            }
        });
    }

    @Override
    void initEvent() {

    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public AdvertisingDialog setList(List<AdvertisingShowBean> list) {
        this.list = list;
        return this;
    }

    @OnClick(R.id.iv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
