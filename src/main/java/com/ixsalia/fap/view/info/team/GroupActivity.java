/*
 * Drives the rider's team screen from the user-info answer, which is fetched again on every
 * resume. That answer picks one of two panels: the no-team panel, with a tabbed, paged list of
 * teams or invitations, or the team panel, whose figures come from the leader or the member
 * request. Observers for every request are registered once, before the first answer, and write
 * into shared fields (tid, leader, the team texts, teamInfo). Click listeners read those fields
 * only when tapped, so each tap uses the latest answer. Audit results trigger a new user-info
 * fetch, which can switch the panel.
 */
package com.ixsalia.fap.view.info.team;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.GroupAdapter;
import com.ixsalia.fap.adapter.GroupAdapter2;
import com.ixsalia.fap.base.BaseActivity;
import com.ixsalia.fap.databinding.ActivityGroupBinding;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TeamInviteReceiveListBean;
import com.ixsalia.fap.model.bean.TeamListBean;
import com.ixsalia.fap.model.bean.TeamMemberBean;
import com.ixsalia.fap.model.bean.TeamTeamBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.utils.RecyclerViewUtils;
import com.ixsalia.fap.utils.Utils;
import com.ixsalia.fap.utils.image.ImageConfig;
import com.ixsalia.fap.utils.image.ImageLoader;
import com.ixsalia.fap.viewmodel.HomeViewModel;
import com.ixsalia.fap.viewmodel.TeamModel;

import java.util.List;

/**
 * 骑手战队. Without a team (the rider's team_id is empty or "0") it lists the teams to apply to
 * (team.teamlist, team.applyteam) and the invitations received (team.invitereceivelist, accepted
 * with "2" or declined with "3" through team.invitereceiveaudit). A leader (team_lader "1") sees the
 * team's and their own figures of today (team.team) and the team tools; a member sees their own
 * figures (team.member).
 */
public class GroupActivity extends BaseActivity {

    /**
     * Created in initLayoutRes, which must run before initDataAndEvent touches any binding view.
     */
    private ActivityGroupBinding binding;
    private TeamModel teamModel;
    private HomeViewModel homeViewModel;
    /**
     * Each tab keeps its own adapter, so switching tabs swaps adapters rather than reloading rows
     * into one.
     */
    private final GroupAdapter2 teamAdapter = new GroupAdapter2();
    private final GroupAdapter inviteAdapter = new GroupAdapter();
    /**
     * Selected tab of the no-team lists: 0 teams, 1 invitations.
     */
    private int tab = 0;
    /**
     * The page last requested, set before the request goes out so showPage knows which page its
     * answer belongs to; rolled back when a later page fails or comes back empty.
     */
    private int page = 1;

    /**
     * First comes from user info, then for a leader is replaced by the id in the team.team answer;
     * read at click time by every team screen opened from here.
     */
    private String tid;
    private boolean leader;
    /**
     * Cached from the latest showTeam call, to pass to the leader settings screen.
     */
    private String teamName;
    private String teamSlogan;
    private String teamMobile;
    /**
     * Null until a team.team answer with info arrives; the team data button needs its money
     * fields.
     */
    private TeamTeamBean.InfoBean teamInfo;

    @Override
    protected int initLayoutRes() {
        // The content view is set here through data binding, and binding.setView gives the layout
        // a reference to this activity; the 0 return stands for no separate layout resource.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group);
        binding.setView(this);
        return 0;
    }

