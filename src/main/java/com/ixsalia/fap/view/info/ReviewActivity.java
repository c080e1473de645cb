/*
 * Collects the documents for the vehicle types a rider applies for and sends them in one request.
 * initDataAndEvent registers each photo number with its image view and its section, then shows
 * only the sections whose extras are present while building the comma list of server codes in
 * vehicleCategory. clickChoosePic stores the photo number in currentPic before opening the picker,
 * onActivityResult uploads the picked file, and the upload observer files the returned address
 * under that number in picUrls. clickConfirm reads only the photos of visible sections. A
 * successful submission posts ConfirmReviewEvent and closes the screen.
 */
package com.ixsalia.fap.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityReviewBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.event.ConfirmReviewEvent;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.ReviewViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;


/**
 * 车型认证: the documents of the vehicle types named by the extras review_ddc (1), review_slc (2),
 * review_mbc (3), review_hc (4), review_wh (5), review_small (6) and review_mid (7); only their
 * sections are shown. Photos are uploaded as they are chosen and the addresses are sent with the
 * types (server codes 2-8) to info.papersauditsubmit.
 */
public class ReviewActivity extends BaseActivity {

    /**
     * Photo numbers used by the layout (clickChoosePic): 3 health card; 5 flatbed; 6 driving
     * licence; 7/8 minibus photo and licence; 9/10/11 box van photo, licence and transport permit;
     * 12/13/14, 15/16/17 and 18/20/19 the same for the three truck types (18 photo, 20 licence,
     * 19 permit). The permits go with the vehicle photos.
     */
    private static final int PIC_HEALTH = 3;
    /**
     * Each array lists one photo kind across the types in the same order. clickConfirm checks all
     * vehicle photos first, then all licences, then all permits, so the first missing kind decides
     * the toast. Every number here is registered by a pic() call, which addShown needs when it
     * reads the section.
     */
    private static final int[] VEHICLE_PICS = {5, 7, 9, 12, 15, 18};
    private static final int[] LICENCE_PICS = {6, 8, 10, 13, 16, 20};
    private static final int[] PERMIT_PICS = {11, 14, 17, 19};

    private ActivityReviewBinding binding;
    private UploadPhotoViewModel uploadPhotoViewModel;
    private ReviewViewModel reviewViewModel;
    /**
     * Image view for each photo number; clickChoosePic ignores a number that has no entry here.
     */
    private final SparseArray<ImageView> picViews = new SparseArray<>();
    /**
     * The section each photo belongs to.
     */
    private final SparseArray<View> picSections = new SparseArray<>();
    /**
     * Uploaded address per photo number. It is set only after an upload answered 200, and a later
     * upload of the same number replaces it.
     */
    private final SparseArray<String> picUrls = new SparseArray<>();
    /**
     * Photo number of the latest clickChoosePic. The upload observer reads it when the answer
     * arrives, so the address goes to whichever photo was chosen last.
     */
    private int currentPic;
    /**
     * Server vehicle codes of the types under review, in the order of the extras.
     */
    private final StringBuilder vehicleCategory = new StringBuilder();

