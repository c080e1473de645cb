/*
 * Gets one photo from either the album or the camera for the calling activity. show opens a bottom
 * sheet with camera, album and cancel entries. Choosing one checks the storage or camera
 * permission, asks for it when it is missing, and then starts Matisse or MatisseCamera for a
 * result. Both start through the activity, so the answer arrives in that activity's
 * onActivityResult, which must pass its three arguments to path. The two PermissionViewModel
 * request codes are what lets path tell the album from the camera.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * The photo choice of the review screens (ReviewActivity, ReviewInfoActivity): a bottom dialog
 * offers the camera or the album (asking for the permission first), and the screen's
 * onActivityResult hands the result to {@link #path}.
 */
final class PhotoPicker {

    /**
     * Only static methods are used, and the private constructor stops instances.
     */
    private PhotoPicker() {
    }

    static void show(final Activity activity) {
        // The sheet slides in from the bottom over a dimmed background. A tap on cancel only
        // closes it, while a tap on take photo or album closes it and runs the listener below.
        AnyLayer.dialog(activity)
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
                        // Only the camera and album ids reach this listener, so anything that
                        // isn't the album is the camera.
                        if (v.getId() == R.id.tv_album) {
                            // STORAGE is a permission group name understood by PermissionUtils,
                            // not a single manifest permission.
                            if (PermissionUtils.isGranted("STORAGE")) {
                                openAlbum(activity);
                            } else {
                                // On grant the album opens right away, so the user doesn't have to
                                // tap again. On denial only a toast is shown.
                                PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        openAlbum(activity);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtils.showShort("没有获取到相册的权限");
                                    }
                                }).request();
                            }
                        } else {
                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                openCamera(activity);
                            } else {
                                // Same flow as the album branch, but for the single camera
                                // permission.
                                PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        openCamera(activity);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtils.showShort("没有获取到拍照的权限");
                                    }
                                }).request();
                            }
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album)
                .show();
    }

    private static void openAlbum(Activity activity) {
        // Images only and at most one, so path can take the first entry of the result list. The
        // capture strategy also lets the album screen take a picture, through the FileProvider
        // with the given authority.
        Matisse.from(activity)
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

    private static void openCamera(Activity activity) {
        // Uses the same authority as the album, but the other request code, so path can tell the
        // two apart.
        MatisseCamera.from(activity).forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
    }

    /** The file of the photo that the album or the camera returned, or null for another result. */
    static String path(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns a resultCode other than RESULT_OK, so it falls through to null.
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == Activity.RESULT_OK) {
            // Because maxSelectable is 1, the list holds just the one chosen photo.
            return Matisse.obtainPathResult(data).get(0);
        }
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == Activity.RESULT_OK) {
            // The camera's file is read from MatisseCamera rather than from data, so data is not
            // used on this branch.
            return MatisseCamera.obtainPathResult();
        }
        // Results from other requests also end up here, so a screen can pass every result through
        // and act only on a non-null path.
        return null;
    }
}
