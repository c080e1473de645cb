/*
 * Declares the server calls as Retrofit methods that each return a Flowable. The request is sent
 * only when the Flowable is subscribed, and the parsed reply is emitted once. Replies come in one
 * of three wrappers: BaseResponse of a bean for one object, BaseListResponse for lists, or a raw
 * BaseResponse when no data type is declared. Callers pass the operation name themselves, because
 * the Java method name never reaches the server. A null String argument is left out of the form
 * body, while int and double arguments are always sent, including 0.
 */
package com.ixsalia.fap.model.api;

import com.ixsalia.fap.model.bean.AccountDataBean;
import com.ixsalia.fap.model.bean.AdvertisingShowBean;
import com.ixsalia.fap.model.bean.AliPayBean;
import com.ixsalia.fap.model.bean.AllLaLoBean;
import com.ixsalia.fap.model.bean.AllShopBean;
import com.ixsalia.fap.model.bean.AppealListBean;
import com.ixsalia.fap.model.bean.AreaDetailBean;
import com.ixsalia.fap.model.bean.BaoDanBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BillingBean;
import com.ixsalia.fap.model.bean.BondSignBean;
import com.ixsalia.fap.model.bean.CustomerServiceBean;
import com.ixsalia.fap.model.bean.DispatchListBean;
import com.ixsalia.fap.model.bean.FeedbackOrderBean;
import com.ixsalia.fap.model.bean.HistoryDataBean;
import com.ixsalia.fap.model.bean.HistoryOrderBean;
import com.ixsalia.fap.model.bean.HistoryOrderDetailBean;
import com.ixsalia.fap.model.bean.HotMapBean;
import com.ixsalia.fap.model.bean.IncomeListBean;
import com.ixsalia.fap.model.bean.InsuranceBean;
import com.ixsalia.fap.model.bean.InsurancePayBean;
import com.ixsalia.fap.model.bean.LoginBean;
import com.ixsalia.fap.model.bean.MarginDetailBean;
import com.ixsalia.fap.model.bean.MarginInfoBean;
import com.ixsalia.fap.model.bean.MarginReviewStatusBean;
import com.ixsalia.fap.model.bean.MemberListBean;
import com.ixsalia.fap.model.bean.MessageCenterBean;
import com.ixsalia.fap.model.bean.MessageCenterDetailBean;
import com.ixsalia.fap.model.bean.MonthHistoryBean;
import com.ixsalia.fap.model.bean.NoticeBean;
import com.ixsalia.fap.model.bean.NoticeDetailBean;
import com.ixsalia.fap.model.bean.NoticeHomeBean;
import com.ixsalia.fap.model.bean.OrderDetailBean;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.model.bean.QrCodeAliPayBean;
import com.ixsalia.fap.model.bean.QrCodeWxPayBean;
import com.ixsalia.fap.model.bean.RankHeadDataBean;
import com.ixsalia.fap.model.bean.RankListBean;
import com.ixsalia.fap.model.bean.RegisterLoginBean;
import com.ixsalia.fap.model.bean.ReviewStatusBean;
import com.ixsalia.fap.model.bean.ScheduleBean;
import com.ixsalia.fap.model.bean.SeekBean;
import com.ixsalia.fap.model.bean.ServiceAreaBean;
import com.ixsalia.fap.model.bean.ShareBean;
import com.ixsalia.fap.model.bean.ShareListBean;
import com.ixsalia.fap.model.bean.ShareReadListBean;
import com.ixsalia.fap.model.bean.SystemSamplingBean;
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
import com.ixsalia.fap.model.bean.TempBean;
import com.ixsalia.fap.model.bean.TodayHistoryBean;
import com.ixsalia.fap.model.bean.UpdateWorkStatusBean;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.model.bean.UserInfoBean;
import com.ixsalia.fap.model.bean.VersionBean;
import com.ixsalia.fap.model.bean.WeChatPayBean;
import com.ixsalia.fap.model.bean.WithdrawBean;
import com.ixsalia.fap.model.bean.WithdrawDetailBean;
import com.ixsalia.fap.model.bean.WithdrawListBean;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The gateway calls made through Retrofit. Every call posts to v1/entry; the method field names
 * the server operation and the other fields are its arguments. LoggingInterceptor adds the common
 * and signed fields. Multipart uploads carry method and their other arguments in the query, the
 * only part of a multipart request that gets signed.
 */
