/*
 * Shows a filterable, paged list of billing records: three filter panels (record type, time,
 * arrival status) slide in over the list through a MotionLayout, and a six-month calendar lets a
 * single day be picked. Each filter change stores its value in mType, mTime or mSuccess, updates
 * the header label and calls autoRefresh. The onRefresh listener then passes all three values plus
 * the tvTime text to AccountDetailViewModel.getBilling, and load-more calls getMoreBilling with
 * the same values. billingLiveData replaces or appends rows depending on the view model's
 * pageBilling, and pageStatusLiveData stops the spinners.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.BillingAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityAccountDetailBinding;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BillingBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.viewmodel.AccountDetailViewModel;
import com.ixsalia.fap.weight.DividerItemDecoration;
import com.ixsalia.fap.weight.calendar.DateEntity;
import com.ixsalia.fap.weight.calendar.MonthAdapter;
import com.ixsalia.fap.weight.calendar.MonthEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountDetailActivity extends BaseActivity {
    ActivityAccountDetailBinding binding;
    private MonthAdapter adapter;
    private List<MonthEntity> monthList = new ArrayList<>();
    /**
     * Index of the selected day inside its month's day list, and that list counts the leading
     * blank cells; -1 means no day is selected, and lastMonthSelect is then -1 too.
     */
    private int lastDateSelect = -1;
    /**
     * Index into monthList of the month holding the selected day.
     */
    private int lastMonthSelect = -1;

    private BillingAdapter mBillingAdapter;

    /**
     * Each array's order matches the position argument of clickType, clickMonth and clickSuccess,
     * so position i highlights element i.
     */
    private TextView[] typeViews;
    private TextView[] monthViews;
    private TextView[] successViews;
    /**
     * Current filters sent with every billing request; mTime is 1 after a calendar day is picked,
     * 2 after a month chip, and whatever clickTime receives otherwise.
     */
    private int mType=0;
    private int mTime=0;
    private int mSuccess=0;

    @Override
    protected int initLayoutRes() {
        // The content view is set here through data binding, and setView hands this activity to
        // the layout as its binding variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_detail);
        binding.setView(this);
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

        typeViews = new TextView[]{
                binding.tvTypeAll,
                binding.tvIncomeAll,
                binding.tvIncomeDelivery,
                binding.tvIncomeActive,
                binding.tvOutAll,
                binding.tvOutError,
                binding.tvTypeWithdraw,
        };

        monthViews = new TextView[]{
                binding.tvTime1,
                binding.tvTime2,
                binding.tvTime3,
                binding.tvTime4,
                binding.tvTime5,
                binding.tvTime6
        };

        successViews = new TextView[]{
                binding.tvSuccessAll,
                binding.tvSuccessFinish,
                binding.tvSuccessNo
        };

        mBillingAdapter = new BillingAdapter();
        // The empty view shows whenever the adapter holds no rows, e.g. after a first page comes
        // back with nothing.
        mBillingAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this,"暂无数据"));
        binding.rvBilling.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider));
        binding.rvBilling.setAdapter(mBillingAdapter);

        AccountDetailViewModel accountDetailViewModel=ViewModelProviders.of(this).get(AccountDetailViewModel.class);
        // Any status other than "PAGE_LOADING" ends both the refresh and the load-more spinners,
        // whether the request succeeded or not.
        accountDetailViewModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.equals(s, "PAGE_LOADING")) {
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                }
            }
        });
        accountDetailViewModel.billingLiveData.observe(this, new Observer<BaseResponse<BillingBean>>() {
            @Override
            public void onChanged(BaseResponse<BillingBean> billingBeanBaseResponse) {
                // A response counts as having rows only with code 200 and a non-empty list.
                if(billingBeanBaseResponse.getCode()== 200 && billingBeanBaseResponse.getData().getData()!=null && billingBeanBaseResponse.getData().getData().size()>0){
                    // pageBilling equal to 1 means a first page: the list is replaced and the
                    // totals header shows the current time label with the income and expense sums;
                    // later pages are appended.
                    if(accountDetailViewModel.pageBilling==1){
                        binding.llBillingTotal.setVisibility(View.VISIBLE);
                        binding.tvBillingTime.setText(binding.tvTime.getText());
                        binding.tvBillingTotal.setText(String.format("收入 ¥%s  支出 ¥%s",billingBeanBaseResponse.getData().getBalance_amount_inc(),billingBeanBaseResponse.getData().getBalance_amount_dec()));
                        mBillingAdapter.setNewData(billingBeanBaseResponse.getData().getData());
                    }else {
                        mBillingAdapter.addData(billingBeanBaseResponse.getData().getData());
                    }
                }else {
                    // With no rows on the first page the header is hidden and the list cleared,
                    // which brings up the empty view; an empty or failed later page leaves the
                    // list as it is.
                    if(accountDetailViewModel.pageBilling==1){
                        binding.llBillingTotal.setVisibility(View.GONE);
                        mBillingAdapter.setNewData(null);
                    }
                }
            }
        });

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The time filter goes both as mTime and as the tvTime label text, so the label
                // must be updated before a refresh starts, as every click handler does.
                accountDetailViewModel.getMoreBilling(mType,mTime,binding.tvTime.getText().toString(),mSuccess);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                accountDetailViewModel.getBilling(mType,mTime,binding.tvTime.getText().toString(),mSuccess);
            }
        });

        binding.mlHome.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Whatever brought the layout back to its start state, the filter panels are
                // hidden once it arrives there.
                if(currentId==R.id.start){
                    binding.clType.setVisibility(View.GONE);
                    binding.llTime.setVisibility(View.GONE);
                    binding.clSuccess.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });

        binding.tlTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 1 shows the month chips; any other tab shows the day calendar.
                if(tab.getPosition()==1){
                    binding.clMonth.setVisibility(View.VISIBLE);
                    binding.llDay.setVisibility(View.GONE);
                }else {
                    binding.llDay.setVisibility(View.VISIBLE);
                    binding.clMonth.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setData builds the calendar, labels the month chips and starts the first load, so it
        // needs the views and listeners set up above.
        setData();
    }

    /**
     * Builds the six most recent months, the current one included, as day grids, then starts the
     * first request with every filter at its default.
     */
    private void setData() {

        int month;
        int year;
        int dayOfMonth;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);//注意月份
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);//获得天数
        // Starts with no day selected, matching the all-time filter shown on opening.
        lastMonthSelect = -1;
        lastDateSelect = -1;
        // For month 0 to 4 the window crosses into last year: its last 5 - month months are built
        // first, e.g. for month 2 these are months 9 to 11, then months 0 to 2 of this year, six
        // in all. From month 5 on, months month - 5 to month of this year are built, again six, so
        // monthList always has six entries, one per month chip.
        if (month < 5) {
            calendar.clear();
            calendar.set(year - 1, 12 - (5 - month), 1);
            for (int m = (12 - (5 - month)); m <= 11; m++) {
                List<DateEntity> list = new ArrayList<>();
                MonthEntity entity = new MonthEntity();
                monthList.add(entity);
                // Calendar months are 0-based, so the title adds 1 and is not padded, e.g. month 9
                // gives a title ending in "-10" and month 2 one ending in "-3".
                entity.setTitle((year-1) + "-" + (m + 1));
                entity.setList(list);
                int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获得最大天数
                // DAY_OF_WEEK is 1 for Sunday, so a month starting on a Wednesday gets 3 blank
                // type-1 cells and every grid starts on Sunday.
                int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                for (int i = 0; i < week; i++) {
                    DateEntity day_bean = new DateEntity();
                    day_bean.setType(1);
                    list.add(day_bean);
                }
                for (int i = 1; i <= day; i++) {
                    DateEntity day_bean = new DateEntity();
                    day_bean.setType(0);
                    day_bean.setDate(i);
                    // The entity was added before its days, so size - 1 is this month's index in
                    // monthList.
                    day_bean.setParentPos(monthList.size() - 1);
                    list.add(day_bean);
                }
                // Moves the calendar on one month so getActualMaximum and DAY_OF_WEEK read the
                // right month on the next pass.
                calendar.add(Calendar.MONTH, 1);
            }
        }
        calendar.clear();
        //设置月份
        calendar.set(year, Math.max(month - 5, 0), 1);
        for (int m = Math.max(month - 5, 0); m <= month; m++) {
            List<DateEntity> list = new ArrayList<>();
            MonthEntity entity = new MonthEntity();
            monthList.add(entity);
            entity.setTitle(year + "-" + (m + 1));
            entity.setList(list);
            int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获得最大天数
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < week; i++) {
                DateEntity day_bean = new DateEntity();
                day_bean.setType(1);
                list.add(day_bean);
            }
            for (int i = 1; i <= day; i++) {
                DateEntity day_bean = new DateEntity();
                // In the current month, days after today get type 4; every other day gets type 0.
                if (m == month) {
                    if (i > dayOfMonth) {
                        day_bean.setType(4);
                    } else {
                        day_bean.setType(0);
                    }
                } else {
                    day_bean.setType(0);
                }
                day_bean.setDate(i);
                day_bean.setParentPos(monthList.size() - 1);
                list.add(day_bean);
            }
            calendar.add(Calendar.MONTH, 1);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Position 5 is the last of the six months, the current one.
        layoutManager.scrollToPosition(5);
        binding.rvCalendar.setLayoutManager(layoutManager);
        adapter = new MonthAdapter(this, monthList);
        adapter.setChildClickListener(new MonthAdapter.OnMonthChildClickListener() {
            @Override
            public void onMonthClick(int posM, int posD) {
                // Tapping the day that is already selected does nothing.
                if (posM == lastMonthSelect && posD == lastDateSelect) return;
                // The new day is marked type 3 and the old one set back to type 0;
                // notifyItemChanged redraws each whole month row.
                monthList.get(posM).getList().get(posD).setType(3);
                adapter.notifyItemChanged(posM);
                if (lastDateSelect != -1) {
                    monthList.get(lastMonthSelect).getList().get(lastDateSelect).setType( 0);
                    adapter.notifyItemChanged(lastMonthSelect);
                }
                lastMonthSelect = posM;
                lastDateSelect = posD;
                mTime=1;
                // clickMonth(-1) clears any month chip and the all-time highlight without starting
                // its own refresh; the label is then set to the padded day, e.g. a title ending in
                // "-3" with date 7 ends in "-03-07".
                clickMonth(-1);
                binding.tvTime.setText(getTimeSpan(monthList.get(posM).getTitle()+"-"+monthList.get(posM).getList().get(posD).getDate()));

                // The running refresh is ended first because SmartRefreshLayout's autoRefresh only
                // starts from the idle state, so the new filter would otherwise not be requested.
                binding.refresh.finishRefresh();
                binding.refresh.autoRefresh();
            }
        });
        binding.rvCalendar.setAdapter(adapter);
        // monthList has six entries, matching the six month chips, so the loop stays in bounds.
        for (int i=0;i<monthList.size();i++){
            monthViews[i].setText(getTimeSpan(monthList.get(i).getTitle()));
        }
        // Default highlights match mType, mTime and mSuccess all being 0: first type, all time,
        // first status.
        binding.tvTypeAll.setSelected(true);
        binding.tvSuccessAll.setSelected(true);
        binding.tvTimeAll.setSelected(true);
        binding.refresh.autoRefresh();
    }

    /**
     * Stores the type, highlights only that chip and copies its text to the header label.
     */
    public void clickType(int position) {
        mType=position;
        for (int i = 0; i < typeViews.length; i++) {
            typeViews[i].setSelected(i == position);
            if (i == position) {
                binding.tvType.setText(typeViews[i].getText());
            }
        }
        binding.refresh.finishRefresh();
        binding.refresh.autoRefresh();
    }

    /**
     * Resets the time filter to all time: the label takes the all-time text, month chips are
     * cleared, and any picked calendar day goes back to type 0.
     */
    public void clickTime(int position) {
        mTime=position;
        binding.tvTime.setText(binding.tvTimeAll.getText());
        clickMonth(-1);

        if (lastDateSelect != -1) {
            monthList.get(lastMonthSelect).getList().get(lastDateSelect).setType(0);
            adapter.notifyItemChanged(lastMonthSelect);
        }
        lastMonthSelect = -1;
        lastDateSelect = -1;
        // Set after clickMonth(-1), which clears this highlight.
        binding.tvTimeAll.setSelected(true);

        binding.refresh.finishRefresh();
        binding.refresh.autoRefresh();
    }

    public void clickSuccess(int position) {
        mSuccess=position;
        for (int i = 0; i < successViews.length; i++) {
            successViews[i].setSelected(i == position);
            if (i == position) {
                // Position 0 shows a fixed header title rather than the chip text.
                if(position==0){
                    binding.tvSuccess.setText("到账情况");

                }else {
                    binding.tvSuccess.setText(successViews[i].getText());
                }
            }
        }
        binding.refresh.finishRefresh();
        binding.refresh.autoRefresh();
    }

    /**
     * Shows only the panel for position 0 (type), 1 (time) or 2 (status), points its arrow up and
     * the others down, and marks its header tab selected; if the layout is at its start state it
     * then moves to the end state. Other positions only run the transition.
     */
    public void selectFilter(int position) {
        if (position == 0) {
            binding.clType.setVisibility(View.VISIBLE);
            binding.llTime.setVisibility(View.GONE);
            binding.clSuccess.setVisibility(View.GONE);

            binding.ivType.setImageResource(R.mipmap.icon_more_top);
            binding.ivTime.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_bottom_gray);

            binding.tvType.setSelected(true);
            binding.tvTime.setSelected(false);
            binding.tvSuccess.setSelected(false);
        } else if (position == 1) {
            binding.clType.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.VISIBLE);
            binding.clSuccess.setVisibility(View.GONE);

            binding.ivType.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivTime.setImageResource(R.mipmap.icon_more_top);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_bottom_gray);

            binding.tvType.setSelected(false);
            binding.tvTime.setSelected(true);
            binding.tvSuccess.setSelected(false);
        } else if (position == 2) {
            binding.clType.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);
            binding.clSuccess.setVisibility(View.VISIBLE);

            binding.ivType.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivTime.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_top);

            binding.tvType.setSelected(false);
            binding.tvTime.setSelected(false);
            binding.tvSuccess.setSelected(true);
        }

        if (binding.mlHome.getCurrentState() == R.id.start) {
            binding.mlHome.transitionToEnd();
        }
    }

    /**
     * With -1 it only clears the month chip and all-time highlights, leaving mTime, the day
     * selection and the label unchanged, with no refresh. With a chip index it switches to month
     * filtering: mTime becomes 2, any picked day is cleared, that chip is highlighted, its text
     * becomes the label and a refresh starts.
     */
    public void clickMonth(int position){
        if(position!=-1){
            mTime=2;
            if (lastDateSelect != -1) {
                monthList.get(lastMonthSelect).getList().get(lastDateSelect).setType( 0);
                adapter.notifyItemChanged(lastMonthSelect);
            }
            lastMonthSelect = -1;
            lastDateSelect = -1;
        }
        binding.tvTimeAll.setSelected(false);
        for(int i=0;i<monthViews.length;i++){
            monthViews[i].setSelected(i==position);
            if(i==position){
                binding.tvTime.setText(monthViews[i].getText());
            }
        }

        if(position!=-1){
            binding.refresh.finishRefresh();
            binding.refresh.autoRefresh();
        }
    }

    /**
     * Does nothing at the start state; otherwise it starts the transition back and hides the
     * panels, resets the arrows and clears the header tabs at once, without waiting for the
     * transition to end.
     */
    public void hidePop() {
        if (binding.mlHome.getCurrentState()!=R.id.start) {
            binding.mlHome.transitionToStart();

            binding.clType.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);
            binding.clSuccess.setVisibility(View.GONE);

            binding.ivType.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivTime.setImageResource(R.mipmap.icon_more_bottom_gray);
            binding.ivSuccess.setImageResource(R.mipmap.icon_more_bottom_gray);

            binding.tvType.setSelected(false);
            binding.tvTime.setSelected(false);
            binding.tvSuccess.setSelected(false);
        }
    }

    public void clickPop() {

    }

    /**
     * Splits on "-", pads each one-character part with a leading zero and joins the parts again
     * with "-"; longer parts are kept as they are.
     */
    private String getTimeSpan(String timeString){
        String[] time=timeString.split("-");
        StringBuilder stringBuilder=new StringBuilder();
        for(int i=0;i<time.length;i++){
            if(time[i].length()==1){
                time[i]="0"+time[i];
            }
            if(stringBuilder.length()==0){
                stringBuilder.append(time[i]);
            }else {
                stringBuilder.append("-");
                stringBuilder.append(time[i]);
            }
        }
        return stringBuilder.toString();
    }
}
