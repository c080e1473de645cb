// Part of the backend's stand-in (see BackendServer): rider teams (骑手战队). A team has a leader
// and members, takes applications and sends invitations, shows its members' orders and lets the
// leader hand one to another member on duty, ranks the teams, and keeps a purse the leader withdraws.
// Some calls carry a value under another field's name; the handlers read them as the app sends them.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;
import static backend.BackendServer.time;
import static backend.BackendServer.money;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TeamMethods {

    static final int PAGE_SIZE = 10;
    /** A request's state, as the views pass it: 1 waiting, 2 agreed, 3 refused. */
    static final int WAITING = 1, AGREED = 2, REFUSED = 3;

    /** One team; the leader is one of its members. */
    public static class Team {
        public final int id, leaderId;
        public String name, slogan, headImg = "";
        public final long createdAt = BackendServer.now();
        /** Rider ids, the leader first. */
        public final Set<Integer> members = new LinkedHashSet<>();
        /** Applications (a rider asks to join) and invitations (the leader asks a rider), oldest first. */
        public final List<Request> requests = new ArrayList<>();
        /** The purse: what may be withdrawn, all ever credited, and its log (oldest first). */
        public double money, moneySum;
        final List<Map<String, Object>> purse = new ArrayList<>();

        Team(int id, int leaderId, String name, String slogan) {
            this.id = id;
            this.leaderId = leaderId;
            this.name = name;
            this.slogan = slogan;
            members.add(leaderId);
        }
    }

    public static class Request {
        public final int id, riderId;
        public final boolean invitation;
        public int status = WAITING;
        final long at = BackendServer.now();

        Request(int id, int riderId, boolean invitation) {
            this.id = id;
            this.riderId = riderId;
            this.invitation = invitation;
        }
    }

    private TeamMethods() {
    }

    static void install(BackendServer s) {
        // The rider's team in their profile (UserInfoBean team_id, team_lader).
        BackendServer.Handler details = s.handler("info.getdispatchdetailss");
        s.on("info.getdispatchdetailss", c -> withTeam(c, details.handle(c)));
        // A leader sees a member's order (TeamMapActivity) as the member does.
        BackendServer.Handler detail = s.handler("order.orderdetail");
        s.on("order.orderdetail", c -> {
            Call as = asHolder(c);
            Object data = detail.handle(as);
            c.message = as.message;
            return data;
        });
        s.on("team.teamlist", TeamMethods::teams);
        s.on("team.applyteam", TeamMethods::apply);
        s.on("team.invitereceivelist", TeamMethods::invitationsReceived);
        s.on("team.invitereceiveaudit", TeamMethods::answerInvitation);
        s.on("team.team", TeamMethods::leaderView);
        s.on("team.member", TeamMethods::memberView);
        s.on("team.teammember", TeamMethods::members);
        s.on("team.teammemberdel", TeamMethods::removeMember);
        s.on("team.applylist", TeamMethods::requests);
        s.on("team.applyaudit", TeamMethods::answerApplication);
        s.on("team.invitelist", TeamMethods::candidates);
        s.on("team.invite", TeamMethods::invite);
        s.on("team.teamorderlist", TeamMethods::memberOrders);
        s.on("team.workdispatch", TeamMethods::onDuty);
        s.on("team.teamappointorder", TeamMethods::handOn);
        s.on("team.outteam", TeamMethods::leave);
        s.on("team.teamset", TeamMethods::rename);
        s.on("team.rankinglist", TeamMethods::ranking);
        s.on("team.teamorderinfo", TeamMethods::monthly);
        s.on("team.teammoneypurse", TeamMethods::purse);
        s.on("team.teamcate", TeamMethods::withdraw);
    }

    // ---- Input for tests and the run (BackendServer delegates here) ----

    static Team addTeam(BackendServer s, Rider leader, String name, String slogan) {
        if (teamOf(s, leader) != null) throw new IllegalStateException("rider " + leader.id + " is in a team");
        Team team = new Team(100 + s.teams.size() + 1, leader.id, name, slogan);
        s.teams.put(team.id, team);
        return team;
    }

    /** The platform pays an amount (yuan) into the team's purse. */
    static void credit(Team team, double amount, String remark) {
        team.money += amount;
        team.moneySum += amount;
        log(team, team.leaderId, amount, "0", remark);
    }

    // ---- Helpers ----

    static Team teamOf(BackendServer s, Rider rider) {
        for (Team team : s.teams.values()) {
            if (team.members.contains(rider.id)) return team;
        }
        return null;
    }

    private static Object withTeam(Call c, Object details) {
        @SuppressWarnings("unchecked")
        Map<String, Object> info = (Map<String, Object>) details;
        Team team = teamOf(c.server, c.rider());
        info.put("team_id", team == null ? "" : String.valueOf(team.id));
        info.put("team_lader", team != null && team.leaderId == c.rider().id ? "1" : "0");
        return info;
    }

    /** The call as the member holding its order makes it, when the caller leads their team; else the call. */
    private static Call asHolder(Call c) {
        Rider rider = c.rider();
        Order order = c.server.orders.get(c.str("order_id"));
        Team team = teamOf(c.server, rider);
        if (order == null || team == null || team.leaderId != rider.id || order.riderId == rider.id
                || !team.members.contains(order.riderId)) {
            return c;
        }
        BackendServer.Device holder = new BackendServer.Device();
        holder.riderId = order.riderId;
        return new Call(c.server, c.params, holder, c.handler);
    }

    /** The team whose id is the param, which the rider belongs to (and leads, if asked). */
    private static Team ownTeam(Call c, String param, boolean leader) {
        Rider rider = c.rider();
        Team team = teamOf(c.server, rider);
        if (team == null || !String.valueOf(team.id).equals(c.str(param).trim())) {
            throw new BackendServer.Fail(NO_DATA, "您不在该战队");
        }
        if (leader && team.leaderId != rider.id) throw new BackendServer.Fail(NO_DATA, "只有队长可以操作");
        return team;
    }

    /** The team the rider leads, whatever the params say. */
    private static Team ledTeam(Call c) {
        Team team = teamOf(c.server, c.rider());
        if (team == null || team.leaderId != c.rider().id) throw new BackendServer.Fail(NO_DATA, "您不是队长");
        return team;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min((Math.max(1, page) - 1) * PAGE_SIZE, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
    }

    private static Map<String, Object> teamRow(BackendServer s, Team team) {
        return map("team_id", String.valueOf(team.id), "team_name", team.name, "team_slogan", team.slogan,
                "team_head_img", team.headImg, "team_count", String.valueOf(team.members.size()),
                "dispatch_name", s.riders.get(team.leaderId).name);
    }

    private static Map<String, Object> riderRow(Rider rider) {
        return map("dispatch_id", String.valueOf(rider.id), "avatar", rider.avatar, "company_id", "0",
                "dispatch_name", rider.name, "mobile", rider.mobile);
    }

    private static int held(BackendServer s, int riderId, int status) {
        int count = 0;
        for (Order order : s.orders.values()) {
            if (order.riderId == riderId && order.status == status) count++;
        }
        return count;
    }

    private static String day(long seconds) {
        return seconds <= 0 ? "" : HomeMethods.day(seconds);
    }

    private static double mileage(Order order) {
        return Order.km(order.sendLat, order.sendLon, order.reciLat, order.reciLon);
    }

    /** The rider's figures of today: orders grabbed, delivered, cancelled, delivered late, income and km. */
    private static Map<String, Object> today(BackendServer s, int riderId) {
        String today = HomeMethods.day(BackendServer.now());
        int grabbed = 0, done = 0, cancelled = 0, late = 0;
        double income = 0, km = 0;
        for (Order order : s.orders.values()) {
            if (order.riderId != riderId) continue;
            if (today.equals(day(order.grabbedAt))) grabbed++;
            if (order.status == Order.CANCELLED && today.equals(day(order.cancelledAt))) cancelled++;
            if (order.status == Order.DONE && today.equals(day(order.doneAt))) {
                done++;
                income += Double.parseDouble(order.income);
                km += mileage(order);
                if (order.doneAt > order.paidAt + order.deliveryMinutes * 60L) late++;
            }
        }
        return map("rob_order_count", String.valueOf(grabbed), "success_order_count", String.valueOf(done),
                "cancle_order_count", String.valueOf(cancelled), "abnormal_order_count", String.valueOf(late),
                "day_income", money(income), "day_mileage", money(km));
    }

    private static Map<String, Object> info(BackendServer s, Team team) {
        Rider leader = s.riders.get(team.leaderId);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(lastMonth.getTime());
        double front = 0;
        for (Map<String, Object> entry : team.purse) {
            if ("0".equals(entry.get("status")) && ((String) entry.get("change_time")).startsWith(month)) {
                front += Double.parseDouble((String) entry.get("purse_amount"));
            }
        }
        return map("id", String.valueOf(team.id), "admin_id", "", "dispatch_id", String.valueOf(team.leaderId),
                "team_name", team.name, "team_slogan", team.slogan, "team_head_img", team.headImg,
                "team_mobile", leader.mobile, "create_time", time(team.createdAt), "status", "1", "delete_time", "",
                "team_money_sum", money(team.moneySum), "team_money", money(team.money), "front_money_sum", money(front));
    }

    private static void log(Team team, int riderId, double amount, String status, String remark) {
        team.purse.add(map("team_purse_id", String.valueOf(team.purse.size() + 1), "dispatch_id", String.valueOf(riderId),
                "purse_amount", money(amount), "purse_type", status, "change_time", time(BackendServer.now()),
                "sum_amount", money(team.money), "team_id", String.valueOf(team.id), "change_remark", remark,
                "status", status));
    }

    /** Closes the rider's other waiting requests once they are in a team. */
    private static void joined(BackendServer s, Team team, Rider rider) {
        team.members.add(rider.id);
        for (Team other : s.teams.values()) {
            for (Request request : other.requests) {
                if (request.riderId == rider.id && request.status == WAITING) request.status = REFUSED;
            }
        }
    }

    // ---- Without a team ----

    /** A page of all teams, the newest first. */
    static Object teams(Call c) {
        c.rider();
        List<Team> all = new ArrayList<>(c.server.teams.values());
        Collections.reverse(all);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Team team : page(all, c.num("page", 1))) rows.add(teamRow(c.server, team));
        return rows;
    }

    static Object apply(Call c) {
        Rider rider = c.rider();
        if (teamOf(c.server, rider) != null) throw new BackendServer.Fail(NO_DATA, "您已加入战队");
        Team team = c.server.teams.get(c.num("team_id", 0));
        if (team == null) throw new BackendServer.Fail(NO_DATA, "战队不存在");
        for (Request request : team.requests) {
            if (request.riderId == rider.id && request.status == WAITING) {
                throw new BackendServer.Fail(NO_DATA, request.invitation ? "该战队已邀请您，请在战队邀请中同意" : "已申请，请等待队长审核");
            }
        }
        team.requests.add(new Request(team.id * 1000 + team.requests.size() + 1, rider.id, false));
        c.message = "申请成功，请等待队长审核";
        return null;
    }

    /** A page of the invitations waiting for the rider's answer. */
    static Object invitationsReceived(Call c) {
        Rider rider = c.rider();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Team team : c.server.teams.values()) {
            for (Request request : team.requests) {
                if (request.invitation && request.riderId == rider.id && request.status == WAITING) {
                    Map<String, Object> row = teamRow(c.server, team);
                    row.put("invite_id", String.valueOf(request.id));
                    all.add(row);
                }
            }
        }
        return page(all, c.num("page", 1));
    }

    /** status 2 joins the inviting team, 3 declines. */
    static Object answerInvitation(Call c) {
        Rider rider = c.rider();
        int status = c.num("status", 0);
        if (status != AGREED && status != REFUSED) throw new BackendServer.Fail(NO_DATA, "参数错误: status");
        for (Team team : c.server.teams.values()) {
            for (Request request : team.requests) {
                if (request.invitation && request.riderId == rider.id && request.status == WAITING
                        && String.valueOf(request.id).equals(c.str("invite_id"))) {
                    if (status == AGREED && teamOf(c.server, rider) != null) throw new BackendServer.Fail(NO_DATA, "您已加入战队");
                    request.status = status;
                    if (status == AGREED) joined(c.server, team, rider);
                    c.message = status == AGREED ? "已加入战队" : "已拒绝邀请";
                    return null;
                }
            }
        }
        throw new BackendServer.Fail(NO_DATA, "邀请不存在或已处理");
    }

    // ---- In a team ----

    /** The leader's screen: the team, the team's figures of today and the leader's own. */
    static Object leaderView(Call c) {
        Team team = ledTeam(c);
        double[] sums = new double[6];
        String[] keys = {"rob_order_count", "success_order_count", "cancle_order_count", "abnormal_order_count", "day_income", "day_mileage"};
        for (int member : team.members) {
            Map<String, Object> own = today(c.server, member);
            for (int i = 0; i < keys.length; i++) sums[i] += Double.parseDouble((String) own.get(keys[i]));
        }
        Map<String, Object> all = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) all.put(keys[i], i < 4 ? String.valueOf((int) sums[i]) : money(sums[i]));
        return map("info", info(c.server, team), "team_data", all, "leader_data", today(c.server, team.leaderId));
    }

    /** A member's screen: the team and their own figures of today. */
    static Object memberView(Call c) {
        Team team = ownTeam(c, "team_id", false);
        return map("info", info(c.server, team), "order_data", today(c.server, c.rider().id));
    }

    /** A page of the team's members but the leader; the app sends the team id as user_id. */
    static Object members(Call c) {
        Team team = ownTeam(c, "user_id", false);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int id : team.members) {
            if (id == team.leaderId) continue;
            Rider member = c.server.riders.get(id);
            Map<String, Object> row = riderRow(member);
            row.put("team_member_id", String.valueOf(member.id));
            row.put("take_order", String.valueOf(held(c.server, id, Order.TAKEN)));
            row.put("give_order", String.valueOf(held(c.server, id, Order.DELIVERING)));
            all.add(row);
        }
        return page(all, c.num("page", 1));
    }

    static Object removeMember(Call c) {
        Team team = ownTeam(c, "team_id", true);
        int member = c.num("user_id", 0);
        if (member == team.leaderId || !team.members.remove(member)) throw new BackendServer.Fail(NO_DATA, "该骑手不是战队队员");
        c.message = "删除成功";
        return null;
    }

    static Object leave(Call c) {
        Team team = ownTeam(c, "team_id", false);
        if (team.leaderId == c.rider().id) throw new BackendServer.Fail(NO_DATA, "队长不能退出战队");
        team.members.remove(c.rider().id);
        c.message = "已退出战队";
        return null;
    }

    /** The app sends the slogan as mobile (LeaderSettingActivity). */
    static Object rename(Call c) {
        Team team = ownTeam(c, "team_id", true);
        String name = c.str("name").trim(), slogan = c.str("mobile").trim();
        if (name.isEmpty() || slogan.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入战队名称和口号");
        for (Team other : c.server.teams.values()) {
            if (other != team && other.name.equals(name)) throw new BackendServer.Fail(NO_DATA, "战队名称已存在");
        }
        team.name = name;
        team.slogan = slogan;
        c.message = "保存成功";
        return null;
    }

    // ---- Applications and invitations (the leader) ----

    /** keyword 2: the applications waiting; 1: the invitations the team sent (all states). */
    static Object requests(Call c) {
        Team team = ownTeam(c, "team_id", true);
        boolean invitations = "1".equals(c.str("keyword"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = team.requests.size() - 1; i >= 0; i--) {
            Request request = team.requests.get(i);
            if (request.invitation != invitations || (!invitations && request.status != WAITING)) continue;
            Map<String, Object> row = riderRow(c.server.riders.get(request.riderId));
            row.put("apply_id", String.valueOf(request.id));
            row.put("status", String.valueOf(request.status));
            all.add(row);
        }
        return page(all, c.num("page", 1));
    }

    /** status 2 takes the applicant in, 3 refuses; the app sends the apply id as team_id. */
    static Object answerApplication(Call c) {
        Team team = ledTeam(c);
        int status = c.num("status", 0), riderId = c.num("user_id", 0);
        if (status != AGREED && status != REFUSED) throw new BackendServer.Fail(NO_DATA, "参数错误: status");
        for (Request request : team.requests) {
            if (!request.invitation && request.riderId == riderId && request.status == WAITING) {
                Rider applicant = c.server.riders.get(riderId);
                if (status == AGREED && teamOf(c.server, applicant) != null) {
                    request.status = REFUSED;
                    throw new BackendServer.Fail(NO_DATA, "该骑手已加入其他战队");
                }
                request.status = status;
                if (status == AGREED) joined(c.server, team, applicant);
                c.message = status == AGREED ? "已同意" : "已拒绝";
                return null;
            }
        }
        throw new BackendServer.Fail(NO_DATA, "申请不存在或已处理");
    }

    /**
     * A page of approved riders in no team whom the team has not invited yet; the app sends the
     * mobile searched for as team_id (YaoqingActivity).
     */
    static Object candidates(Call c) {
        Team team = ledTeam(c);
        String search = c.str("team_id").trim();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Rider rider : c.server.riders.values()) {
            if (rider.isAudit != 2 || teamOf(c.server, rider) != null || !rider.mobile.contains(search)
                    || waiting(team, rider.id, true) != null) {
                continue;
            }
            all.add(riderRow(rider));
        }
        return page(all, c.num("page", 1));
    }

    private static Request waiting(Team team, int riderId, boolean invitation) {
        for (Request request : team.requests) {
            if (request.riderId == riderId && request.invitation == invitation && request.status == WAITING) return request;
        }
        return null;
    }

    static Object invite(Call c) {
        Team team = ledTeam(c);
        Rider rider = c.server.riders.get(c.num("user_id", 0));
        if (rider == null) throw new BackendServer.Fail(NO_DATA, "骑手不存在");
        if (teamOf(c.server, rider) != null) throw new BackendServer.Fail(NO_DATA, "该骑手已加入战队");
        if (waiting(team, rider.id, true) != null) throw new BackendServer.Fail(NO_DATA, "已邀请，请等待对方同意");
        team.requests.add(new Request(team.id * 1000 + team.requests.size() + 1, rider.id, true));
        c.message = "邀请已发送";
        return null;
    }

    // ---- Members' orders ----

    /** A member's orders in pickup (phase 2) or delivery (else); the app sends the member id as order_time. */
    static Object memberOrders(Call c) {
        Team team = ownTeam(c, "team_id", true);
        int memberId = c.num("order_time", 0);
        if (!team.members.contains(memberId)) throw new BackendServer.Fail(NO_DATA, "该骑手不是战队队员");
        Rider member = c.server.riders.get(memberId);
        int status = "2".equals(c.str("phase")) ? Order.TAKEN : Order.DELIVERING;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.riderId != memberId || order.status != status) continue;
            Map<String, Object> row = order.json(member);
            row.put("status", status == Order.TAKEN ? "2" : "6");
            row.put("dispatch_name", member.name);
            row.put("user_id", String.valueOf(memberId));
            row.put("vehicle", String.valueOf(member.vehicle));
            row.put("dispatch_start_time", time(order.grabbedAt > 0 ? order.grabbedAt : order.paidAt));
            row.putIfAbsent("res_type", "");
            row.putIfAbsent("is_timeout", 0);
            row.putIfAbsent("reservation_time", "0");
            row.putIfAbsent("reservation_date", "");
            rows.add(row);
        }
        return rows;
    }

    /**
     * A page of the members on duty who could take the order, nearest to its store first; the app
     * sends the order id as phase and the team id as order_time.
     */
    static Object onDuty(Call c) {
        Team team = ownTeam(c, "order_time", true);
        Order order = c.server.orders.get(c.str("phase"));
        if (order == null || !team.members.contains(order.riderId)) throw new BackendServer.Fail(NO_DATA, "订单不存在");
        List<Rider> riders = new ArrayList<>();
        for (int id : team.members) {
            Rider member = c.server.riders.get(id);
            if (id != order.riderId && member.workStatus == 1) riders.add(member);
        }
        riders.sort((a, b) -> Double.compare(order.distanceFrom(a), order.distanceFrom(b)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Rider member : page(riders, c.num("page", 1))) {
            Map<String, Object> row = riderRow(member);
            row.put("take_order", String.valueOf(held(c.server, member.id, Order.TAKEN)));
            row.put("give_order", String.valueOf(held(c.server, member.id, Order.DELIVERING)));
            row.put("distance", member.hasPosition() ? money(order.distanceFrom(member)) : "");
            rows.add(row);
        }
        return rows;
    }

    /** The leader hands a member's order to another member on duty; both apps reload their lists. */
    static Object handOn(Call c) {
        Team team = ownTeam(c, "team_id", true);
        Order order = c.server.orders.get(c.str("order_id"));
        if (order == null || !team.members.contains(order.riderId)
                || (order.status != Order.TAKEN && order.status != Order.DELIVERING)) {
            throw new BackendServer.Fail(NO_DATA, "订单不存在或已完成");
        }
        int to = c.num("user_id", 0);
        Rider member = c.server.riders.get(to);
        if (member == null || !team.members.contains(to) || to == order.riderId) throw new BackendServer.Fail(NO_DATA, "请选择其他队员");
        if (member.workStatus != 1) throw new BackendServer.Fail(NO_DATA, "该队员未开工");
        int from = order.riderId;
        order.riderId = to;
        Map<String, Object> data = map("order_id", order.id, "dispatch_id", to, "status", order.status);
        c.server.push(from, "DispatchOrder", data);
        c.server.push(to, "DispatchOrder", data);
        c.message = "指派成功";
        return null;
    }

    // ---- Rankings and figures ----

    /** Teams by their members' delivered orders since the start of the period; the app sends the period (1 day, 2 week, 3 month) as level and the measure (1 orders, 2 km, 3 yuan) as page. */
    static Object ranking(Call c) {
        c.rider();
        int period = c.num("level", 1), measure = c.num("page", 1);
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        if (period == 2) {
            from.add(Calendar.DAY_OF_MONTH, -((from.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        } else if (period == 3) {
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        long start = from.getTimeInMillis() / 1000;
        List<Object[]> totals = new ArrayList<>();
        for (Team team : c.server.teams.values()) {
            double total = 0;
            for (Order order : c.server.orders.values()) {
                if (order.status != Order.DONE || order.doneAt < start || !team.members.contains(order.riderId)) continue;
                total += measure == 1 ? 1 : measure == 2 ? mileage(order) : Double.parseDouble(order.income);
            }
            totals.add(new Object[]{team, total});
        }
        totals.sort((a, b) -> Double.compare((double) b[1], (double) a[1]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] entry : totals) {
            Team team = (Team) entry[0];
            double total = (double) entry[1];
            rows.add(map("team_name", team.name, "team_slogan", team.slogan, "team_head_img", team.headImg,
                    "total", measure == 1 ? String.valueOf((int) total) : money(total)));
        }
        return rows;
    }

    /** By month, newest first: each member's delivered orders, days worked and income, and the team's totals. */
    static Object monthly(Call c) {
        Team team = ownTeam(c, "team_id", true);
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        Map<String, Map<Integer, List<Order>>> months = new TreeMap<>(Collections.reverseOrder());
        for (Order order : c.server.orders.values()) {
            if (order.status != Order.DONE || !team.members.contains(order.riderId)) continue;
            String month = monthFormat.format(new Date(order.doneAt * 1000));
            months.computeIfAbsent(month, m -> new LinkedHashMap<>())
                    .computeIfAbsent(order.riderId, r -> new ArrayList<>()).add(order);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<Integer, List<Order>>> month : months.entrySet()) {
            int count = 0;
            double income = 0;
            List<Map<String, Object>> dispatch = new ArrayList<>();
            for (Map.Entry<Integer, List<Order>> member : month.getValue().entrySet()) {
                Set<String> days = new LinkedHashSet<>();
                double own = 0;
                for (Order order : member.getValue()) {
                    days.add(HomeMethods.day(order.doneAt));
                    own += Double.parseDouble(order.income);
                }
                count += member.getValue().size();
                income += own;
                dispatch.add(map("dispatch_name", c.server.riders.get(member.getKey()).name,
                        "order_god", String.valueOf(days.size()), "success_order_count", String.valueOf(member.getValue().size()),
                        "day_income", money(own), "create_time", month.getKey(),
                        "year", month.getKey().substring(0, 4), "month", month.getKey().substring(5)));
            }
            rows.add(map("month", String.valueOf(Integer.parseInt(month.getKey().substring(5))),
                    "success_order_count", String.valueOf(count), "success_order_income", money(income), "dispatch", dispatch));
        }
        return rows;
    }

    // ---- The purse ----

    /** A page of the purse log, newest first: status 0 paid in, 1 withdrawn. */
    static Object purse(Call c) {
        Team team = ownTeam(c, "team_id", true);
        List<Map<String, Object>> all = new ArrayList<>(team.purse);
        Collections.reverse(all);
        return page(all, c.num("page", 1));
    }

    /** The leader withdraws from the purse to their bound account. */
    static Object withdraw(Call c) {
        Team team = ownTeam(c, "team_id", true);
        if (c.rider().cashType == 0) throw new BackendServer.Fail(NO_DATA, "请先绑定提现账户");
        double amount = c.dbl("amount");
        if (amount <= 0 || amount > team.money + 1e-9) throw new BackendServer.Fail(NO_DATA, "可提现金额不足");
        team.money -= amount;
        log(team, c.rider().id, amount, "1", "小金库提现");
        c.message = "提现申请已提交";
        return null;
    }
}
