// Part of the stand-in backend (see BackendServer): the drawer's information and settings screens:
// rankings, system messages, notices, customer service, feedback with uploaded images, and the
// order settings (auto-dispatch, the slide switches, the resident area).
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;
import static backend.BackendServer.time;
import static backend.BackendServer.money;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineMethods {

    /** The ranking boards: name, value (the habit the list is asked with) and type (its measure). */
    private static final Object[][] BOARDS = {{"单量榜", 1}, {"里程榜", 2}, {"收入榜", 3}};
    private static final String AREA = "全城";
    private static final int MESSAGE_PAGE = 10;

    private MineMethods() {
    }

    static void install(BackendServer s) {
        s.on("ranklist.rankhead", MineMethods::rankHead);
        s.on("ranklist.ranklist", MineMethods::rankList);
        s.on("info.getsystemmessage", MineMethods::messages);
        s.on("agentnotice.noticelist", MineMethods::notices);
        s.on("agentnotice.noticedetail", MineMethods::notice);
        s.on("info.contactcustomer", MineMethods::servicePhone);
        s.on("upload", MineMethods::upload);
        s.on("feedback.submit", MineMethods::feedback);
        s.on("autodispatch.autodispatchorder", MineMethods::autoOrder);
        s.on("info.slide", MineMethods::slide);
        s.on("autodispatch.dispatcharea", c -> map("area_list", c.rider().areas));
        s.on("autodispatch.dispatchareaset", MineMethods::setArea);
        s.on("autodispatch.dispatchareaclear", MineMethods::clearArea);
        // The rider's own switches override the platform's in what the app loads them from.
        BackendServer.Handler basic = s.handler("info.basic"), details = s.handler("info.getdispatchdetailss");
        s.on("info.basic", "method", c -> withSwitches(c, basic.handle(c)));
        s.on("info.getdispatchdetailss", c -> withSwitches(c, details.handle(c)));
    }

    @SuppressWarnings("unchecked")
    private static Object withSwitches(Call c, Object reply) {
        Rider rider = c.rider();
        Map<String, Object> map = (Map<String, Object>) reply;
        if (rider.autoOrder != null) map.put("is_auto_order", rider.autoOrder);
        if (rider.slideSwitch != null) map.put("slide_switch", rider.slideSwitch);
        if (rider.orderUpSwitch != null) map.put("order_up_switch", rider.orderUpSwitch);
        return map;
    }

    static Object rankHead(Call c) {
        c.rider();
        List<Map<String, Object>> head = new ArrayList<>();
        for (Object[] board : BOARDS) head.add(map("name", board[0], "is_show", 1, "value", board[1], "type", board[1]));
        return map("area", AREA, "rank_head", head);
    }

    /** The riders with delivered orders, by the board's measure (1 orders, 2 km, 3 income), highest first. */
    static Object rankList(Call c) {
        c.rider();
        int habit = c.num("habit", 0);
        if (habit < 1 || habit > BOARDS.length) throw new BackendServer.Fail(NO_DATA, "排行榜不存在");
        Map<Integer, double[]> totals = new LinkedHashMap<>();
        for (Order order : c.server.orders.values()) {
            if (order.status != Order.DONE || c.server.riders.get(order.riderId) == null) continue;
            double[] total = totals.computeIfAbsent(order.riderId, id -> new double[4]);
            total[1]++;
            total[2] += Order.km(order.sendLat, order.sendLon, order.reciLat, order.reciLon);
            total[3] += Double.parseDouble(order.income);
        }
        List<Map.Entry<Integer, double[]>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort(Comparator.comparingDouble((Map.Entry<Integer, double[]> e) -> -e.getValue()[habit])
                .thenComparing(Map.Entry::getKey));
        String now = time(BackendServer.now(), "MM-dd HH:mm");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : ranked) {
            Rider rider = c.server.riders.get(e.getKey());
            double[] total = e.getValue();
            list.add(map("admin_id", 0, "dispatch_id", rider.id, "dispatch_name", rider.name, "dispatch_avatar", "",
                    "mileage", money(total[2]), "order_count", (int) total[1],
                    "income", money(total[3]), "update_at", now));
        }
        return list;
    }

    /** type 1: a page of the rider's messages, newest first (400 when none); type 2: the message "id". */
    static Object messages(Call c) {
        Rider rider = c.rider();
        List<Map<String, Object>> all = new ArrayList<>(rider.messages);
        Collections.reverse(all);
        if (c.num("type", 0) == 2) {
            for (Map<String, Object> message : all) {
                if (String.valueOf(message.get("id")).equals(c.str("id"))) {
                    return map("title", message.get("title"), "content", message.get("content"),
                            "time", time((Long) message.get("time"), "yyyy-MM-dd HH:mm"));
                }
            }
            throw new BackendServer.Fail(NO_DATA, "消息不存在");
        }
        int page = c.num("page", 1), from = (page - 1) * MESSAGE_PAGE;
        if (page < 1 || from >= all.size()) throw new BackendServer.Fail(NO_DATA, "暂无消息");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> message : all.subList(from, Math.min(all.size(), from + MESSAGE_PAGE))) {
            list.add(map("dispatch_msg_id", String.valueOf(message.get("id")), "title", message.get("title"),
                    "time", time((Long) message.get("time"), "yyyy-MM-dd HH:mm")));
        }
        return map("pnum", (all.size() + MESSAGE_PAGE - 1) / MESSAGE_PAGE, "dismsgs", list);
    }

    /** A page of the notices, newest first, each marked read (1) once the rider opened it. */
    static Object notices(Call c) {
        Rider rider = c.rider();
        int page = Math.max(1, c.num("page", 1)), size = Math.max(1, c.num("page_size", 10));
        List<BackendServer.Notice> all = new ArrayList<>(c.server.notices);
        Collections.reverse(all);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            BackendServer.Notice notice = all.get(i);
            String text = notice.content.replaceAll("<[^>]*>", "").trim();
            list.add(map("notice_id", String.valueOf(notice.id), "title", notice.title,
                    "desc", text.length() > 40 ? text.substring(0, 40) : text,
                    "create_time", time(notice.createdAt, "yyyy-MM-dd HH:mm"),
                    "read", rider.readNotices.contains(notice.id) ? 1 : 0, "thumb", notice.picture));
        }
        return map("current_page", page, "last_page", Math.max(1, (all.size() + size - 1) / size), "data", list);
    }

    /** One notice; reading it marks it read for the rider. */
    static Object notice(Call c) {
        Rider rider = c.rider();
        for (BackendServer.Notice notice : c.server.notices) {
            if (String.valueOf(notice.id).equals(c.str("notice_id"))) {
                rider.readNotices.add(notice.id);
                return map("title", notice.title, "create_time", time(notice.createdAt, "yyyy-MM-dd HH:mm"),
                        "content", notice.content);
            }
        }
        throw new BackendServer.Fail(NO_DATA, "公告不存在");
    }

    static Object servicePhone(Call c) {
        c.rider();
        if (c.server.servicePhone.isEmpty()) throw new BackendServer.Fail(NO_DATA, "暂无客服电话");
        return map("phone", c.server.servicePhone);
    }

    /** Keeps the image of the multipart part "file" and answers the address it is served at. */
    static Object upload(Call c) {
        c.rider();
        String body = c.body == null ? "" : new String(c.body, StandardCharsets.ISO_8859_1);
        int lineEnd = body.indexOf("\r\n");
        String boundary = body.startsWith("--") && lineEnd > 0 ? body.substring(0, lineEnd) : null;
        for (String part : boundary == null ? new String[0] : body.split(boundary)) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (content.isEmpty()) break;
            String name = "uploads/" + (c.server.uploads.size() + 1) + ".jpg";
            c.server.uploads.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            c.message = "上传成功";
            // Type 1 is the rider's avatar (PersonalActivity): it shows in the profile from now on.
            if (c.num("type", 0) == 1) c.rider().avatar = c.server.url() + name;
            return map("thumb_url", c.server.url() + name);
        }
        throw new BackendServer.Fail(NO_DATA, "请选择要上传的图片");
    }

    /** Keeps the rider's feedback: its type, the text and the contact field (the app puts the image addresses there). */
    static Object feedback(Call c) {
        Rider rider = c.rider();
        if (c.str("content").trim().isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入反馈内容");
        if (c.str("type").isEmpty()) throw new BackendServer.Fail(NO_DATA, "请选择反馈类型");
        Map<String, String> feedback = new LinkedHashMap<>();
        for (String key : new String[]{"type", "content", "contact"}) feedback.put(key, c.str(key));
        rider.feedback.add(feedback);
        c.message = "提交成功，感谢您的反馈";
        return null;
    }

    /** The rider's system dispatch switch (is_depute 1 on, 0 off); it needs a resident area to go on. */
    static Object autoOrder(Call c) {
        Rider rider = c.rider();
        int on = c.num("is_depute", -1);
        if (on != 0 && on != 1) throw new BackendServer.Fail(NO_DATA, "参数错误");
        if (on == 1 && rider.isArea == 0) throw new BackendServer.Fail(NO_DATA, "请先设置常驻区域");
        rider.autoOrder = on;
        c.message = on == 1 ? "已开启系统派单" : "已关闭系统派单";
        return null;
    }

    /** One of the rider's order switches: slide_switch, order_up_switch or new_order_switch, to 0 or 1. */
    static Object slide(Call c) {
        Rider rider = c.rider();
        String value = null;
        for (String key : new String[]{"slide_switch", "order_up_switch", "new_order_switch"}) {
            if (!c.params.containsKey(key)) continue;
            value = c.str(key);
            if (!"0".equals(value) && !"1".equals(value)) throw new BackendServer.Fail(NO_DATA, "参数错误");
            if (key.startsWith("slide")) rider.slideSwitch = value;
            else if (key.startsWith("order")) rider.orderUpSwitch = value;
            else rider.newOrderSwitch = value;
        }
        if (value == null) throw new BackendServer.Fail(NO_DATA, "参数错误");
        c.message = "设置成功";
        return null;
    }

    /** A new resident area becomes the current one (first); one at the same address is replaced. */
    static Object setArea(Call c) {
        Rider rider = c.rider();
        double lat = c.dbl("latitude"), lon = c.dbl("longitude");
        String address = c.str("address").trim();
        if (address.isEmpty() || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw new BackendServer.Fail(NO_DATA, "请选择常驻区域");
        }
        for (Iterator<Map<String, Object>> it = rider.areas.iterator(); it.hasNext(); ) {
            if (address.equals(it.next().get("address"))) it.remove();
        }
        rider.areas.add(0, map("address", address, "lat", lat, "lon", lon));
        rider.isArea = 1;
        c.message = "设置成功";
        return null;
    }

    /** Clears the rider's resident areas; system dispatch goes off with them. */
    static Object clearArea(Call c) {
        Rider rider = c.rider();
        if (rider.areas.isEmpty()) throw new BackendServer.Fail(NO_DATA, "暂无常驻区域");
        rider.areas.clear();
        rider.isArea = 0;
        if (rider.autoOrder != null) rider.autoOrder = 0;
        c.message = "已清空常驻区域";
        return null;
    }
}
