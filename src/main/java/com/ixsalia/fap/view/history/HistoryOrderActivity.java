/*
 * Runs the order-history screen. It shows a label for the date range, which opens a calendar
 * screen, and two date wheels that edit the view model's start and end dates. It also holds a
 * four-tab pager of history fragments and today's summary counts. initDataAndEvent sets a default
 * range of the last 30 days, wires the toolbar, registers observers on the view model's badge and
 * today-summary LiveData, and only then asks for today's summary so the result lands in an
 * observer that already exists. Both range editors write into
 * historyOrderViewModel.startTime/endTime and then call setDay(). mStartData/mEndData track only
 * the calendar label's range, apart from the view model's fields.
 */
package com.ixsalia.fap.view.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixsalia.fap.R;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.calendar.CalendarActivity;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TodayHistoryBean;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.viewmodel.HistoryOrderViewModel;
import com.ixsalia.fap.weight.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HistoryOrderActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_coming_account_order_num)
    TextView tvComingAccountOrderNum;
    @BindView(R.id.vp)
    ViewPager2 vp;
    @BindView(R.id.tv_order_finish)
    TextView tvOrderFinish;
    @BindView(R.id.tv_order_distance)
    TextView tvOrderDistance;
    @BindView(R.id.tv_order_timeout)
    TextView tvOrderTimeout;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_order_transfer)
    TextView tvOrderTransfer;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_dan_text)
    TextView tv_dan_text;
    private HistoryOrderViewModel historyOrderViewModel;
    /**
     * Tags the CalendarActivity launch so onActivityResult can tell its result apart.
     */
    private final int REQUEST_CODE_TIME = 601;
    /**
     * Range shown by tv_time and passed to CalendarActivity; set from the calendar result,
     * otherwise from the defaults in initDataAndEvent.
     */
    private String mStartData, mEndData;

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {

        Calendar calendar = Calendar.getInstance();
        // Built from raw Calendar fields, so month and day are not zero-padded: month 3, day 5
        // ends in "-3-5", unlike the padded "yyyy-MM-dd" of mStartData.
        mEndData = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

        // The blankj TimeUtils.getString offsets the date by timeSpan × unit, here -30 × 86400000
        // ms, so the default start is 30 days before today, formatted "yyyy-MM-dd".
        mStartData = TimeUtils.getString(TimeUtils.getNowDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"), -30,
                86400000);
        // The default end is today, so the label reads as the padded start date followed by "-今天"
        // rather than by mEndData.
        tv_time.setText(getTimeSpan(mStartData)+"-今天");
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //月历史交账单详情
                ActivityUtils.startActivity(MonthHistoryActivity.class);
            }
        });

        // Scoped to this activity, so the same view model instance is returned while the activity
        // lives, including across configuration changes.
        historyOrderViewModel = ViewModelProviders.of(this).get(HistoryOrderViewModel.class);

        // The wheel labels show the view model's own dates, which the calendar path also
        // overwrites but does not redisplay here.
        tvTimeStart.setText(historyOrderViewModel.startTime);
        tvTimeEnd.setText(historyOrderViewModel.endTime);
        // Badge for the count: null is ignored, a positive value is shown, and zero or below hides
        // the view with INVISIBLE so it keeps its layout space.
        historyOrderViewModel.redNumLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    if (integer > 0) {
                        tvComingAccountOrderNum.setVisibility(View.VISIBLE);
                        tvComingAccountOrderNum.setText(String.valueOf(integer));
                    } else {
                        tvComingAccountOrderNum.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Each fragment is created once here, and the adapter below hands back these same
        // instances by position.
        Fragment[] fragments = {HistoryAllFragment.newInstance(),
                HistoryDoingFragment.newInstance(),
                HistoryDoneFragment.newInstance(),
                HistoryCancelFragment.newInstance()};
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Page count comes from the fragments array, so adding a page means adding a fragment here
        // and a title to R.array.history_tab.
        vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // With four pages, a limit of 3 on each side lets all pages stay alive once created, so
        // switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(3);
        // Indexed by pager position in onConfigureTab, so the array needs at least as many entries
        // as there are fragments.
        final String[] titles = getResources().getStringArray(R.array.history_tab);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        // Links tabs to pages; the mediator builds the tabs from the adapter and labels each one
        // from titles.
        tabLayoutMediator.attach();

        // Counts update only on code 200, where getData() is read without a null check; other
        // codes leave the previous values on screen.
        historyOrderViewModel.todayHistoryLiveData.observe(this, new Observer<BaseResponse<TodayHistoryBean>>() {
            @Override
            public void onChanged(BaseResponse<TodayHistoryBean> getTodayHistory) {
                if (getTodayHistory.getCode() == 200) {
                    tvOrderFinish.setText(getTodayHistory.getData().getSuccess_count());
                    tvOrderDistance.setText(getTodayHistory.getData().getDelivery_mileage());
                    tvOrderTimeout.setText(getTodayHistory.getData().getOvertime_order());
                    tvOrderCancel.setText(getTodayHistory.getData().getCancel_order());
                    tvOrderTransfer.setText(getTodayHistory.getData().getTransfer_order());
                    tv_dan_text.setText(getTodayHistory.getData().getComp_order_num());
                }
            }
        });

        // Called after the observers are registered so its result is delivered to the summary
        // observer above.
        historyOrderViewModel.getTodayHistory();

    }

    /**
     * Zero-pads every dash-separated part of length one and rejoins with "-", for example "1-2-3"
     * gives "01-02-03"; longer parts are kept, and an empty string gives an empty string.
     */
    private String getTimeSpan(String str1) {


        String[] time = str1.split("-");
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < time.length; i++) {

            if (time[i].length() == 1) {
                time[i] = "0" + time[i];
            }

            if (buffer.length() == 0) {
                buffer.append(time[i]);
            } else {
                buffer.append("-").append(time[i]);
            }


        }


        return buffer.toString();
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_history_order;
    }

    /**
     * All three date views land here; repeat clicks on the same view id are dropped by
     * Utils.isFastClick before any branch runs.
     */
    @OnClick({R.id.tv_time, R.id.tv_time_end, R.id.tv_time_start})
    public void onViewClicked(View view) {
        if (Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_time:

                Bundle bundle = new Bundle();
                bundle.putString("start", mStartData);
                // A one-day range is sent to CalendarActivity with an empty "end" instead of a
                // repeat of the start.
                if (TextUtils.equals(mStartData, mEndData)) {
                    bundle.putString("end", "");
                } else {
                    bundle.putString("end", mEndData);
                }
                ActivityUtils.startActivityForResult(bundle, HistoryOrderActivity.this,
                        CalendarActivity.class, REQUEST_CODE_TIME);
                break;
            case R.id.tv_time_start:
                // 0 edits the view model's start date and 1 its end date, as read by showWheel.
                showWheel(0);
                break;
            case R.id.tv_time_end:
                showWheel(1);
                break;
        }
    }

    /**
     * Any result that carries data is accepted for REQUEST_CODE_TIME; resultCode is not checked,
     * and a null Intent leaves the range unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            if (requestCode == REQUEST_CODE_TIME) {
                mStartData = data.getStringExtra("start");
                mEndData = data.getStringExtra("end");
                // Label cases: same start and end shows one date; an end equal to today's
                // "yyyy-MM-dd" string shows "-今天"; any other end shows both padded dates.
                if (TextUtils.equals(mStartData, mEndData)) {
                    tv_time.setText(getTimeSpan(mStartData));
                } else {
                    String end = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                    if (TextUtils.equals(mEndData, end)) {
                        tv_time.setText(getTimeSpan(mStartData) + "-今天");
                    } else {
                        tv_time.setText(getTimeSpan(mStartData) + "-" + getTimeSpan(mEndData));
                    }
                }
                // Copies the calendar range into the view model before setDay() so the new range
                // is the one it works from.
                historyOrderViewModel.startTime = mStartData;
                historyOrderViewModel.endTime = mEndData;
                historyOrderViewModel.setDay();
            }
        }

    }

    /**
     * Opens a date wheel limited to January 1, 2018 through today, preset to the view model's
     * current start (type 0) or end (type 1).
     */
    private void showWheel(int type) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String[] split1 = today.split("-");
        startDate.set(2018, 0, 1);
        // Today's date is rebuilt from its "yyyy-MM-dd" string; Calendar months are zero-based,
        // hence the minus one.
        endDate.set(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]) - 1, Integer.parseInt(split1[2]));
        String[] today2;
        if (type == 0) {
            today2 = historyOrderViewModel.startTime.split("-");
        } else {
            today2 = historyOrderViewModel.endTime.split("-");
        }
        //选择对话框指定显示的日期
        selectedDate.set(Integer.parseInt(today2[0]), Integer.parseInt(today2[1]) - 1, Integer.parseInt(today2[2]));

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An offset of 0 formats the picked date as is; this local shadows the outer
                // selectedDate Calendar.
                String selectedDate = TimeUtils.getString(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 0, 86400000);
                if (type == 0) {
                    //开始日期
                    long timeSpan = TimeUtils.getTimeSpan(historyOrderViewModel.endTime, selectedDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
                    if (timeSpan < 0) {
                        ToastUtils.showShort("开始日期不能大于结束日期");
                    } else {
                        historyOrderViewModel.startTime = selectedDate;
                        tvTimeStart.setText(selectedDate);
                        historyOrderViewModel.setDay();
                    }
                } else {
                    // Same check from the other side: (picked end − start) in days must not be
                    // negative.
                    long timeSpan = TimeUtils.getTimeSpan(selectedDate, historyOrderViewModel.startTime,
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
                    if (timeSpan < 0) {
                        ToastUtils.showShort("开始日期不能大于结束日期");
                    } else {
                        historyOrderViewModel.endTime = selectedDate;
                        tvTimeEnd.setText(selectedDate);
                        historyOrderViewModel.setDay();
                    }

                }
            }
        })
                .setTitleColor(getResources().getColor(R.color.color_tv))//标题文字颜色
                .setTitleSize(14)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setCancelColor(getResources().getColor(R.color.color_tv))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setDividerColor(getResources().getColor(R.color.color_translate))//设置分割线的颜色
                .setItemVisibleCount(5)//设置选择器上下两边可见的项目数
                .setDate(selectedDate)//设置选中项的时间
                .setTitleBgColor(getResources().getColor(R.color.color_fff))//标题背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
        // On confirm the callback above validates and stores the date; cancelling changes nothing.
        pvTime.show();
    }
}
