/*
 * Lists history orders with an order count and income total in the header, paging through a
 * pull-to-refresh layout backed by an activity-scoped HistoryOrderViewModel. Refresh and load-more
 * ask the ViewModel, whose allLiveData response replaces or appends rows by pageAll, then
 * setNoMore closes the matching indicator. Row taps open details, the full image or an appeal
 * screen. The high-opinion button stores the order id and takes a photo; onActivityResult uploads
 * it, the upload success stores the thumbnail URL and submits highOpinion, and that success
 * refetches the list. An appeal-success event also refetches.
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

/**
 * 历史
 */
public class HistoryAllFragment extends BaseFragment {
    /**
     * These four views are assigned from the layout by HistoryAllFragment_ViewBinding and nulled
     * again by its unbind.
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
     * Taken from mActivity, so pageAll, allInit, orderId and img outlive this fragment and are
     * shared with anything else in the same activity using this ViewModel.
     */
    private HistoryOrderViewModel historyOrderViewModel;
    /**
     * Scoped to this fragment alone; it uploads the photo captured for a high opinion.
     */
    private UploadPhotoViewModel uploadPhotoViewModel;

    /**
     * Arguments are an empty bundle; the fragment takes no parameters.
     */
    public static HistoryAllFragment newInstance() {
        Bundle args = new Bundle();
        HistoryAllFragment fragment = new HistoryAllFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Left empty; the first fetch comes from autoRefresh in onResume.
     */
    @Override
    protected void initDataFromService() {

    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // Registers the upload observers first; their success branch uses historyOrderViewModel,
        // which is assigned later in this method, before any tap can start an upload.
        initUploadVm();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows, which later arrive from allLiveData; the empty view
        // covers the list until then.
        HistoryOrderAdapter historyOrderAdapter = new HistoryOrderAdapter(R.layout.item_history_order, null);
        rv.setAdapter(historyOrderAdapter);
        historyOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(), "没有数据"));
        historyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, the same list that setNewData
                // and addData fill.
                HistoryOrderBean.OrderBean orderBean = historyOrderAdapter.getData().get(position);
                bundle.putString("order_id", orderBean.getOrder_id());
                ActivityUtils.startActivity(bundle, HistoryOrderDetailActivity.class);
            }
        });
        historyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryOrderBean.OrderBean orderBean = historyOrderAdapter.getData().get(position);
                // Child clicks are told apart by view id. The picture opens BigImageActivity
                // without a "del" extra, so no delete control is shown there.
                if (view.getId() == R.id.iv_pic) {
                    Bundle bundle = new Bundle();
                    bundle.putString("photo", orderBean.getPhoto_order_url());
                    ActivityUtils.startActivity(bundle, BigImageActivity.class);
                } else if (view.getId() == R.id.tv_appeal) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderBean.getOrder_id());
                    // Money is passed as the string form of the retained deduction, since the
                    // bundle key holds a String.
                    bundle.putString("money", String.valueOf(orderBean.getRetention_dec_money()));
                    ActivityUtils.startActivity(bundle, AppealActivity.class);
                } else if (view.getId() == R.id.tv_high_opinion) {
                    // Stored before the camera opens, so the order id is still held in the
                    // ViewModel when a later upload success calls highOpinion.
                    historyOrderViewModel.orderId = orderBean.getOrder_id();
                    // With camera and storage both granted, the camera opens at once; otherwise an
                    // explanation dialog comes first and the request happens only on confirm.
                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        MatisseCamera.from(HistoryAllFragment.this)
                                .forResult(PermissionViewModel.REQUEST_CODE_HEAD,
                                        "com.ixsalia.fap.fileprovider");
                    } else {
                        AnyLayer.dialog(requireContext())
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
                                    public void onClick(Layer dialog, View target) {
                                        // Re-checks on confirm. Only if still missing are the
                                        // CAMERA and STORAGE groups requested, and onGranted opens
                                        // the same capture with REQUEST_CODE_HEAD.
                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            MatisseCamera.from(HistoryAllFragment.this)
                                                    .forResult(PermissionViewModel.REQUEST_CODE_HEAD,
                                                            "com.ixsalia.fap.fileprovider");
                                        } else {
                                            PermissionUtils.permissionGroup("CAMERA", "STORAGE")
                                                    .callback(new PermissionUtils.FullCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissionsGranted) {
                                                            MatisseCamera.from(HistoryAllFragment.this)
                                                                    .forResult(PermissionViewModel.REQUEST_CODE_HEAD,
                                                                            "com.ixsalia.fap.fileprovider");
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissionsDeniedForever,
                                                                             List<String> permissionsDenied) {
                                                            // Camera is reported only from the permanently
                                                            // denied list and storage only from the plain denied
                                                            // list; each matching entry shows its toast.
                                                            for (String s : permissionsDeniedForever) {
                                                                if (TextUtils.equals(s, Manifest.permission.CAMERA)) {
                                                                    ToastUtils.showShort("没有获取到拍照的权限");
                                                                }
                                                            }
                                                            for (String s : permissionsDenied) {
                                                                if (TextUtils.equals(s, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    ToastUtils.showShort("没有获取到存储的权限");
                                                                }
                                                            }
                                                        }
                                                    }).request();
                                        }
                                    }
                                })
                                .addDataBindCallback(new Layer.DataBindCallback() {
                                    @Override
                                    public void bindData(Layer anyLayer) {
                                        TextView tvTitle = anyLayer.requireViewById(R.id.tv_title);
                                        TextView tvMessage = anyLayer.requireViewById(R.id.tv_message);
                                        tvTitle.setText("温馨提示");
                                        tvMessage.setText("上传图片需要获取您手机拍照和存储权限！");
                                    }
                                })
                                .show();
                    }
                }
            }
        });
        // The observers below are tied to this fragment's lifecycle even though the ViewModel
        // belongs to the activity.
        historyOrderViewModel = ViewModelProviders.of(mActivity).get(HistoryOrderViewModel.class);
        //获取历史订单返回
        historyOrderViewModel.allLiveData.observe(this, new Observer<BaseResponse<HistoryOrderBean>>() {
            @Override
            public void onChanged(BaseResponse<HistoryOrderBean> response) {
                // On code 200 the first success sets allInit, which stops onResume from
                // auto-refreshing. count_order and count_money fill the header, the latter through
                // the format_income string.
                if (response.getCode() == 200) {
                    historyOrderViewModel.allInit = true;
                    HistoryOrderBean data = response.getData();
                    tvOrderNum.setText(data.getCount_order() + "单");
                    tvIncomeAmount.setText(String.format(getString(R.string.format_income), data.getCount_money()));
                    // pageAll 1 replaces the rows and any other value appends them, so pageAll
                    // must already match the page this response answers.
                    if (historyOrderViewModel.pageAll == 1) {
                        historyOrderAdapter.setNewData(data.getOrder());
                    } else {
                        historyOrderAdapter.addData(data.getOrder());
                    }
                    // Closes the refresh or load-more indicator by comparing pageAll with
                    // data.getCount().
                    setNoMore(historyOrderViewModel.pageAll, data.getCount());
                } else {
                    ToastUtils.showShort(response.getMessage());
                    // Both indicators are finished as failed because the response does not say
                    // whether it answered a refresh or a load-more.
                    refresh.finishRefresh(false);
                    refresh.finishLoadMore(false);
                }
                // Posted after either branch. It is 0 when data or soon_order is null; otherwise
                // the string is parsed with Integer.valueOf, which throws NumberFormatException on
                // non-numeric text.
                historyOrderViewModel.redNumLiveData.postValue(
                        response.getData() == null || response.getData().getSoon_order() == null ? 0 :
                                Integer.valueOf(response.getData().getSoon_order())
                );
            }
        });
        //高评返回
        historyOrderViewModel.highOpinionLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // A successful high opinion refetches the list through getAllHistory; a failure
                // only shows the message.
                if (response.getCode() == 200) {
                    historyOrderViewModel.getAllHistory();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

        // Both callbacks only start a request; the indicators are closed later in the allLiveData
        // observer, via setNoMore or the failure branch.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                historyOrderViewModel.getMoreAllHistory();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                historyOrderViewModel.getAllHistory();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-refreshes only until the first successful load. Because allInit lives in the
        // activity-scoped ViewModel, resuming or recreating the fragment does not reload after
        // that.
        if (!historyOrderViewModel.allInit) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_history_order;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Page 1 compares with >=. With page 1 and count 1 there is no more data; with count 3 the
     * refresh just finishes. Later pages compare with >. Page 2 with count 3 finishes load-more
     * normally; page 4 with count 3 finishes it with no more data.
     */
    private void setNoMore(int page, int count) {
        if (page == 1) {
            if (page >= count) {
                // RefreshState.None means no refresh is running, so the no-more flag is set
                // directly instead of ending a refresh.
                if (refresh.getState() == RefreshState.None) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.finishRefreshWithNoMoreData();
                }
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (page > count) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
    }

    private void permissionCheck(int type) {
        if (type == 1) {
            if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                openCamera();
            } else {
                PermissionUtils.permission("CAMERA", "STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                openCamera();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever,
                                                 List<String> permissionsDenied) {
                                ToastUtils.showShort("请在应用设置中打开相机权限");
                            }
                        }).request();
            }
        } else {
            if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                openAlbum();
            } else {
                PermissionUtils.permission("CAMERA", "STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                openAlbum();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever,
                                                 List<String> permissionsDenied) {
                                ToastUtils.showShort("请在应用设置中打开存储权限");
                            }
                        }).request();
            }
        }
    }

    private void openCamera() {
        MatisseCamera.from(this)
                .forResult(PermissionViewModel.REQUEST_CODE_HEAD,
                        "com.ixsalia.fap.fileprovider");
    }

    private void openAlbum() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)//选择图片数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))
                .imageEngine(new Glide4Engine())
                .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);
    }

    /**
     * Wires the upload result. On code 200 the thumbnail URL goes into historyOrderViewModel.img
     * before highOpinion is called, and the message is toasted on success and failure alike.
     * Page-state strings are forwarded to showPageState.
     */
    private void initUploadVm() {
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                if (response.getCode() == 200) {
                    historyOrderViewModel.img = response.getData().getThumb_url();
                    historyOrderViewModel.highOpinion();
                }
                ToastUtils.showShort(response.getMessage());
            }
        });
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
    }

    /**
     * The camera capture started by the high-opinion button returns here under REQUEST_CODE_HEAD.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == Activity.RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(path.get(0), 2);
        }
        // The camera path comes from MatisseCamera.obtainPathResult(), which takes no intent, and
        // is uploaded with type 2; a cancelled capture uploads nothing.
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD) {
            if (resultCode == Activity.RESULT_OK) {
                uploadPhotoViewModel.upload(MatisseCamera.obtainPathResult(), 2);
            }
        }
    }

    //申诉成功、刷新数据
    @Subscribe
    public void appealSuccess(AppealSuccessEvent event) {
        // Receives AppealSuccessEvent through EventBus (isUseEventBus returns true) and refetches
        // the list so the appealed order's row is current.
        historyOrderViewModel.getAllHistory();
    }
}
