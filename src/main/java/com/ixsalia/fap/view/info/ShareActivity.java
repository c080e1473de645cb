/*
 * Fetches the share data once through ShareViewModel and lets the user share it as a web link or
 * show it as a QR code. The LiveData observer downloads the share icon with Glide and caches it as
 * a bitmap on the view model. Each share or QR action reads the latest value held by shareLiveData
 * rather than a field of this activity, so none of them does anything until a response with data
 * has arrived. If the icon is missing or not yet loaded, shares fall back to the bundled logo.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityShareBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.utils.WxShareUtils;
import com.ixsalia.fap.viewmodel.ShareViewModel;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class ShareActivity extends BaseActivity {
    private ActivityShareBinding binding;
    /**
     * Holds both the fetched response and the cached icon bitmap that the click handlers read, so
     * they share state only through this view model.
     */
    private ShareViewModel shareViewModel;

    @Override
    protected int initLayoutRes() {
        // Sets the content view through data binding here and returns 0 instead of a layout id. It
        // then passes this activity into the binding's view variable, where layout expressions can
        // reach its public methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        binding.setView(this);
        return 0;
    }


    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        // Page status strings from the view model go straight to showPageState from the base
        // class.
        shareViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        shareViewModel.shareLiveData.observe(this, new Observer<BaseResponse<QRBean>>() {
            @Override
            public void onChanged(BaseResponse<QRBean> response) {
                // Any code other than 200 only shows the server message, and no icon is
                // downloaded.
                if (response.getCode() == 200) {
                    QRBean data = response.getData();
                    // A successful response without data stops here. The click handlers check for
                    // null data too, so they stay inert.
                    if (data == null) {
                        return;
                    }
                    LogUtils.i(data.getShare_setting_data().getShare_thumb(), "分享");

                    // A SimpleTarget receives the drawable without an ImageView. Only a
                    // BitmapDrawable is kept, so any other drawable type leaves shareBitmap null
                    // and shares use the logo instead.
                    Glide.with(ShareActivity.this)
                            .load(data.getShare_setting_data().getShare_icon())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if (resource instanceof BitmapDrawable) {
                                        shareViewModel.shareBitmap = ((BitmapDrawable) resource).getBitmap();
                                        LogUtils.i(resource, "分享");
                                    }
                                }
                            });
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
        // Triggers the request whose result reaches the shareLiveData observer registered above.
        shareViewModel.getQRData(0);

    }


    //跳转到打赏记录
    public void clickToRewardDetail() {
        ActivityUtils.startActivity(MineAwardActivity.class);
    }

    //跳转到邀请成功人员列表
    public void clickToSuccessPersonList() {
        ActivityUtils.startActivity(MineInviteActivity.class);
    }


    /**
     * Before data arrives this does nothing and gives no feedback.
     */
    public void clickToShareFriends() {
        BaseResponse<QRBean> value = shareViewModel.shareLiveData.getValue();
        if (value != null&&value.getData()!=null) {
            QRBean qrBean = value.getData();
            // The logo is decoded from resources on every tap for as long as the icon bitmap has
            // not been cached.
            WxShareUtils.shareWeb(ShareActivity.this, qrBean.getFile_data().getUrl(), qrBean.getShare_setting_data().getShare_title(), qrBean.getShare_setting_data().getShare_description(), shareViewModel.shareBitmap!=null?shareViewModel.shareBitmap: BitmapFactory.decodeResource(getResources(), R.mipmap.logo),0);
        }

    }

    public void clickToShareFriendCircle() {
        BaseResponse<QRBean> value = shareViewModel.shareLiveData.getValue();
        if (value != null&&value.getData()!=null) {
            QRBean qrBean = value.getData();
            // Same call as clickToShareFriends except for the final argument, 1 instead of 0.
            WxShareUtils.shareWeb(ShareActivity.this, qrBean.getFile_data().getUrl(), qrBean.getShare_setting_data().getShare_title(), qrBean.getShare_setting_data().getShare_description(), shareViewModel.shareBitmap!=null?shareViewModel.shareBitmap: BitmapFactory.decodeResource(getResources(), R.mipmap.logo),1);
        }
    }

    //面对面二维码
    public void clickToShareFace() {
        BaseResponse<QRBean> value = shareViewModel.shareLiveData.getValue();
        if (value != null&&value.getData()!=null) {
            QRBean qrBean = value.getData();
            // qrBean is captured by the bind callback, so the dialog shows the data that was
            // current at the moment of the tap.
            AnyLayer.dialog(this)
                    .setContentView(R.layout.dialog_share_face)
                    .setBackgroundDimDefault()
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.iv_close)
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer anyLayer) {
                            ImageView ivQrCode = anyLayer.requireViewById(R.id.iv_qr_code);
                            // The QR image loads from getFileurl, while the share methods use
                            // getUrl of the same file data.
                            Glide.with(ShareActivity.this).load(qrBean.getFile_data().getFileurl()).into(ivQrCode);

                        }
                    })
                    .show();


        }

    }


}