public interface ApiService {

    // 历史订单 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<HistoryOrderBean>> getHistoryOrder(@Field("method") String method, @Field("page") int page, @Field("start_date") String startDate, @Field("end_date") String endDate);

    /**
     * Looks up one order by its order_id string; the reply holds a single HistoryOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<HistoryOrderDetailBean>> getHistoryOrderDetail(@Field("method") String method, @Field("order_id") String orderId);

    /**
     * shops_ids goes out as one string field, not as repeated fields, so any set of shops must
     * already be a single value. The reply is a BaseListResponse of plain strings.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<String>> getHistoryOrderNum(@Field("method") String method, @Field("year") String year, @Field("month") String month, @Field("shops_ids") String shopsIds);

    /**
     * The date string is sent exactly as the caller formats it; the reply is a list of
     * ScheduleBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<ScheduleBean>> historyOrderSchedule(@Field("method") String method, @Field("date") String date);

    /**
     * The url argument is sent under good_reputation_photo. The raw BaseResponse gives the reply
     * no typed data.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> highOpinion(@Field("method") String method, @Field("order_id") String orderId, @Field("good_reputation_photo") String url);

    /**
     * Takes no argument besides method; the day's figures come back as one TodayHistoryBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<TodayHistoryBean>> getTodayHistory(@Field("method") String method);

    /**
     * This list sits inside BaseResponse rather than BaseListResponse, so callers read it through
     * that wrapper's data.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<List<MonthHistoryBean>>> getMonthHistory(@Field("method") String method);

    // 首页 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<VersionBean>> checkVersion(@Field("method") String method);

    /**
     * Only the method name is sent; the status comes back as a ReviewStatusBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<ReviewStatusBean>> reviewStatus(@Field("method") String method);

    /**
     * type is an int and is always sent, even as 0. The reply has no typed data.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> updateDeliveryType(@Field("method") String method, @Field("type") int type);

    /**
     * Same form as updateDeliveryType, but the reply carries an UpdateWorkStatusBean. Only the
     * method string tells the two requests apart on the server.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<UpdateWorkStatusBean>> updateWorkStatus(@Field("method") String method, @Field("type") int type);

    /**
     * Fetches the user profile with no arguments besides method.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<UserInfoBean>> getUserInfo(@Field("method") String method);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<AllShopBean>> getGetAllShop(@Field("method") String method);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<SeekBean>> getSeek(@Field("method") String method);

    /**
     * The socket service passes the id of the pushed order.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> receiveNewOrder(@Field("method") String method, @Field("order_id") String pushStatus);

    /**
     * Not named token: that field already carries the session token.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> bindXGToken(@Field("method") String method, @Field("push_id") String token);

    /**
     * The reply type is a raw BaseResponse, so no bean type is declared for its data.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> incomeDetail(@Field("method") String method);

    /**
     * Sends only the order id; the outcome is read from the returned BaseResponse.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> zhiPaiConfirm(@Field("method") String method, @Field("order_id") String orderId);

    /**
     * Returns a list of HotMapBean through BaseListResponse, with no filter arguments.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<HotMapBean>> hotMap(@Field("method") String method);

    /**
     * Reads the temperature record for one date string; uploadTemp below sends a value.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<TempBean>> getTemp(@Field("method") String method, @Field("date") String date);

    /**
     * temperature is sent as text, so the caller's formatting, such as decimal places, reaches the
     * server unchanged.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> uploadTemp(@Field("method") String method, @Field("temperature") String temperature);

    /**
     * A single call returns every AdvertisingShowBean as a list inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<List<AdvertisingShowBean>>> checkAdvertising(@Field("method") String method);

    /**
     * In this multipart call, method travels in the URL query, and the file part carries its own
     * name and content headers from MultipartBody.Part.
     */
    @Multipart
    @POST("v1/entry")
    Flowable<BaseResponse> uploadLog(@Query("method") String method, @Part MultipartBody.Part file);

    /**
     * Image upload; type tells what the image is for.
     */
    @Multipart
    @POST("v1/entry")
    Flowable<BaseResponse<UploadBean>> upload(@Query("method") String method, @Query("type") int type, @Part MultipartBody.Part file);

