/*
 * Lets the user write an appeal text, attach up to three uploaded photos, and submit the appeal. A
 * photo comes from the camera or from a single-image album pick, reached through a bottom sheet
 * and then a permission explanation dialog. onActivityResult passes the file path to
 * UploadPhotoViewModel. Its success response adds the returned thumbnail URL to
 * AppealViewModel.photoList and inserts a tile into llPic at the same index, so list and view
 * positions must stay in step. Tapping a tile opens BigImageActivity, and a URL returned from it
 * removes that entry from both. Submitting sends the text with the intent's id and money extras; a
 * 200 response posts AppealSuccessEvent and closes the screen.
 */
package com.ixsalia.fap.view.history;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityAppealBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.event.AppealSuccessEvent;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.AppealViewModel;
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

public class AppealActivity extends BaseActivity {
    private ActivityAppealBinding binding;
    private AppealViewModel appealViewModel;
    private UploadPhotoViewModel uploadPhotoViewModel;

    /**
     * A result under this code that carries a photo extra is handled as the deletion of that
     * photo, not as a new pick.
     */
    private final int REQUEST_CODE_IMG_BIG = 303;  // 查看大图requestCode

    @Override
    protected int initLayoutRes() {
        // The binding is inflated and set as content here, so 0 is returned rather than a layout
        // resource id. binding must be assigned before initDataAndEvent touches any view.
        binding = ActivityAppealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        // Both view models are obtained from this activity's provider, so the upload observer
        // below can reach the same photoList that appeal submission uses.
        appealViewModel = ViewModelProviders.of(AppealActivity.this).get(AppealViewModel.class);
        // Request state from the appeal call goes to showPageState, the same sink that the upload
        // state uses further down.
        appealViewModel.pageStatusLiveData.observe(AppealActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                showPageState(status);
            }
        });
        // 申诉
        appealViewModel.appealLiveData.observe(AppealActivity.this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // The server message is toasted for every response. Only code 200 also broadcasts
                // the success event and closes this screen.
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    // 申述成功的事件
                    EventBus.getDefault().post(new AppealSuccessEvent());
                    AppealActivity.this.finish();
                }
            }
        });
        // 申诉
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is required here; zero attached photos is allowed.
                if (TextUtils.isEmpty(binding.edtContent.getText())) {
                    ToastUtils.showShort("请输入申诉说明");
                    return;
                }
                // id and money are read from the launching intent. getStringExtra returns null
                // when the caller left them out, and that null is passed on unchanged.
                appealViewModel.appeal(getIntent().getStringExtra("id")
                        , binding.edtContent.getText().toString()
                        , getIntent().getStringExtra("money"));
            }
        });

        // 上传图片
        uploadPhotoViewModel = ViewModelProviders.of(AppealActivity.this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.uploadLiveData.observe(AppealActivity.this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                // On code 200 the URL is added to photoList first, so size() - 1 is the new
                // photo's index. Example: with two photos already attached, the new one gets index
                // 2, and addPhotoView then hides the add tile.
                if (uploadBeanBaseResponse.getCode() == 200) {
                    appealViewModel.addPhoto(uploadBeanBaseResponse.getData().getThumb_url());
                    addPhotoView(appealViewModel.photoList.size() - 1, uploadBeanBaseResponse.getData().getThumb_url());
                } else {
                    ToastUtils.showShort(uploadBeanBaseResponse.getMessage());
                }
            }
        });
        // Upload progress shares showPageState with the appeal request.
        uploadPhotoViewModel.mPageStateLiveData.observe(AppealActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });

        // Flow: bottom sheet (take photo, album, cancel), then an explanation dialog for the
        // needed permission, then a permission request if not yet granted, then the picker or the
        // camera.
        binding.llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnyLayer.dialog(AppealActivity.this)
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
                            // This listener is registered for tv_take_photo and tv_album, the ids
                            // passed after it. The sheet dismisses first, then the id chooses the
                            // follow-up dialog; any id other than tv_album is handled as the
                            // camera.
                            @Override
                            public void onClick(Layer layer, View v) {
                                if (v.getId() == R.id.tv_album) {
                                    AnyLayer.dialog(AppealActivity.this)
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
                                                public void onClick(Layer layer, View v) {
                                                    // If storage is already granted the album opens at
                                                    // once. Otherwise the group is requested and the
                                                    // album opens only from onGranted.
                                                    if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                        openAlbum();
                                                    } else {
                                                        PermissionUtils
                                                                .permissionGroup(PermissionConstants.STORAGE)
                                                                .callback(new PermissionUtils.FullCallback() {
                                                                    @Override
                                                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                        openAlbum();
                                                                    }

                                                                    @Override
                                                                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                                        // Both the denied-forever and the denied lists are
                                                                        // scanned, so the toast appears in either case. It
                                                                        // fires only for the read-storage entry.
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
                                                public void bindData(@NonNull Layer anyLayer) {
                                                    // requireViewById needs tv_title and tv_message to
                                                    // exist in dialog_custom_new. The text is filled in
                                                    // when the layer binds its views.
                                                    TextView tvTitle = anyLayer.requireViewById(R.id.tv_title);
                                                    TextView tvMessage = anyLayer.requireViewById(R.id.tv_message);
                                                    tvTitle.setText("存储权限使用说明");
                                                    tvMessage.setText("选择使用相册相机时需要配合存储权限进行读或写操作！");
                                                }
                                            })
                                            .show();
                                } else {
                                    AnyLayer.dialog(AppealActivity.this)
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
                                                public void onClick(Layer layer, View v) {
                                                    // Same pattern as the album branch: open the camera
                                                    // directly if granted, otherwise request the camera
                                                    // group and open only on grant.
                                                    if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                        openCamera();
                                                    } else {
                                                        PermissionUtils
                                                                .permissionGroup(PermissionConstants.CAMERA)
                                                                .callback(new PermissionUtils.FullCallback() {
                                                                    @Override
                                                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                        openCamera();
                                                                    }

                                                                    @Override
                                                                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                                        // Each list is checked for the camera permission, so
                                                                        // a denial of either kind gives the toast.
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
                                                public void bindData(@NonNull Layer anyLayer) {
                                                    // The shared custom dialog layout is given
                                                    // camera-specific title and message text here.
                                                    TextView tvTitle = anyLayer.requireViewById(R.id.tv_title);
                                                    TextView tvMessage = anyLayer.requireViewById(R.id.tv_message);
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
        });
    }

    /**
     * Captures a photo through the app's file provider authority. The result arrives under
     * REQUEST_CODE_HEAD, and its path is read from MatisseCamera, not from the returned intent.
     */
    private void openCamera() {
        MatisseCamera.from(AppealActivity.this)
                .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
    }

    /**
     * Allows exactly one image (maxSelectable 1), which is why onActivityResult reads only
     * path.get(0). The result arrives under REQUEST_CODE_CHOOSE_HEAD.
     */
    private void openAlbum() {
        Matisse.from(AppealActivity.this)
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
        // Both picker branches need RESULT_OK; a cancelled pick or capture uploads nothing. The
        // second argument, 2, is passed to upload unchanged for both sources.
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(path.get(0), 2);
        }
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
        }
        // The big-image branch checks only that an intent came back, not resultCode.
        if (data != null) {
            if (requestCode == REQUEST_CODE_IMG_BIG) {
                String path = data.getStringExtra("photo");
                // Finds the first photoList entry equal to the returned URL. If none matches,
                // index stays -1 and nothing is removed, but the add-tile state below is still
                // recomputed.
                int index = -1;
                for (int i = 0; i < appealViewModel.photoList.size(); i++) {
                    if (TextUtils.equals(appealViewModel.photoList.get(i), path)) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    // The same index is removed from the list and from llPic. This relies on photo
                    // tiles occupying llPic positions 0 to size-1 in list order, as addPhotoView
                    // inserts them.
                    appealViewModel.removePhoto(index);
                    binding.llPic.removeViewAt(index);
                }
                // Example: with three photos the add tile is hidden; deleting one leaves two, so
                // it shows again. At zero photos, the compact sizing that addPhotoView applied for
                // the first photo is undone: full width, a 15dp start margin and the longer
                // prompt.
                if (appealViewModel.photoList.size() >= 3) {
                    binding.llCamera.setVisibility(View.INVISIBLE);
                } else {
                    binding.llCamera.setVisibility(View.VISIBLE);
                    if (appealViewModel.photoList.size() == 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llCamera.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.setMarginStart(ConvertUtils.dp2px(15));
                        binding.llCamera.setLayoutParams(layoutParams);
                        binding.tvAdd.setText("上传图片可帮助我们更真实的了解情况");
                    }
                }
            }
        }
    }

    /**
     * Builds a 100dp square tile with a 10dp start margin and 2dp corners, loads url into it, and
     * inserts it into llPic at index. Callers must pass the photo's position in photoList.
     */
    private void addPhotoView(int index, String url) {
        View view = LayoutInflater.from(AppealActivity.this).inflate(R.layout.item_photo, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
        layoutParams.setMarginStart(ConvertUtils.dp2px(10));
        view.setLayoutParams(layoutParams);
        ShapeableImageView imageView = view.findViewById(R.id.iv);
        imageView.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                        .setAllCornerSizes(ConvertUtils.dp2px(2))
                        .build());
        ImageLoader.load(AppealActivity.this, new ImageConfig.Builder()
                .url(url)
                .imageView(imageView)
                .build());
        // The tile captures its own URL and sends it as photo with del set to 1. The same URL
        // returned under REQUEST_CODE_IMG_BIG identifies which photo to drop.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("photo", url);
                bundle.putInt("del", 1);
                ActivityUtils.startActivityForResult(bundle, AppealActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
            }
        });
        // Index 2 is the third photo, the limit, so the add tile is hidden. Index 0 is the first
        // photo, which shrinks the add tile from full width to a 100dp square with the short
        // label. Any other index only makes the tile visible again.
        if (index == 2) {
            binding.llCamera.setVisibility(View.INVISIBLE);
        } else {
            if (index == 0) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.llCamera.getLayoutParams();
                layoutParams1.width = ConvertUtils.dp2px(100);
                layoutParams1.setMarginStart(ConvertUtils.dp2px(10));
                binding.llCamera.setLayoutParams(layoutParams1);
                binding.tvAdd.setText("上传图片");
            }
            binding.llCamera.setVisibility(View.VISIBLE);
        }
        // Insertion by index keeps the tile order equal to the photoList order.
        binding.llPic.addView(view, index);
    }
}
