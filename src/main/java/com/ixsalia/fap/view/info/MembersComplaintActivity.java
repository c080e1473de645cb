/*
 * Screen for filing a member appeal: the user enters an order number and an explanation capped at
 * 300 characters, optionally attaches up to three photos, and submits through AppealViewModel.
 * Photos come from the album or the camera after an explanation dialog and a runtime permission
 * check. They return through onActivityResult, are uploaded by UploadPhotoViewModel, and on
 * success are recorded in appealViewModel.photoList and drawn as thumbnails by addPhotoView.
 * Tapping a thumbnail opens BigImageActivity, and its result removes the matching photo from both
 * photoList and ll_pic, so the two must stay in the same order. Page-state strings from both view
 * models go to showPageState, and a 200 reply to the submission closes the screen.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.view.history.BigImageActivity;
import com.ixsalia.fap.viewmodel.AppealViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.ixsalia.fap.weight.TitleBar;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 会员申诉
 */
public class MembersComplaintActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.el_order)
    EditText el_order;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ll_pic)
    LinearLayout ll_pic;
    @BindView(R.id.ll_camera)
    LinearLayout ll_camera;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Uploads each picked or captured image; the results arriving on its uploadLiveData are what
     * add thumbnails.
     */
    private UploadPhotoViewModel uploadPhotoViewModel;
    /**
     * Holds photoList, the uploaded thumbnail URLs, whose order must match the children of ll_pic;
     * it also performs the submission and reports its result.
     */
    private AppealViewModel appealViewModel;
    /**
     * Request code used both when launching BigImageActivity from a thumbnail and when recognising
     * its result in onActivityResult.
     */
    private final int REQUEST_CODE_IMG_BIG = 303;

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_member_complant;
    }

    /**
     * Sets up the toolbar, submission, text cap, upload and photo-picking handlers; each observer
     * is tied to this activity's lifecycle, so it stops receiving updates once the activity is
     * destroyed.
     */
    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // The right toolbar button opens the list of earlier appeals, and the left one closes this
        // screen.
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(MembersComplaintListActivity.class);
            }
        });
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Scoped to this activity through ViewModelProviders, so the same instance, and with it
        // photoList, survives configuration changes while the activity lives.
        appealViewModel = ViewModelProviders.of(this).get(AppealViewModel.class);
        appealViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
        // The server message is always toasted, but only code 200 closes the screen, so after any
        // other code the user can correct the input and submit again.
        appealViewModel.appealLiveData2.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils.showShort(baseResponse.getMessage());
                if (baseResponse.getCode() == 200) {
                    finish();
                }
            }
        });
        // Order number and explanation must both be non-empty; photos are not required, and the
        // call itself passes only the two texts.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(el_order.getText())) {
                    ToastUtils.showShort("请输入订单号");
                    return;
                }
                if (TextUtils.isEmpty(edt_content.getText())) {
                    ToastUtils.showShort("请输入申诉说明");
                    return;
                }
                appealViewModel.appealXinxin(el_order.getText().toString(), edt_content.getText().toString());
            }
        });
        // Live character counter and 300-character cap for the explanation.
        edt_content.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//变化后的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
            // Upper bound on the explanation length; the 301st character triggers the trim in
            // afterTextChanged.
            private final int charMaxNum = 300;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can measure it.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cursor bounds after the edit, used as the range to cut when the text is over the
                // cap.
                editStart = edt_content.getSelectionStart();
                editEnd = edt_content.getSelectionEnd();
                // The counter shows the length of the text as it arrived, before any trimming
                // below.
                tv_num.setText(String.valueOf(temp.length()));
                // Over the cap, the range from one character before the selection start up to the
                // selection end is deleted, the text is written back and the cursor is placed at
                // the old start. Example: typing a 301st character at the end gives start = end =
                // 301, so delete(300, 301) removes just that character.
                if (temp.length() > charMaxNum) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    edt_content.setText(s);
                    edt_content.setSelection(tempSelection);
                    Toast.makeText(getApplicationContext(),
                            "你输入的字数已经超过了！", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // Also scoped to this activity; its page-state strings share showPageState with the appeal
        // view model.
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                // The URL is appended to photoList first, so size() - 1 is the new photo's index,
                // and addPhotoView places the thumbnail at that same position in ll_pic. Any code
                // other than 200 only toasts the message.
                if (uploadBeanBaseResponse.getCode() == 200) {
                    appealViewModel.addPhoto(uploadBeanBaseResponse.getData().getThumb_url());
                    addPhotoView(appealViewModel.photoList.size() - 1, uploadBeanBaseResponse.getData().getThumb_url());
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
        // The camera tile opens a bottom sheet with take-photo, album and cancel entries. Each
        // entry dismisses the sheet, and the two photo entries then show an explanation dialog
        // before any permission prompt.
        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnyLayer.dialog(MembersComplaintActivity.this)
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
                        .addOnClickToDismissListener(
                                new Layer.OnClickListener() {
                                    @Override
                                    public void onClick(final Layer layer1, View v) {
                                        // The listener is registered only for tv_take_photo and
                                        // tv_album, so any id other than the album here means take
                                        // photo.
                                        if (v.getId() == R.id.tv_album) {
                                            AnyLayer.dialog(MembersComplaintActivity.this)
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
                                                    .addOnClickToDismissListener(R.id.tv_confirm,
                                                            new Layer.OnClickListener() {
                                                                @Override
                                                                public void onClick(Layer layer, View v) {
                                                                    // Opens the album at once when storage access is
                                                                    // already granted; otherwise it requests the storage
                                                                    // group and opens the album only from onGranted.
                                                                    if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                                        openAlbum();
                                                                    } else {
                                                                        PermissionUtils.permissionGroup(PermissionConstants.STORAGE).callback(new PermissionUtils.FullCallback() {
                                                                            @Override
                                                                            public void onGranted(List<String> permissionsGranted) {
                                                                                openAlbum();
                                                                            }

                                                                            @Override
                                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                // Both lists are scanned because a permission can be
                                                                                // refused once or permanently; the toast appears
                                                                                // only when the read-storage permission is among the
                                                                                // refused ones.
                                                                                for (String s : permissionsDeniedForever) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                                    }
                                                                                }
                                                                                for (String s : permissionsDenied) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                                        ToastUtils.showShort("没有获取到相册的权限");
                                                                                    }
                                                                                }

                                                                            }
                                                                        }).request();
                                                                    }

                                                                }
                                                            })
                                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                                        // Fills the shared dialog_custom_new layout with the
                                                        // storage explanation; the camera branch reuses that
                                                        // layout with its own wording.
                                                        @Override
                                                        public void bindData(Layer layer) {
                                                            TextView title = layer.requireViewById(R.id.tv_title);
                                                            TextView message = layer.requireViewById(R.id.tv_message);
                                                            title.setText("存储权限使用说明");
                                                            message.setText("选择使用相册相机时需要配合存储权限进行读或写操作！");
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            // Take-photo branch, with the same explanation dialog
                                            // and permission flow as the album, but using the
                                            // camera group and openCamera.
                                            AnyLayer.dialog(MembersComplaintActivity.this)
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
                                                    .addOnClickToDismissListener(R.id.tv_confirm,
                                                            new Layer.OnClickListener() {
                                                                @Override
                                                                public void onClick(Layer layer, View v) {
                                                                    // Captures straight away when the camera is already
                                                                    // granted; otherwise it captures only after the
                                                                    // request is granted.
                                                                    if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                                        openCamera();
                                                                    } else {
                                                                        PermissionUtils.permissionGroup(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                                                                            @Override
                                                                            public void onGranted(List<String> permissionsGranted) {
                                                                                openCamera();
                                                                            }

                                                                            @Override
                                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                                // Toasts only when the camera permission itself is
                                                                                // among the refused ones.
                                                                                for (String s : permissionsDeniedForever) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                                        ToastUtils.showShort("没有获取到拍照的权限");
                                                                                    }
                                                                                }
                                                                                for (String s : permissionsDenied) {
                                                                                    if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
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
                                                        public void bindData(Layer layer) {
                                                            TextView title = layer.requireViewById(R.id.tv_title);
                                                            TextView message = layer.requireViewById(R.id.tv_message);
                                                            title.setText("相机权限使用说明");
                                                            message.setText("您在APP中的上传头像、实名认证、拍照取货、意见反馈、异常上报均需使用相机权限！");
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                },
                                R.id.tv_take_photo, R.id.tv_album)
                        .show();
            }
        });
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Starts capture under REQUEST_CODE_HEAD with the app's file provider authority;
        // onActivityResult reads the captured file's path back from MatisseCamera, not from the
        // result intent.
        MatisseCamera
                .from(MembersComplaintActivity.this)
                .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Image-only album picker allowing a single selection, so onActivityResult can read just
        // the first path; the result comes back under REQUEST_CODE_CHOOSE_HEAD.
        Matisse.from(MembersComplaintActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)//是否只显示选择的类型的照片，这里都只显示图片。
                .countable(true)//选择后是否显示数字
                .maxSelectable(1)//可以选择的图片数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)//黑色主题
                .captureStrategy(new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))//存储到哪里
                .imageEngine(new Glide4Engine())
                .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);//请求码
    }

    /**
     * 处理相册、拍照结果及大图页删除照片的结果
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image is uploaded immediately; path.get(0) relies on maxSelectable(1) in
        // openAlbum.
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(path.get(0), 2);
        }
        // The captured image is uploaded the same way, using the path kept by MatisseCamera.
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == RESULT_OK) {
            uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
        }
        // Removal only happens when the viewer hands back data; the viewer's result code is not
        // checked.
        if (data != null) {
            if (requestCode == REQUEST_CODE_IMG_BIG) {
                // The viewer is expected to return under "photo" the URL it was opened with, and
                // this is matched by string equality against photoList.
                String imgPath = data.getStringExtra("photo");
                // Stays -1 when nothing matches; then nothing is removed, but the camera tile is
                // still laid out again below.
                int index = -1;
                for (int i = 0; i < appealViewModel.photoList.size(); i++) {
                    if (TextUtils.equals(appealViewModel.photoList.get(i), imgPath)) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    // Removing at the same index from both the list and ll_pic keeps them aligned
                    // for later deletions.
                    appealViewModel.removePhoto(index);
                    ll_pic.removeViewAt(index);
                }
                // Three photos is the cap: the tile stays hidden while three or more are held and
                // is shown again once one is removed.
                if (appealViewModel.photoList.size() >= 3) {
                    ll_camera.setVisibility(View.INVISIBLE);
                } else {
                    ll_camera.setVisibility(View.VISIBLE);
                    // With no photos left, the tile returns to full width with a 15dp start
                    // margin, undoing the 100dp size set when the first photo was added.
                    if (appealViewModel.photoList.size() == 0) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_camera.getLayoutParams();
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params.setMarginStart(ConvertUtils.dp2px(15));
                        ll_camera.setLayoutParams(params);
                    }
                }

            }
        }

    }

    /**
     * 动态添加照片
     *
     * @param position 插入位置
     * @param url      照片地址
     */
    private void addPhotoView(int position, String url) {
        // Inflated without a parent, so explicit square 100dp params with a 10dp start margin are
        // set before the view is added.
        View view = LayoutInflater.from(this).inflate(R.layout.item_photo, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100),
                ConvertUtils.dp2px(100));
        params.setMarginStart(ConvertUtils.dp2px(10));
        view.setLayoutParams(params);

        ShapeableImageView iv = view.findViewById(R.id.iv);
        // Rounds every corner by 2dp, converted to pixels.
        iv.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ConvertUtils.dp2px(2)).build());
        ImageLoader.load(MembersComplaintActivity.this, new ImageConfig.Builder()
                .url(url)
                .imageView(iv)
                .build());
        // Tapping opens the viewer with this URL and del = 1 and expects a result under
        // REQUEST_CODE_IMG_BIG naming the photo to remove.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("photo", url);
                bundle.putInt("del", 1);
                ActivityUtils.startActivityForResult(bundle, MembersComplaintActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
            }
        });

        // position is the photo's index in photoList. Index 2, the third photo, reaches the cap
        // and hides the camera tile. Index 0, the first photo, shrinks the tile from full width to
        // a 100dp square beside it. Example: the second photo (position 1) only keeps the tile
        // visible.
        if (position == 2) {
            ll_camera.setVisibility(View.INVISIBLE);
        } else {
            if (position == 0) {
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) ll_camera.getLayoutParams();
                params2.width = ConvertUtils.dp2px(100);
                params2.setMarginStart(ConvertUtils.dp2px(10));
                ll_camera.setLayoutParams(params2);
            }
            ll_camera.setVisibility(View.VISIBLE);
        }
        // Inserted at the same index its URL holds in photoList.
        ll_pic.addView(view, position);
    }
}
