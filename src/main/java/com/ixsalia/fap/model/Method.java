/*
 * Holds the API method names used by the app as string constants, one per operation, so that
 * callers refer to an operation by constant instead of retyping the literal. Every value starts
 * with ccs.dispatch, and most then add a module segment (login, info, order, team and so on)
 * followed by an action; the full string is what names the operation. The class has no methods and
 * no instance state. Apart from the two advertising fields, every member is a static final
 * compile-time constant, and Java copies such values into each class that reads them, so any class
 * that reads a changed value has to be recompiled.
 */
package com.ixsalia.fap.model;

/**
 * Members are read statically, as in Method.LOGIN. A class that also imports
 * java.lang.reflect.Method has to fully qualify one of the two, because both share the simple
 * name.
 */
public class Method {
    // 登陆忘记密码注册相关接口
    public static final String REGISTER = "ccs.dispatch.register"; // 登陆注册接口
    /**
     * Login is spread over three names that differ only in their last segment: this one, LOGIN_PWD
     * for password login and VERIFY_CODE for SMS-code login.
     */
    public static final String LOGIN = "ccs.dispatch.login.login"; // 登陆接口
    public static final String SEND_SMS_CODE = "ccs.dispatch.login.code"; // 发送短信验证码
    public static final String VERIFY_CODE = "ccs.dispatch.login.verifycode"; // 短信验证码登陆
    public static final String IS_LOGIN = "ccs.dispatch.login.islogin"; // 判断登陆
    /**
     * This value differs from REGISTER only by the extra login segment, so the two strings name
     * different operations; choose between them by the full value, not by the constant name.
     */
    public static final String REGISTER_LOGIN = "ccs.dispatch.login.register"; // 注册
    public static final String LOGIN_PWD = "ccs.dispatch.login.loginpw"; // 密码登陆
    public static final String UPDATE_PWD = "ccs.dispatch.login.passwordmodification"; // 修改密码
    public static final String FORGET_PWD = "ccs.dispatch.login.forgetpw"; // 忘记密码
    /**
     * Despite the similar names, LOGIN_OUT holds login.logout while LOGOUT holds
     * info.cancellation. The values, not the constant names, separate signing out from cancelling
     * the account.
     */
    public static final String LOGIN_OUT = "ccs.dispatch.login.logout"; //退出登陆
    public static final String LOGOUT = "ccs.dispatch.info.cancellation"; // 注销账号

    // 首页相关接口
    public static final String CHANGE_WORK_STATUS = "ccs.dispatch.info.Workerstatus";
    public static final String CUSTOMER = "ccs.dispatch.info.contactcustomer"; // 联系客户及站长
    public static final String GET_REVIEW_STATUS = "ccs.dispatch.info.getdispatchstatus";
    public static final String USER_VERSION = "ccs.dispatch.version";
    /**
     * This holds exactly the same string as GET_SEEK. Equality checks and map lookups keyed by
     * these values therefore treat the two as one operation, and they cannot both be case labels
     * in one switch, because Java rejects duplicate case constants.
     */
    public static final String GET_USER_INFO = "ccs.dispatch.info.getdispatchdetailss";
    public static final String UPDATE_LOCATION = "ccs.dispatch.rider.riderposition"; // 独立上报配送员接口
    /**
     * This is identical in value to GET_USER_INFO, so it adds no distinct operation name.
     */
    public static final String GET_SEEK = "ccs.dispatch.info.getdispatchdetailss";
    public static final String INFO_SLIDE = "ccs.dispatch.info.slide"; // 骑手工作泳道接口
    public static final String HOT_MAP = "ccs.dispatch.info.hotmap"; // 获取热力图

    public static final String CHANGE_VEHICLE_CURRENT = "ccs.dispatch.info.vehicle"; // 获取与切换用车当前类型
    // 枢纽站区域 --------------
    public static final String GET_AGENT = "ccs.dispatch.info.getagent";

    // 订单列表 --------------
    public static final String NEW_ORDER_LIST = "ccs.dispatch.gateway.orderlist";
    // 订单标签
    public static final String All_LA_LO = "ccs.dispatch.order.orderlabels";
    public static final String GRAB_ORDER = "ccs.dispatch.order.roborder";//抢单
    public static final String ZHIPAI_CONFIRM = "ccs.dispatch.order.assignconfirm";//指派确认
    public static final String GET_ALL_SHOP = "ccs.dispatch.order.dispatchshop"; // 获取全部商家