    @Override
    protected void initDataAndEvent(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ViewModelProviders.of(this) scopes both models to this activity, so their LiveData
        // outlives configuration changes.
        teamModel = ViewModelProviders.of(this).get(TeamModel.class);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        teamModel.pageStatusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pageState) {
                showPageState(pageState);
            }
        });

        // Both panels' observers and listeners are set up before the user info observer, so
        // answers to requests it starts always have a receiver.
        initNoGroup();
        initHaveGroup();

        homeViewModel.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                // On failure the panels keep whatever visibility they had.
                if (response.getCode() != 200) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                UserInfoBean userInfo = response.getData();
                tid = userInfo.getTeam_id();
                // An empty or "0" team_id both mean no team, e.g. a rider who just left shows the
                // apply lists again.
                if (TextUtils.isEmpty(tid) || "0".equals(tid)) {
                    binding.llNogroup.setVisibility(View.VISIBLE);
                    binding.llHaveGroup.setVisibility(View.GONE);
                    binding.ivAddPeople.setVisibility(View.GONE);
                    binding.ivSetting.setVisibility(View.GONE);
                    // The current tab's first page is reloaded each time user info arrives, which
                    // includes every resume.
                    loadList(1);
                } else {
                    leader = "1".equals(userInfo.getTeam_lader());
                    binding.llNogroup.setVisibility(View.GONE);
                    binding.llHaveGroup.setVisibility(View.VISIBLE);
                    binding.ivSetting.setVisibility(View.VISIBLE);
                    // Only a leader can invite, see the leader block and use the team tools;
                    // settings stays visible for both roles.
                    binding.ivAddPeople.setVisibility(leader ? View.VISIBLE : View.GONE);
                    binding.llLeader.setVisibility(leader ? View.VISIBLE : View.GONE);
                    binding.llOpera.setVisibility(leader ? View.VISIBLE : View.GONE);
                    String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                    binding.tvDate.setText(today);
                    binding.tvDate2.setText(today);
                    // The leader request takes no id, while the member request passes the team id
                    // from user info.
                    if (leader) {
                        teamModel.getTeamTeam();
                    } else {
                        teamModel.getTeamMember(tid);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Joining, leaving or renaming a team on another screen shows on return.
        homeViewModel.getUserInfoData();
    }

    private void initNoGroup() {
        // Each adapter gets its own empty view, shown when setNewData gets nothing.
        teamAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无战队"));
        inviteAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无邀请"));
        binding.recyclerGroup.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGroup.setAdapter(teamAdapter);
        binding.tablayout.addTab(binding.tablayout.newTab().setText("战队列表"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("战队邀请"));
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selected) {
                tab = selected.getPosition();
                // A tab switch always restarts the new tab at page 1; the other adapter keeps its
                // rows until its tab is chosen again.
                binding.recyclerGroup.setAdapter(tab == 0 ? teamAdapter : inviteAdapter);
                loadList(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselected) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab reselected) {

            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one requested; showPage rolls page
                // back if that one fails or is empty.
                loadList(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(1);
            }
        });

        teamModel.teamTeamList.observe(this, new Observer<BaseListResponse<TeamListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamListBean> response) {
                // Both list observers funnel into showPage, which relies on the shared page field
                // for both tabs.
                showPage(teamAdapter, response.getCode(), response.getMessage(), response.getData());
            }
        });
        teamModel.teamInviteReceiveList.observe(this, new Observer<BaseListResponse<TeamInviteReceiveListBean>>() {
            @Override
            public void onChanged(BaseListResponse<TeamInviteReceiveListBean> response) {
                showPage(inviteAdapter, response.getCode(), response.getMessage(), response.getData());
            }
        });
        teamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvApply) {
                    // position indexes the adapter's own data, so the row tapped and the team
                    // applied to match.
                    teamModel.getTeamApplyTeam(teamAdapter.getData().get(position).getTeam_id());
                }
            }
        });
        inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String inviteId = inviteAdapter.getData().get(position).getInvite_id();
                if (view.getId() == R.id.tvOK) {
                    // The audit result observer below refreshes user info after a success.
                    teamModel.getTeamInviteReceiveAudit(inviteId, "2");
                } else if (view.getId() == R.id.tvNo) {
                    teamModel.getTeamInviteReceiveAudit(inviteId, "3");
                }
            }
        });
        teamModel.teamApplyTeam.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // An application only shows the server message; the list is not reloaded.
                ToastUtils.showShort(response.getMessage());
            }
        });
        teamModel.teamInviteReceiveAudit.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.getCode() == 200) {
                    // An accepted invitation puts the rider in a team; either way the list changes.
                    homeViewModel.getUserInfoData();
                }
            }
        });
    }

    private void loadList(int toPage) {
        // The page is stored before the request, and the current tab decides which list endpoint
        // is called.
        page = toPage;
        if (tab == 0) {
            teamModel.getTeamTeamList(page);
        } else {
            teamModel.getTeamInviteReceiveList(page);
        }
    }

    /**
     * Page 1 replaces the rows and later pages append; an empty page ends the list.
     */
    private <T> void showPage(BaseQuickAdapter<T, ?> adapter, int code, String message, List<T> data) {
        // Both are finished because the same handler answers a pull-to-refresh and a load-more.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        if (code != 200) {
            // A failed first page empties the list and shows the empty view; a failed later page
            // steps page back, e.g. page 3 fails, page returns to 2 and the next load-more asks
            // for 3 again.
            if (page == 1) adapter.setNewData(null);
            else page--;
            ToastUtils.showShort(message);
            return;
        }
        if (page == 1) {
            adapter.setNewData(data);
        } else if (data != null && !data.isEmpty()) {
            adapter.addData(data);
        } else {
            // Example: page 2 comes back empty, so page returns to 1 and the footer shows that
            // there is no more data.
            page--;
            binding.refresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void initHaveGroup() {
        teamModel.teamTeam.observe(this, new Observer<BaseResponse<TeamTeamBean>>() {
            @Override
            public void onChanged(BaseResponse<TeamTeamBean> response) {
                // A 200 answer with no data is handled like a failure, showing the server message.
                if (response.getCode() != 200 || response.getData() == null) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                TeamTeamBean data = response.getData();
                teamInfo = data.getInfo();
                if (teamInfo != null) {
                    // tid is taken from the team info here, so later team screens get the id the
                    // team answer reports.
                    tid = teamInfo.getId();
                    showTeam(teamInfo.getTeam_name(), teamInfo.getTeam_slogan(), teamInfo.getTeam_head_img());
                }
                TeamTeamBean.TeamDataBean team = data.getTeam_data();
                if (team != null) {
                    // The team-wide figures fill the first block; the leader's own figures fill
                    // the second block just below.
                    binding.tvOrderCount.setText(team.getRob_order_count());
                    binding.tvComCount.setText(team.getSuccess_order_count());
                    binding.tvCancleCount.setText(team.getCancle_order_count());
                    binding.tvWGCount.setText(team.getAbnormal_order_count());
                    binding.tvDayMoney.setText(team.getDay_income());
                    binding.tvDayMi.setText(team.getDay_mileage());
                }
                TeamTeamBean.LeaderDataBean own = data.getLeader_data();
                if (own != null) {
                    binding.tvOrderCount2.setText(own.getRob_order_count());
                    binding.tvComCount2.setText(own.getSuccess_order_count());
                    binding.tvCancleCount2.setText(own.getCancle_order_count());
                    binding.tvWGCount2.setText(own.getAbnormal_order_count());
                    binding.tvDayMoney2.setText(own.getDay_income());
                    binding.tvDayMi2.setText(own.getDay_mileage());
                }
            }
        });
        teamModel.teamMember.observe(this, new Observer<BaseResponse<TeamMemberBean>>() {
            @Override
            public void onChanged(BaseResponse<TeamMemberBean> response) {
                if (response.getCode() != 200 || response.getData() == null) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                TeamMemberBean data = response.getData();
                if (data.getInfo() != null) {
                    // Only the member answer sets teamMobile; it goes to the member settings
                    // screen as "phone".
                    teamMobile = data.getInfo().getTeam_mobile();
                    showTeam(data.getInfo().getTeam_name(), data.getInfo().getTeam_slogan(), data.getInfo().getTeam_head_img());
                }
                TeamMemberBean.orderDataBean own = data.getOrder_data();
                if (own != null) {
                    // A member's own figures use the first block, the one that shows team figures
                    // for a leader.
                    binding.tvOrderCount.setText(own.getRob_order_count());
                    binding.tvComCount.setText(own.getSuccess_order_count());
                    binding.tvCancleCount.setText(own.getCancle_order_count());
                    binding.tvWGCount.setText(own.getAbnormal_order_count());
                    binding.tvDayMoney.setText(own.getDay_income());
                    binding.tvDayMi.setText(own.getDay_mileage());
                }
            }
        });

        binding.ivSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SortActivity.class);
            }
        });
        // teamScreen reads tid at tap time, so these buttons follow later user info or team
        // answers.
        binding.ivAddPeople.setOnClickListener(teamScreen(YaoqingActivity.class));
        binding.tvapply.setOnClickListener(teamScreen(MemberApplyActivity.class));
        binding.tvPeople.setOnClickListener(teamScreen(GroupMemberActivity.class));
        View.OnClickListener teamData = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // teamInfo is set only by the team.team answer, which only a leader requests, so
                // for a member or before that answer these taps do nothing; isFastClick drops
                // repeated taps on the same id.
                if (Utils.isFastClick(v.getId()) || teamInfo == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("tid", tid);
                bundle.putString("team_money_sum", teamInfo.getTeam_money_sum());
                bundle.putString("team_money", teamInfo.getTeam_money());
                bundle.putString("front_money_sum", teamInfo.getFront_money_sum());
                ActivityUtils.startActivity(bundle, TeamDataActivity.class);
            }
        };
        binding.tvData.setOnClickListener(teamData);
        binding.tvTeamData.setOnClickListener(teamData);
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                Bundle bundle = new Bundle();
                bundle.putString("tid", tid);
                // The leader settings screen gets the cached name and slogan; a member's screen
                // gets the team phone instead.
                if (leader) {
                    bundle.putString("teamName", teamName);
                    bundle.putString("teamSlogan", teamSlogan);
                    ActivityUtils.startActivity(bundle, LeaderSettingActivity.class);
                } else {
                    bundle.putString("phone", teamMobile);
                    ActivityUtils.startActivity(bundle, GroupMemSettingActivity.class);
                }
            }
        });
    }

    /**
     * Caches the name and slogan for the settings screen; an empty image url keeps whatever image
     * the header already shows.
     */
    private void showTeam(String name, String slogan, String headImg) {
        teamName = name;
        teamSlogan = slogan;
        binding.tvname.setText(name);
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.load(this, new ImageConfig.Builder()
                    .url(headImg)
                    .imageView(binding.ivHeader)
                    .build());
        }
    }

    /**
     * Opens a team screen that takes the team id as "tid".
     */
    private View.OnClickListener teamScreen(final Class<? extends Activity> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                Bundle bundle = new Bundle();
                bundle.putString("tid", tid);
                ActivityUtils.startActivity(bundle, screen);
            }
        };
    }
}
