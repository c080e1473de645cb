// Part of the stand-in backend (see BackendServer): the remaining drawer jobs: the order heat map,
// the customers' ratings of a rider, the platform's spot checks (photo, review, order limit), the
// share QR code with the people who signed up through it and their rewards, and party-member
// appeals.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;
import static backend.BackendServer.money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ExtraMethods {

    /** Days a failed spot check keeps the rider from taking orders. */
    static final int LIMIT_DAYS = 3;
    private static final int RATING_PAGE = 10, APPEAL_PAGE = 10, SHARE_PAGE = 20;
    private static int nextCheckId = 1;

    /** A spot check: 1 waiting for the photo, 2 in review, 3 passed, 4 failed (times in s, 0 = not yet). */
    static class SpotCheck {
        int id, status = 1;
        long startAt, deadline, completeAt, examineAt, limitUntil;
        String img = "", refuse = "";
    }

    private ExtraMethods() {
    }

    static void install(BackendServer s) {
        s.on("info.hotmap", ExtraMethods::hotMap);
        s.on("evaluation.dispatchinfo", "method,dispatch_id", ExtraMethods::ratingSummary);
        s.on("evaluation.evaluate", "method,dispatch_id", ExtraMethods::ratings);
        s.on("check.checklist", ExtraMethods::checkList);
        s.on("check.check", ExtraMethods::submitCheck);
        s.on("share.qrcode", ExtraMethods::qrCode);
        s.on("share.sharelist", ExtraMethods::shareList);
        s.on("share.sharereardlist", ExtraMethods::rewardList);
        s.on("partymember.appeal", ExtraMethods::partyAppeal);
        s.on("partymember.appeallist", ExtraMethods::partyAppeals);
        // The profile also carries the rider's spot check and the heat map switch.
        BackendServer.Handler details = s.handler("info.getdispatchdetailss");
        s.on("info.getdispatchdetailss", c -> withCheck(c, details.handle(c)));
    }

    private static String time(long seconds, String pattern) {
        return seconds == 0 ? "" : BackendServer.time(seconds, pattern);
    }

    // ---- Heat map ----

    /** Where today's orders were sent from (cancelled ones left out). */
    static Object hotMap(Call c) {
        c.rider();
        String today = HomeMethods.day(BackendServer.now());
        List<Map<String, Object>> points = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.status != Order.CANCELLED && today.equals(HomeMethods.day(order.paidAt))) {
                points.add(map("send_latit", order.sendLat, "send_longit", order.sendLon));
            }
        }
        return points;
    }

    // ---- Ratings ----

    static void rate(BackendServer s, Order order, int score, String tags, String text) {
        if (order.status != Order.DONE || order.riderId == 0) throw new IllegalStateException("only a delivered order is rated");
        if (score < 1 || score > 5) throw new IllegalArgumentException("score 1-5");
        order.score = score;
        order.scoreTags = tags;
        order.scoreText = text;
        order.scoredAt = BackendServer.now();
    }

    /** The rated orders of the rider asked for (dispatch_id), newest first. */
    private static List<Order> rated(Call c) {
        Rider viewer = c.rider();
        Rider rider = c.server.riders.get(c.num("dispatch_id", viewer.id));
        if (rider == null) throw new BackendServer.Fail(NO_DATA, "骑手不存在");
        List<Order> rated = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.riderId == rider.id && order.score > 0) rated.add(order);
        }
        Collections.reverse(rated);
        rated.sort((a, b) -> Long.compare(b.scoredAt, a.scoredAt));
        return rated;
    }

    /** The average stars and how often each tag was given. */
    static Object ratingSummary(Call c) {
        List<Order> rated = rated(c);
        double sum = 0;
        Map<String, Integer> tags = new LinkedHashMap<>();
        for (int i = rated.size() - 1; i >= 0; i--) {
            sum += rated.get(i).score;
            for (String tag : rated.get(i).scoreTags.split(",")) {
                if (!tag.trim().isEmpty()) tags.merge(tag.trim(), 1, Integer::sum);
            }
        }
        List<Map<String, Object>> evaluation = new ArrayList<>();
        for (Map.Entry<String, Integer> tag : tags.entrySet()) {
            evaluation.add(map("entry", tag.getKey(), "num", String.valueOf(tag.getValue())));
        }
        String score = String.format(Locale.US, "%.1f", rated.isEmpty() ? 0 : sum / rated.size());
        return map("dispatch_info", map("score", score), "evaluation", evaluation);
    }

    /** A page of the ratings, newest first; count is how many there are. */
    static Object ratings(Call c) {
        List<Order> rated = rated(c);
        int from = (Math.max(1, c.num("page", 1)) - 1) * RATING_PAGE;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : rated.subList(Math.min(from, rated.size()), Math.min(from + RATING_PAGE, rated.size()))) {
            list.add(map("score", order.score, "create_time", time(order.scoredAt, "yyyy-MM-dd HH:mm"),
                    "entry", order.scoreTags, "entry_extra", order.scoreText));
        }
        return map("count", rated.size(), "list", list);
    }

    // ---- Spot checks ----

    static void startCheck(BackendServer s, Rider rider, int minutes) {
        SpotCheck check = new SpotCheck();
        check.id = nextCheckId++;
        check.startAt = BackendServer.now();
        check.deadline = check.startAt + minutes * 60L;
        check.limitUntil = check.deadline + LIMIT_DAYS * 86400L;
        rider.spotChecks.add(check);
        pushCheck(s, rider, check);
    }

    static boolean reviewCheck(BackendServer s, Rider rider, boolean pass, String reason) {
        SpotCheck check = current(rider);
        if (check == null || check.status != 2) return false;
        check.examineAt = BackendServer.now();
        if (pass) {
            check.status = 3;
        } else {
            check.status = 4;
            check.refuse = reason;
            check.limitUntil = check.examineAt + LIMIT_DAYS * 86400L;
        }
        pushCheck(s, rider, check);
        return true;
    }

    private static void pushCheck(BackendServer s, Rider rider, SpotCheck check) {
        s.push(rider.id, "dispatchcheck", map("status", check.status,
                "check_remaining_time", time(check.deadline, "yyyy-MM-dd HH:mm:ss"),
                "check_limit_days", time(check.limitUntil, "yyyy-MM-dd HH:mm:ss"),
                "check_refuse_info", check.refuse, "limit_days", LIMIT_DAYS));
    }

    /** The rider's latest check, failed once its photo is overdue; null if none. */
    private static SpotCheck current(Rider rider) {
        if (rider.spotChecks.isEmpty()) return null;
        SpotCheck check = rider.spotChecks.get(rider.spotChecks.size() - 1);
        if (check.status == 1 && BackendServer.now() > check.deadline) {
            check.status = 4;
            check.examineAt = check.deadline;
            check.refuse = "未在规定时间内完成抽检";
        }
        return check;
    }

    /** The rider's checks, newest first; order_id names a status to keep ("" = all). */
    static Object checkList(Call c) {
        Rider rider = c.rider();
        current(rider);
        String status = c.str("order_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (SpotCheck check : rider.spotChecks) {
            if (!status.isEmpty() && !status.equals(String.valueOf(check.status))) continue;
            list.add(map("id", String.valueOf(check.id), "admin_id", "0", "dispatch_id", String.valueOf(rider.id),
                    "status", String.valueOf(check.status), "check_img", check.img,
                    "start_time", time(check.startAt, "yyyy-MM-dd HH:mm:ss"),
                    "complete_time", time(check.completeAt, "yyyy-MM-dd HH:mm:ss"),
                    "examine_time", time(check.examineAt, "yyyy-MM-dd HH:mm:ss"),
                    "check_remaining_time", time(check.deadline, "yyyy-MM-dd HH:mm:ss"),
                    "check_limit_days", time(check.limitUntil, "yyyy-MM-dd HH:mm:ss"),
                    "check_refuse_info", check.refuse));
        }
        Collections.reverse(list);
        if (list.isEmpty()) c.message = "暂无抽检信息";
        return list;
    }

    /** The photo (temp_data, its url) for the waiting check: it goes to review. */
    static Object submitCheck(Call c) {
        Rider rider = c.rider();
        SpotCheck check = current(rider);
        if (check == null || check.status != 1) throw new BackendServer.Fail(NO_DATA, "当前没有待完成的抽检");
        if (c.str("temp_data").trim().isEmpty()) throw new BackendServer.Fail(NO_DATA, "请上传抽检照片");
        check.img = c.str("temp_data");
        check.completeAt = BackendServer.now();
        check.status = 2;
        pushCheck(c.server, rider, check);
        c.message = "提交成功，等待审核";
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object withCheck(Call c, Object reply) {
        Map<String, Object> info = (Map<String, Object>) reply;
        Rider rider = c.rider();
        Object hotMap = c.server.settings.get("hot_map_switch");
        if (hotMap != null) info.put("hot_map_switch", hotMap);
        SpotCheck check = current(rider);
        // A failed check is shown until its order limit ends.
        if (check != null && (check.status != 4 || BackendServer.now() < check.limitUntil)) {
            info.put("spotcheck", map("id", check.id, "admin_id", 0, "dispatch_id", rider.id, "status", check.status,
                    "start_time", time(check.startAt, "yyyy-MM-dd HH:mm:ss"),
                    "complete_time", time(check.completeAt, "yyyy-MM-dd HH:mm:ss"),
                    "examine_time", time(check.examineAt, "yyyy-MM-dd HH:mm:ss"),
                    "check_remaining_time", time(check.deadline, "yyyy-MM-dd HH:mm:ss"),
                    "check_limit_days", time(check.limitUntil, "yyyy-MM-dd HH:mm:ss"),
                    "check_refuse_info", check.refuse, "check_img", check.img, "limit_days", LIMIT_DAYS));
        }
        return info;
    }

    // ---- Sharing ----

    static void invited(BackendServer s, Rider rider, int type, String mobile, String reward) {
        long now = BackendServer.now();
        rider.invites.add(map("type", type, "mobile", mobile, "time", now));
        if (reward != null && !reward.isEmpty() && Double.parseDouble(reward) > 0) {
            rider.shareRewards.add(map("type", type, "price", reward, "time", now));
        }
    }

    /** The link (and its QR image) that signs people up under the rider: type 1 or 2, from where the rider is. */
    static Object qrCode(Call c) {
        Rider rider = c.rider();
        int type = c.num("type", 0);
        if (type != 1 && type != 2) throw new BackendServer.Fail(NO_DATA, "分享类型错误");
        c.dbl("longitude");
        c.dbl("latitude");
        String url = c.server.url() + "share?type=" + type + "&invite_code=" + rider.id;
        return map("file_data", map("url", url, "fileurl", c.server.url() + "share/qr_" + type + "_" + rider.id + ".png"),
                "share_setting_data", map("share_title", type == 1 ? "新人领券，下单立减" : "加入我们，一起跑单",
                        "share_description", rider.name + "邀请您注册", "share_icon", "", "share_thumb", ""));
    }

    /** The entries of the list of the type asked for (0 = all), newest first, one page (page < 1 = the first). */
    private static List<Map<String, Object>> page(Call c, List<Map<String, Object>> all) {
        int type = c.num("type", 0);
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> entry : all) {
            if (type == 0 || type == (Integer) entry.get("type")) kept.add(entry);
        }
        Collections.reverse(kept);
        int from = (Math.max(1, c.num("page", 1)) - 1) * SHARE_PAGE;
        return kept.subList(Math.min(from, kept.size()), Math.min(from + SHARE_PAGE, kept.size()));
    }

    static Object shareList(Call c) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> invite : page(c, c.rider().invites)) {
            // The app shows tigger_name where the row's time goes: when they signed up.
            data.add(map("register_mobile", invite.get("mobile"), "tigger_name", time((Long) invite.get("time"), "yyyy-MM-dd HH:mm")));
        }
        return map("data", data);
    }

    /** The rewards page with the totals of the type: people signed up, rewards, their sum and the customers' coupons. */
    static Object rewardList(Call c) {
        Rider rider = c.rider();
        int type = c.num("type", 0);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> reward : page(c, rider.shareRewards)) {
            data.add(map("createtime", time((Long) reward.get("time"), "yyyy-MM-dd HH:mm"), "price", reward.get("price")));
        }
        int invites = 0, coupons = 0, rewards = 0;
        double amount = 0;
        for (Map<String, Object> invite : rider.invites) {
            int kind = (Integer) invite.get("type");
            if (type == 0 || type == kind) {
                invites++;
                if (kind == 1) coupons++;
            }
        }
        for (Map<String, Object> reward : rider.shareRewards) {
            if (type == 0 || type == (Integer) reward.get("type")) {
                rewards++;
                amount += Double.parseDouble((String) reward.get("price"));
            }
        }
        return map("data", data, "total", invites, "share_total", rewards,
                "total_amount", money(amount), "couponcount", String.valueOf(coupons));
    }

    // ---- Party-member appeals ----

    /** An appeal on one of the rider's orders, named by its number (order_id); remarks are the photo urls, comma-separated. */
    static Object partyAppeal(Call c) {
        Rider rider = c.rider();
        String number = c.str("order_id").trim();
        if (c.str("content").trim().isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入申诉说明");
        Order found = null;
        for (Order order : c.server.orders.values()) {
            if ((number.equals(order.number) || number.equals(order.id)) && order.riderId == rider.id) found = order;
        }
        if (found == null) throw new BackendServer.Fail(NO_DATA, "订单不存在");
        rider.partyAppeals.add(map("status", 0, "order_id", found.id, "content", c.str("content"),
                "images", String.join(";", c.str("remarks").isEmpty() ? new String[0] : c.str("remarks").split(",")),
                "time", BackendServer.now()));
        c.message = "申诉已提交";
        return null;
    }

    /** A page of the rider's appeals, newest first; count is the number of pages. */
    static Object partyAppeals(Call c) {
        List<Map<String, Object>> all = new ArrayList<>(c.rider().partyAppeals);
        Collections.reverse(all);
        int from = (Math.max(1, c.num("page", 1)) - 1) * APPEAL_PAGE;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> appeal : all.subList(Math.min(from, all.size()), Math.min(from + APPEAL_PAGE, all.size()))) {
            data.add(map("status", appeal.get("status"), "create_time", time((Long) appeal.get("time"), "yyyy-MM-dd HH:mm"),
                    "content", appeal.get("content"), "images", appeal.get("images")));
        }
        return map("count", (all.size() + APPEAL_PAGE - 1) / APPEAL_PAGE, "data", data);
    }
}
