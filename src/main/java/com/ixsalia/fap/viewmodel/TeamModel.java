/*
 * Gathers every team request behind one view model, each forwarded to a new TeamRepository with
 * its own result LiveData and the shared pageStatusLiveData. No state is kept between calls: team,
 * member, order and user ids are passed in on each call, not stored. Several methods pass their
 * arguments to the repository in a different order than they receive them, so changes to either
 * signature must keep that mapping.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
import com.ixsalia.fap.model.repository.TeamRepository;

/**
 * Rider teams: the rider's team or the list to join, members, applications, invitations, the
 * team's orders and assigning them, team settings, rankings, statistics, the team purse and the
 * insurance policies.
 */
public class TeamModel extends ViewModel {

    /**
     * The one status LiveData given to every request here, so all team screens using this instance
     * see each other's status values.
     */
    public MutableLiveData<String> pageStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<TeamTeamBean>> teamTeam = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<TeamMemberBean>> teamMember = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamListBean>> teamTeamList = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamApplyTeam = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamInviteReceiveListBean>> teamInviteReceiveList = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamInviteReceiveAudit = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamTeamMemberBean>> teamTeamMember = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamTeamMemberDel = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamApplyListBean>> teamApplyList = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamApplyAudit = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamInviteListBean>> teamInviteList = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamInvite = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamOrderListBean>> teamOrderList = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamWorkDispatchBean>> teamWorkDispatch = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamTeamAppointOrder = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamOutTeam = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamTeamSet = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamRankingListBean>> teamRankingList = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<TeamDataListBean>> teamDataList = new MutableLiveData<>();
    public MutableLiveData<BaseListResponse<WithdrawDetailBean>> teamWithdrawList = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> teamWithdraw = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<BaoDanBean>> baoDanList = new MutableLiveData<>();

    public void getTeamTeam() {
        new TeamRepository().teamTeam(teamTeam, pageStatusLiveData);
    }

    public void getTeamMember(String teamId) {
        new TeamRepository().teamMember(teamMember, pageStatusLiveData, teamId);
    }

    public void getTeamTeamList(int page) {
        // The page number is passed as is; keeping track of the next page is left to the caller.
        new TeamRepository().teamTeamList(teamTeamList, pageStatusLiveData, page);
    }

    public void getTeamApplyTeam(String teamId) {
        new TeamRepository().teamApplyTeam(teamApplyTeam, pageStatusLiveData, teamId);
    }

    public void getTeamInviteReceiveList(int page) {
        new TeamRepository().teamInviteReceiveList(teamInviteReceiveList, pageStatusLiveData, page);
    }

    public void getTeamInviteReceiveAudit(String inviteId, String status) {
        // inviteId and status are forwarded in the order they are received.
        new TeamRepository().teamInviteReceiveAudit(teamInviteReceiveAudit, pageStatusLiveData, inviteId, status);
    }

    public void getTeamTeamMember(String teamId, int page) {
        new TeamRepository().teamTeamMember(teamTeamMember, pageStatusLiveData, teamId, page);
    }

    public void getTeamTeamMemberDel(String teamId, String memberId) {
        new TeamRepository().teamTeamMemberDel(teamTeamMemberDel, pageStatusLiveData, teamId, memberId);
    }

    public void getTeamApplyList(String teamId, String keyword, int page) {
        // Received as (teamId, keyword, page) but sent as (keyword, teamId, page).
        new TeamRepository().teamApplyList(teamApplyList, pageStatusLiveData, keyword, teamId, page);
    }

    public void getTeamApplyAudit(String applyId, String userId, String status) {
        // Received as (applyId, userId, status) but sent as (status, applyId, userId).
        new TeamRepository().teamApplyAudit(teamApplyAudit, pageStatusLiveData, status, applyId, userId);
    }

    public void getTeamInviteList(int page, String mobile) {
        // Page comes before the mobile number in both signatures.
        new TeamRepository().teamInviteList(teamInviteList, pageStatusLiveData, page, mobile);
    }

    public void getTeamInvite(String userId) {
        new TeamRepository().teamInvite(teamInvite, pageStatusLiveData, userId);
    }

    public void getTeamOrderList(String teamId, String memberId, String status) {
        // Received as (teamId, memberId, status) but sent as (status, teamId, memberId).
        new TeamRepository().teamOrderList(teamOrderList, pageStatusLiveData, status, teamId, memberId);
    }

    public void getTeamWorkDispatch(String orderId, String teamId, int page) {
        // orderId, teamId and page keep their order; the list goes to teamWorkDispatch, separate
        // from teamTeamAppointOrder, which receives the assign result.
        new TeamRepository().teamWorkDispatch(teamWorkDispatch, pageStatusLiveData, orderId, teamId, page);
    }

    public void getTeamTeamAppointOrder(String teamId, String orderId, String userId) {
        // Assigns orderId within teamId to userId; the three ids keep their order.
        new TeamRepository().teamTeamAppointOrder(teamTeamAppointOrder, pageStatusLiveData, teamId, orderId, userId);
    }

    public void getTeamOutTeam(String teamId) {
        new TeamRepository().teamOutTeam(teamOutTeam, pageStatusLiveData, teamId);
    }

    public void getTeamTeamSet(String teamId, String name, String slogan) {
        // The name and slogan are sent together with the team id, and neither is checked here.
        new TeamRepository().teamTeamSet(teamTeamSet, pageStatusLiveData, teamId, name, slogan);
    }

    public void getTeamRankingList(int date, int type) {
        // date and type are passed through as ints without range checks.
        new TeamRepository().teamRankingList(teamRankingList, pageStatusLiveData, date, type);
    }

    public void getDataList(String teamId) {
        new TeamRepository().teamDataList(teamDataList, pageStatusLiveData, teamId);
    }

    public void getTeamWithdrawList(String teamId, int page) {
        new TeamRepository().teamWithdrawList(teamWithdrawList, pageStatusLiveData, teamId, page);
    }

    public void getTeamWithdraw(String amount, String teamId) {
        // The amount stays a String and is sent before the team id, with no parsing or check here.
        new TeamRepository().teamWithdraw(teamWithdraw, pageStatusLiveData, amount, teamId);
    }

    public void getBaoDanList(int billType) {
        // billType is passed through as is, and the result is a single BaoDanBean response rather
        // than a list response.
        new TeamRepository().baoDanList(baoDanList, pageStatusLiveData, billType);
    }
}
