/*
 * Shows the rider's order settings and keeps four check boxes in step with the server. On start,
 * the cached GlobalModel values fill two boxes, then getSeek and getBasic fetch the current
 * switches, and each answer rewrites the boxes. A tap sends the box's new state through
 * ResidentAreaModel. Its reply goes to switchResult, which toasts the message and flips the box
 * back on refusal; for the slide and popup switches, a success also updates GlobalModel. The
 * resident area address is fetched again in onResume, and the public methods at the bottom are
 * layout click targets reached through setView.
 */
package com.ixsalia.fap.view.info;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityOrderSettingBinding;
import com.ixsalia.fap.model.bean.AreaDetailBean;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BasicBean;
import com.ixsalia.fap.model.bean.GlobalModel;
import com.ixsalia.fap.model.bean.SeekBean;
import com.ixsalia.fap.utils.GpsUtils;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.RegisterViewModel;
import com.ixsalia.fap.viewmodel.ResidentAreaModel;

/**
 * 订单设置: voice, system, GPS and notification settings, the resident area, and the rider's order
 * switches (system dispatch, slide to grab, new-order popup, new-order setting). Each switch is
 * sent to the server when tapped and put back if the server refuses.
 */
public class OrderSettingActivity extends BaseActivity {

    private ActivityOrderSettingBinding binding;
    /**
     * A field rather than a local, because onResume also needs it to reload the address.
     */
    private ResidentAreaModel residentAreaModel;

    @Override
    protected int initLayoutRes() {
        // Data binding sets the content view itself. setView hands this activity to the layout, so
        // its click expressions can call the public methods at the bottom.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_setting);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The last known switches are shown until the fresh values arrive.
        binding.cbSlidingOrderGrabbing.setChecked("1".equals(GlobalModel.slide));
        binding.cbDialogOrder.setChecked("1".equals(GlobalModel.dialog));

        residentAreaModel = ViewModelProviders.of(this).get(ResidentAreaModel.class);
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        RegisterViewModel registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);

        residentAreaModel.detailLiveData.observe(this, new Observer<BaseResponse<AreaDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<AreaDetailBean> response) {
                // A failed answer, missing data or an empty area list all fall back to 未设置.
                // Otherwise only the first area's address is shown.
                if (response.getCode() == 200 && response.getData() != null
                        && response.getData().getArea_list() != null && !response.getData().getArea_list().isEmpty()) {
                    binding.tvAdress.setText(response.getData().getArea_list().get(0).getAddress());
                } else {
                    binding.tvAdress.setText("未设置");
                }
            }
        });
        homeViewModel.seekLiveData.observe(this, new Observer<BaseResponse<SeekBean>>() {
            @Override
            public void onChanged(BaseResponse<SeekBean> response) {
                if (response.getCode() == 200) {
                    // GlobalModel is updated before the boxes, so the cache matches the server. A
                    // non-200 answer changes nothing, and the cached values stay on screen.
                    GlobalModel.slide = response.getData().getSlide_switch();
                    GlobalModel.dialog = response.getData().getOrder_up_switch();
                    binding.cbSlidingOrderGrabbing.setChecked("1".equals(GlobalModel.slide));
                    binding.cbDialogOrder.setChecked("1".equals(GlobalModel.dialog));
                }
            }
        });
        registerViewModel.basicLiveData.observe(this, new Observer<BaseResponse<BasicBean>>() {
            @Override
            public void onChanged(BaseResponse<BasicBean> response) {
                if (response.getCode() == 200) {
                    // Only exactly 1 checks the box; any other number leaves auto dispatch
                    // unchecked.
                    binding.cbOrderSetting.setChecked(response.getData().getIs_auto_order() == 1);
                }
            }
        });

        // All four reply streams share switchResult. Only the slide and popup switches have a
        // GlobalModel copy to update afterwards.
        residentAreaModel.setDispatchLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                switchResult(response, binding.cbOrderSetting);
            }
        });
        residentAreaModel.slideLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (switchResult(response, binding.cbSlidingOrderGrabbing)) {
                    // On success, switchResult leaves the box untouched, so it still shows the
                    // value that was sent: checked becomes "1", unchecked "0".
                    GlobalModel.slide = binding.cbSlidingOrderGrabbing.isChecked() ? "1" : "0";
                }
            }
        });
        residentAreaModel.slide2LiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (switchResult(response, binding.cbDialogOrder)) {
                    GlobalModel.dialog = binding.cbDialogOrder.isChecked() ? "1" : "0";
                }
            }
        });
        residentAreaModel.slide3LiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                switchResult(response, binding.cbNewOrderSet);
            }
        });
        residentAreaModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });

        // A tap has already flipped the box; the new state is what is sent.
        binding.cbOrderSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked box sends 1 and an unchecked box sends 0. The other two arguments are
                // always empty strings here.
                residentAreaModel.setDispatch(binding.cbOrderSetting.isChecked() ? 1 : 0, "", "");
            }
        });
        binding.cbSlidingOrderGrabbing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                residentAreaModel.slideSet(binding.cbSlidingOrderGrabbing.isChecked() ? 1 : 0);
            }
        });
        binding.cbDialogOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                residentAreaModel.slideSet2(binding.cbDialogOrder.isChecked() ? 1 : 0);
            }
        });
        binding.cbNewOrderSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                residentAreaModel.slideSet3(binding.cbNewOrderSet.isChecked() ? 1 : 0);
            }
        });

        // Called only after every observer is registered, so the replies are handled as soon as
        // they arrive.
        homeViewModel.getSeek();
        registerViewModel.getBasic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, since the resident area screen may have changed it.
        residentAreaModel.detailResidentArea(SPUtils.getInstance().getInt("user_id"));
    }

    /**
     * Shows the server message; a refused change puts the box back. True when the change was
     * taken.
     */
    private boolean switchResult(BaseResponse response, CheckBox checkBox) {
        // The server's message is toasted on success and on failure alike.
        ToastUtils.showShort(response.getMessage());
        if (response.getCode() == 200) {
            return true;
        }
        // The tap already flipped the box, so flipping it again restores the state from before the
        // tap. For example, a box ticked and then refused goes back to unticked.
        checkBox.setChecked(!checkBox.isChecked());
        return false;
    }

    /**
     * 语音设置
     */
    public void set() {
        ActivityUtils.startActivity(VoiceSetActivity.class);
    }

    /**
     * 系统设置: the app's page in the system settings.
     */
    public void systemSet() {
        AppUtils.launchAppDetailsSettings();
    }

    /**
     * GPS设置
     */
    public void gpsSet() {
        GpsUtils.openGPS(this);
    }

    /**
     * 通知设置: the app's notification page in the system settings.
     */
    public void noticeSet() {
        // The package extra makes this action open this app's notification page rather than a
        // general one.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        ActivityUtils.startActivity(intent);
    }

    /**
     * 常驻区域
     */
    public void residentArea() {
        ActivityUtils.startActivity(ResidentAreaActivity.class);
    }
}
