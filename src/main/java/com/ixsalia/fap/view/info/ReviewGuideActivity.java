/*
 * Lets the user pick one or more vehicle types to apply for and confirms the choice before moving
 * on to ReviewActivity. On start it asks HomeViewModel for user info. For each entry in the
 * returned vehicle status list, it shows the matching option and sets that option's label from the
 * server. Each option tap flips a 0/1 flag held in ReviewViewModel and swaps the option between an
 * orange selected style and a grey one. The prompt button reads all seven flags and builds a
 * bundle of the chosen types plus a joined label. It then shows a confirm dialog whose confirm
 * button starts ReviewActivity with that bundle and closes this screen.
 */
package com.ixsalia.fap.view.info;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.ReviewViewModel;
import com.ixsalia.fap.weight.TitleBar;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 审核车型选择入口
 */
public class ReviewGuideActivity extends BaseActivity {

    /**
     * Each option view below becomes visible only when the user info response lists its vehicle
     * code, and each one is also a toggle routed to onViewClicked.
     */
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_ddc)
    TextView tvDdc;
    @BindView(R.id.tv_slc)
    TextView tvSlc;
    @BindView(R.id.tv_mbc)
    TextView tvMbc;
    @BindView(R.id.tv_hc)
    TextView tvHc;
    @BindView(R.id.tv_wh)
    TextView tvWh;
    @BindView(R.id.tv_small_wh)
    TextView tvSmallWh;
    @BindView(R.id.tv_mid_wh)
    TextView tvMidWh;
    //审核页ViewModel
    private ReviewViewModel reviewViewModel;
    //服务端返回的车型名称
    private String wh_name;
    /**
     * Labels for codes 7 and 8, filled by the user info observer and joined into the dialog text
     * by reviewDialog, so they stay null until that response arrives.
     */
    private String small_wh;
    private String mid_wh;

    /**
     * Supplies the layout resource id that BaseActivity uses for this screen.
     */
    @Override
    protected int initLayoutRes() {
        return R.layout.activity_review_guide;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

        // The left toolbar button leaves the screen without keeping any selection or starting the
        // review flow.
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // ViewModelProviders.of(this) scopes both ViewModels to this activity, so the guide flags
        // kept in reviewViewModel outlive a configuration change of this screen.
        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        //网络请求状态监听
        homeViewModel.pageStatusUserInfoLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                showPageState(status);
            }
        });
        //用户信息监听
        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                // Only code 200 counts as success; any other code shows the server message as a
                // toast and leaves every option as it was.
                if(response.getCode() == 200){//请求成功
                    List<UserInfoBean.VehicleDataBean> vehicleDataBeans = response.getData().getVehicle_status();
                    // A null vehicle list shows nothing, so no option from the response becomes
                    // visible.
                    if(vehicleDataBeans != null){
                        for(UserInfoBean.VehicleDataBean bean : vehicleDataBeans){
                            // Codes not handled here, for example 1 or 9, are skipped; if the list
                            // repeats a code, the later entry's label overwrites the earlier one.
                            switch (bean.getVehicle()){
                                case 2://电动车
                                    tvDdc.setVisibility(View.VISIBLE);
                                    tvDdc.setText(bean.getVehicle_name());
                                    break;
                                case 3://小型平板
                                    tvSlc.setVisibility(View.VISIBLE);
                                    tvSlc.setText(bean.getVehicle_name());
                                    break;
                                case 4://小面包车
                                    tvMbc.setVisibility(View.VISIBLE);
                                    tvMbc.setText(bean.getVehicle_name());
                                    break;
                                case 5://小型厢货
                                    tvHc.setVisibility(View.VISIBLE);
                                    tvHc.setText(bean.getVehicle_name());
                                    break;
                                // For codes 6, 7 and 8, the server label is also kept in a field
                                // for the dialog text and written to SPUtils' default preferences
                                // under wh, small_wh and mid_wh.
                                case 6:
                                    tvWh.setVisibility(View.VISIBLE);
                                    tvWh.setText(bean.getVehicle_name());
                                    wh_name = bean.getVehicle_name();
                                    SPUtils.getInstance().put("wh",bean.getVehicle_name());
                                    break;
                                case 7:
                                    tvSmallWh.setVisibility(View.VISIBLE);
                                    tvSmallWh.setText(bean.getVehicle_name());
                                    small_wh = bean.getVehicle_name();
                                    SPUtils.getInstance().put("small_wh",bean.getVehicle_name());
                                    break;
                                case 8:
                                    tvMidWh.setVisibility(View.VISIBLE);
                                    tvMidWh.setText(bean.getVehicle_name());
                                    mid_wh = bean.getVehicle_name();
                                    SPUtils.getInstance().put("mid_wh",bean.getVehicle_name());
                                    break;
                            }
                        }
                    }
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
        // The request is fired only after both observers are attached, so its status and result
        // reach them.
        homeViewModel.getUserInfoData();
    }

    @OnClick({R.id.tv_ddc, R.id.tv_slc, R.id.tv_mbc, R.id.tv_hc, R.id.btn_prompt,
            R.id.tv_wh, R.id.tv_small_wh, R.id.tv_mid_wh})
    public void onViewClicked(View view) {
        // Returning here means a rejected tap changes neither a flag nor a style.
        if (Utils.isFastClick(view.getId())) {//防止快速重复点击
            return;
        }

        switch (view.getId()) {
            case R.id.tv_ddc://电动车
                // Every option uses the same toggle: flag 0 means unselected, so a tap sets white
                // text on the orange shape and flag 1, while flag 1 goes back to grey text on the
                // e6 shape and flag 0; two taps return to the start.
                if (reviewViewModel.guideDdc == 0) {
                    tvDdc.setTextColor(getResources().getColor(R.color.color_fff));
                    tvDdc.setBackgroundResource(R.drawable.shape_orange_5);
                    reviewViewModel.guideDdc = 1;
                } else {
                    tvDdc.setTextColor(getResources().getColor(R.color.color_999));
                    tvDdc.setBackgroundResource(R.drawable.shape_e6_5);
                    reviewViewModel.guideDdc = 0;
                }
                break;
            case R.id.tv_slc://小型平板
                if (reviewViewModel.guideSlc == 0) {
                    tvSlc.setTextColor(getResources().getColor(R.color.color_fff));
                    tvSlc.setBackgroundResource(R.drawable.shape_orange_5);
                    reviewViewModel.guideSlc = 1;
                } else {
                    tvSlc.setTextColor(getResources().getColor(R.color.color_999));
                    tvSlc.setBackgroundResource(R.drawable.shape_e6_5);
                    reviewViewModel.guideSlc = 0;
                }
                break;
            case R.id.tv_mbc://小面包车
                if (reviewViewModel.guideMbc == 0) {
                    tvMbc.setTextColor(getResources().getColor(R.color.color_fff));
                    tvMbc.setBackgroundResource(R.drawable.shape_orange_5);
                    reviewViewModel.guideMbc = 1;
                } else {
                    tvMbc.setTextColor(getResources().getColor(R.color.color_999));
                    tvMbc.setBackgroundResource(R.drawable.shape_e6_5);
                    reviewViewModel.guideMbc = 0;
                }
                break;
            case R.id.tv_hc://小型厢货
                if (reviewViewModel.guideHc == 0) {
                    tvHc.setTextColor(getResources().getColor(R.color.color_fff));
                    tvHc.setBackgroundResource(R.drawable.shape_orange_5);
                    reviewViewModel.guideHc = 1;
                } else {
                    tvHc.setTextColor(getResources().getColor(R.color.color_999));
                    tvHc.setBackgroundResource(R.drawable.shape_e6_5);
                    reviewViewModel.guideHc = 0;
                }
                break;
            // The prompt button does not toggle anything; it only opens the confirmation built
            // from the current flags.
            case R.id.btn_prompt:
                reviewDialog();
                break;
            case R.id.tv_wh:
                if (reviewViewModel.guideWh == 0) {
                    tvWh.setTextColor(getResources().getColor(R.color.color_fff));
                    tvWh.setBackgroundResource(R.drawable.shape_orange_5);
                    reviewViewModel.guideWh = 1;
                } else {
                    tvWh.setTextColor(getResources().getColor(R.color.color_999));
                    tvWh.setBackgroundResource(R.drawable.shape_e6_5);
                    reviewViewModel.guideWh = 0;
                }
                break;
            case R.id.tv_small_wh:
                if (reviewViewModel.guideSmallWh == 0) {
                    tvSmallWh.setTextColor(getResources().getColor(R.color.color_fff));
                    tvSmallWh.setBackgroundResource(R.drawable.shape_orange_5);
                    reviewViewModel.guideSmallWh = 1;
                } else {
                    tvSmallWh.setTextColor(getResources().getColor(R.color.color_999));
                    tvSmallWh.setBackgroundResource(R.drawable.shape_e6_5);
                    reviewViewModel.guideSmallWh = 0;
                }
                break;
            case R.id.tv_mid_wh:
                if (reviewViewModel.guideMidWh == 0) {
                    tvMidWh.setTextColor(getResources().getColor(R.color.color_fff));
                    tvMidWh.setBackgroundResource(R.drawable.shape_orange_5);
                    reviewViewModel.guideMidWh = 1;
                } else {
                    tvMidWh.setTextColor(getResources().getColor(R.color.color_999));
                    tvMidWh.setBackgroundResource(R.drawable.shape_e6_5);
                    reviewViewModel.guideMidWh = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 审核选择确认
     */
    private void reviewDialog() {
        //传递车型选择标识
        Bundle bundle = new Bundle();
        // Flags are read in the fixed order ddc, slc, mbc, hc, wh, small, mid, so the label lists
        // choices in that order joined by 、; selecting 电动车 and 小型厢货 gives 电动车、小型厢货.
        StringBuilder builder = new StringBuilder();
        //电动车
        if (reviewViewModel.guideDdc == 1) {
            // Each selected type adds its own key with the fixed value 1 to 7 in the order checked
            // here; unselected types add no key, so the next screen sees only the chosen ones.
            bundle.putInt("review_ddc", 1);
            builder.append("电动车");
        }
        if (reviewViewModel.guideSlc == 1) {
            bundle.putInt("review_slc", 2);
            if (builder.length() == 0) {
                builder.append("小型平板");
            } else {
                builder.append("、").append("小型平板");
            }
        }
        if (reviewViewModel.guideMbc == 1) {
            bundle.putInt("review_mbc", 3);
            if (builder.length() == 0) {
                builder.append("小面包车");
            } else {
                builder.append("、").append("小面包车");
            }
        }
        //小型厢货
        if (reviewViewModel.guideHc == 1) {
            bundle.putInt("review_hc", 4);
            if (builder.length() == 0) {
                builder.append("小型厢货");
            } else {
                builder.append("、").append("小型厢货");
            }
        }
        // The last three types take their text from the labels the server sent rather than from
        // fixed strings.
        if (reviewViewModel.guideWh == 1) {
            bundle.putInt("review_wh", 5);
            if (builder.length() == 0) {
                builder.append(wh_name);
            } else {
                builder.append("、").append(wh_name);
            }
        }
        if (reviewViewModel.guideSmallWh == 1) {
            bundle.putInt("review_small", 6);
            if (builder.length() == 0) {
                builder.append(small_wh);
            } else {
                builder.append("、").append(small_wh);
            }
        }
        if (reviewViewModel.guideMidWh == 1) {
            bundle.putInt("review_mid", 7);
            if (builder.length() == 0) {
                builder.append(mid_wh);
            } else {
                builder.append("、").append(mid_wh);
            }
        }

        // With nothing selected, the method toasts and stops, so no dialog opens and no navigation
        // happens.
        if (builder.length() == 0) {
            ToastUtils.showShort("请至少选择一种车型");
            return;
        }

        String tip;
        // No separator means a single type, so the question stays on one line.
        if(builder.lastIndexOf("、") == -1){
            tip = "你确定要注册成为【" + builder.toString() + "】的骑手吗？";
        }else{
            // A joined label of exactly 14 characters also breaks after the brackets:
            // 小型平板、小面包车、小型厢货 is 4+1+4+1+4 = 14, while 电动车、小型厢货 is 8 and breaks only before the
            // bracket.
            if(builder.length() == 14){
                tip = "你确定要注册成为\n【" + builder.toString() + "】\n的骑手吗？";
            }else{
                tip = "你确定要注册成为\n【" + builder.toString() + "】的骑手吗？";
            }
        }

        // Cancel only dismisses. Confirm dismisses, starts ReviewActivity with the bundle and
        // finishes this screen, so pressing back from ReviewActivity does not return here.
        AnyLayer.dialog(ReviewGuideActivity.this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom)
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
                        ActivityUtils.startActivity(bundle,ReviewActivity.class);
                        finish();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // Title and message are filled when the layer binds its views, using the
                        // tip computed before the dialog was built.
                        TextView title = layer.requireViewById(R.id.tv_title);
                        TextView message = layer.requireViewById(R.id.tv_message);
                        title.setText("车型选择");
                        message.setText(tip);
                    }
                })
                .show();
    }


}