    public static final String PIC_UP = "ccs.dispatch.gateway.takegoodslist"; // 图片列表
    /**
     * roborder appears under both the order and photoorder modules. Only the module segment
     * separates grabbing a picture order from grabbing a normal one in GRAB_ORDER.
     */
    public static final String GRAB_PIC_ORDER = "ccs.dispatch.photoorder.roborder";//抢图片单
    public static final String TAKE_PIC_GOODS = "ccs.dispatch.photoorder.takeorder";//图片拿货
    public static final String ARRIVED_PIC = "ccs.dispatch.photoorder.successorder";//图片完成
    public static final String GRAB_PACKAGE_ORDER = "ccs.dispatch.order.roborderontheway";// 顺路单
    /**
     * The list names (this one, PIC_UP and NEW_ORDER_LIST) sit in the gateway module, while the
     * actions taken on those orders sit in the order or photoorder module.
     */
    public static final String HAVE_TAKE = "ccs.dispatch.gateway.havetakenlist"; // 已取列表
    public static final String TRANSFER_ORDER = "ccs.dispatch.order.transferorder";// 转单
    public static final String TRANSFER_RECEIVE = "ccs.dispatch.order.transferorderreceive";// 转单接单
    public static final String TRANSFER_CANCEL = "ccs.dispatch.order.transferordercancel";// 取消转单
    public static final String TRANSFER_ADD_FEE = "ccs.dispatch.order.transferorderreward"; // 转单加价


    public static final String CANCEL_ORDER = "ccs.dispatch.order.cancelorder";
    public static final String TAKE_GOODS = "ccs.dispatch.order.takeorder";
    public static final String NEW_ORDER_DEATILS = "ccs.dispatch.order.orderdetail";//获取订单详情新  -
    public static final String ARRIVE_STORE = "ccs.dispatch.order.tostoreorder";//到店取货点
    public static final String DELIVERY_ORDER = "ccs.dispatch.order.deliveredorder";//表单提交配送
    /**
     * The action successorder is shared with ARRIVED_PIC and FINISH_BAN. Only the module segment
     * (order, photoorder or helpwork) tells these three apart.
     */
    public static final String ARRIVED = "ccs.dispatch.order.successorder";
    public static final String SUCCESS_ORDER_PHOTO = "ccs.dispatch.order.successorderphoto";//完成订单传图
    public static final String HIGH_OPINION = "ccs.dispatch.order.goodorderphoto"; // 好评订单传图

    public static final String APPEAL = "ccs.dispatch.order.retentionappeal"; // 申诉
    public static final String APPEAL_LIST = "ccs.dispatch.order.appeallist"; // 申诉列表
    public static final String APPEAL_NEW = "ccs.dispatch.order.abnormalorder"; // 获取新申诉列表

    public static final String HISTORY_ORDER_SCHEDULE = "ccs.dispatch.order.dispatchplan";
    /**
     * The four history list names share the historyorder prefix and the v2 suffix and differ only
     * in their middle word: all, already, cancel and the. HISTORY_ORDER_DETAIL and
     * HISTORY_ORDER_SCHEDULE carry no v2 suffix.
     */
    public static final String HISTORY_ORDER_ALL = "ccs.dispatch.order.historyorderalllistv2";
    public static final String HISTORY_ORDER_DONE = "ccs.dispatch.order.historyorderalreadylistv2";
    public static final String HISTORY_ORDER_CANCEL = "ccs.dispatch.order.historyordercancellistv2";
    public static final String HISTORY_ORDER_ING = "ccs.dispatch.order.historyorderthelistv2";
    public static final String HISTORY_ORDER_DETAIL = "ccs.dispatch.order.historyorderdetails";
    public static final String HISTORYCALENDARORDER = "ccs.dispatch.order.getcalendarorder"; // 日历订单

    // 评价
    public static final String GET_DISPATCHER_INFO = "ccs.dispatch.evaluation.dispatchinfo"; // 获取配送员信息
    public static final String GET_DISPATCHER_PINGJIA_LIST = "ccs.dispatch.evaluation.evaluate"; // 获取配送员评价列表

