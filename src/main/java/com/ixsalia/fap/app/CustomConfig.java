/*
 * Gathers shared constants: string keys, plus the codes stored under them, such as order statuses,
 * history tabs, help-topic ids, image types, vehicle review types and service states. Order and
 * review statuses are strings ("0", "1", and so on), so compare them with equals, while most other
 * codes are ints. SYSTEM_TIME is the one mutable field, a static int that stays 0 until some code
 * assigns it.
 */
package com.ixsalia.fap.app;

/**
 * 自定义配置
 */
@SuppressWarnings("unused")
public class CustomConfig {

    /**
     * 开屏 id
     */
    public static final String SPLASH_ID = "YOUR_SPLASH_AD_ID";

    /**
     * 插屏 id
     */
    public static final String POP_ID = "YOUR_POP_AD_ID";

    /**
     * 轮播 id
     */
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";

    /*
      订单状态 0.待支付 1.待执行 2.待取货 3.待送达 4.已取货 5.派发中 6.配送中 7.已完成 8.待评价 9.已取消
     */
    //待支付
    public static final String ORDER_STATUS_PAY_WAIT = "0";
    //新订单
    public static final String ORDER_STATUS_NEW_ORDER = "1";
    //待取货
    public static final String ORDER_STATUS_TAKE_GOODS = "2";
    //配送中
    public static final String ORDER_STATUS_DELIVERY = "6";
    //已完成
    public static final String ORDER_STATUS_DONE = "7";
    //已取消 9
    public static final String ORDER_STATUS_CANCEL = "9";

    /**
     * Key whose value is one of the HISTORY_ ints below, 1 to 4, running from all orders to
     * cancelled.
     */
    public static final String HISTORY_TYPE = "history_type";
    /*
      历史订单
     */
    //全部订单
    public static final int HISTORY_ALL_ORDER = 1;
    //进行中订单
    public static final int HISTORY_DOING_ORDER = 2;
    //已完成订单
    public static final int HISTORY_DONE_ORDER = 3;
    //已取消订单
    public static final int HISTORY_CANCEL_ORDER = 4;

    public static final String MSG_ID = "msg_id";

    /*
      券类型 1 保护券 2 保证金
     */
    public static final String MARGIN = "margin";

    //充值类型 图片
    public static final String RECHARGE_TYPE = "recharge_type";
    /**
     * Values read under RECHARGE_TYPE; they follow the coupon type numbering above, 1 for
     * protection and 2 for margin.
     */
    public static final int RECHARGE_TYPE_PROTECTION = 1;
    public static final int RECHARGE_TYPE_MARGIN = 2;

    /*
      帮助 - 常见问题 - 问题类型
     */
    public static final String PROBLEM_NAME = "problem_name";
    /**
     * Key for one of the PROBLEM_ ints below, which run from 1 to 16 with one value per question.
     */
    public final static String PROBLEM_TYPE = "problem_type";
    //无法听到通知声音
    public final static int PROBLEM_MUSIC = 1;
    //收到代驾单推送后需怎么处理
    public final static int PROBLEM_REVIEW = 2;
    //怎么修改手机号
    public final static int PROBLEM_CHANGE_PHONE_NUMBER = 3;
    //申请提现后多久到账
    public final static int PROBLEM_WITHDRAW = 4;
    //已完成订单的订单在哪里能看到
    public final static int PROBLEM_ORDER_FINISH = 5;
    //已取消订单的车费跟服务费怎么查看
    public final static int PROBLEM_FEE = 6;
    //漏单的情况怎么处理
    public final static int PROBLEM_ORDER_MISS = 7;
    //其他代驾员帮我订单买东西的时候，我需要注意什么
    public final static int PROBLEM_HELP_TAKE = 8;
    //发起单送时选择订单的问题
    public final static int PROBLEM_ORDER_ASSIGN = 9;
    //更新代驾单客户选择代驾下单，我没有及时接单的情况会有什么样的后果
    public final static int PROBLEM_NONE_ORDER = 10;
    //因自身原因造成订单超时
    public final static int PROBLEM_SLOW = 11;
    //订单在配送中取消，怎么处理退回到店路程费
    public final static int PROBLEM_ERROR_PERSONAL = 12;
    //没有接到退回到店通知
    public final static int PROBLEM_NONE_RECEIVER = 13;
    //客户更改收货地址，未及时通知
    public static final int PROBLEM_CUSTOMER_CHANGE_ADDRESS = 14;
    //因自身原因造成订单货物丢失、损坏
    public final static int PROBLEM_WORN = 15;
    //系统故障导致客户配送速度缓慢，应如何处理
    public final static int PROBLEM_ERROR_SYSTEM = 16;

