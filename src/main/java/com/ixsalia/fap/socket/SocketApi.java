/*
 * Holds the socket endpoint and the message-type strings that SocketService compares against the
 * type field of each parsed frame to decide how to route it. A value here is useful only if it
 * matches exactly what the server sends. The live endpoint can be overridden with the
 * fap.socket.url system property and falls back to the built-in address.
 */
package com.ixsalia.fap.socket;

/**
 * Matching is exact and case-sensitive, both in the switch and in TextUtils.equals. Mixed-case
 * values such as DispatchOrder and newOrder must therefore keep their spelling.
 */
public class SocketApi {

    /**
     * Read once at class initialisation, so setting the system property after this class has
     * loaded has no effect.
     */
    public static final String BASE_SOCKET_URL = System.getProperty("fap.socket.url", "ws://socket.example:7451/");
    public static final String BASE_SOCKET_URL_TEST = "ws://socket-dev.example:1414/";

    /**
     * 流程
     */
    public static final String LOG = "流程";
    /**
     * 初始化
     */
    public static final String INIT = "init";
    /**
     * 心跳
     */
    public static final String TIME = "time";
    /**
     * 更新位置
     */
    public static final String POSITION = "position";
    /**
     * 新订单
     */
    public static final String NEW_ORDER = "newOrder";
    /**
     * 删除新订单
     */
    public static final String DEL_NEW_ORDER = "delNewOrder";
    /**
     * 取消订单
     */
    public static final String FEE_ORDER = "feeOrder";
    /**
     * 重新指派
     */
    public static final String DISPATCH_ORDER = "DispatchOrder";
    /**
     * 快要超时提醒
     */
    public static final String SOON_NOTICE = "soon_notice";
    /**
     * 已经超时提醒
     */
    public static final String LATE_NOTICE = "late_notice";

    /**
     * 报单
     */
    public static final String BAO_DAN = "baodan";

    /**
     * 运费到付-支付成功
     */
    public static final String FREIGHT_COLLECT_PAY_SUCCESS = "freight_collect_pay_success";

    /**
     * 配送状态更新提醒
     */
    public static final String STATUS_ORDER = "statusOrder";

    /**
     * 改派提醒
     */
    public static final String DISPATCH_CHECK = "dispatchcheck";
    /**
     * 强制接单
     */
    public static final String FORCE_ORDER = "forceorder";

    /**
     * 自动派单消息
     */
    public static final String AUTO_DISPATCH = "autoDispatch";

    /**
     * 骑手异常订单自动派单消息
     */
    public static final String AUTO_ROB_ORDER = "autoRobOrder";

    /**
     * 接收确认结束订单消息
     */
    public static final String FINISH_ORDER = "finishOrder";

    /**
     * 接收确认成功转单消息
     */
    public static final String SUCCESS_TRANSFER_ORDER = "successTransferOrder";

    /**
     * 确认取消转单消息
     */
    public static final String CANCEL_TRANSFER_ORDER = "cancelTransferOrder";

    /**
     * 接收登录信息是否改变
     */
    public static final String UPDATE_LOGIN = "updatalogin";

    /**
     * 转单申请消息
     */
    public static final String TRANSFER_ORDER = "transferOrder";

    //转单
    public static final String ONE_TRANSFER_ORDER = "oneTransferOrder";

    //顺路
    public static final String ON_THE_WAY_ORDER = "onthewayOrder";

    //修改地址消息
    public static final String SAVE_ORDER_ADDR = "saveOrderAddr";


}