    //我的---------------
    public static final String BASIC = "ccs.dispatch.info.basic";//	获取配送员资料
    public static final String HEADER_INFO = "ccs.dispatch.info.avatar";//	获取个人头像

    public static final String ALI_SIGN = "ccs.dispatch.bond.getbondpay"; //获取支付宝支付信息
    /**
     * Only the WeChat variant carries wx in its action. The Alipay one is the plain getbondpay, so
     * the two cannot be told apart by a shared pattern.
     */
    public static final String WX_SIGN = "ccs.dispatch.bond.getbondwxpay"; //获取微信支付信息
    /**
     * These constant names mix upper and lower case. Java identifiers are case-sensitive, so
     * references must match them exactly.
     */
    public static final String USER_getinsurancebill = "ccs.dispatch.insurancebill.insurancebill";//保险账单
    public static final String USER_getinsurancepay = "ccs.dispatch.insurancebill.insurancepay"; // 保险支付
    public static final String USER_insurancebill_add = "ccs.dispatch.insurancebill.add"; // 新增保险
    public static final String GET_BAO_DAN_LIST = "ccs.dispatch.insurancebill.insurelist"; // 保单列表
    public static final String WITHDRAW = "ccs.dispatch.info.withdrawmoney"; // 账户提现
    public static final String BIND_ACCOUNT = "ccs.dispatch.info.bindingaccount"; // 绑定提现账户


    public static final String INCOME_DETAIL = "ccs.dispatch.info.dispatchincomegrant"; // 页面顶部收益汇总
    public static final String INCOME_DETAIL_LIST = "ccs.dispatch.info.incomedetail"; // 骑手账户明细
    public static final String WITHDRAW_DETAIL_LIST = "ccs.dispatch.info.withdrawdetail"; // 骑手提现明细
    public static final String BILLING_LIST = "ccs.dispatch.info.balancelog";//账户流水明细接口


    public static final String UPLOAD = "ccs.dispatch.upload"; // 上传图片
    public static final String HEADER_CHOICE = "ccs.dispatch.info.avatarchoice"; // 上传头像选择

    public static final String HEALTH_UPDATE = "ccs.dispatch.info.healthsubmit"; // 健康申报提交
    public static final String MONTH_HISTORY = "ccs.dispatch.info.monthlystatistics"; // 月度历史数据
    public static final String TODAY_HISTORY = "ccs.dispatch.info.daystatistics"; // 历史和今日历史
    public static final String TEMP_UPLOAD = "ccs.dispatch.info.temperature"; // 体温填报
    public static final String GET_TEMP = "ccs.dispatch.info.gettemperature"; // 获取体温


    // 报名
    public static final String REGISTER_PHONE = "ccs.dispatch.info.papersauditsubmit"; // 骑手报名提交接口
    public static final String GET_HISTORY_DATA = "ccs.dispatch.info.gethistorydata";
    public static final String UPLOAD_CHECK_IMG = "ccs.dispatch.check.check"; // 骑手上传抽检图片接口
    public static final String SYSTEM_SAMPLING_LIST = "ccs.dispatch.check.checklist"; // 骑手抽检任务列表接口
    /**
     * Several names share the autodispatch module: the dispatch list, refuse and auto-accept calls
     * here, and the resident-area calls further down.
     */
    public static final String DISPATCH_LIST = "ccs.dispatch.autodispatch.autodispatchlist"; // 获取派单列表
    public static final String DISPATCH_REFUSE = "ccs.dispatch.autodispatch.dispatchrefuse"; // 拒绝接单接口
    public static final String DISPATCH_SET = "ccs.dispatch.autodispatch.autodispatchorder"; // 设置是否自动接单
    public static final String ARRIVE_BAN = "ccs.dispatch.helpwork.startwork"; // 开始帮班
    public static final String FINISH_BAN = "ccs.dispatch.helpwork.successorder"; // 结束帮班

    public static final String SET_RESIDENT_AREA = "ccs.dispatch.autodispatch.dispatchareaset"; // 设置常驻区域接口
    public static final String DETAIL_RESIDENT_AREA = "ccs.dispatch.autodispatch.dispatcharea"; // 获取常驻取货区域详情
    public static final String CLEAN_RESIDENT_AREA = "ccs.dispatch.autodispatch.dispatchareaclear"; // 清除区域
    public static final String WITHDRAW_INFO = "ccs.dispatch.info.getwithdrawinformation"; // 提现渠道

