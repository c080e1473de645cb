/*
 * Builds the user, account, payment and notice requests, each as a call on the inherited
 * apiService that takes a fixed dotted method-name string plus the caller's arguments. Each call
 * is handed to the inherited request(...) builder, then to setData with the caller's LiveData, to
 * setPageState in most methods, and finally to send(). No method returns a value, so results and
 * page state can only reach the caller through the LiveData objects it passes in. QRData and
 * getServiceArea also read the application-wide location LiveData and send nothing while it holds
 * no location.
 */
package com.ixsalia.fap.model.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.bean.AliPayBean;
import com.ixsalia.fap.model.bean.AppealListBean;
import com.ixsalia.fap.model.bean.BaseListResponse;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.BondSignBean;
import com.ixsalia.fap.model.bean.CustomerServiceBean;
import com.ixsalia.fap.model.bean.FeedbackOrderBean;
import com.ixsalia.fap.model.bean.InsuranceBean;
import com.ixsalia.fap.model.bean.InsurancePayBean;
import com.ixsalia.fap.model.bean.MarginDetailBean;
import com.ixsalia.fap.model.bean.MarginInfoBean;
import com.ixsalia.fap.model.bean.MarginReviewStatusBean;
import com.ixsalia.fap.model.bean.MemberListBean;
import com.ixsalia.fap.model.bean.MessageCenterBean;
import com.ixsalia.fap.model.bean.MessageCenterDetailBean;
import com.ixsalia.fap.model.bean.NoticeBean;
import com.ixsalia.fap.model.bean.NoticeDetailBean;
import com.ixsalia.fap.model.bean.NoticeHomeBean;
import com.ixsalia.fap.model.bean.QRBean;
import com.ixsalia.fap.model.bean.RankHeadDataBean;
import com.ixsalia.fap.model.bean.RankListBean;
import com.ixsalia.fap.model.bean.ServiceAreaBean;
import com.ixsalia.fap.model.bean.ShareBean;
import com.ixsalia.fap.model.bean.ShareListBean;
import com.ixsalia.fap.model.bean.ShareReadListBean;
import com.ixsalia.fap.model.bean.WeChatPayBean;
import com.ixsalia.fap.model.bean.WithdrawBean;

/**
 * Declares no fields of its own and uses only the inherited apiService and request, so each method
 * is a separate one-shot call with no ordering between them.
 */
public class UserRepository extends BaseRepository {