    @Override
    protected int initLayoutRes() {
        // The binding sets the content view itself, and setView gives the layout this activity as
        // its view variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review);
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
        // These registrations must run before the show calls and before any click, because
        // addShown and clickChoosePic read these maps. Photos 7-20 share the section of their
        // type. Photos 5 and 6 have separate sections that review_slc shows together. The health
        // card (3) belongs to the review_ddc section. The mid truck registers 19 as its permit and
        // 20 as its licence.
        pic(PIC_HEALTH, binding.ivHealth, binding.llDdc);
        pic(5, binding.ivSlc, binding.llSlc);
        pic(6, binding.ivDriverLicense, binding.llHc);
        pic(7, binding.ivMbc, binding.clMbc);
        pic(8, binding.ivMbcDriverLicense, binding.clMbc);
        pic(9, binding.ivHc, binding.clHc);
        pic(10, binding.ivHcDriverLicense, binding.clHc);
        pic(11, binding.ivHcTransport, binding.clHc);
        pic(12, binding.ivWh, binding.clWh);
        pic(13, binding.ivWhDriverLicense, binding.clWh);
        pic(14, binding.ivWhTransport, binding.clWh);
        pic(15, binding.ivSmallWh, binding.clSmallWh);
        pic(16, binding.ivSmallWhDriverLicense, binding.clSmallWh);
        pic(17, binding.ivSmallWhTransport, binding.clSmallWh);
        pic(18, binding.ivMidWh, binding.clMidWh);
        pic(19, binding.ivMidWhTransport, binding.clMidWh);
        pic(20, binding.ivMidWhDriverLicense, binding.clMidWh);

        // A missing extras bundle becomes an empty one, so every section is hidden and
        // vehicleCategory stays empty, which clickConfirm refuses.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // Codes are appended in the order of these calls, not in the order the extras were put.
        // Example: extras review_ddc=1 and review_hc=4 give vehicleCategory "2,5", with llDdc and
        // clHc shown and the rest gone.
        show(extras, "review_ddc", binding.llDdc);
        show(extras, "review_slc", binding.llSlc, binding.llHc);
        show(extras, "review_mbc", binding.clMbc);
        show(extras, "review_hc", binding.clHc);
        show(extras, "review_wh", binding.clWh);
        show(extras, "review_small", binding.clSmallWh);
        show(extras, "review_mid", binding.clMidWh);
        // The three truck names come from the server through the review guide.
        binding.tvWh.setText(SPUtils.getInstance().getString("wh"));
        binding.tvSmallWh.setText(SPUtils.getInstance().getString("small_wh"));
        binding.tvMidWh.setText(SPUtils.getInstance().getString("mid_wh"));

        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // Only the refusal reason is taken from the profile. On a code other than 200 the reason
        // is hidden and no toast is shown.
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                // The reason of an earlier refusal, if any.
                if (response.getCode() == 200 && !TextUtils.isEmpty(response.getData().getAudit_deac())) {
                    binding.tvReason.setVisibility(View.VISIBLE);
                    binding.tvReason.setText(response.getData().getAudit_deac());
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
        // A failed upload only shows the server's message and leaves picUrls untouched, so that
        // photo still counts as missing. On success the thumbnail address marks the photo as
        // uploaded and is also loaded into its view.
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                String url = response.getData().getThumb_url();
                picUrls.put(currentPic, url);
                ImageLoader.load(ReviewActivity.this, new ImageConfig.Builder().url(url).imageView(picViews.get(currentPic)).build());
            }
        });

        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        reviewViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        // The server's message is shown whatever the code. Only 200 posts the event and closes the
        // screen, so after a refusal the uploaded photos stay for another try.
        reviewViewModel.registerLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    EventBus.getDefault().post(new ConfirmReviewEvent());
                    finish();
                }
            }
        });
        // Requested only after every observer is registered, so the reason is shown when the
        // profile arrives.
        homeViewModel.getUserInfoData();
    }

    /**
     * Fills picViews and picSections under the same number; calling it again with a number
     * replaces both entries.
     */
    private void pic(int number, ImageView view, View section) {
        picViews.put(number, view);
        picSections.put(number, section);
    }

    /**
     * Shows the sections of a type present in the extras, and notes its server code (the extra's
     * value plus one); the others are hidden.
     */
    private void show(Bundle extras, String key, View... sections) {
        // Only presence is tested here. Example: review_mbc=3 appends 4. A value that is not an
        // int reads as 0 through Bundle.getInt and so appends 1.
        boolean present = extras.containsKey(key);
        for (View section : sections) {
            section.setVisibility(present ? View.VISIBLE : View.GONE);
        }
        if (present) {
            // The comma goes before every code but the first, so a single type gives just its code
            // with no separator.
            if (vehicleCategory.length() > 0) vehicleCategory.append(",");
            vehicleCategory.append(extras.getInt(key) + 1);
        }
    }

    public void clickChoosePic(int type) {
        // Numbers without a registered view, such as 4, do nothing.
        if (picViews.get(type) == null) return;
        // Set before the picker opens, because the upload's answer is matched to the photo only
        // through this field.
        currentPic = type;
        PhotoPicker.show(this);
    }

    /**
     * Picks the health card's date, from 2018 to a year from today.
     */
    public void clickChooseHealthTime() {
        // Calendar months count from 0, so the range opens on the first day of 2018. The wheel
        // starts on today and can reach the same day one year on.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        endDate.add(Calendar.YEAR, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen day is shown as yyyy-MM-dd text in tvHealthTime.
                binding.tvHealthTime.setText(TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            }
        })
                .setTitleColor(getResources().getColor(R.color.color_tv))
                .setTitleSize(14)
                .setTitleText("选择日期")
                .setCancelColor(getResources().getColor(R.color.color_tv))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(14)
                .setDividerColor(getResources().getColor(R.color.color_translate))
                .setItemVisibleCount(5)
                .setDate(selectedDate)
                .setTitleBgColor(getResources().getColor(R.color.color_fff))
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    public void clickConfirm() {
        // Empty only when none of the type extras were present.
        if (vehicleCategory.length() == 0) {
            ToastUtils.showShort("请至少选择一种车型");
            return;
        }
        StringBuilder health = new StringBuilder();
        // The health card is required only while the review_ddc section is shown, since addShown
        // returns true for a hidden section.
        if (!addShown(PIC_HEALTH, health)) {
            ToastUtils.showShort("请上传健康证照片");
            return;
        }
        StringBuilder vehiclePhotos = new StringBuilder();
        StringBuilder licences = new StringBuilder();
        // Example: with only review_hc present, photos 5, 7, 12, 15 and 18 sit in hidden sections
        // and are skipped. Photo 9 is added here, licence 10 goes to licences, and permit 11 is
        // appended after 9, giving vehiclePhotos "u9,u11".
        for (int pic : VEHICLE_PICS) {
            if (!addShown(pic, vehiclePhotos)) {
                ToastUtils.showShort("请上传车辆照片");
                return;
            }
        }
        for (int pic : LICENCE_PICS) {
            if (!addShown(pic, licences)) {
                ToastUtils.showShort("请上传驾驶证照片");
                return;
            }
        }
        // Permits go into vehiclePhotos after every vehicle photo, so the list holds all photos
        // first and all permits last.
        for (int pic : PERMIT_PICS) {
            if (!addShown(pic, vehiclePhotos)) {
                ToastUtils.showShort("请上传运输证照片");
                return;
            }
        }
        // ReviewInfoActivity uses this same call with the identity arguments filled. Here those
        // arguments are blank or 0, and the document lists, the codes and the saved mobile fill
        // the rest.
        reviewViewModel.registerDispatch("", 0, "", SPUtils.getInstance().getString("mobile"), "", "", "",
                "", "", licences.toString(), vehicleCategory.toString(), "", vehiclePhotos.toString(),
                "", "", "", "", "", "", health.toString(), "");
    }

    /**
     * Adds the address of a photo of a shown section to the comma list; false when that photo has
     * not been uploaded. Photos of hidden sections are skipped.
     */
    private boolean addShown(int pic, StringBuilder list) {
        // Every number passed in has a section registered by pic(), so this lookup finds a view.
        if (picSections.get(pic).getVisibility() != View.VISIBLE) return true;
        String url = picUrls.get(pic);
        // A photo never uploaded, or whose upload failed, has no address.
        if (TextUtils.isEmpty(url)) return false;
        if (list.length() > 0) list.append(",");
        list.append(url);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path sends nothing, and currentPic keeps the number just chosen.
        String path = PhotoPicker.path(requestCode, resultCode, data);
        if (path != null) {
            uploadPhotoViewModel.upload(path, 2);
        }
    }
}