    /**
     * Both QR code names share the freightcollect module and differ only by the wxpayscan or
     * alipayscan action.
     */
    public static final String QR_CODE_WX = "ccs.dispatch.freightcollect.wxpayscan"; // 展示二维码接口
    public static final String QR_CODE_ALI = "ccs.dispatch.freightcollect.alipayscan"; // 展示二维码接口

    public static final String RANK_HEAD = "ccs.dispatch.ranklist.rankhead"; // 排行榜头部
    public static final String RANK_LIST = "ccs.dispatch.ranklist.ranklist"; // 排行榜列表

    public static final String QRC_IMAGE = "ccs.dispatch.share.qrcode"; // 获取邀请二维码图片

    public static final String SYSTEM_MESSAGE = "ccs.dispatch.info.getsystemmessage"; // 获取系统消息
    public static final String BIND_THIRD_TOKEN = "ccs.dispatch.info.getpushid"; // 绑定第三方推送id
    public static final String UPDATE_MOBILE = "ccs.dispatch.info.modifymobile"; // 修改手机号
    public static final String UPDATE_PHONE_GET_CODE = "ccs.dispatch.info.modifymobilecode"; // 获取修改手机号验证码
    public static final String UPDATE_PHONE_CHECK_CODE = "ccs.dispatch.info.modifymobilecheck"; // 验证修改手机号验证码
    public static final String NOTICE_LIST = "ccs.dispatch.agentnotice.noticelist"; // 获取全部公告列表
    public static final String NOTICE_NEW = "ccs.dispatch.agentnotice.noticenew"; // 获取最新公告消息
    public static final String ORDER_FEEDBACK = "ccs.dispatch.order.feedback"; // 订单反馈
    public static final String ORDER_FEEDBACK_LIST = "ccs.dispatch.order.feedbacklists"; // 订单反馈列表
    public static final String NOTICE_DETAIL = "ccs.dispatch.agentnotice.noticedetail"; // 根据ID获取公告详情
    /**
     * This is the only gateway-module name that is not a list.
     */
    public static final String BIND_UID = "ccs.dispatch.gateway.binduid"; // 绑定后台与网关的ID

    public static final String GETBONDLIST = "ccs.dispatch.bond.getbondlist"; // 获取保证金列表


    public static final String ORDERSTATUS = "ccs.dispatch.info.getorderprocess";//获取订单的流程，是否商家抗单；

    // 蜂站工单处理------
    public static final String APPEAL_XINXIN = "ccs.dispatch.partymember.appeal"; // 申诉接口信信
    public static final String APPEAL_XINXIN_LIST = "ccs.dispatch.partymember.appeallist"; // 申诉列表信信
    //-----
    public static final String ACCOUNT_DETAIL = "ccs.dispatch.info.rireraccount"; // 账户收益详情
    /**
     * Margin withdrawal goes through the bond module's bond action, which is separate from the
     * info.withdrawmoney value held by WITHDRAW.
     */
    public static final String WITHDRAW_MARGIN = "ccs.dispatch.bond.bond"; // 提交保证金提现
    public static final String CHECK_ADVERTISING = "ccs.dispatch.agentnotice.noticetrench"; // 骑手检查广告弹窗
    public static final String MARGIN_INFO = "ccs.dispatch.bond.getbondordernum"; // 骑手保证金订单详情
    public static final String GET_MARGIN_STATUS = "ccs.dispatch.bond.bondstatus"; // 骑手保证金订单状态
    public static final String GET_BOND_SIGN = "ccs.dispatch.bond.getbondsign"; // 获取支付回来的状态
    public static final String USER_getbondcallback = "ccs.dispatch.bond.bondcallback"; // 保证金支付回调

    // 更新广告
    public static String AD_PLAN = "ccs.dispatch.adplan.adplanlist"; //获取广告列表
    /**
     * This field and AD_PLAN above lack final, so they are not compile-time constants. Readers
     * fetch the current value at run time, any code can reassign it for every reader, and neither
     * field can be used as a switch case label.
     */
    public static String AD_PLAN_CLICK_LOG = "ccs.dispatch.adplan.adplanclicklog"; // 广告落地点击数上报

