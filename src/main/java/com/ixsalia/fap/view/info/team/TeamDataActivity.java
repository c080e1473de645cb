/*
 * Shows one team's income summary and data list, and opens the withdrawal screens. It reads the
 * team id and money strings from the launching Intent and writes the totals into the bound layout.
 * tid goes to both follow-up screens, and team_money goes to the withdrawal screen as well. The
 * list requested from TeamModel for tid fills binding.elList when it arrives.
 */
package com.ixsalia.fap.view.info.team;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.TeamDataAdapter;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityTeamDataBinding;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.TeamDataListBean;
import com.ixsalia.fap.view.info.TeamWithdrawActivity;
import com.ixsalia.fap.view.info.WithdrawDetailActivity;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

public class TeamDataActivity extends BaseActivity {
    private ActivityTeamDataBinding binding;
    private TeamDataAdapter adapter;
    private TeamModel teamModel;
    private List<TeamDataListBean> mList;
    /**
     * These defaults are replaced in initDataAndEvent by Intent extras, which are null when the
     * sender left an extra out.
     */
    String tid = "";
    String team_money_sum = "";
    String team_money = "";
    String front_money_sum = "";

    @Override
    protected int initLayoutRes() {
        // The content view is set here through data binding, and setView gives the layout access
        // to this activity. The method returns 0 in place of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_data);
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
        // The click handlers read tid and team_money when clicked, not when created, so they see
        // the values read here.
        tid = getIntent().getStringExtra("tid");
        team_money_sum = getIntent().getStringExtra("team_money_sum");
        team_money = getIntent().getStringExtra("team_money");
        front_money_sum = getIntent().getStringExtra("front_money_sum");
        binding.tvMoney.setText(team_money_sum);
        binding.tvLastMonth.setText("上月收入￥" + front_money_sum);

        binding.tvTxDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("tid",tid);
                ActivityUtils.startActivity(bundle, WithdrawDetailActivity.class);
            }
        });

        binding.btTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("tid",tid);
                bundle.putString("team_money",team_money);
                ActivityUtils.startActivity(bundle, TeamWithdrawActivity.class);
            }
        });

        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        // The request starts before the observer is attached. LiveData hands its latest value to a
        // newly attached active observer, so a result that arrives first still reaches onChanged.
        teamModel.getDataList(tid);
        teamModel.teamDataList.observe(this, new Observer<BaseListResponse<TeamDataListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamDataListBean> listBaseListResponse) {
                // Only code 200 with non-null data is used. Each such response builds a new
                // adapter that replaces the previous one.
                if (listBaseListResponse.getCode() == 200) {
                    if (listBaseListResponse.getData() != null) {
                        mList = listBaseListResponse.getData();
                        adapter = new TeamDataAdapter(TeamDataActivity.this, mList);
                        binding.elList.setAdapter(adapter);
                    }
                }
            }
        });
    }
}