    // 登录 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> getSmsCode(@Field("method") String method, @Field("mobile") String mobile, @Field("type") String type);

    /**
     * SMS login takes the mobile number and the received code; the reply is a LoginBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<LoginBean>> login(@Field("method") String method, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Sends the account and the password as given; nothing in this interface hashes the password.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<LoginBean>> loginPwd(@Field("method") String method, @Field("account") String account, @Field("password") String password);

    /**
     * A null invite, like any null field, is left out of the body by Retrofit.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<RegisterLoginBean>> registerLogin(@Field("method") String method, @Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("invite") String invite);

    /**
     * Both password and cpwd are sent; nothing in this interface checks that they match.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> forgetPwd(@Field("method") String method, @Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("cpwd") String cpwd);

    /**
     * Unlike loginOut, this call sends user_login and user_id explicitly.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> logout(@Field("method") String method, @Field("user_login") String user_login, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<HistoryDataBean>> getHistoryData(@Field("method") String method);

    /**
     * Takes no arguments besides method; the account summary returns as an AccountDataBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<AccountDataBean>> getAccountData(@Field("method") String method);

    /**
     * page is an int and is always sent; which number is the first page is up to the server.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<IncomeListBean>> getIncomeList(@Field("method") String method, @Field("page") int page);

    /**
     * Paged the same way as getIncomeList, with the same int page field.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<WithdrawListBean>> getWithDrawList(@Field("method") String method, @Field("page") int page);

    /**
     * Sends six fields in all. datetime and size are ints, so a 0 goes out as 0 rather than being
     * left out; a null keyword is omitted.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<BillingBean>> getBilling(@Field("method") String method, @Field("page") int page, @Field("type") int type, @Field("keyword") String keyword, @Field("datetime") int datetime, @Field("size") int size);

    /**
     * Same fields as getSmsCode; only the method string separates the two requests.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> getVerifyCode(@Field("method") String method, @Field("mobile") String mobile, @Field("type") String type);

    // 订单 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<OrderDetailBean>> getOrderDetail(@Field("method") String method, @Field("order_id") String orderId, @Field("lat") double lat, @Field("lon") double lon);

    /**
     * Returns a list of AllLaLoBean through BaseListResponse, with no filter arguments.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<AllLaLoBean>> getAllLaLo(@Field("method") String method);

    /**
     * A null receiverId leaves receiver_id out of the body. An empty string, such as
     * TransferDialog can report, is still sent as an empty field.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> transferOrder(@Field("method") String method, @Field("order_id") String orderId, @Field("receiver_id") String receiverId);

    /**
     * Cancelling and receiving a transfer each take only order_id.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> transferCancel(@Field("method") String method, @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> transferReceive(@Field("method") String method, @Field("order_id") String orderId);

    /**
     * reward_fee carries the amount text as typed, for example from RewardDialog, with no
     * conversion to a number.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> transferAddFee(@Field("method") String method, @Field("order_id") String orderId, @Field("reward_fee") String rewardFee);

    /**
     * photo_list is a single string field, and photo_type is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> uploadSuccessOrderPhoto(@Field("method") String method, @Field("order_id") String orderId, @Field("photo_list") String photo_list, @Field("photo_type") int photoType);

    /**
     * Coordinates go latitude first, then longitude. Doubles cannot be null, so both are always
     * sent.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> arriveStore(@Field("method") String method, @Field("order_id") String orderId, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * Same fields and argument order as arriveStore; only the method string differs.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> deliveryOrder(@Field("method") String method, @Field("order_id") String orderId, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * Takes a freight_collect_id and returns a QrCodeAliPayBean; the WeChat call below sends the
     * same field.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<QrCodeAliPayBean>> getAliQrCode(@Field("method") String method, @Field("freight_collect_id") String freight_collect_id);

    /**
     * Returns a QrCodeWxPayBean for the same freight_collect_id.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<QrCodeWxPayBean>> getWxQrCode(@Field("method") String method, @Field("freight_collect_id") String freight_collect_id);

    // 常驻区域与系统派单 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> setArea(@Field("method") String method, @Field("category_id") int categoryId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("address") String address);

    /**
     * Clears the area saved for one category_id, the same id that setArea and detailArea take.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> cleanArea(@Field("method") String method, @Field("category_id") int categoryId);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<AreaDetailBean>> detailArea(@Field("method") String method, @Field("category_id") int categoryId);

    /**
     * state is an int filter on the dispatch list; the reply is one DispatchListBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<DispatchListBean>> dispatchList(@Field("method") String method, @Field("state") int state);

    /**
     * The arguments go in the order method, order_id, is_depute.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> refuseDispatch(@Field("method") String method, @Field("order_id") String orderId, @Field("is_depute") int is_depute);

    /**
     * is_depute comes before orderId here, the reverse of refuseDispatch, and the arguments are
     * positional, so swapped values compile without error.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> setDispatch(@Field("method") String method, @Field("is_depute") int is_depute, @Field("order_id") String orderId, @Field("team_id") String teamId);

    /**
     * Each slideSet variant sends one switch field under a different name. The parameter called id
     * carries the switch value.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> slideSet(@Field("method") String method, @Field("slide_switch") int id);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> slideSet2(@Field("method") String method, @Field("order_up_switch") int id);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> slideSet3(@Field("method") String method, @Field("new_order_switch") int id);

    // 抽检 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<List<SystemSamplingBean>>> getSamplingAllList(@Field("method") String method, @Field("order_id") String orderId);

    /**
     * The whole check payload goes out as a single string field, temp_data.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> uploadCheck(@Field("method") String method, @Field("temp_data") String temp_data);

    // 团队 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamApplyAudit(@Field("method") String method, @Field("status") String status, @Field("team_id") String teamId, @Field("user_id") String userId);

    /**
     * A null keyword is omitted from the body, while page is always sent.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamApplyListBean>> teamApplyList(@Field("method") String method, @Field("keyword") String keyword, @Field("team_id") String teamId, @Field("page") int page);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamApplyTeam(@Field("method") String method, @Field("team_id") String teamId);

    /**
     * Sends only user_id; no team_id goes with the invitation.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamInvite(@Field("method") String method, @Field("user_id") String userId);

    /**
     * page comes before team_id here, unlike teamApplyList where team_id comes first; both calls
     * are positional.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamInviteListBean>> teamInviteList(@Field("method") String method, @Field("page") int page, @Field("team_id") String teamId);

    /**
     * Answers one invitation by invite_id, with status sent as a string.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamInviteReceiveAudit(@Field("method") String method, @Field("invite_id") String inviteId, @Field("status") String status);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamInviteReceiveListBean>> teamInviteReceiveList(@Field("method") String method, @Field("page") int page);

    /**
     * Returns one TeamMemberBean for the given team_id, not a list wrapper.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<TeamMemberBean>> teamMember(@Field("method") String method, @Field("team_id") String teamId);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamOutTeam(@Field("method") String method, @Field("team_id") String teamId);

    /**
     * Takes no arguments; the user's team comes back as a TeamTeamBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<TeamTeamBean>> teamTeam(@Field("method") String method);

    /**
     * Arguments go team, then order, then user, matching the field order.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamTeamAppointOrder(@Field("method") String method, @Field("team_id") String teamId, @Field("order_id") String orderId, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamListBean>> teamTeamList(@Field("method") String method, @Field("page") int page);

    /**
     * Pages a member list keyed by user_id rather than team_id.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamTeamMemberBean>> teamTeamMember(@Field("method") String method, @Field("user_id") String user_id, @Field("page") int page);

    /**
     * Needs both team_id and user_id to remove a member.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamTeamMemberDel(@Field("method") String method, @Field("team_id") String team_id, @Field("user_id") String user_id);

    /**
     * phase and order_time are strings passed through as given. There is no page field, unlike
     * teamWorkDispatch.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamOrderListBean>> teamOrderList(@Field("method") String method, @Field("phase") String phase, @Field("team_id") String team_id, @Field("order_time") String order_time);

    /**
     * Sends name and mobile; a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamTeamSet(@Field("method") String method, @Field("team_id") String team_id, @Field("name") String name, @Field("mobile") String mobile);

    /**
     * order_time comes before page, and page is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamWorkDispatchBean>> teamWorkDispatch(@Field("method") String method, @Field("phase") String phase, @Field("order_time") String order_time, @Field("page") int page);

    /**
     * level and page are both ints and are always sent.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamRankingListBean>> teamRankingList(@Field("method") String method, @Field("level") int level, @Field("page") int page);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<TeamDataListBean>> teamDataList(@Field("method") String method, @Field("team_id") String teamId);

    /**
     * The reply is one BaoDanBean, selected by the int bill_type.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<BaoDanBean>> banDanList(@Field("method") String method, @Field("bill_type") int bill_type);

    /**
     * amount is sent as text, so the typed value reaches the server without float rounding.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> teamWithdraw(@Field("method") String method, @Field("amount") String amount, @Field("team_id") String team_id);

    /**
     * Pages the withdrawal records of one team.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<WithdrawDetailBean>> teamWithdrawList(@Field("method") String method, @Field("team_id") String team_id, @Field("page") int page);

    // 我的 --------------

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<WithdrawBean>> getWithDrawData(@Field("method") String method);

    /**
     * Every account field is a string except account_type, which is always sent; null strings are
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> bind(@Field("method") String method, @Field("account_name") String account_name, @Field("account_type") int account_type, @Field("account_account") String account_account, @Field("account_bank") String account_bank, @Field("account_branch") String account_branch, @Field("bank_name") String bank_name, @Field("bank_code") String bank_code);

    /**
     * price is text, and source is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> withdraw(@Field("method") String method, @Field("price") String price, @Field("source") int source);

    /**
     * orderId is sent as bond_order_number and reason as content; the Java names do not match the
     * field names.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> withdrawMargin(@Field("method") String method, @Field("bond_order_number") String orderId, @Field("content") String reason);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<MarginReviewStatusBean>> marginReviewStatus(@Field("method") String method);

    /**
     * Margin info and margin review status each need only method.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<MarginInfoBean>> marginInfo(@Field("method") String method);

    /**
     * Returns a list of MarginDetailBean through BaseListResponse.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<MarginDetailBean>> getMarginDetail(@Field("method") String method);

    /**
     * The reply is the bare AliPayBean, not wrapped in BaseResponse.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<AliPayBean> getSignAlipay(@Field("method") String method, @Field("bond_order_number") String orderNumber);

    /**
     * Unlike getSignAlipay, no order number is sent and the reply is wrapped in BaseResponse.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<WeChatPayBean>> getSignWechat(@Field("method") String method);

    /**
     * sign_type is an int that selects the signing kind for this bond order.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<BondSignBean>> getBondSign(@Field("method") String method, @Field("bond_order_number") String orderNumber, @Field("sign_type") int sign_type);

    /**
     * type 1 asks for a page of the list, type 2 (getMessageDetail) for one message.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<MessageCenterBean>> getMessageList(@Field("method") String method, @Field("type") int type, @Field("page") int page);

    /**
     * id is the message's string id, and type is sent alongside it as an int.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<MessageCenterDetailBean>> getMessageDetail(@Field("method") String method, @Field("type") int type, @Field("id") String id);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<CustomerServiceBean>> getCustomerServiceData(@Field("method") String method);

    /**
     * Sends only method; the logout call above also sends the user fields.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> loginOut(@Field("method") String method);

    /**
     * Sends the old, new and repeated passwords plus verify_code; no comparison happens here.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> updatePwd(@Field("method") String method, @Field("old_pwd") String oldPwd, @Field("new_pwd") String newPwd, @Field("repeat_pwd") String repeatPwd, @Field("verify_code") String verifyCode);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<ShareBean>> getShareData(@Field("method") String method);

    /**
     * type is a string here, unlike most of the type fields, which are ints.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> feedback(@Field("method") String method, @Field("content") String content, @Field("contact") String contact, @Field("type") String type);

    /**
     * longitude comes before latitude in this call, the reverse of arriveStore. The form fields
     * are named, but the Java arguments are positional.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<QRBean>> QRData(@Field("method") String method, @Field("type") int type, @Field("longitude") double longitude, @Field("latitude") double latitude);

    /**
     * Sends the new number together with its verify_code.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> changePhoneNumber(@Field("method") String method, @Field("new_phone") String newPhone, @Field("verify_code") String verifyCode);

    /**
     * Sends twenty-one fields after method. Null strings drop out of the body, and sex is an int
     * that is always sent. The arguments are positional, so the long list must be filled in
     * exactly this order.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> registerDispatch(@Field("method") String method, @Field("sex") int sex, @Field("realname") String realname, @Field("identity_card") String identity_card, @Field("mobile") String mobile, @Field("address") String address, @Field("contacts") String contacts, @Field("contacts_mobile") String contacts_mobile, @Field("photo_card_front") String photo_card_front, @Field("photo_card_back") String photo_card_back, @Field("driving_license") String driving_license, @Field("vehicle_category") String vehicle_category, @Field("number_plate") String number_plate, @Field("vehicle_photo") String vehicle_photo, @Field("province") String province, @Field("city") String city, @Field("bond_bank") String bond_bank, @Field("bond_account") String bond_account, @Field("bond_name") String bond_name, @Field("invitation_code") String invitation_code, @Field("health_certificate") String health_certificate, @Field("order_txt") String order_txt);

    /**
     * Sends only the personal fields of registerDispatch, the first seven after method, plus
     * order_txt.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> registerDispatchInfo(@Field("method") String method, @Field("sex") int sex, @Field("realname") String realname, @Field("identity_card") String identity_card, @Field("mobile") String mobile, @Field("address") String address, @Field("contacts") String contacts, @Field("contacts_mobile") String contacts_mobile, @Field("order_txt") String order_txt);

    /**
     * Sends city, then longitude, then latitude.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<ServiceAreaBean>> getServiceArea(@Field("method") String method, @Field("city") String city, @Field("longitude") double longitude, @Field("latitude") double latitude);

    /**
     * Takes no arguments and returns an InsuranceBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<InsuranceBean>> insuranceOrder(@Field("method") String method);

    /**
     * sign_type 1 signs for Alipay, 2 for WeChat.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<InsurancePayBean>> insuranceSign(@Field("method") String method, @Field("order_id") int order_id, @Field("sign_type") int sign_type);

    /**
     * page and type are ints and are always sent.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<ShareListBean>> shareList(@Field("method") String method, @Field("page") int page, @Field("type") int type);

    /**
     * Same shape as shareList, but the reply is a ShareReadListBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<ShareReadListBean>> shareReadList(@Field("method") String method, @Field("page") int page, @Field("type") int type);

    /**
     * page_size sets how many notices each page holds.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<NoticeBean>> getNoticeList(@Field("method") String method, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * notice_id is sent as a string.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<NoticeDetailBean>> getNoticeDetail(@Field("method") String method, @Field("notice_id") String notice_id);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<NoticeHomeBean>> getNoticeHome(@Field("method") String method);

    /**
     * The reply's data is a plain string, and type is sent as a string.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<String>> getAgreement(@Field("method") String method, @Field("type") String type);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<RankHeadDataBean>> rankHead(@Field("method") String method);

    /**
     * habit is an int filter, and the reply is a list through BaseListResponse.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseListResponse<RankListBean>> rankList(@Field("method") String method, @Field("habit") int habit);

    /**
     * Retention appeal; the four-field form below reports an abnormal order.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> appeal(@Field("method") String method, @Field("order_id") String order_id, @Field("content") String content);

    /**
     * An overload of appeal that adds reason and img. Retrofit treats each overload as its own
     * call, and the method string decides which server operation runs.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> appeal(@Field("method") String method, @Field("order_id") String order_id, @Field("content") String content, @Field("reason") String reason, @Field("img") String img);

    /**
     * Paged with both page and page_size.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<AppealListBean>> getAppealList(@Field("method") String method, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * img is a single string field.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> orderFeedback(@Field("method") String method, @Field("order_id") String order_id, @Field("content") String content, @Field("img") String img);

    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<FeedbackOrderBean>> orderFeedbackList(@Field("method") String method, @Field("page") int page);

    /**
     * Sends remarks instead of the reason and img fields.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse> appealXinXin(@Field("method") String method, @Field("order_id") String order_id, @Field("content") String content, @Field("remarks") String remarks);

    /**
     * Paged by page; the reply is a MemberListBean.
     */
    @FormUrlEncoded
    @POST("v1/entry")
    Flowable<BaseResponse<MemberListBean>> getAppealXinXinList(@Field("method") String method, @Field("page") int page);
}
