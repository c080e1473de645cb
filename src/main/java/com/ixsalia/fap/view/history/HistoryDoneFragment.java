/*
 * Shows the completed-order history as a paged list with pull-to-refresh and load-more, backed by
 * a HistoryOrderViewModel scoped to the host activity. Refresh gestures call getDoneHistory or
 * getMoreDoneHistory. The doneLiveData observer fills the header totals and the adapter, then
 * setNoMore ends the refresh or load-more state. Row clicks open detail, big-image or appeal
 * screens. The high-opinion button runs a chain: permission check, camera or album,
 * onActivityResult, upload through UploadPhotoViewModel, then highOpinion on success, then a list
 * reload; the clicked order's id rides along on the shared view model.
 */
package com.ixsalia.fap.view.history;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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
import com.ixsalia.fap.dialog.BaseDialog;
import com.ixsalia.fap.dialog.PhotoDialog;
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

/**
 * 历史完成
 */
public class HistoryDoneFragment extends BaseFragment {

    @BindView(R.id.tv_income_amount)
    TextView tvIncomeAmount;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Assigned in initDataAndEvent; onResume dereferences it, so that setup must have run first.
     */
    private HistoryOrderViewModel historyOrderViewModel;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static HistoryDoneFragment newInstance() {
        Bundle bundle = new Bundle();
        HistoryDoneFragment fragment = new HistoryDoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty: the first load comes from onResume calling autoRefresh instead.
     */
    @Override
    protected void initDataFromService() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_history_order;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        // Safe to run before historyOrderViewModel is assigned, because the upload observer only
        // reads that field when an upload result arrives.
        initUploadVm();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; while the list is empty the adapter shows the "没有数据" empty view.
        HistoryOrderAdapter historyOrderAdapter = new HistoryOrderAdapter(R.layout.item_history_order, null);
        historyOrderAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(requireContext(), "没有数据"));
        rv.setAdapter(historyOrderAdapter);
        historyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, which holds every loaded page,
                // so it matches the tapped row.
                bundle.putString("order_id", historyOrderAdapter.getData().get(position).getOrder_id());
                ActivityUtils.startActivity(bundle, HistoryOrderDetailActivity.class);
            }
        });
        historyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Captured as final so the dialog callbacks below can still read the row after
                // this method returns.
                final HistoryOrderBean.OrderBean bean = historyOrderAdapter.getData().get(position);
                if (view.getId() == R.id.iv_pic) {
                    Bundle bundle = new Bundle();
                    bundle.putString("photo", bean.getPhoto_order_url());
                    ActivityUtils.startActivity(bundle, BigImageActivity.class);

                } else if (view.getId() == R.id.tv_appeal) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getOrder_id());
                    // The retention deduction is passed as a String, so the appeal screen must
                    // read it back as one.
                    bundle.putString("money", String.valueOf(bean.getRetention_dec_money()));
                    ActivityUtils.startActivity(bundle, AppealActivity.class);

                } else if (view.getId() == R.id.tv_high_opinion) {
                    new PhotoDialog(requireActivity())
                            .setTitle("请选择图片")
                            .setPhotoCallBack(new BaseDialog.PhotoCallBack() {
                                @Override
                                public void camera() {
                                    // Stored on the shared view model because the photo comes back
                                    // later in onActivityResult, which has no link to the tapped
                                    // row.
                                    historyOrderViewModel.orderId = bean.getOrder_id();
                                    permissionCheck(1);
                                }

                                @Override
                                public void album() {
                                    historyOrderViewModel.orderId = bean.getOrder_id();
                                    permissionCheck(2);
                                }
                            }).showDialog();
                }
            }
        });


        // Activity scope keeps doneInit, pageDone and the other fields for as long as the host
        // activity lives, even when this fragment's view is rebuilt.
        historyOrderViewModel = ViewModelProviders.of(mActivity).get(HistoryOrderViewModel.class);
        historyOrderViewModel.doneLiveData.observe(this, new Observer<BaseResponse<HistoryOrderBean>>() {
            @Override
            public void onChanged(BaseResponse<HistoryOrderBean> response) {
                if (response.getCode() == 200) {
                    // Set only on success, so onResume keeps calling autoRefresh until one load
                    // succeeds.
                    historyOrderViewModel.doneInit = true;

                    HistoryOrderBean ryOrderBean = response.getData();
                    tvOrderNum.setText(ryOrderBean.getCount_order() + "单");
                    tvIncomeAmount.setText(String.format(getString(R.string.format_income), ryOrderBean.getCount_money()));

                    // pageDone of 1 means a fresh load, so the list is replaced; any later page is
                    // appended to the rows already shown.
                    if (historyOrderViewModel.pageDone == 1) {
                        historyOrderAdapter.setNewData(ryOrderBean.getOrder());
                    } else {
                        historyOrderAdapter.addData(ryOrderBean.getOrder());
                    }
                    setNoMore(historyOrderViewModel.pageDone, ryOrderBean.getCount());

                } else {
                    // Both calls are made because the failing request may have come from either
                    // gesture; this stops whichever spinner is running.
                    refresh.finishRefresh(false);
                    refresh.finishLoadMore(false);
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
        historyOrderViewModel.highOpinionLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (response.getCode() == 200) {
                    // A successful high opinion reloads through the same call as pull-to-refresh,
                    // so the new result arrives in the doneLiveData observer above.
                    historyOrderViewModel.getDoneHistory();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                historyOrderViewModel.getMoreDoneHistory();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                historyOrderViewModel.getDoneHistory();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the first resume triggers a refresh; once a 200 response sets doneInit,
        // later resumes skip it.
        if (!historyOrderViewModel.doneInit) {
            refresh.autoRefresh();
        }
    }

    /**
     * Ends the refresh or load-more state and flags when nothing is left. On page 1, a total of 1
     * or less means no more data. If no refresh is animating (state None), the flag is set
     * directly; otherwise the refresh finishes with no more data. Later pages use a strict check:
     * with total 3, pages 2 and 3 finish normally and page 4 finishes with no more data.
     */
    private void setNoMore(int page, int total) {
        if (page == 1) {
            if (page >= total) {
                if (refresh.getState() == RefreshState.None) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.finishRefreshWithNoMoreData();
                }
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (page > total) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
    }


    @Override
    public boolean isUseEventBus() {
        // Opts this fragment into EventBus delivery, which appealSuccess depends on.
        return true;
    }

    @Subscribe
    public void appealSuccess(AppealSuccessEvent event) {
        // After an appeal succeeds elsewhere, the list is reloaded so the row shows its new state.
        historyOrderViewModel.getDoneHistory();
    }

    /**
     * 相机权限
     *
     * @param flag flag==1：调用相机 ；flag==2：打开相册
     */
    private void permissionCheck(int flag) {
        // Any flag other than 1 takes the album branch. Both branches check and request the CAMERA
        // and STORAGE groups together.
        if (flag == 1) {
            //调相机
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
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort("请在应用设置中打开相机权限");
                            }
                        }).request();
            }
        } else {
            //打开相册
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
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort("请在应用设置中打开存储权限");
                            }
                        }).request();
            }
        }
    }

    /**
     * 调用相机
     */
    private void openCamera() {
        // REQUEST_CODE_HEAD is what onActivityResult matches to read the captured path. The
        // authority string must match a FileProvider declared for the app.
        MatisseCamera.from(this)
                .forResult(PermissionViewModel.REQUEST_CODE_HEAD, "com.ixsalia.fap.fileprovider");
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        //接入matisse 开源的选择相册
        Matisse.from(this)
                .choose(MimeType.ofImage())//选择的类型，ofImage 图片，ofVideo 视频
                .showSingleMediaType(true)//是否只展示图片或视频
                .countable(true)//显示选择的数字
                .maxSelectable(1)//最大的图片选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕的方向
                .thumbnailScale(0.85f)//缩放比例
                .theme(R.style.Matisse_Dracula)//主题
                .captureStrategy(new CaptureStrategy(true, "com.ixsalia.fap.fileprovider"))
                .imageEngine(new Glide4Engine())//图片加载
                .forResult(PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD);
    }

    //上传图片vm
    private UploadPhotoViewModel uploadPhotoViewModel;

    private void initUploadVm() {
        // Scoped to this fragment, unlike the history view model, so upload state lasts only as
        // long as the fragment.
        uploadPhotoViewModel = ViewModelProviders.of(this).get(UploadPhotoViewModel.class);
        uploadPhotoViewModel.uploadLiveData.observe(this, new Observer<BaseResponse<UploadBean>>() {
            @Override
            public void onChanged(BaseResponse<UploadBean> response) {
                if (response.getCode() == 200) {
                    // The uploaded image's thumb URL is stored before highOpinion is called, so it
                    // is in place when that request is made.
                    historyOrderViewModel.img = response.getData().getThumb_url();
                    historyOrderViewModel.highOpinion();
                }
                // Shown on success and on failure alike, with the server's message.
                ToastUtils.showShort(response.getMessage());
            }
        });
        uploadPhotoViewModel.mPageStateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPageState(s);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册选择
        if (requestCode == PermissionViewModel.REQUEST_CODE_CHOOSE_HEAD && resultCode == Activity.RESULT_OK) {
            // A single path is expected because the album was limited to one selection.
            List<String> paths = Matisse.obtainPathResult(data);
            uploadPhotoViewModel.upload(paths.get(0), 2);
        }
        //相机选择
        if (requestCode == PermissionViewModel.REQUEST_CODE_HEAD && resultCode == Activity.RESULT_OK) {
            //获取拍摄的图片路径
            String takeImagePath = MatisseCamera.obtainPathResult();
            uploadPhotoViewModel.upload(takeImagePath, 2);
        }
    }

}