    /**
     * Like REGISTER, USER_VERSION and UPLOAD, this value has no module segment between
     * ccs.dispatch and the action.
     */
    public static final String LOG_BACK = "ccs.dispatch.logback";  //  日志回流统计
    public static final String RECEIVE_PUSH = "ccs.dispatch.log.pushstatus";    //  推送回流

    // 分享领钱骑手----------------------
    public static final String SHARE_LIST = "ccs.dispatch.share.sharelist";
    /**
     * The action is spelled sharereardlist, and the value must be used with that exact spelling.
     */
    public static final String SHARE_READ_LIST = "ccs.dispatch.share.sharereardlist";
    public static final String SHARE_WX = "ccs.dispatch.share.switch";

    /*投诉模块*/
    public static final String FEEDBACK = "ccs.dispatch.feedback.submit";

    /**
     * Unlike the other constants, this one and the team names below carry block comments rather
     * than line comments. Both forms are ignored by the compiler.
     */
    public static final String AGREEMENT = "ccs.dispatch.info.agreement"; /*获取政策信息详情地址*/

     /*组队模块*/
    public static final String TEAM_TEAM_LIST="ccs.dispatch.team.teamlist";     /*组队列表*/
    public static final String TEAM_APPLY_TEAM="ccs.dispatch.team.applyteam";     /*申请组队*/
    public static final String TEAM_APPLY_AUDIT="ccs.dispatch.team.applyaudit";    /*审核申请*/
    public static final String TEAM_APPLY_LIST="ccs.dispatch.team.applylist";     /*申请列表*/
    public static final String TEAM_TEAM_CATE="ccs.dispatch.team.teamcate";     /*队伍类型*/
    public static final String TEAM_TEAM="ccs.dispatch.team.team";     /*创建编辑队伍*/
    public static final String TEAM_TEAM_SET="ccs.dispatch.team.teamset";     /*队伍设置*/
    public static final String TEAM_OUT_TEAM="ccs.dispatch.team.outteam";     /*退出队伍*/
    public static final String TEAM_TEAM_MEMBER="ccs.dispatch.team.teammember";     /*队伍成员*/
    public static final String TEAM_TEAM_MEMBER_DEL="ccs.dispatch.team.teammemberdel";     /*队伍成员删除*/
    public static final String TEAM_MEMBER="ccs.dispatch.team.member";     /*选择添加队员*/
    /**
     * Despite the name, this value points at teammoneypurse. The teamcate value belongs to
     * TEAM_TEAM_CATE.
     */
    public static final String TEAM_TEAM_CATE_LIST="ccs.dispatch.team.teammoneypurse";     /*小金库*/

    public static final String TEAM_TEAM_ORDER_LIST="ccs.dispatch.team.teamorderlist";     /*队伍订单*/
    public static final String TEAM_WORK_DISPATCH="ccs.dispatch.team.workdispatch";     /*未派订单*/
    /**
     * This is distinct from TEAM_TEAM_ORDER_LIST and TEAM_ORDER_INFO even though all three start
     * with team; each is matched by its full action segment.
     */
    public static final String TEAM_TEAM_APPOINT_ORDER="ccs.dispatch.team.teamappointorder";     /*队伍指定订单*/
    public static final String TEAM_ORDER_INFO="ccs.dispatch.team.teamorderinfo";     /*队伍订单详情*/

    public static final String TEAM_RANKING_LIST="ccs.dispatch.team.rankinglist";     /*队伍排名*/

    public static final String TEAM_INVITE="ccs.dispatch.team.invite";     /*邀请入队*/
    public static final String TEAM_INVITE_LIST="ccs.dispatch.team.invitelist";     /*邀请列表*/
    public static final String TEAM_INVITE_RECEIVE_AUDIT="ccs.dispatch.team.invitereceiveaudit";     /*受邀入队审核*/
    /**
     * invitereceivelist is a separate action from invitelist in TEAM_INVITE_LIST. Both sit in the
     * team module, so only the action segment separates them.
     */
    public static final String TEAM_INVITE_RECEIVE_LIST="ccs.dispatch.team.invitereceivelist";     /*邀请入队列表*/


}
