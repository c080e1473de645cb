/*
 * Shows a promotion page. On start it asks ShareViewModel for share/QR data and for the invite
 * read list, both with type 1, and fills the counters, including a coupon count, from the
 * read-list response. Glide loads the share icon from the QR response into
 * ShareViewModel.shareBitmap, and the two WeChat share actions send it as the thumbnail, using the
 * bundled logo until it arrives. Every share action first reads the last value of shareLiveData
 * and stops when it has no data. The face-to-face dialog turns the file URL into a QR image with
 * ZXing.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.AwardAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityPromoteUserBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.model.bean.ShareReadListBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.utils.WxShareUtils;
import com.ixsalia.fap.viewmodel.ShareViewModel;

import java.util.HashMap;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 会员推广.
 */
public class PromoteTheUserActivity extends BaseActivity {
    private ActivityPromoteUserBinding binding;
    private ShareViewModel shareViewModel;
    private AwardAdapter mAwardAdapter;

    @Override
    protected int initLayoutRes() {
        // Data binding sets the content view, and setView(this) gives the layout this activity so
        // it can call the public click methods.
        binding = DataBindingUtil.setContentView(PromoteTheUserActivity.this, R.layout.activity_promote_user);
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

        // An activity-scoped ViewModel keeps shareBitmap across configuration changes.
        shareViewModel = ViewModelProviders.of(PromoteTheUserActivity.this).get(ShareViewModel.class);
        shareViewModel.pageStatusLiveData.observe(PromoteTheUserActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        shareViewModel.shareLiveData.observe(PromoteTheUserActivity.this, new Observer<BaseResponse<QRBean>>() {
            @Override
            public void onChanged(BaseResponse<QRBean> qrBeanBaseResponse) {
                // Code 200 is the only success path; otherwise only the message is toasted and no
                // icon is requested.
                if (qrBeanBaseResponse.getCode() == 200) {
                    QRBean intactResponse = qrBeanBaseResponse.getData();
                    // Null data ends handling here, and the share methods likewise ignore a
                    // response without data.
                    if (intactResponse == null) {
                        return;
                    }

                    LogUtils.i(intactResponse.getShare_setting_data().getShare_thumb(), "分享");
                    // The icon arrives later through onResourceReady, so a share tapped before
                    // then falls back to the logo.
                    Glide.with(PromoteTheUserActivity.this).load(intactResponse.getShare_setting_data().getShare_icon()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Drawables that are not BitmapDrawable are skipped, leaving
                            // shareBitmap null.
                            if (resource instanceof BitmapDrawable) {
                                shareViewModel.shareBitmap = ((BitmapDrawable) resource).getBitmap();
                                LogUtils.i(resource, "分享");
                            }
                        }
                    });

                } else {
                    ToastUtils.showShort(qrBeanBaseResponse.getMessage());
                }
            }
        });

        // Type 1 picks this page's data; keep it equal to the getReadShareList argument and the
        // "type" extra sent to MineInviteActivity.
        shareViewModel.getQRData(1);