    //认证资料类型
    public static final String CHECK_REFUSE_INFO = "check_refuse_info";
    public static final String CHECK_REMAINING_TIME = "check_remaining_time";
    public static final String CHECK_LIMIT_DAYS = "check_limit_days";
    /**
     * ID card image codes are 1 to 3; the other PIC_ codes continue from 4.
     */
    public static final int PIC_ID_CARD_POSITIVE = 1;
    public static final int PIC_ID_CARD_NEGATIVE = 2;
    public static final int PIC_ID_CARD_HAND = 3;
    public static final int PIC_HEALTH = 3;
    public static final String CHECK_IMG = "check_img";
    /**
     * Image type codes go on from 4 to 10 here, then come in groups of three per class on the next
     * lines: WH 11 to 13, SMALL_WH 14 to 16 and MID_WH 17 to 19, each ordered base, DRIVER,
     * TRANSPORT.
     */
    public static final int PIC_SLC = 4, PIC_DRIVER = 5, PIC_MBC = 6, PIC_MBC_DRIVER = 7, PIC_HC = 8, PIC_HC_DRIVER = 9, PIC_HC_TRANSPORT = 10;
    public static final int PIC_WH = 11, PIC_WH_DRIVER = 12, PIC_WH_TRANSPORT = 13;
    public static final int PIC_SMALL_WH = 14, PIC_SMALL_WH_DRIVER = 15, PIC_SMALL_WH_TRANSPORT = 16;
    public static final int PIC_MID_WH = 17, PIC_MID_WH_DRIVER = 18, PIC_MID_WH_TRANSPORT = 19;
    public static final String REGISTER_TYPE = "register_type";
    public static final String ACCOUNT_TYPE = "account_type";
    public static final String EXAMINE_TIME = "examine_time";
    public static final String PACKAGE_ORDER = "package_order";

    public static final String IS_HIGH_OPINION = "is_high_opinion";

    /*
      编辑用车人信息
     */
    //1-车主，2-注册人，3-联系人
    public static final String USERNAME = "dispatch_name";
    public static final String ORDER_ID = "order_id";
    public static final String STATUS = "status";

    public static final String COMPLETE_TIME = "complete_time";

    /**
     * REGISTER and FORGET_PWD are distinct string values, so code can tell the two cases apart.
     */
    public static final String REGISTER = "register";
    public static final String FORGET_PWD = "forget_pwd";

    //服务状态，1 单送 2 帮买 3 帮取 4 接新订单
    public static final int HELP_SEND = 1;
    /**
     * The HELP_ values 1 to 4 follow the service state numbering in the comment above; any other
     * value matches none of them.
     */
    public static final int HELP_BUY = 2;
    public static final int HELP_TAKE = 3;
    public static final int HELP_NEW_ORDER = 4;

    //系统状态 1 系统繁忙 其他 没有
    public static final String SYSTEM_STATUS = "system_status";

    //公告
    public static final String NOTICE_ID = "notice_id";

    //分享图片（微信分享）
    public static final String REVIEW_LIST = "review_list";
    /*
    车辆类型  1.电驾车（电动自行车）2.微型货车  3 小货车（4.2米轻卡）4.中型货车（6.8米轻卡/2吨）  5 大货车（可选择1吨到14米）
     */
    public static final int REVIEW_DDC = 1, REVIEW_SLC = 2, REVIEW_MBC = 3, REVIEW_HC = 4, REVIEW_WH = 5, REVIEW_SMALL = 6, REVIEW_MID = 7;
    /**
     * One key per vehicle review type. The REVIEW_ ints 1 to 7 map by name: 1 DDC, 2 SLC, 3 MBC, 4
     * HC, 5 WH, 6 SMALL, 7 MID, while the keys here are listed in a different order.
     */
    public static final String REVIEW_DDC_KEY = "review_ddc";
    public static final String REVIEW_SLC_KEY = "review_slc";
    public static final String REVIEW_MBC_KEY = "review_mbc";
    public static final String REVIEW_HC_KEY = "review_hc";
    public static final String REVIEW_SMALL_KEY = "review_small";
    public static final String REVIEW_MID_KEY = "review_mid";
    public static final String REVIEW_WH_KEY = "review_wh";
    /**
     * Review states are strings from "0" to "3", in the order none, doing, done, error.
     */
    public static final String REVIEW_STATUS_NONE = "0";
    public static final String REVIEW_STATUS_DOING = "1";
    public static final String REVIEW_STATUS_DONE = "2";
    public static final String REVIEW_STATUS_ERROR = "3";

    //纬度，经度，经度,经度  在途工单导航所用
    public static final String LAT_LNG_ON_THE_WAY = "lat_lng_on_the_way";

    //启动服务器时间
    public static int SYSTEM_TIME;

    //分享
    public static final String WEB_URL = "web_url";
    /**
     * Pairs with WEB_URL as the key for a web page title.
     */
    public static final String WEB_TITLE = "web_title";

    //转单  1:转单, 0:不转单
    public static final String TRANSFER_CLOSE = "transfer_close";

    //最新版本
    public static final String UPDATE_TYPE = "update_type";

    //开始时间
    public static final String START_TIME = "start_time";
}
