/*
 * Lets a rider enter their name, identity number and identity card photos for review, or see them
 * read-only. The canEdit flag read at start enables the inputs and the confirm button and gates
 * clickChoosePic. The profile answer fills the name and refusal reason, and the service area
 * answer fills the address text. Picked photos are uploaded, and the upload observer stores each
 * address according to currentPic. clickConfirm checks the name, the number and both card sides,
 * derives the sex from the number and submits; a 200 answer posts ConfirmReviewEvent and closes
 * the screen.
 */
package com.ixsalia.fap.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityReviewInfoBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.ServiceAreaBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.event.ConfirmReviewEvent;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.ReviewViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;

import org.greenrobot.eventbus.EventBus;


/**
 * 身份认证: the rider's name, identity number and service area, and the identity card photos. With
 * the "canEdit" extra 1 (opened from the home screen while the audit is open or refused) the form
 * can be filled and sent (info.papersauditsubmit); otherwise it only shows what the profile
 * (info.getdispatchdetailss) holds of it: the name and the reason of a refusal.
 */
public class ReviewInfoActivity extends BaseActivity {

    private ActivityReviewInfoBinding binding;
    private UploadPhotoViewModel uploadPhotoViewModel;
    private ReviewViewModel reviewViewModel;
    /**
     * Fixed at start from the "canEdit" int extra; no extra, or any value but 1, gives the
     * read-only form.
     */
    private boolean canEdit;
    /**
     * The photo being chosen: 1 front, 2 back, 3 card in hand.
     */
    private int currentPic;
    /**
     * Addresses of the front and back card photos. Each stays null until its upload answers 200,
     * and clickConfirm requires both.
     */
    private String cardFront;
    private String cardBack;

    @Override
    protected int initLayoutRes() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_info);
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
        // With canEdit false the inputs are disabled, the confirm button is gone and
        // clickChoosePic returns at once.
        canEdit = getIntent().getIntExtra("canEdit", 0) == 1;
        binding.edtUsername.setEnabled(canEdit);
        binding.edtIdCardNumber.setEnabled(canEdit);
        binding.cbPartyMember.setEnabled(canEdit);
        binding.cbPartyMasses.setEnabled(canEdit);
        binding.tvConfirm.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // 党员 and 群众 exclude each other.
        binding.cbPartyMember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clearing the other box fires its listener with false, which does nothing, so the
                // pair never loops. Unchecking leaves both boxes clear.
                if (isChecked) binding.cbPartyMasses.setChecked(false);
            }
        });
        binding.cbPartyMasses.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) binding.cbPartyMember.setChecked(false);
            }
        });

        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.pageStatusUserInfoLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                // A failed profile answer shows its message and leaves the name and reason as they
                // were.
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                UserInfoBean userInfo = response.getData();
                // Identity status 0 means nothing has been approved yet, so there is no name.
                if (userInfo.getIdentity_status() != 0 && TextUtils.isEmpty(binding.edtUsername.getText())) {
                    binding.edtUsername.setText(userInfo.getDispatch_name());
                }
                if (!TextUtils.isEmpty(userInfo.getAudit_deac())) {
                    binding.tvReason.setVisibility(View.VISIBLE);
                    binding.tvReason.setText(userInfo.getAudit_deac());
                } else {
                    binding.tvReason.setVisibility(View.GONE);
                }
            }
        });

        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                String url = response.getData().getThumb_url();
                ImageView imageView;
                // The answer goes to the photo chosen last. Any value but 1 or 2, including 3,
                // loads into the hand view.
                if (currentPic == 1) {
                    cardFront = url;
                    imageView = binding.ivIdCardPositive;
                } else if (currentPic == 2) {
                    cardBack = url;
                    imageView = binding.ivIdCardNegative;
                } else {
                    // The card-in-hand photo has no field of its own in the submission.
                    imageView = binding.ivIdCardHand;
                }
                ImageLoader.load(ReviewInfoActivity.this, new ImageConfig.Builder().url(url).imageView(imageView).build());
            }
        });

        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        reviewViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        reviewViewModel.registerLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // The server's message is shown whatever the code; a refused submission keeps the
                // form and photos for another try.
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    // The home screen and the profile reload the audit state.
                    EventBus.getDefault().post(new ConfirmReviewEvent());
                    finish();
                }
            }
        });
        // The service area is the one the rider is in now.
        reviewViewModel.serviceAreaLiveData.observe(this, new Observer<BaseResponse<ServiceAreaBean>>() {
            @Override
            public void onChanged(BaseResponse<ServiceAreaBean> response) {
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                // This area name becomes the address that clickConfirm sends. On failure the text
                // stays as the layout set it.
                binding.tvAddress.setText(response.getData().getAdmin_name());
            }
        });
        // Both requests start only once every observer is registered.
        homeViewModel.getUserInfoData();
        reviewViewModel.getServiceArea();
    }

    /**
     * Chooses identity card photo 1 (front), 2 (back) or 3 (card in hand).
     */
    public void clickChoosePic(int type) {
        // Photo taps do nothing on the read-only form.
        if (!canEdit) return;
        currentPic = type;
        PhotoPicker.show(this);
    }

    public void clickConfirm() {
        String name = binding.edtUsername.getText().toString().trim();
        String idCard = binding.edtIdCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        // Only the length is checked, exactly 18 characters after trimming; the digits themselves
        // are not validated.
        if (idCard.length() != 18) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(cardFront) || TextUtils.isEmpty(cardBack)) {
            ToastUtils.showShort("请上传身份证正反面照片");
            return;
        }
        // The 17th digit of an identity number is odd for men (1) and even for women (2).
        int sex = Character.getNumericValue(idCard.charAt(16)) % 2 == 1 ? 1 : 2;
        // The address is the text last shown from the service area answer. The card-in-hand photo
        // is not sent.
        reviewViewModel.registerDispatch(name, sex, idCard, SPUtils.getInstance().getString("mobile"),
                binding.tvAddress.getText().toString(), "", "", cardFront, cardBack,
                "", "", "", "", "", "", "", "", "", "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path uploads nothing, and currentPic keeps the number just chosen.
        String path = PhotoPicker.path(requestCode, resultCode, data);
        if (path != null) {
            uploadPhotoViewModel.upload(path, 2);
        }
    }
}