        mAwardAdapter=new AwardAdapter();
        // The adapter displays this empty view when it holds no items.
        mAwardAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(PromoteTheUserActivity.this,"还未邀请成功，快去邀请客户领券下单吧！"));
        binding.rvInvite.setAdapter(mAwardAdapter);

        // Returns the same ShareViewModel instance created above for this activity, so shareBitmap
        // and the LiveData stay shared.
        shareViewModel = ViewModelProviders.of(PromoteTheUserActivity.this).get(ShareViewModel.class);
        shareViewModel.pageStatusLiveData.observe(PromoteTheUserActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        shareViewModel.shareReadListLiveData.observe(PromoteTheUserActivity.this, new Observer<BaseResponse<ShareReadListBean>>() {
            @Override
            public void onChanged(BaseResponse<ShareReadListBean> shareReadListBeanBaseResponse) {
                // Success hides the no-data panel, shows the list and writes the counters; only
                // total is converted with String.valueOf, while total_amount and couponcount go to
                // setText unchanged.
                if (shareReadListBeanBaseResponse.getCode()==200) {
                    binding.rlNoDate.setVisibility(View.GONE);
                    binding.rvInvite.setVisibility(View.VISIBLE);
                    // Replaces any items the adapter already held.
                    mAwardAdapter.setNewData(shareReadListBeanBaseResponse.getData().getData());
                    binding.tvSuccess.setText(String.valueOf(shareReadListBeanBaseResponse.getData().getTotal()));
                    binding.tvInvite.setText(shareReadListBeanBaseResponse.getData().getTotal_amount());
                    binding.tvDiscountCoupon.setText(shareReadListBeanBaseResponse.getData().getCouponcount());

                } else {
                    // A failed response toasts the message and covers the list with the no-data
                    // panel, leaving old adapter items in place.
                    ToastUtils.showShort(shareReadListBeanBaseResponse.getMessage());
                    binding.rlNoDate.setVisibility(View.VISIBLE);
                    binding.rvInvite.setVisibility(View.GONE);
                }
            }
        });

        shareViewModel.getReadShareList(1);
    }

    public void clickToRewardDetail() {
        ActivityUtils.startActivity(MineAwardActivity.class);
    }

    public void clickToSuccessPersonList() {
        Bundle bundle=new Bundle();
        // Type 1 here matches the data set loaded in initDataAndEvent.
        bundle.putInt("type",1);
        ActivityUtils.startActivity(bundle, MineInviteActivity.class);
    }


    /**
     * Sends the file URL to a single WeChat chat using the share title and description; it returns
     * silently when no QR data is held, and it decodes the logo resource when shareBitmap is still
     * null.
     */
    public void clickToShareFriends() {
        BaseResponse<QRBean> intactResponse = shareViewModel.shareLiveData.getValue();
        if (intactResponse != null && intactResponse.getData() != null) {
            QRBean info = intactResponse.getData();
            WxShareUtils.shareWeb(this, info.getFile_data().getUrl(), info.getShare_setting_data().getShare_title(), info.getShare_setting_data().getShare_description(),
                    shareViewModel.shareBitmap != null ? shareViewModel.shareBitmap : BitmapFactory.decodeResource(getResources(), R.mipmap.logo), SendMessageToWX.Req.WXSceneSession);

        }


    }

    /**
     * Mirrors clickToShareFriends but posts to the WeChat timeline scene instead of a chat.
     */
    public void clickToShareFriendCircle() {
        BaseResponse<QRBean> intactResponse = shareViewModel.shareLiveData.getValue();
        if (intactResponse != null && intactResponse.getData() != null) {
            QRBean info = intactResponse.getData();
            WxShareUtils.shareWeb(this, info.getFile_data().getUrl(), info.getShare_setting_data().getShare_title(), info.getShare_setting_data().getShare_description(),
                    shareViewModel.shareBitmap != null ? shareViewModel.shareBitmap : BitmapFactory.decodeResource(getResources(), R.mipmap.logo), SendMessageToWX.Req.WXSceneTimeline);

        }
    }

    /**
     * Shows a dimmed, zoom-and-fade animated dialog closed by its close icon; it opens only when
     * shareLiveData already holds data.
     */
    public void clickToShareFace() {
        BaseResponse<QRBean> intactResponse = shareViewModel.shareLiveData.getValue();
        if (intactResponse != null && intactResponse.getData() != null) {
            QRBean info = intactResponse.getData();
            AnyLayer.dialog(this)
                    .setContentView(R.layout.dialog_share_face)
                    .setBackgroundDimDefault()
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Nullable
                        @Override
                        public Animator createInAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Nullable
                        @Override
                        public Animator createOutAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.iv_close)
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            ImageView iv_qr_code = layer.requireViewById(R.id.iv_qr_code);
                            String content = info.getFile_data().getUrl();//二维码中包含的文本信息

                            // Creates the 200×200 QR bitmap during data binding; when encoding
                            // fails the null result clears the ImageView.
                            Bitmap bitmap = generateBitmap(content, 200, 200);
                            iv_qr_code.setImageBitmap(bitmap);
                        }
                    })
                    .show();
        }

    }

    /**
     * 根据字符串生成二维码图片
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        // UTF-8 lets content with non-ASCII characters encode properly.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符编码
        try {
            // Yields a width × height matrix where true means a dark cell, or throws
            // WriterException.
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at y * width + x, e.g. x=10, y=1 in a 200-wide image
            // lands at index 210.
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (encode.get(x, y)) {
                        // Because RGB_565 drops alpha, this zero value is drawn as black.
                        pixels[y * width + x] = 0x00000000;//0x00000000    黑点
                    } else {
                        pixels[y * width + x] = 0xffffffff;//0xffffffff   白点
                    }
                }
            }
            //生成二维码图片的格式，使用RGB_565
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Only reached when encoding failed, so null is returned.
        return null;
    }
}