    //提现信息
    public void withdrawData(MutableLiveData<BaseResponse<WithdrawBean>> liveData
            , MutableLiveData<String> pageState) {

        // Sends only the method name; the withdraw information comes back in liveData.
        request(apiService.getWithDrawData("ccs.dispatch.info.getwithdrawinformation"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //绑定收款账户
    public void bind(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, String account_name, int account_type, String account_account, String account_bank, String account_branch, String bank_name, String bank_code) {

        // Forwards the account fields in the same order as this method's parameters; account_type
        // is the only int among them.
        request(apiService.bind("ccs.dispatch.info.bindingaccount"
                , account_name, account_type, account_account, account_bank, account_branch, bank_name, bank_code))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //提现
    public void withdraw(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, String price, int source) {

        // The amount goes out as the caller's string, unparsed, so any format check has to happen
        // before this call.
        request(apiService.withdraw("ccs.dispatch.info.withdrawmoney"
                , price, source))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //提交保证金理赔申请
    //    参数名	    类型	    必填	    描述
    //    bond_order_number	varchar	    否	    保证金申请单号
    //    content	longtext	否	    理赔描述
    public void withdrawMargin(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, String orderId, String reason) {

        // orderId and reason are forwarded in that order right after the method name, matching the
        // two columns in the table above.
        request(apiService.withdrawMargin("ccs.dispatch.bond.bond"
                , orderId, reason))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //查询保证金申请状态信息
    public void marginReviewStatus(MutableLiveData<BaseResponse<MarginReviewStatusBean>> liveData
            , MutableLiveData<String> pageState) {

        // Takes no arguments from the caller beyond the two LiveData objects.
        request(apiService.marginReviewStatus("ccs.dispatch.bond.bondstatus"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //    首次获取保证金/保证信息
    public void marginInfo(MutableLiveData<BaseResponse<MarginInfoBean>> liveData
            , MutableLiveData<String> pageState) {

        // Fetches the margin information together with its order number, with no request
        // parameters.
        request(apiService.marginInfo("ccs.dispatch.bond.getbondordernum"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //保证金单号列表
    public void getMarginDetail(MutableLiveData<BaseListResponse<MarginDetailBean>> liveData
            , MutableLiveData<String> pageState) {

        // The result type is a BaseListResponse rather than a BaseResponse, so observers receive
        // the list wrapper.
        request(apiService.getMarginDetail("ccs.dispatch.bond.getbondlist"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //    获取保证金交费 支付宝签名
    //    参数名	类型	必填	描述
    //    bond_order_number	String有	保证金单号
    public void getSignAlipay(MutableLiveData<AliPayBean> liveData
            , MutableLiveData<String> pageState, String orderNumber) {

        // Unlike the other methods, the LiveData here is typed as AliPayBean itself and not
        // wrapped in BaseResponse.
        request(apiService.getSignAlipay("ccs.dispatch.bond.getbondpay"
                , orderNumber))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //    获取保证金交费 微信签名
    public void getSignWechat(MutableLiveData<BaseResponse<WeChatPayBean>> liveData
            , MutableLiveData<String> pageState) {

        // Sends no order number, unlike getSignAlipay, which passes the caller's order number.
        request(apiService.getSignWechat("ccs.dispatch.bond.getbondwxpay"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //获取保证金交费状态
    //  参数名	    类型	必填	    描述
    //    bond_order_number	String	是	    保证金单号
    public void getBondSign(MutableLiveData<BaseResponse<BondSignBean>> liveData
            , MutableLiveData<String> pageState, String orderNumber, int sign_type) {

        // sign_type is forwarded after the order number, although the table above lists only
        // bond_order_number.
        request(apiService.getBondSign("ccs.dispatch.bond.getbondsign"
                , orderNumber, sign_type))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    /**
     * Uses the same method name as getMessageDetail; the fixed second argument 1 marks the list
     * form, followed by the caller's page.
     */
    public void getMessageList(MutableLiveData<BaseResponse<MessageCenterBean>> liveData
            , MutableLiveData<String> pageState, int page) {

        request(apiService.getMessageList("ccs.dispatch.info.getsystemmessage"
                , 1, page))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    /**
     * The fixed 2 selects the detail form of the shared system-message call, and the message id
     * follows in place of a page.
     */
    public void getMessageDetail(MutableLiveData<BaseResponse<MessageCenterDetailBean>> liveData
            , MutableLiveData<String> pageState, String id) {

        request(apiService.getMessageDetail("ccs.dispatch.info.getsystemmessage"
                , 2, id))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    // 获取联系客服数据
    public void getCustomerServiceData(MutableLiveData<BaseResponse<CustomerServiceBean>> liveData
            , MutableLiveData<String> pageState) {

        // Takes no parameters; the contact data arrives in liveData.
        request(apiService.getCustomerServiceData("ccs.dispatch.info.contactcustomer"))
                .setData(liveData)
                .setPageState(pageState)
                .send();

    }

    //    退出登录
    public void loginOut(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState) {

        // Only sends the logout call; this method clears no local state.
        request(apiService.loginOut("ccs.dispatch.login.logout"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //    修改配送员密码
    //    参数名	类型	必填	描述
    //    old_pwd	varchar	否	原密码（设置新密码不传）
    //    new_pwd	varchar	否	新密码(设置密码为新设置密码)
    //    repeat_pwd	varchar	否	再次输入密码与上个字段保持一致
    //    verify_code	varchar	否	修改新密码必填，手机验证码
    public void updatePwd(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, String oldPwd, String newPwd, String repeatPwd, String verifyCode) {

        // Nothing here compares newPwd with repeatPwd or checks for empty values; all four strings
        // are forwarded as given, in the table's order.
        request(apiService.updatePwd("ccs.dispatch.login.passwordmodification"
                , oldPwd, newPwd, repeatPwd, verifyCode))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //    获分享转发信息（软件简介，跳转链接）
    public void getShareData(MutableLiveData<BaseResponse<ShareBean>> liveData
            , MutableLiveData<String> pageState) {

        // Fetches the share text and link with no parameters.
        request(apiService.getShareData("ccs.dispatch.share.switch"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //    问题反馈
    //    type	varchar	是	1:已完成 2：未完成
    //    content	longtext	是	反馈内容
    //    contact	string	是	联系方式
    public void feedback(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, String content, String contact, String type) {

        // Arguments go out as content, contact, then type, with type as a string, which is not the
        // order of the table above.
        request(apiService.feedback("ccs.dispatch.feedback.submit"
                , content, contact, type))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    //    二维码
    //    参数名	类型	必填	描述
    //    type	varchar否	分享类型 1：配送端的二维码 2：商家端的二维码
    //    longitude	varchar	是	经度
    //    latitude	varchar	是	纬度
    public void QRData(MutableLiveData<BaseResponse<QRBean>> liveData
            , MutableLiveData<String> pageState, int type) {

        // getValue() returns null until the location LiveData has been set, for example before the
        // first location fix.
        AMapLocation aMapLocation = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        // With no location, no request is built and neither liveData nor pageState is updated, so
        // an observer waiting on either sees nothing.
        if (aMapLocation != null)
            request(apiService.QRData("ccs.dispatch.share.qrcode"
                    , type, aMapLocation.getLongitude(), aMapLocation.getLatitude()))
                    .setData(liveData)
                    .setPageState(pageState)
                    .send();
    }

    //换绑手机号
    public void changePhoneNumber(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, String newPhone, String verifyCode) {

        // The new number and the verification code are forwarded unchecked.
        request(apiService.changePhoneNumber("ccs.dispatch.info.modifymobile"
                , newPhone, verifyCode))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    /**
     * The parameter list puts realname before sex, but the call below sends sex first, so callers
     * must keep to this signature's order, not the request's.
     */
    public void registerDispatch(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, String realname
            , int sex, String identity_card, String mobile, String address
            , String contacts, String contacts_mobile, String photo_card_front
            , String photo_card_back, String driving_license, String vehicle_category
            , String number_plate, String vehicle_photo, String province, String city
            , String bond_bank, String bond_account, String bond_name, String invitation_code
            , String health_certificate, String order_txt) {

        // Forwards sex, then realname, then the other 19 fields in the signature's order, 21
        // values after the method name in all.
        request(apiService.registerDispatch("ccs.dispatch.info.papersauditsubmit"
                , sex, realname, identity_card, mobile, address, contacts, contacts_mobile
                , photo_card_front, photo_card_back, driving_license, vehicle_category, number_plate
                , vehicle_photo, province, city, bond_bank, bond_account, bond_name, invitation_code, health_certificate, order_txt))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    /**
     * Sends the same method name as registerDispatch but with only the personal fields; here sex
     * precedes realname in both the signature and the call.
     */
    public void registerDispatchInfo(MutableLiveData<BaseResponse> liveData
            , MutableLiveData<String> pageState, int sex, String realname
            , String identity_card, String mobile, String address, String contacts
            , String contacts_mobile, String order_txt) {

        request(apiService.registerDispatchInfo("ccs.dispatch.info.papersauditsubmit"
                , sex, realname
                , identity_card, mobile, address, contacts, contacts_mobile, order_txt))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    /**
     * Depends on the stored location just as QRData does: with no location, no request is sent.
     */
    public void getServiceArea(MutableLiveData<BaseResponse<ServiceAreaBean>> liveData
            , MutableLiveData<String> pageState) {

        AMapLocation aMapLocation = MyApplication.getInstance().appViewModel.locationLiveData.getValue();
        if (aMapLocation != null) {
            // TextUtils.isEmpty is true for both null and "", so a location without a city name,
            // such as one with getCity() returning null, sends "未知城市" with the real longitude and
            // latitude.
            if (TextUtils.isEmpty(aMapLocation.getCity()))
                request(apiService.getServiceArea("ccs.dispatch.info.getagent"
                        , "未知城市", aMapLocation.getLongitude(), aMapLocation.getLatitude()))
                        .setData(liveData).setPageState(pageState).send();
            else
                request(apiService.getServiceArea("ccs.dispatch.info.getagent"
                        , aMapLocation.getCity(), aMapLocation.getLongitude(), aMapLocation.getLatitude()))
                        .setData(liveData).setPageState(pageState).send();
        }
    }

    public void insuranceOrder(MutableLiveData<BaseResponse<InsuranceBean>> liveData,
                               MutableLiveData<String> pageState) {
        // Creates the insurance order; its result in liveData is of type InsuranceBean.
        request(apiService.insuranceOrder("ccs.dispatch.insurancebill.add"))
                .setData(liveData).setPageState(pageState).send();
    }

    public void insuranceAliSign(MutableLiveData<BaseResponse<InsurancePayBean>> liveData, MutableLiveData<String> pageState, int order_id) {

        // Shares the call with insuranceWeChatSign; the only difference is the trailing 1 here
        // against 2 there.
        request(apiService.insuranceSign("ccs.dispatch.insurancebill.insurancebill"
                , order_id, 1))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    public void insuranceWeChatSign(MutableLiveData<BaseResponse<InsurancePayBean>> liveData, MutableLiveData<String> pageState, int order_id) {

        // The trailing 2 is the only thing that separates this request from insuranceAliSign.
        request(apiService.insuranceSign("ccs.dispatch.insurancebill.insurancebill"
                , order_id, 2))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    public void shareList(MutableLiveData<BaseResponse<ShareListBean>> liveData,
                          MutableLiveData<String> pageState, int page) {

        // The leading 0 goes as the page (the first; these lists are not paged further) and the
        // caller's value as the type of invite (0 all, 1 customers, 2 riders).
        request(apiService.shareList("ccs.dispatch.share.sharelist"
                , 0, page))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    /**
     * Takes the same argument shape as shareList and differs only in the method name and the
     * result type.
     */
    public void shareReadList(MutableLiveData<BaseResponse<ShareReadListBean>> liveData,
                              MutableLiveData<String> pageState, int page) {

        // Same first page as shareList; the caller's value is the type.
        request(apiService.shareReadList("ccs.dispatch.share.sharereardlist"
                , 0, page))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    public void getNoticeList(MutableLiveData<BaseResponse<NoticeBean>> liveData,
                              MutableLiveData<String> pageState, int page, int pageSize) {

        // page and pageSize are forwarded unchanged, so paging is chosen entirely by the caller.
        request(apiService.getNoticeList("ccs.dispatch.agentnotice.noticelist"
                , page, pageSize))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    public void getNoticeDetail(MutableLiveData<BaseResponse<NoticeDetailBean>> liveData
            , MutableLiveData<String> pageState, String notice_id) {

        // Sends the notice id as given.
        request(apiService.getNoticeDetail("ccs.dispatch.agentnotice.noticedetail"
                , notice_id))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    public void getNoticeHome(MutableLiveData<BaseResponse<NoticeHomeBean>> liveData,
                              MutableLiveData<String> pageState) {

        // Sends only the method name; the latest notice arrives in liveData.
        request(apiService.getNoticeHome("ccs.dispatch.agentnotice.noticenew"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    public void getNoticeHome2(MutableLiveData<BaseResponse<NoticeHomeBean>> liveData,
                              MutableLiveData<String> pageState) {

        // Matches getNoticeHome line for line; results land in whichever LiveData the caller
        // passes.
        request(apiService.getNoticeHome("ccs.dispatch.agentnotice.noticenew"))
                .setData(liveData)
                .setPageState(pageState)
                .send();
    }

    public void getAgreement(MutableLiveData<BaseResponse<String>> liveData, String type) {
        // No page state is set, so only liveData reports the result.
        request(apiService.getAgreement("ccs.dispatch.info.agreement", type))
                .setData(liveData)
                .send();
    }

    public void rankHead(MutableLiveData<BaseResponse<RankHeadDataBean>> liveData, MutableLiveData<String> pageState) {
        // Fetches the ranking header with no parameters.
        request(apiService.rankHead("ccs.dispatch.ranklist.rankhead"))
                .setData(liveData).setPageState(pageState)
                .send();
    }

    public void rankList(MutableLiveData<BaseListResponse<RankListBean>> liveData, int habit) {
        // habit is forwarded unchanged, and no page state is attached.
        request(apiService.rankList("ccs.dispatch.ranklist.ranklist", habit))
                .setData(liveData)
                .send();
    }

    public void appeal(MutableLiveData<BaseResponse> liveData, MutableLiveData<String> pageState, String order_id, String content) {
        // Java picks this overload over the six-argument appeal by argument count; the two send
        // different method names, and this one is the retention appeal.
        request(apiService.appeal("ccs.dispatch.order.retentionappeal", order_id, content)).setPageState(pageState).setData(liveData).send();
    }

    public void getAppealList(MutableLiveData<BaseResponse<AppealListBean>> listLiveData, int page, int pageSize) {
        // Forwards page and pageSize with no page state, so paging is chosen entirely by the
        // caller.
        request(apiService.getAppealList("ccs.dispatch.order.appeallist", page, pageSize)).setData(listLiveData).send();
    }

    public void orderFeedback(MutableLiveData<BaseResponse> liveData, MutableLiveData<String> pageState,
                              String order_id, String content, String img) {
        // order_id, content and img are forwarded in that order; img goes as a plain string.
        request(apiService.orderFeedback("ccs.dispatch.order.feedback", order_id, content, img))
                .setPageState(pageState).setData(liveData).send();
    }

    public void orderFeedbackList(MutableLiveData<BaseResponse<FeedbackOrderBean>> listLiveData, int page) {
        // Only a page number is sent; the page size is not set here.
        request(apiService.orderFeedbackList("ccs.dispatch.order.feedbacklists", page)).setData(listLiveData).send();
    }

    public void appeal(MutableLiveData<BaseResponse> liveData, MutableLiveData<String> pageState, String order_id, String content, String reason, String img) {
        // The six-argument overload posts to the abnormal-order method with reason and img after
        // the content.
        request(apiService.appeal("ccs.dispatch.order.abnormalorder", order_id, content, reason, img)).setPageState(pageState).setData(liveData).send();
    }

    public void appealXinXin(MutableLiveData<BaseResponse> liveData, MutableLiveData<String> pageState, String order_id, String content, String remarks) {
        // Forwards order_id, content and remarks in that order, with page state set before data,
        // as in the appeal methods.
        request(apiService.appealXinXin("ccs.dispatch.partymember.appeal", order_id, content, remarks)).setPageState(pageState).setData(liveData).send();
    }

    public void getAppealXinXinList(MutableLiveData<BaseResponse<MemberListBean>> listLiveData, int page) {
        // Like the other list calls near the end, it attaches no page state, so loading must be
        // tracked through listLiveData alone.
        request(apiService.getAppealXinXinList("ccs.dispatch.partymember.appeallist", page)).setData(listLiveData).send();
    }
}
