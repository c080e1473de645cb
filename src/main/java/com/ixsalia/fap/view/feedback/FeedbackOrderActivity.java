/*
 * Collects a written problem report and up to four photos for the order whose number and id arrive
 * in the intent. The text is capped at 100 characters with a live counter. Photos come from the
 * album or the camera and are uploaded through UploadPhotoViewModel; each returned thumbnail URL
 * is kept in FeedbackOrderViewModel.photoList and mirrored by a thumbnail view at the same index
 * in llPic. Tapping a thumbnail opens BigImageActivity, whose result can remove that photo from
 * both. Submitting calls feedback with the order id and text, and a 200 reply posts
 * FeedbackSuccessEvent and closes the screen.
 */
package com.ixsalia.fap.view.feedback;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityFeedbackOrderBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.event.FeedbackSuccessEvent;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.viewmodel.FeedbackOrderViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class FeedbackOrderActivity extends BaseActivity {
    private ActivityFeedbackOrderBinding binding;
    private FeedbackOrderViewModel feedbackOrderViewModel;
    private UploadPhotoViewModel uploadPhotoViewModel;

    @Override
    protected int initLayoutRes() {
        // The content view comes from the view binding here, so 0 is returned in place of a layout
        // resource id.
        binding = ActivityFeedbackOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        return 0;
    }

    @Override
    protected void initDataAndEvent(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // orderNo is only displayed; the submit request uses the separate orderId extra.
        binding.tvOrderNo.setText(getIntent().getStringExtra("orderNo"));

        binding.edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.i(charSequence.toString(), charSequence.length());

                // Example: pasting 120 characters cuts the text to its first 100. setText fires
                // this callback again with 100 characters, which skips the cut. The cursor is
                // moved to the end because setText would otherwise leave it at the start.
                if (charSequence.length() > 100) {
                    charSequence = charSequence.toString().subSequence(0, 100);
                    binding.edtFeedback.setText(charSequence);
                    binding.edtFeedback.setSelection(charSequence.length());
                }
                // Runs on every change, including that re-entrant call, so after a cut the counter
                // reads 100/100.
                binding.tvNum.setText(charSequence.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        feedbackOrderViewModel = ViewModelProviders.of(this).get(FeedbackOrderViewModel.class);

        // Both ViewModels feed the same showPageState, so uploads and submissions share one
        // loading display.
        feedbackOrderViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        feedbackOrderViewModel.feedbackLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // The server message is shown whatever the code; only 200 notifies other screens
                // through EventBus and closes this one.
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    EventBus.getDefault().post(new FeedbackSuccessEvent());
                    finish();
                }
            }
        });

        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);

        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                if (uploadBeanBaseResponse.getCode() == 200) {

                    // The URL is stored before the view is built, so size() - 1 is the new photo's
                    // index. With two photos stored, the third lands at index 2 in both photoList
                    // and llPic.
                    feedbackOrderViewModel.addPhoto(uploadBeanBaseResponse.getData().getThumb_url());

                    addPhotoView(feedbackOrderViewModel.photoList.size() - 1, uploadBeanBaseResponse.getData().getThumb_url());

                } else {
                    ToastUtils.showShort(uploadBeanBaseResponse.getMessage());
                }
            }
        });

        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text blocks submission even when photos are attached.
                if (TextUtils.isEmpty(binding.edtFeedback.getText())) {
                    ToastUtils.showShort("请输入您在配送过程中遇到的异常问题");
                    return;
                }

                feedbackOrderViewModel.feedback(getIntent().getStringExtra("orderId"), binding.edtFeedback.getText().toString());
            }
        });

        binding.flCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With storage already granted the album opens at once and the album/camera sheet
                // never appears, so the camera choice is only offered while storage permission is
                // missing.
                if (PermissionUtils.isGranted("STORAGE")) {
                    openAlbum();
                } else {
                    // Bottom sheet with camera and album choices; tv_cancel only dismisses, while
                    // tv_take_photo and tv_album reach the listener below.
                    AnyLayer.dialog(FeedbackOrderActivity.this)
                            .setBackgroundDimDefault()
                            .setContentView(R.layout.dialog_select_photo)
                            .setContentAnimator(new Layer.AnimatorCreator() {
                                @Override
                                public Animator createInAnimator(@NonNull View target) {
                                    return AnimatorHelper.createBottomInAnim(target);
                                }

                                @Override
                                public Animator createOutAnimator(@NonNull View target) {
                                    return AnimatorHelper.createBottomOutAnim(target);
                                }
                            })
                            .setGravity(Gravity.BOTTOM)
                            .addOnClickToDismiss(R.id.tv_cancel)
                            .addOnClickToDismissListener(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {

                                    // Storage is checked again here. If it is still missing, an
                                    // explanation dialog comes first, and the system request only
                                    // follows its confirm button.
                                    if (v.getId() == R.id.tv_album) {

                                        if (PermissionUtils.isGranted("STORAGE")) {
                                            openAlbum();
                                        } else {
                                            AnyLayer.dialog(FeedbackOrderActivity.this)
                                                    .setBackgroundDimDefault()
                                                    .setContentView(R.layout.dialog_custom_new)
                                                    .setGravity(Gravity.CENTER)
                                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                                        @Override
                                                        public Animator createInAnimator(@NonNull View target) {
                                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                                        }

                                                        @Override
                                                        public Animator createOutAnimator(@NonNull View target) {
                                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                        }
                                                    })
                                                    .addOnClickToDismiss(
                                                            R.id.tv_cancel
                                                    )
                                                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                        @Override
                                                        public void onClick(Layer layer, View v) {

                                                            // Checked once more at confirm time. On grant the
                                                            // album opens from the callback; on denial a toast
                                                            // names the missing album permission.
                                                            if (PermissionUtils.isGranted("STORAGE")) {
                                                                openAlbum();
                                                            } else {
                                                                PermissionUtils
                                                                        .permissionGroup("STORAGE")
                                                                        .callback(new PermissionUtils.FullCallback() {
                                                                            @Override
                                                                            public void onGranted(List<String> permissionsGranted) {
                                                                                openAlbum();
                                                                            }

                                                                            @Override
                                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                                // Both the permanently denied and the just-denied
                                                                                // lists are scanned, so the toast appears whichever
                                                                                // way read-storage was refused.
                                                                                for (String s : permissionsDeniedForever) {
                                                                                    if (TextUtils.equals(s, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                                    }
                                                                                }

                                                                                for (String s : permissionsDenied) {
                                                                                    if (TextUtils.equals(s, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                                    }
                                                                                }
                                                                            }
                                                                        }).request();
                                                            }

                                                        }
                                                    })
                                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                                        @Override
                                                        public void bindData(@NonNull Layer layer) {
                                                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                            tvTitle.setText("存储权限使用说明");
                                                            tvMessage.setText("选择使用相册相机时需要配合存储权限进行读或写操作！");
                                                        }
                                                    })
                                                    .show();
                                        }

                                    } else {

                                        // Only tv_take_photo and tv_album are registered with this
                                        // listener, so this branch is tv_take_photo. The camera
                                        // explanation is shown every time, even when camera
                                        // permission is already granted.
                                        AnyLayer.dialog(FeedbackOrderActivity.this)
                                                .setBackgroundDimDefault()
                                                .setContentView(R.layout.dialog_custom_new)
                                                .setGravity(Gravity.CENTER)
                                                .setContentAnimator(new Layer.AnimatorCreator() {
                                                    @Override
                                                    public Animator createInAnimator(@NonNull View target) {
                                                        return AnimatorHelper.createZoomAlphaInAnim(target);
                                                    }

                                                    @Override
                                                    public Animator createOutAnimator(@NonNull View target) {
                                                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                                                    }
                                                })
                                                .addOnClickToDismiss(R.id.tv_cancel)
                                                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {

                                                        // Same check, request, then open pattern as the
                                                        // album branch, using the CAMERA group.
                                                        if (PermissionUtils.isGranted("CAMERA")) {
                                                            openCamera();
                                                        } else {
                                                            PermissionUtils
                                                                    .permissionGroup("CAMERA")
                                                                    .callback(new PermissionUtils.FullCallback() {
                                                                        @Override
                                                                        public void onGranted(List<String> permissionsGranted) {
                                                                            openCamera();
                                                                        }

                                                                        @Override
                                                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                            for (String s : permissionsDeniedForever) {
                                                                                if (TextUtils.equals(s, "android.permission.CAMERA")) {
                                                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                                                }
                                                                            }

                                                                            for (String s : permissionsDenied) {
                                                                                if (TextUtils.equals(s, "android.permission.CAMERA")) {
                                                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                                                }
                                                                            }
                                                                        }
                                                                    }).request();
                                                        }

                                                    }
                                                })
                                                .addDataBindCallback(new Layer.DataBindCallback() {
                                                    @Override
                                                    public void bindData(@NonNull Layer layer) {
                                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                                        tvTitle.setText("相机权限使用说明");
                                                        tvMessage.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                    }
                                                })
                                                .show();

                                    }
                                }
                            }, R.id.tv_take_photo, R.id.tv_album)
                            .show();
                }


            }
        });
    }

    /**
     * The result comes back in onActivityResult under REQUEST_CODE_HEAD, and the photo path is
     * read from MatisseCamera, not from the result intent.
     */
    private void openCamera() {
        MatisseCamera.from(FeedbackOrderActivity.this)
                .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
    }

    /**
     * maxSelectable(1) means onActivityResult only ever needs the first returned path;
     * CaptureStrategy gets the same provider authority as openCamera.
     */
    private void openAlbum() {
        Matisse.from(FeedbackOrderActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))
                .imageEngine(new Glide4Engine())
                .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album result: the single chosen path is uploaded with the same 2 argument as camera
        // uploads.
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == RESULT_OK) {
            List<String> pathResult = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(pathResult.get(0), 2);
        }

        // Handled before the null check below because the camera path comes from MatisseCamera,
        // not from data.
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
        }

        // Only the thumbnail-viewer branch reads extras, so a missing intent ends processing here.
        if (data == null) {
            return;
        }

        // Has to equal the request code in addPhotoView, which declares its own copy.
        final int REQUEST_CODE_IMG_BIG = 303;

        if (requestCode == REQUEST_CODE_IMG_BIG) {
            String photo = data.getStringExtra("photo");

            int index = -1;

            // Takes the first entry equal to the returned URL; if the same URL was uploaded twice,
            // only the earlier one is removed.
            for (int i = 0; i < feedbackOrderViewModel.photoList.size(); i++) {
                if (TextUtils.equals(feedbackOrderViewModel.photoList.get(i), photo)) {
                    index = i;
                    break;
                }
            }

            // Removing the same index from photoList and llPic relies on child i of llPic showing
            // photo i, which addPhotoView keeps by inserting at the photo's index. An unmatched or
            // absent photo leaves index at -1 and both untouched.
            if (index >= 0) {
                feedbackOrderViewModel.removePhoto(index);
                binding.llPic.removeViewAt(index);
            }

            // Applied after every viewer result, so deleting one of four photos brings the add
            // button back.
            if (feedbackOrderViewModel.photoList.size() >= 4) {
                binding.flCamera.setVisibility(View.INVISIBLE);
            } else {
                binding.flCamera.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Builds one thumbnail. It is inflated without a parent, so the XML root's layout params are
     * dropped and a 74dp square with a 10dp start margin is set by hand.
     */
    private void addPhotoView(int position, String photo) {
        final int REQUEST_CODE_IMG_BIG = 303;

        View view = LayoutInflater.from(FeedbackOrderActivity.this).inflate(R.layout.item_photo, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ConvertUtils.dp2px(74), ConvertUtils.dp2px(74)
        );
        layoutParams.setMarginStart(ConvertUtils.dp2px(10));
        view.setLayoutParams(layoutParams);

        ShapeableImageView iv = view.findViewById(R.id.iv);
        iv.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ConvertUtils.dp2px(2)).build());

        ImageLoader.load(FeedbackOrderActivity.this,
                new ImageConfig.Builder()
                        .url(photo)
                        .imageView(iv)
                        .build());

        // The viewer gets del = 1 and answers under 303, and onActivityResult matches its photo
        // extra back to photoList.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("photo", photo);
                bundle.putInt("del", 1);
                ActivityUtils.startActivityForResult(bundle, FeedbackOrderActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
            }
        });

        // Position 3 is the fourth photo, the same limit onActivityResult applies with size() >=
        // 4; any other position shows the add button.
        if (position == 3) {
            binding.flCamera.setVisibility(View.INVISIBLE);
        } else {
            binding.flCamera.setVisibility(View.VISIBLE);
        }

        // Inserted at position rather than appended so llPic indices keep matching photoList.
        binding.llPic.addView(view, position);
    }
}
