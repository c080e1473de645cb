/*
 * Opens help pages and offers a call to the service phone. Each help row is wired through classify
 * or problem, which put the row's title and type into a Bundle under "problem_name" and
 * "problem_type" and start the target activity. The phone number is requested from
 * SettingViewModel at the end of setup. Tapping its row checks CALL_PHONE and asks for it when
 * missing, then shows a confirm dialog. The dialog's button checks again through
 * PermissionViewModel and RxPermissions, and only a result of 1 dials the number shown in the row.
 */
package com.ixsalia.fap.view.info;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityCustomerServiceBinding;
import com.ixsalia.fap.dialog.DialogUtils;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.CustomerServiceBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.view.info.problem.ProblemActivity;
import com.ixsalia.fap.view.info.problem.ProblemClassifyActivity;
import com.ixsalia.fap.viewmodel.PermissionViewModel;
import com.ixsalia.fap.viewmodel.SettingViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 客服中心: the problem groups (each opening ProblemClassifyActivity with its "problem_type" 1-4),
 * the single answers (ProblemActivity, types 1-6) and the service phone (info.contactcustomer).
 */
public class CustomerServiceActivity extends BaseActivity {

    private ActivityCustomerServiceBinding binding;
    /**
     * Kept as a field because the dialog button, created later in showCallDialog, needs to reach
     * it.
     */
    private PermissionViewModel permissionViewModel;

    @Override
    protected int initLayoutRes() {
        binding = ActivityCustomerServiceBinding.inflate(LayoutInflater.from(this));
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

        // Groups: ProblemClassifyActivity shows the group of the given type.
        classify(binding.orderProblemTv, "接单问题", 1);
        classify(binding.pickupProblemTv, "取货问题", 2);
        classify(binding.distributionProblemTv, "配送问题", 3);
        classify(binding.deliveryProblemsTv, "送达问题", 4);
        // Single answers: ProblemActivity shows the section of the given type.
        problem(binding.tishiyin, "提示音问题", 1);
        problem(binding.submitted, "审核问题", 2);
        problem(binding.changephone, "更换手机号", 3);
        problem(binding.unablewithdrawal, "无法提现", 4);
        problem(binding.finishedorder, "订单完成问题", 5);
        problem(binding.withdrawalcharge, "提现手续费", 6);

        SettingViewModel settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        settingViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });
        settingViewModel.serviceLiveData.observe(this, new Observer<BaseResponse<CustomerServiceBean>>() {
            @Override
            public void onChanged(BaseResponse<CustomerServiceBean> response) {
                // 400 means there is no service phone, and the row is hidden.
                if (response.getCode() == 200) {
                    // The text set here is also the number dialed later; both the dialog and the
                    // dial read it back from this row.
                    binding.tvCustomerMobile.setText(response.getData().getPhone());
                } else if (response.getCode() == 400) {
                    binding.llCustomerMobile.setVisibility(View.GONE);
                }
            }
        });
        permissionViewModel = ViewModelProviders.of(this).get(PermissionViewModel.class);
        permissionViewModel.permissionLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer granted) {
                // Dials the row's text as it stands at that moment; no separate copy of the number
                // is kept.
                if (granted == 1) {
                    PhoneUtils.dial(binding.tvCustomerMobile.getText().toString());
                }
            }
        });
        binding.llCustomerMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                // If the permission is already granted, the dialog opens straight away. Otherwise
                // the system request runs first, and a denial only shows a toast.
                if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                    showCallDialog();
                } else {
                    PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showCallDialog();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort("请在设置中开启拨打电话权限！");
                        }
                    }).request();
                }
            }
        });
        // Requested after every observer and listener is in place. A tap before the answer arrives
        // uses whatever text the row holds at that time.
        settingViewModel.getCustomerService();
    }

    private void showCallDialog() {
        // The dialog has an empty title and shows the number as its message. Its call button runs
        // the RxPermissions check rather than dialing directly.
        DialogUtils.getCustomDialog(this, "", binding.tvCustomerMobile.getText().toString(), "呼叫",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionViewModel.getPermissionPhone(new RxPermissions(CustomerServiceActivity.this));
                    }
                }).show();
    }

    /**
     * classify and problem differ only in the activity they start. name and type are final so the
     * anonymous listener can capture them, and setSingleClick wraps that listener.
     */
    private void classify(View view, final String name, final int type) {
        Utils.setSingleClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("problem_name", name);
                bundle.putInt("problem_type", type);
                ActivityUtils.startActivity(bundle, ProblemClassifyActivity.class);
            }
        });
    }

    private void problem(View view, final String name, final int type) {
        Utils.setSingleClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("problem_name", name);
                bundle.putInt("problem_type", type);
                // ProblemActivity reads the same two keys as ProblemClassifyActivity, so both
                // helpers build the Bundle the same way.
                ActivityUtils.startActivity(bundle, ProblemActivity.class);
            }
        });
    }
}
