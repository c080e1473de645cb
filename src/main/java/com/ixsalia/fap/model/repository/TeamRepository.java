/*
 * Sends the app's team requests to the remote API: applying, inviting and auditing, membership,
 * team orders and dispatch, rankings, team data, insurance bills and withdrawals. Each public
 * method builds a call on the inherited apiService, with a fixed method-name string first and its
 * own arguments after it in the order received. It wraps the call in request, attaches the
 * caller's page-state and result LiveData, and calls send last. Every method taking an int page
 * types its result with BaseListResponse, and teamOrderList and teamDataList also use
 * BaseListResponse without one. The class holds no state between calls.
 */
package com.ixsalia.fap.model.repository;

import androidx.lifecycle.MutableLiveData;

import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.bean.BaoDanBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.TeamApplyListBean;
import com.ixsalia.fap.model.bean.TeamDataListBean;
import com.ixsalia.fap.model.bean.TeamInviteListBean;
import com.ixsalia.fap.model.bean.TeamInviteReceiveListBean;
import com.ixsalia.fap.model.bean.TeamListBean;
import com.ixsalia.fap.model.bean.TeamMemberBean;
import com.ixsalia.fap.model.bean.TeamOrderListBean;
import com.ixsalia.fap.model.bean.TeamRankingListBean;
import com.ixsalia.fap.model.bean.TeamTeamBean;
import com.ixsalia.fap.model.bean.TeamTeamMemberBean;
import com.ixsalia.fap.model.bean.TeamWorkDispatchBean;
import com.ixsalia.fap.model.bean.WithdrawDetailBean;

public class TeamRepository extends BaseRepository {

    /**
     * Nothing to set up; apiService and request are inherited from BaseRepository.
     */
    public TeamRepository() {
    }

