/*
 * Shows the paged list of in-progress history orders, with an order count and an income total, all
 * driven by an activity-scoped HistoryOrderViewModel whose doingLiveData this fragment renders.
 * Pull-to-refresh calls getDoingHistory and load-more calls getMoreDoingHistory; setNoMore then
 * closes the matching refresh or load-more state using the page number the view model reports. The
 * high-opinion button leads through a source dialog, a permission explanation dialog and a
 * permission request before opening the album picker or the camera. The chosen image comes back in
 * onActivityResult and is uploaded through UploadPhotoViewModel. Its thumbnail URL is stored on
 * the history view model before highOpinion is called, and a successful high opinion or an
 * AppealSuccessEvent reloads the list.
 */
package com.ixsalia.fap.view.history;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.HistoryOrderAdapter;
import com.ixsalia.fap.base.BaseFragment;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.HistoryOrderBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.event.AppealSuccessEvent;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.utils.matisse.Glide4Engine;
import com.ixsalia.fap.utils.matisse.MatisseCamera;
import com.ixsalia.fap.viewmodel.HistoryOrderViewModel;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class HistoryDoingFragment extends BaseFragment {

    /**
     * The four view fields are set by HistoryDoingFragment_ViewBinding's constructor and set back
     * to null by its unbind, so they may only be touched while the view is bound.
     */
    @BindView(R.id.tv_income_amount)
    TextView tvIncomeAmount;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Taken from the host activity's ViewModel store, so doingInit, pageDoing and img live as long
     * as that activity rather than this fragment.
     */
    private HistoryOrderViewModel historyOrderViewModel;
    /**
     * Fragment-scoped and created in initUploadVm; it handles only the photo upload for a high
     * opinion.
     */
    private UploadPhotoViewModel uploadPhotoViewModel;

    /**
     * The arguments bundle is empty; the fragment needs no input to build its list.
     */
    public static HistoryDoingFragment newInstance() {
        Bundle args = new Bundle();
        HistoryDoingFragment fragment = new HistoryDoingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The upload observer registered in initUploadVm reads historyOrderViewModel, which is only
     * assigned further down, so no upload result may be delivered before that assignment.
     */
    @Override
    protected void initDataAndEvent( Bundle savedInstanceState) {

        initUploadVm();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A null data list starts the adapter empty, so the "no data" empty view shows until the
        // first successful response.
        HistoryOrderAdapter historyOrderAdapter = new HistoryOrderAdapter(R.layout.item_history_order,null);
        historyOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(),"没有数据"));
        rv.setAdapter(historyOrderAdapter);

        historyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes the adapter's current data list, which is the concatenation of
                // every page loaded since the last page-1 response.
                bundle.putString("order_id",historyOrderAdapter.getData().get(position).getOrder_id());
                ActivityUtils.startActivity(bundle,HistoryOrderDetailActivity.class);
            }
        });

        historyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is looked up once and shared by the three child buttons; clicks
                // on any other child view do nothing.
                HistoryOrderBean.OrderBean bean = historyOrderAdapter.getData().get(position);
                if (view.getId() == R.id.iv_pic) {
                    Bundle bundle = new Bundle();
                    bundle.putString("photo",bean.getPhoto_order_url());
                    ActivityUtils.startActivity(bundle,BigImageActivity.class);
                } else if (view.getId() == R.id.tv_appeal) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",bean.getOrder_id());
                    // The amount is passed as a string, so AppealActivity has to parse it back.
                    bundle.putString("money",String.valueOf(bean.getRetention_dec_money()));
                    ActivityUtils.startActivity(bundle,AppealActivity.class);
                } else if (view.getId() == R.id.tv_high_opinion) {
                    //先弹出选择图片来源的对话框
                    AnyLayer.dialog(getContext())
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
                                // This listener is registered only for tv_take_photo and tv_album,
                                // so the else branch below handles taking a photo.
                                @Override
                                public void onClick(Layer layer, View v) {

                                    // The album and camera branches each show the same
                                    // dialog_custom_new explanation dialog with a different text
                                    // and confirm action; only tv_confirm goes on, and tv_cancel
                                    // just closes it.
                                    if (v.getId() == R.id.tv_album) {
                                        //相册
                                        AnyLayer.dialog(getContext())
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
                                                        // Only the STORAGE group is checked before opening
                                                        // the album; if it is already granted the picker
                                                        // opens at once, otherwise it opens from onGranted
                                                        // after the request.
                                                        if (PermissionUtils.isGranted("STORAGE")) {
                                                            openAlbum();
                                                        } else {
                                                            PermissionUtils.permissionGroup("STORAGE").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    openAlbum();
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                                    // A toast appears only if READ_EXTERNAL_STORAGE is
                                                                    // among the denied permissions; a denial that leaves
                                                                    // out that permission shows nothing.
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
                                                    @Override
                                                    public void bindData(Layer layer) {
                                                        // Both explanation dialogs reuse the
                                                        // dialog_custom_new layout and differ only in the
                                                        // title and message filled in here.
                                                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                                        TextView tvMessage = layer.requireViewById(R.id.tv_message);

                                                        tvTitle.setText("温馨提示");
                                                        tvMessage.setText("选择使用相册相机时需要配合存储权限进行读或写操作！");
                                                    }
                                                })
                                                .show();
                                    } else {
                                        //拍照
                                        AnyLayer.dialog(getContext())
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
                                                        // The camera path checks only the CAMERA group, not
                                                        // STORAGE, before opening MatisseCamera.
                                                        if (PermissionUtils.isGranted("CAMERA")) {
                                                            openCamera();
                                                        } else {
                                                            PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(List<String> permissionsGranted) {
                                                                    openCamera();
                                                                }

                                                                @Override
                                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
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
        // This is the same instance that the upload observer writes img into and calls highOpinion
        // on.
        historyOrderViewModel  = ViewModelProviders.of(mActivity).get(HistoryOrderViewModel.class);

        historyOrderViewModel.doingLiveData.observe(this, new Observer<BaseResponse<HistoryOrderBean>>() {
            @Override
            public void onChanged(BaseResponse<HistoryOrderBean> response) {

                // Only code 200 counts as success; any other code shows the server message and
                // ends both refresh and load-more as failed, because this observer cannot tell
                // which one started the request.
                if (response.getCode() == 200) {

                    // doingInit is set only on success, so onResume keeps triggering an
                    // auto-refresh until one load has succeeded.
                    historyOrderViewModel.doingInit = true;

                    HistoryOrderBean bean = response.getData();

                    tvOrderNum.setText(bean.getCount_order()+"单");
                    tvIncomeAmount.setText(String.format(getString(R.string.format_income),bean.getCount_money()));

                    // Page 1 replaces the list and any later page appends to it, so pageDoing must
                    // already hold the page that this response belongs to; for example, a response
                    // for page 3 is added after the rows of pages 1 and 2.
                    if (historyOrderViewModel.pageDoing == 1) {
                        historyOrderAdapter.setNewData(bean.getOrder());
                    } else {
                        historyOrderAdapter.addData(bean.getOrder());
                    }
                    // bean.getCount() is used as the total number of pages for the no-more check.
                    setNoMore(historyOrderViewModel.pageDoing,bean.getCount());


                } else {
                    ToastUtils.showShort(response.getMessage());
                    refresh.finishRefresh(false);
                    refresh.finishLoadMore(false);
                }

            }
        });

        // A successful high opinion reloads through getDoingHistory so the list shows the orders'
        // new state; a failure only shows the message.
        historyOrderViewModel.highOpinionLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {

                if (response.getCode() == 200) {
                    historyOrderViewModel.getDoingHistory();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }

            }
        });




        // Both gestures go through the view model, and their results come back through the
        // doingLiveData observer above rather than through these callbacks.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                historyOrderViewModel.getDoingHistory();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                historyOrderViewModel.getMoreDoingHistory();

            }
        });
    }

    /**
     * Left empty; the first load is started by the auto-refresh in onResume instead.
     */
    @Override
    protected void initDataFromService() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_history_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        //首次
        if (!historyOrderViewModel.doingInit) {
            // autoRefresh plays the pull animation and fires onRefresh, which calls
            // getDoingHistory; this happens on each resume until doingInit becomes true.
            refresh.autoRefresh();
        }
    }

    /**
     * For page 1, pageIndex >= pageCount means no more pages, and later pages use pageIndex >
     * pageCount. For example, with pageCount 3, page 1 finishes the refresh and page 3 finishes
     * load-more normally (3 > 3 is false), while page 4 finishes load-more with no more data. With
     * pageCount 0 or 1, page 1 is already the last page.
     */
    private void setNoMore(int pageIndex, int pageCount) {
        if (pageIndex == 1){
            if (pageIndex >= pageCount ){
                // State None means page 1 arrived without a running pull, for example after a
                // reload caused by highOpinion or an appeal event, so only the no-more flag is
                // set; during a refresh, the refresh is finished together with that flag.
                if (refresh.getState() == RefreshState.None)
                    refresh.setNoMoreData(true);
                else
                    refresh.finishRefreshWithNoMoreData();
            } else
                refresh.finishRefresh();
        } else {
            if (pageIndex > pageCount ){
                refresh.finishLoadMoreWithNoMoreData();
            } else
                refresh.finishLoadMore();
        }
    }


    /**
     * key 1 chooses the camera and any other value the album; both paths need the CAMERA and
     * STORAGE groups together and show one fixed toast on any denial.
     */
    private void permissionCheck(int key) {
        if (key == 1) {
            if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                //动态权限检测成功
                openCamera();
            } else {
                PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        //请求权限成功
                        openCamera();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils.showShort("请在应用设置中打开相机权限");
                    }
                }).request();
            }
        } else {
            if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                //动态权限检测成功
                openAlbum();
            } else {
                PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        //请求权限成功
                        openAlbum();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils.showShort("请在应用设置中打开存储权限");
                    }
                }).request();
            }
        }
    }

    /**
     * The result arrives in onActivityResult under REQUEST_CODE_HEAD, and the file path is then
     * read back from MatisseCamera, not from the Intent. The authority string must match the app's
     * FileProvider declaration.
     */
    private void openCamera() {
        MatisseCamera.from(this).forResult(PermissionViewModel.REQUEST_CODE_HEAD,"com.ixsalia.fap.fileprovider");
    }

    /**
     * Limited to one image, so onActivityResult can take the first path; the result comes back
     * under REQUEST_CODE_CHOOSE_HEAD.
     */
    private void openAlbum() {
        Matisse.from(this)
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

    /**
     * Registers the observers for upload results and page-state changes; it runs before
     * historyOrderViewModel is assigned, so only the observer bodies may use that field.
     */
    private void initUploadVm() {
        uploadPhotoViewModel  = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);

        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> uploadBeanBaseResponse) {
                // On success the thumbnail URL is stored in img before highOpinion is called,
                // because that call sends the stored value. The server message is shown whether or
                // not the upload succeeded.
                if (uploadBeanBaseResponse.getCode() == 200) {
                    historyOrderViewModel.img = uploadBeanBaseResponse.getData().getThumb_url();
                    historyOrderViewModel.highOpinion();
                }
                ToastUtils.showShort(uploadBeanBaseResponse.getMessage());
            }
        });

        // Upload progress states are forwarded to showPageState, so a loading or error state is
        // shown while the photo is uploading.
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
    }


    /**
     * Both checks require RESULT_OK, so cancelling the picker or the camera uploads nothing. The
     * two request codes come from PermissionViewModel and must differ for the branches to stay
     * separate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == Activity.RESULT_OK) {

            // maxSelectable(1) limits the result to one picked image, which get(0) takes; the
            // second argument to upload is passed on as given.
            List<String> mSelected = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(mSelected.get(0),2);

        }

        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == Activity.RESULT_OK) {
            // The camera's file path is read from MatisseCamera rather than from data, which may
            // carry no path for a capture.
            uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(),2);
        }

    }

    /**
     * Reloads the in-progress list whenever an AppealSuccessEvent is posted, starting again at the
     * first page through getDoingHistory.
     */
    @Subscribe
    public void appealSuccess(AppealSuccessEvent event) {
        historyOrderViewModel.getDoingHistory();
    }

    /**
     * Returning true tells BaseFragment that this fragment uses EventBus; appealSuccess depends on
     * that to receive its event.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
