// Part of the stand-in backend (see BackendServer): what the main screen loads (review state,
// duty, profile, income, shops, version, temperature, notices, ads, assigned orders), the rider's
// position and the app's log upload.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;
import static backend.BackendServer.time;
import static backend.BackendServer.money;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HomeMethods {

    /** Order types by id, named as the app's order beans describe them. */
    private static final String[] TYPES = {"普通订单", "跑腿订单", "平台代下单", "取餐订单", "收货订单", "预约订单", "到店自提"};

    static void install(BackendServer s) {
        s.on("version", c -> new LinkedHashMap<>(c.server.release));
        s.on("info.getdispatchstatus", HomeMethods::reviewStatus);
        s.on("info.vehicle", HomeMethods::chooseVehicle);
        s.on("info.Workerstatus", HomeMethods::workStatus);
        s.on("info.getdispatchdetailss", HomeMethods::details);
        s.on("order.dispatchshop", HomeMethods::shops);
        s.on("info.gettemperature", HomeMethods::temperature);
        s.on("info.temperature", HomeMethods::reportTemperature);
        s.on("agentnotice.noticetrench", HomeMethods::popups);
        s.on("agentnotice.noticenew", HomeMethods::latestNotice);
        s.on("rider.riderposition", "method,latitude,longitude", HomeMethods::position);
        s.on("log.pushstatus", HomeMethods::pushReceived);
        s.on("info.dispatchincomegrant", HomeMethods::income);
        s.on("order.assignconfirm", HomeMethods::confirmAssigned);
        s.on("adplan.adplanlist", "method", HomeMethods::ads);
        s.on("adplan.adplanclicklog", "method,id", HomeMethods::adClicked);
        s.on("logback", HomeMethods::logUpload);
    }

    private static List<Map<String, Object>> vehicles(Rider rider) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] titles = {"审核中", "审核通过", "审核未通过"};
        for (Map.Entry<Integer, Integer> e : rider.vehicles.entrySet()) {
            list.add(map("vehicle", e.getKey(), "vehicle_name", Rider.vehicleName(e.getKey()),
                    "is_audit", e.getValue(), "is_audit_title", titles[e.getValue()]));
        }
        return list;
    }

    static Object reviewStatus(Call c) {
        Rider rider = c.rider();
        return map("admin_id", "", "is_audit", rider.isAudit, "current_vehicle", rider.vehicle,
                "vehicle_name", Rider.vehicleName(rider.vehicle),
                "vehicle_data", vehicles(rider), "vehicle_status", vehicles(rider));
    }

    /** Switches to another of the rider's vehicles; only an approved one. */
    static Object chooseVehicle(Call c) {
        Rider rider = c.rider();
        int vehicle = c.num("type", 0);
        Integer audit = rider.vehicles.get(vehicle);
        if (audit == null || audit != 1) throw new BackendServer.Fail(NO_DATA, "该车型未通过审核");
        rider.vehicle = vehicle;
        return null;
    }

    /** type 1 goes on duty (only once the identity is approved), any other goes off duty. */
    static Object workStatus(Call c) {
        Rider rider = c.rider();
        if (c.num("type", 0) == 1) {
            if (rider.isAudit != 2) throw new BackendServer.Fail(NO_DATA, "身份审核通过后才能开工");
            rider.workStatus = 1;
            c.message = "开工成功";
        } else {
            rider.workStatus = 0;
            c.message = "已收工";
        }
        return map("isOnline", rider.workStatus);
    }

    /** The profile (UserInfoBean) with the order switches (SeekBean) in one object. */
    static Object details(Call c) {
        Rider rider = c.rider();
        String today = day(BackendServer.now());
        int count = 0;
        double income = 0;
        for (Order order : c.server.orders.values()) {
            if (order.riderId == rider.id && order.status == Order.DONE && today.equals(day(order.doneAt))) {
                count++;
                income += Double.parseDouble(order.income);
            }
        }
        Map<String, Object> info = map("dispatch_id", String.valueOf(rider.id), "dispatch_name", rider.name,
                "mobile", rider.mobile, "is_audit", rider.isAudit, "identity_status", rider.isAudit,
                "work_status", rider.workStatus, "cash_balance", rider.balance,
                "todayordernum", count, "todayMoneyNum", money(income),
                "msg_count", String.valueOf(unread(c.server, rider)),
                "vehicle_data", vehicles(rider), "vehicle_status", vehicles(rider),
                "company_id", 0, "team_id", "", "team_lader", "0", "hot_map_switch", 0);
        info.put("slide_switch", c.server.settings.get("slide_switch"));
        info.put("order_up_switch", c.server.settings.get("order_up_switch"));
        return info;
    }

    /** The shops and order types found among the orders, for the list filters. */
    static Object shops(Call c) {
        c.rider();
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
        for (Order order : c.server.orders.values()) {
            if (!order.shopId.isEmpty()) shops.put(order.shopId, map("shop_id", order.shopId, "shop_name", order.shopName));
            if (order.type >= 1 && order.type <= TYPES.length) {
                types.put(order.type, map("type_id", String.valueOf(order.type), "type_name", TYPES[order.type - 1]));
            }
        }
        return map("user_shop", shops.values(), "order_type", types.values());
    }

    /** 400 with temperature 0 until one is reported for the date. */
    static Object temperature(Call c) {
        Rider rider = c.rider();
        String date = c.str("date").isEmpty() ? day(BackendServer.now()) : c.str("date");
        Double temperature = rider.temperatures.get(date);
        if (temperature == null) throw new BackendServer.Fail(NO_DATA, "今日未上报体温", map("temperature", 0));
        return map("temperature", temperature);
    }

    static Object reportTemperature(Call c) {
        Rider rider = c.rider();
        double temperature = c.dbl("temperature");
        if (temperature < 35 || temperature > 42) throw new BackendServer.Fail(NO_DATA, "请输入正确的体温");
        rider.temperatures.put(day(BackendServer.now()), temperature);
        c.message = "上报成功";
        return null;
    }

    /** Popup notices the rider has not read yet. */
    static Object popups(Call c) {
        Rider rider = c.rider();
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.Notice notice : c.server.notices) {
            if (notice.popup && !rider.readNotices.contains(notice.id)) {
                list.add(map("picture", notice.picture, "notice_id", String.valueOf(notice.id)));
            }
        }
        return list;
    }

    /** The newest unread notice (id 0 when none) and the unread count. */
    static Object latestNotice(Call c) {
        Rider rider = c.rider();
        BackendServer.Notice latest = null;
        for (BackendServer.Notice notice : c.server.notices) {
            if (!rider.readNotices.contains(notice.id)) latest = notice;
        }
        return map("id", latest == null ? 0 : latest.id, "title", latest == null ? "" : latest.title,
                "unread", unread(c.server, rider));
    }

    private static int unread(BackendServer server, Rider rider) {
        int unread = 0;
        for (BackendServer.Notice notice : server.notices) {
            if (!rider.readNotices.contains(notice.id)) unread++;
        }
        return unread;
    }

    /** The app confirms a newOrder push. */
    static Object pushReceived(Call c) {
        c.rider().pushConfirmed.add(c.str("order_id"));
        return null;
    }

    static Object position(Call c) {
        c.rider().setPosition(c.dbl("latitude"), c.dbl("longitude"));
        return null;
    }

    /** The income of the rider's delivered orders: today's and in total. */
    static Object income(Call c) {
        Rider rider = c.rider();
        String today = day(BackendServer.now());
        double todayIncome = 0, total = 0;
        for (Order order : c.server.orders.values()) {
            if (order.riderId == rider.id && order.status == Order.DONE) {
                total += Double.parseDouble(order.income);
                if (today.equals(day(order.doneAt))) todayIncome += Double.parseDouble(order.income);
            }
        }
        return map("today_income", money(todayIncome),
                "total_income", money(total));
    }

    /** The rider takes on an order the platform assigned to them. */
    static Object confirmAssigned(Call c) {
        Rider rider = c.rider();
        Order order = c.server.orders.get(c.str("order_id"));
        if (order == null || order.riderId != rider.id || !order.assignPending) {
            throw new BackendServer.Fail(NO_DATA, "没有待确认的指派订单");
        }
        order.assignPending = false;
        c.message = "已确认指派订单";
        return null;
    }

    /** The ads at position_id; the switch is on while the position has any. */
    static Object ads(Call c) {
        c.rider();
        int position = c.num("position_id", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BackendServer.Ad ad : c.server.ads.values()) {
            if (ad.position == position) {
                list.add(map("id", ad.id, "ad_type", ad.type, "ad_link", ad.link, "ad_image", ad.image));
            }
        }
        return map("ad_switch", list.isEmpty() ? "0" : "1", "list", list);
    }

    static Object adClicked(Call c) {
        BackendServer.Ad ad = c.server.ads.get(c.num("id", 0));
        if (ad == null) throw new BackendServer.Fail(NO_DATA, "广告不存在");
        ad.clicks++;
        return null;
    }

    /** Keeps the log file of a multipart upload (the part's file name and content). */
    static Object logUpload(Call c) {
        String body = c.body == null ? "" : new String(c.body, StandardCharsets.UTF_8);
        int lineEnd = body.indexOf("\r\n"), headersEnd = body.indexOf("\r\n\r\n");
        if (!body.startsWith("--") || lineEnd < 0 || headersEnd < 0) throw new BackendServer.Fail(NO_DATA, "没有上传文件");
        String boundary = body.substring(0, lineEnd), headers = body.substring(0, headersEnd);
        int end = body.indexOf("\r\n" + boundary, headersEnd);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        if (end < 0 || !name.find()) throw new BackendServer.Fail(NO_DATA, "没有上传文件");
        c.server.logUploads.add(new String[]{name.group(1), body.substring(headersEnd + 4, end)});
        c.message = "上传成功";
        return null;
    }

    static String day(long seconds) {
        return time(seconds, "yyyy-MM-dd");
    }
}