    /**
     * status, teamId and userId are all Strings forwarded in this order, so a swap would still
     * compile. status is not checked against any set of values here.
     */
    public void teamApplyAudit(MutableLiveData<BaseResponse> liveData,
                               MutableLiveData<String> stateLiveData,
                               String status,
                               String teamId,
                               String userId) {
        request(apiService.teamApplyAudit("ccs.dispatch.team.applyaudit",
                status,
                teamId,
                userId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * keyword and teamId go before page, and page is passed through unchecked, so its first value
     * is whatever the API counts from.
     */
    public void teamApplyList(MutableLiveData<BaseListResponse<TeamApplyListBean>> liveData,
                              MutableLiveData<String> stateLiveData,
                              String keyword,
                              String teamId,
                              int page) {
        request(apiService.teamApplyList("ccs.dispatch.team.applylist",
                keyword,
                teamId,
                page))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * Only the teamId being applied to is sent; no user id is passed here.
     */
    public void teamApplyTeam(MutableLiveData<BaseResponse> liveData,
                              MutableLiveData<String> stateLiveData,
                              String teamId) {
        request(apiService.teamApplyTeam("ccs.dispatch.team.applyteam",
                teamId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * Only the invited userId is sent; no team id is passed, unlike teamInviteList, which takes
     * one.
     */
    public void teamInvite(MutableLiveData<BaseResponse> liveData,
                           MutableLiveData<String> stateLiveData,
                           String userId) {
        request(apiService.teamInvite("ccs.dispatch.team.invite",
                userId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * Takes page first and teamId second, the reverse of teamWithdrawList, which takes team_id
     * before page.
     */
    public void teamInviteList(MutableLiveData<BaseListResponse<TeamInviteListBean>> liveData,
                               MutableLiveData<String> stateLiveData,
                               int page, String teamId) {
        request(apiService.teamInviteList("ccs.dispatch.team.invitelist",
                page, teamId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * inviteId comes before status, the opposite of teamApplyAudit, which takes status first. Both
     * are Strings, so a swap would compile.
     */
    public void teamInviteReceiveAudit(MutableLiveData<BaseResponse> liveData,
                               MutableLiveData<String> stateLiveData,
                               String inviteId,
                               String status) {
        request(apiService.teamInviteReceiveAudit("ccs.dispatch.team.invitereceiveaudit",
                inviteId,
                status))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * Besides the method string, only page is sent.
     */
    public void teamInviteReceiveList(MutableLiveData<BaseListResponse<TeamInviteReceiveListBean>> liveData,
                               MutableLiveData<String> stateLiveData,
                               int page) {
        request(apiService.teamInviteReceiveList("ccs.dispatch.team.invitereceivelist",
                page))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * Result is a single BaseResponse<TeamMemberBean> rather than a paged list, and no page is
     * sent.
     */
    public void teamMember(MutableLiveData<BaseResponse  <TeamMemberBean>> liveData,
                                          MutableLiveData<String> stateLiveData, String teamId) {
        request(apiService.teamMember("ccs.dispatch.team.member",teamId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    public void teamOutTeam(MutableLiveData<BaseResponse> liveData,
                                               MutableLiveData<String> stateLiveData, String teamId) {
        request(apiService.teamOutTeam("ccs.dispatch.team.outteam", teamId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * The only method here that sends nothing but the method string; no argument names a team.
     */
    public void teamTeam(MutableLiveData<BaseResponse  <TeamTeamBean>> liveData,
                                               MutableLiveData<String> stateLiveData) {
        request(apiService.teamTeam("ccs.dispatch.team.team"))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * Three String ids go in the order teamId, orderId, userId, so a swap among them would still
     * compile.
     */
    public void teamTeamAppointOrder(MutableLiveData<BaseResponse> liveData,
                                   MutableLiveData<String> stateLiveData,
                                   String teamId,
                                   String orderId,
                                   String userId) {
        request(apiService.teamTeamAppointOrder("ccs.dispatch.team.teamappointorder",
                teamId, orderId, userId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    public void teamTeamList(MutableLiveData<BaseListResponse<TeamListBean>> liveData,
                                            MutableLiveData<String> stateLiveData, int page) {
        request(apiService.teamTeamList("ccs.dispatch.team.teamlist", page))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * Takes user_id rather than a team id, plus page.
     */
    public void teamTeamMember(MutableLiveData<BaseListResponse<TeamTeamMemberBean>> liveData,
                               MutableLiveData<String> stateLiveData,
                               String user_id, int page) {
        request(apiService.teamTeamMember("ccs.dispatch.team.teammember", user_id, page))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * team_id goes before user_id, and both are Strings.
     */
    public void teamTeamMemberDel(MutableLiveData<BaseResponse> liveData,
                               MutableLiveData<String> stateLiveData,
                               String team_id, String user_id) {
        request(apiService.teamTeamMemberDel("ccs.dispatch.team.teammemberdel", team_id, user_id))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();

    }

    /**
     * Result is a BaseListResponse, but no page is sent. phase, team_id and order_time are all
     * Strings, forwarded in that order.
     */
    public void teamOrderList(MutableLiveData<BaseListResponse<TeamOrderListBean>> liveData,
                               MutableLiveData<String> stateLiveData,
                               String phase,
                              String team_id,
                              String order_time) {
        request(apiService.teamOrderList("ccs.dispatch.team.teamorderlist",
                phase,
                team_id,
                order_time))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * team_id, name and mobile are sent as given; no format check on mobile is made here.
     */
    public void teamTeamSet(MutableLiveData<BaseResponse> liveData,
                              MutableLiveData<String> stateLiveData,
                            String team_id, String name, String mobile) {
        request(apiService.teamTeamSet("ccs.dispatch.team.teamset", team_id, name, mobile))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * Filters by phase and order_time like teamOrderList, but takes no team_id and does take a
     * page.
     */
    public void teamWorkDispatch(MutableLiveData<BaseListResponse<TeamWorkDispatchBean>> liveData,
                          MutableLiveData<String> stateLiveData,
                          String phase,
                          String order_time,
                          int page) {
        request(apiService.teamWorkDispatch("ccs.dispatch.team.workdispatch",
                phase,
                order_time,
                page))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * level and page are both ints, so the compiler would not notice them swapped; level goes
     * first.
     */
    public void teamRankingList(MutableLiveData<BaseListResponse<TeamRankingListBean>> liveData,
                                 MutableLiveData<String> stateLiveData,
                                 int level,
                                int page) {
        request(apiService.teamRankingList("ccs.dispatch.team.rankinglist",
                level,
                page))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * Calls apiService.teamDataList with the teamorderinfo method string. The result is a
     * BaseListResponse of TeamDataListBean, and no page is sent.
     */
    public void teamDataList(MutableLiveData<BaseListResponse<TeamDataListBean>> liveData,
                                MutableLiveData<String> stateLiveData,
                                String teamId) {
        request(apiService.teamDataList("ccs.dispatch.team.teamorderinfo", teamId))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * Calls apiService.banDanList with bill_type as the only argument; the result is a single
     * BaseResponse<BaoDanBean>.
     */
    public void baoDanList(MutableLiveData<BaseResponse<BaoDanBean>> liveData,
                                MutableLiveData<String> stateLiveData,
                                int bill_type) {
        request(apiService.banDanList("ccs.dispatch.insurancebill.insurelist", bill_type))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * amount travels as a String, unparsed here, so any numeric check falls to the caller or the
     * API. The method string is teamcate.
     */
    public void teamWithdraw(MutableLiveData<BaseResponse> liveData,
                             MutableLiveData<String> stateLiveData,
                             String amount, String team_id) {
        request(apiService.teamWithdraw("ccs.dispatch.team.teamcate", amount, team_id))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

    /**
     * team_id goes before page, and the paged result is typed with WithdrawDetailBean.
     */
    public void teamWithdrawList(MutableLiveData<BaseListResponse<WithdrawDetailBean>> liveData,
                             MutableLiveData<String> stateLiveData,
                             String team_id, int page) {
        request(apiService.teamWithdrawList("ccs.dispatch.team.teammoneypurse", team_id, page))
                .setPageState(stateLiveData)
                .setData(liveData)
                .send();
    }

}
