/*
 * Collects a feedback text, a feedback type and any number of uploaded pictures, then sends them
 * through FeedBackViewModel. The picture path runs addPic, then showPicDialog, then a storage or
 * camera permission dialog, then a Matisse picker or camera. The result reaches onActivityResult,
 * which uploads the file through UploadPhotoViewModel. The uploadLiveData observer appends the
 * returned URL to mPicList and inserts a thumbnail into llPic. Tapping a thumbnail opens
 * BigImageActivity, and a returned photo removes that entry from both. The code keeps mPicList and
 * the thumbnail children of llPic in the same order and at the same indices, with the add button
 * kept as the last child.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityFeedbackBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.viewmodel.FeedBackViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedbackBinding binding;
    private FeedBackViewModel feedBackViewModel;
    private UploadPhotoViewModel uploadPhotoViewModel;
    /**
     * Request code that tags results coming back from BigImageActivity so onActivityResult can
     * tell them from picker and camera results.
     */
    private final int REQUEST_CODE_IMG_BIG = 302;
    /**
     * Index in llType of the highlighted type child, or -1 while the user has picked none.
     */
    private int mDefaultPos = -1;
    /**
     * Thumb URLs of successfully uploaded pictures in upload order; entry i matches child i of
     * llPic, which removal in onActivityResult depends on.
     */
    private List<String> mPicList = new ArrayList<>();

    @Override
    protected int initLayoutRes() {
        // Data binding sets the content view here itself and receives this activity as its view
        // variable; 0 is what BaseActivity gets back instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        feedBackViewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        feedBackViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String state) {
                showPageState(state);
            }
        });

        // Every feedback response is toasted; only code 200 closes the screen, and any other code
        // leaves the form filled so the user can send again.
        feedBackViewModel.feedbackLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    finish();
                }
            }
        });


        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<UploadBean> uploadBean) {
                // A failed upload only shows the server message and adds nothing to the list or
                // the layout.
                if (uploadBean.getCode() == 200) {
                    // The URL goes into mPicList in the same callback that inserts the view, so
                    // list index and view index stay equal.
                    mPicList.add(uploadBean.getData().getThumb_url());


                    ImageView iv = new ImageView(FeedBackActivity.this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Copying the add button's layout params makes each thumbnail take the same
                    // size and margins as the add button.
                    iv.setLayoutParams(binding.ivAdd.getLayoutParams());
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Repeated taps within the fast-click window for this view id are
                            // dropped, so BigImageActivity is not opened twice.
                            if (Utils.isFastClick(v.getId())) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // BigImageActivity receives the URL and a del flag of 1, and its
                            // result carries "photo" back for the removal in onActivityResult.
                            bundle.putString("photo", uploadBean.getData().getThumb_url());
                            bundle.putInt("del", 1);
                            ActivityUtils.startActivityForResult(bundle, FeedBackActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                        }
                    });
                    Glide.with(FeedBackActivity.this).load(uploadBean.getData().getThumb_url()).into(iv);
                    // Inserting at childCount - 1 puts the new thumbnail just before the last
                    // child: with two thumbnails plus the add button, childCount is 3 and the new
                    // view goes to index 2, after the existing thumbnails.
                    binding.llPic.addView(iv, binding.llPic.getChildCount() - 1);
                } else {
                    ToastUtils.showShort(uploadBean.getMessage());
                }

            }
        });

        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });

        binding.edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the text at 280 characters: a paste that makes 300 is cut to the first 280.
                // setText fires this callback again with length 280, which passes, and
                // setSelection moves the cursor to the end.
                if (s.length() > 280) {
                    s = s.toString().subSequence(0, 280);
                    binding.edtFeedback.setText(s);
                    binding.edtFeedback.setSelection(s.length());
                }

                // Uses s after any cut, so an over-long paste shows 280/280 rather than the pasted
                // length.
                binding.tvCount.setText(s.length() + "/280");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album picker is limited to one item, so only the first returned path is uploaded.
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == RESULT_OK) {
            List<String> mPathList = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(mPathList.get(0), 2);
        }

        // The camera path comes from MatisseCamera, not from the intent, so this branch runs
        // before the null check on data below.
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
        }

        if (data == null) {
            return;
        }

        // Removes the first mPicList entry equal to the returned photo, and the llPic child at
        // that same index. With no match, or no "photo" extra, both stay unchanged.
        if (requestCode == REQUEST_CODE_IMG_BIG) {
            String photo = data.getStringExtra("photo");
            int mPosition = -1;
            for (int i = 0; i < mPicList.size(); i++) {
                if (TextUtils.equals(mPicList.get(i), photo)) {
                    mPosition = i;
                    break;
                }
            }
            if(mPosition>=0){
                mPicList.remove(mPosition);
                binding.llPic.removeViewAt(mPosition);
            }

        }

    }

    /**
     * Highlights the type child at pos in orange and returns the previous one to grey. A repeat
     * tap on the current pos does nothing. The first call skips the reset because mDefaultPos is
     * still -1.
     */
    public void select(int pos) {
        if (pos != mDefaultPos) {

            if (mDefaultPos != -1) {
                TextView defaultView = (TextView) binding.llType.getChildAt(mDefaultPos);
                defaultView.setBackgroundResource(R.drawable.stroke_999_12);
                defaultView.setTextColor(getResources().getColor(R.color.color_999));
            }

            mDefaultPos = pos;

            TextView defaultView = (TextView) binding.llType.getChildAt(mDefaultPos);
            defaultView.setBackgroundResource(R.drawable.stroke_orange_12);
            defaultView.setTextColor(getResources().getColor(R.color.color_orange));
        }
    }

    /**
     * Shows a centred dialog explaining why phone permissions are needed. Confirm dismisses it and
     * opens showPicDialog, and cancel only dismisses it.
     */
    public void addPic() {
        AnyLayer.dialog(this).setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom)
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

                        showPicDialog();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView message = layer.requireViewById(R.id.tv_message);
                        message.setText("为了验证信息的真实性,需要您授权相关手机权限!");
                    }
                }).show();
    }

    /**
     * Bottom sheet offering the camera (tv_take_photo) or the album (tv_album). Both dismiss the
     * sheet and open a second dialog explaining the permission. Confirming that dialog starts the
     * capture or the picker.
     */
    private void showPicDialog() {
        AnyLayer.dialog(this)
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
                        // Only tv_take_photo and tv_album are registered below, so the else branch
                        // is the camera.
                        if (v.getId() == R.id.tv_album) {
                            AnyLayer.dialog(FeedBackActivity.this)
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

                                            // If the STORAGE group is already granted, the picker
                                            // opens at once. Otherwise the group is requested, and
                                            // onGranted opens the same single-image picker with
                                            // the same request code.
                                            if (PermissionUtils.isGranted("STORAGE")) {
                                                // One image only, images only, with capture through
                                                // the app's file provider. The chosen path returns
                                                // to onActivityResult under
                                                // REQUEST_CODE_CHOOSE_HEAD.
                                                Matisse.from(FeedBackActivity.this)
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
                                            } else {
                                                PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                                        Matisse.from(FeedBackActivity.this)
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
                                                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                        // The toast appears only when READ_EXTERNAL_STORAGE
                                                        // is among the denied entries; other denied members
                                                        // of the group show nothing.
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
                                                }).request();
                                            }
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            TextView title = layer.requireViewById(R.id.tv_title);
                                            TextView message = layer.requireViewById(R.id.tv_message);
                                            title.setText("存储权限使用说明");
                                            message.setText("选择使用相册相机时需要配合存储权限进行读或写操作！");
                                        }
                                    }).show();

                        } else {

                            AnyLayer.dialog(FeedBackActivity.this)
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


                                            // With CAMERA granted, capture starts straight away.
                                            // Otherwise onGranted starts it after the request. The
                                            // photo comes back under REQUEST_CODE_HEAD, and its
                                            // path is read later via
                                            // MatisseCamera.obtainPathResult.
                                            if (PermissionUtils.isGranted("CAMERA")) {
                                                MatisseCamera.from(FeedBackActivity.this)
                                                        .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                            } else {
                                                PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                                        MatisseCamera.from(FeedBackActivity.this)
                                                                .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
                                                    }

                                                    @Override
                                                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                        // As on the album side, only a denied CAMERA
                                                        // permission produces a toast.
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
                                                }).request();
                                            }

                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull Layer layer) {
                                            TextView title = layer.requireViewById(R.id.tv_title);
                                            TextView message = layer.requireViewById(R.id.tv_message);
                                            title.setText("相机权限使用说明");
                                            message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                        }
                                    }).show();

                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    /**
     * Sends the feedback; an empty text stops here with a prompt and no request.
     */
    public void commit() {

        if (TextUtils.isEmpty(binding.edtFeedback.getText())) {
            ToastUtils.showShort("请输入您的建议");
            return;
        }

        // With no type chosen (mDefaultPos -1), the first type is sent.
        String type = ((TextView) binding.llType.getChildAt(Math.max(mDefaultPos, 0))).getText().toString();
        // Joins the picture URLs with commas and no trailing comma: ["a", "b"] gives "a,b", and an
        // empty list gives "".
        StringBuilder s = new StringBuilder();
        List<String> mPic = mPicList;
        if (mPic != null && mPic.size() > 0) {

            for (String pic : mPic) {
                if (s.length() == 0) {
                    s.append(pic);
                } else {
                    s.append(",").append(pic);
                }
            }
        }

        // The outcome comes back through feedbackLiveData, whose observer toasts it and closes the
        // screen on code 200.
        feedBackViewModel.feedback(type, binding.edtFeedback.getText().toString(), s.toString());
    }
}
