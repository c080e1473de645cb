/*
 * Collects a health certificate's date and front photo, then submits both to the server. The photo
 * path runs from selectPic through an explanation dialog and showPicDialog, then to the album or
 * camera behind a storage or camera permission check. The result returns in onActivityResult,
 * which hands the file to UploadPhotoViewModel; the observer on uploadLiveData stores the returned
 * thumbnail URL in imgStr. selectTime fills startTime and the date view. confirm needs both
 * startTime and imgStr before it posts, and on success it clears them, posts a HealthUpdateEvent
 * and finishes.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityHealthUpdateBinding;
import com.ixsalia.fap.model.api.JsonCallback;
import com.ixsalia.fap.model.api.retrofit.RetrofitHelper;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.event.HealthUpdateEvent;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class HealthUpdateActivity extends BaseActivity {

    private ActivityHealthUpdateBinding binding;
    /**
     * The chosen date as yyyy-MM-dd, written only by the picker callback and emptied after a
     * successful submit; selectTime reads it to preselect the picker, and confirm reads it to
     * validate.
     */
    private String startTime;
    /**
     * Thumbnail URL from the last successful upload; each new upload replaces it, and it is sent
     * as "health_card" on submit.
     */
    private String imgStr;
    /**
     * Created in initDataAndEvent; onActivityResult calls upload on it, so it must exist before a
     * picker result arrives.
     */
    private UploadPhotoViewModel uploadPhotoViewModel;

    @Override
    protected int initLayoutRes() {
        // As in the state screen, the content is set through data binding, and the activity is
        // bound as the view for the layout's click handlers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_update);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle bundle) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Scoped to this activity through ViewModelProviders, so the observers below receive its
        // LiveData updates only while this activity's lifecycle is active.
        uploadPhotoViewModel = ViewModelProviders.of(this)
                .get(UploadPhotoViewModel.class);

        // Each upload result arrives here: code 200 stores and displays the thumbnail, and any
        // other code only shows the server message, leaving the previous imgStr as it was.
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                if (response.getCode() == 200) {
                    // The same thumbnail URL is both shown in ivHealth and later submitted, so
                    // what the user sees is what gets sent.
                    imgStr = response.getData().getThumb_url();
                    ImageLoader.load(HealthUpdateActivity.this, new ImageConfig.Builder()
                            .url(response.getData().getThumb_url())
                            .imageView(binding.ivHealth)
                            .build());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

        // Loading and error page states from the upload are passed straight to showPageState.
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                showPageState(state);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Album picks and camera shots come back under two request codes; results that are not
        // RESULT_OK are ignored, so cancelling keeps any earlier photo. Both sources upload with
        // the same second argument, 2.
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD &&
                resultCode == RESULT_OK) {
            // The picker is limited to one selection, so only the first path is used.
            List<String> mPathList = Matisse.obtainPathResult(intent);
            uploadPhotoViewModel.upload(mPathList.get(0), 2);
        }
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD &&
                resultCode == RESULT_OK) {
            // The camera path is read from MatisseCamera rather than from the result intent.
            String mPath = MatisseCamera.obtainPathResult();
            uploadPhotoViewModel.upload(mPath, 2);
        }
    }

    /**
     * Bottom sheet with three controls: tv_cancel just dismisses it, while tv_take_photo and
     * tv_album dismiss it and run the listener below. Each source then shows its own explanation
     * dialog before any permission request.
     */
    private void showPicDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Only tv_take_photo and tv_album are registered with this listener, so
                        // the else branch is the camera path.
                        if (v.getId() == R.id.tv_album) {
                            // Explains why storage access is needed; only its confirm button goes
                            // on to the permission check and picker.
                            AnyLayer.dialog(HealthUpdateActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)
                                    .setGravity(Gravity.CENTER)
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
                                    .addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View view) {
                                            // If storage is already granted, the picker opens at
                                            // once. Otherwise the permission group is requested,
                                            // and the same picker opens from onGranted.
                                            if (PermissionUtils.isGranted("STORAGE")) {
                                                // The album picker allows a single image and allows
                                                // in-picker capture through the app's file provider.
                                                // The result comes back under
                                                // REQUEST_CODE_CHOOSE_HEAD; the same chain is
                                                // repeated in onGranted, so both copies must be
                                                // changed together.
                                                Matisse
                                                        .from(HealthUpdateActivity.this)
                                                        .choose(MimeType.ofImage())
                                                        .showSingleMediaType(true)
                                                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                                                        .maxSelectable(1)//可选的最大数
                                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                        .thumbnailScale(0.85f)//缩放比例
                                                        .theme(R.style.Matisse_Dracula)//主题
                                                        .captureStrategy(new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))
                                                        .imageEngine(new Glide4Engine())//图片加载引擎
                                                        .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);
                                            } else {
                                                // Asks for the whole storage group; the picker opens
                                                // only from the granted callback.
                                                PermissionUtils
                                                        .permissionGroup("STORAGE")
                                                        .callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissionsGranted) {
                                                                // Same picker settings as the already-granted branch
                                                                // above.
                                                                Matisse
                                                                        .from(HealthUpdateActivity.this)
                                                                        .choose(MimeType.ofImage())
                                                                        .showSingleMediaType(true)
                                                                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                                                                        .maxSelectable(1)//可选的最大数
                                                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                                        .thumbnailScale(0.85f)//缩放比例
                                                                        .theme(R.style.Matisse_Dracula)//主题
                                                                        .captureStrategy(new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))
                                                                        .imageEngine(new Glide4Engine())//图片加载引擎
                                                                        .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                // Both the permanently and the currently denied
                                                                // lists are checked, but the toast appears only for
                                                                // READ_EXTERNAL_STORAGE; other denied storage
                                                                // permissions pass silently.
                                                                for (String permission : permissionsDeniedForever) {
                                                                    if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                    }
                                                                }
                                                                for (String permission : permissionsDenied) {
                                                                    if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                    }
                                                                }
                                                            }
                                                        })
                                                        .request();
                                            }
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            // dialog_custom_new is shared by the album and camera
                                            // prompts, so the title and message are filled in here
                                            // for the storage case.
                                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                            TextView tvMsg = layer.requireViewById(R.id.tv_message);
                                            tvTitle.setText("温馨提示");
                                            tvMsg.setText("选择使用相册相机时需要配合存储权限进行读或写操作！");

                                        }
                                    })
                                    .show();
                        } else {
                            AnyLayer.dialog(HealthUpdateActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)
                                    .setGravity(Gravity.CENTER)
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
                                    .addOnClickToDismiss(R.id.tv_cancel)
                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View view) {
                                            // Mirrors the album branch: the camera opens directly
                                            // when the permission is held, otherwise after a
                                            // request. Its result returns under REQUEST_CODE_HEAD
                                            // and uses the same file provider authority as the
                                            // picker.
                                            if (PermissionUtils.isGranted("CAMERA")) {
                                                MatisseCamera
                                                        .from(HealthUpdateActivity.this)
                                                        .forResult(PermissionViewModel.REQUEST_CODE_HEAD,
                                                                "com.ixsalia.fap.fileprovider");
                                            } else {
                                                PermissionUtils
                                                        .permissionGroup("CAMERA")
                                                        .callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissionsGranted) {
                                                                // Same camera launch as the already-granted branch,
                                                                // repeated here so the camera opens once the request
                                                                // succeeds.
                                                                MatisseCamera
                                                                        .from(HealthUpdateActivity.this)
                                                                        .forResult(PermissionViewModel.REQUEST_CODE_HEAD,
                                                                                "com.ixsalia.fap.fileprovider");
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                // As with storage, only a denied CAMERA entry in
                                                                // either list shows the toast.
                                                                for (String permission : permissionsDeniedForever) {
                                                                    if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                                for (String permission : permissionsDenied) {
                                                                    if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                    }
                                                                }
                                                            }
                                                        })
                                                        .request();
                                            }
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            // Same shared layout as the album prompt, filled in
                                            // with the camera explanation.
                                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                            TextView tvMsg = layer.requireViewById(R.id.tv_message);
                                            tvTitle.setText("相机权限使用说明");
                                            tvMsg.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");

                                        }
                                    })
                                    .show();
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    /**
     * Opens a date wheel bounded from a fixed start date to the same calendar day one year after
     * today, preselecting the previous choice if there is one. A confirmed pick updates both
     * startTime and the date text.
     */
    public void selectTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Today is formatted as yyyy-MM-dd and split into three numeric parts to build the upper
        // bound.
        String str = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String[] strs = str.split("-");
        startDate.set(2018, 0, 1);
        // Calendar months are zero-based, hence the minus one. For today's parts Y, M and D, the
        // bound becomes year Y+1, month index M-1 and day D, which is the same day next year.
        endDate.set(Integer.parseInt(strs[0]) + 1, Integer.parseInt(strs[1]) - 1, Integer.parseInt(strs[2]));

        // startTime is only ever written in yyyy-MM-dd form, so the split gives year, month and
        // day. When it is empty, the picker opens on the current date.
        if (!TextUtils.isEmpty(startTime)) {
            String[] oldDate = startTime.split("-");
            selectedDate.set(Integer.parseInt(oldDate[0]), Integer.parseInt(oldDate[1]) - 1, Integer.parseInt(oldDate[2]));
        }

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The pick is formatted with a zero-day offset, so the string is just the picked
                // date as yyyy-MM-dd.
                String str = TimeUtils.getString(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 0, TimeConstants.DAY);
                // startTime and the date text are set together; confirm checks startTime but
                // submits the text view's contents.
                startTime = str;
                binding.tvTime.setText(str);
            }
        })
                .setTitleColor(getResources().getColor(R.color.color_tv))
                .setTitleSize(14)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setCancelColor(getResources().getColor(R.color.color_tv))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(14)
                .setDividerColor(getResources().getColor(R.color.color_translate))
                .setItemVisibleCount(5)
                .setDate(selectedDate)
                .setTitleBgColor(getResources().getColor(R.color.color_fff, null))
                .setRangDate(startDate, endDate)
                .build();
        // The picker is built fresh on every call, so the bounds always reflect the current day.
        pvTime.show();
    }

    public void selectPic() {
        // First dialog only explains why permissions are needed; confirm leads to the source
        // chooser, and cancel ends the flow.
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom)
                .setGravity(Gravity.CENTER)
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
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        showPicDialog();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvMsg = layer.requireViewById(R.id.tv_message);
                        tvMsg.setText("为了验证信息的真实性,需要您授权相关手机权限!");
                    }
                })
                .show();
    }

    /**
     * Validates first the date and then the photo, showing one toast and returning before any
     * request for the first one missing; when both are missing, only the date message appears.
     */
    public void confirm() {

        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择健康证上所提供的日期");
            return;
        }

        if (TextUtils.isEmpty(imgStr)) {
            ToastUtils.showShort("请上传健康证正面照片");
            return;
        }

        // Posts to the shared "v1/entry" endpoint, where "method" selects the operation. "sign"
        // carries the comma-separated names of the other three parameters. The request is tagged
        // with this activity.
        OkGo.<BaseResponse>post(RetrofitHelper.getBaseUrl() + "v1/entry")
                .tag(this)
                .params("method", "ccs.dispatch.info.healthsubmit")
                .params("health_first_time", binding.tvTime.getText().toString())
                .params("health_card", imgStr)
                .params("sign", "method,health_card,health_first_time")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        // The super calls are kept in each callback so that JsonCallback's own
                        // handling still runs around the screen logic.
                        super.onStart(request);
                        // The loading indicator shown here is hidden in onFinish, which covers
                        // both the success and the error path.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // Only code 200 counts as success: the inputs and the preview are cleared,
                        // then the event is posted before finishing, so listeners get it while
                        // this screen is closing.
                        if (response.body().getCode() == 200) {
                            ToastUtils.showShort("已提交");
                            binding.tvTime.setText("");
                            startTime = "";
                            imgStr = "";
                            // Resource id 0 removes the displayed thumbnail.
                            binding.ivHealth.setImageResource(0);
                            EventBus.getDefault().post(new HealthUpdateEvent());
                            finish();
                        } else {
                            // On any other code the entered date and photo are kept, so the user
                            // can retry without picking again.
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        // The toast joins a method label, the exception message and the response
                        // body text, using an empty string when there is no body.
                        ToastUtils.showShort(String.format("method:%s;error:%s;result:%s",
                                "ccs.dispatch.order.roborderontheway",
                                response.getException().getMessage(),
                                response.body() != null ? response.body().toString() : ""));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });
    }
}
