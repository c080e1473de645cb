// Part of the backend's stand-in (see BackendServer): the rider's profile papers (identity, vehicle
// and health card reviews, avatar) and money: balance and its log, withdrawals
// to a bound account, the deposit (bond) and the daily insurance, both paid through a voucher that
// the payment service reports paid (BackendServer.paid).
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;
import static backend.BackendServer.time;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AccountMethods {

    /** Smallest withdrawal and the fee taken from each (yuan). */
    static final String MIN_WITHDRAW = "10", WITHDRAW_FEE = "1";
    /** Part of the balance the platform holds as deposit; only a deposit withdrawal takes it. */
    static final BigDecimal BALANCE_DEPOSIT = new BigDecimal("50.00");
    /** The daily insurance's price (yuan) and how long a paid deposit is held (days). */
    static final String INSURANCE_PRICE = "3.00";
    static final int BOND_DAYS = 30;
    /** Balance log kinds (balance_type): order income, reward, deduction, withdrawal. */
    static final int INCOME = 1, REWARD = 2, DEDUCTION = 3, WITHDRAW = 4;
    /** Preset avatar pictures: id and name. */
    private static final String[][] AVATARS = {{"1", "闪电骑士"}, {"2", "星光骑士"}, {"3", "极速骑士"}};
    private static final int PAGE_SIZE = 10;
    /** How far from its centre a service area reaches (km). */
    private static final double AGENT_KM = 50;

    /** A payment the app asked to sign: the deposit (BOND) or a day's insurance (INSURANCE). */
    static class Payment {
        static final int BOND = 1, INSURANCE = 2;
        int kind, id;
        String voucher, day;
        BigDecimal amount;
        boolean paid;
    }

    private static int nextPaymentId = 1;

    private AccountMethods() {
    }

    static void install(BackendServer s) {
        s.on("info.getdispatchdetailss", AccountMethods::details);
        s.on("info.papersauditsubmit", AccountMethods::submitPapers);
        s.on("info.getagent", AccountMethods::agent);
        s.on("info.avatar", "method", AccountMethods::avatars);
        s.on("info.avatarchoice", "method", AccountMethods::chooseAvatar);
        s.on("info.healthsubmit", "method,health_card,health_first_time", AccountMethods::submitHealth);
        s.on("info.rireraccount", AccountMethods::account);
        s.on("info.balancelog", AccountMethods::balanceLog);
        s.on("info.getwithdrawinformation", AccountMethods::withdrawInfo);
        s.on("info.bindingaccount", AccountMethods::bindAccount);
        s.on("info.withdrawmoney", AccountMethods::withdraw);
        s.on("bond.bondstatus", AccountMethods::bondStatus);
        s.on("bond.getbondlist", AccountMethods::bondLog);
        s.on("bond.bond", AccountMethods::withdrawBond);
        s.on("bond.getbondordernum", AccountMethods::bondVoucher);
        s.on("bond.getbondsign", AccountMethods::bondSign);
        s.on("insurancebill.add", AccountMethods::insuranceOrder);
        s.on("insurancebill.insurancebill", AccountMethods::insuranceSign);
        s.on("insurancebill.insurelist", AccountMethods::policies);
    }

    // ---- Profile ----

    /**
     * The profile (HomeMethods.details) with this area's part: avatar, health card, refusal reason,
     * insurance, and the review state of every vehicle type ("0" not opened, "1" in review, "2"
     * opened, "3" refused).
     */
    @SuppressWarnings("unchecked")
    static Object details(Call c) {
        Map<String, Object> info = (Map<String, Object>) HomeMethods.details(c);
        Rider rider = c.rider();
        info.put("avatar", rider.avatar);
        info.put("rider_image_url", "0".equals(rider.avatarChoice) ? "" : avatarUrl(c, rider.avatarChoice));
        info.put("audit_deac", rider.auditReason);
        info.put("admin_name", rider.serviceArea);
        info.put("health_card", rider.healthCard);
        String valid = healthValidUntil(rider);
        info.put("health_valid_time", valid);
        info.put("is_health_valid", !valid.isEmpty() && valid.compareTo(HomeMethods.day(BackendServer.now())) < 0 ? 1 : 0);
        info.put("is_health_audit", rider.healthAudit);
        info.put("is_health_audit_reason", rider.healthReason);
        info.put("is_openInsure", "1".equals(String.valueOf(c.server.settings.get("pingan_insure_switch"))) ? 1 : 0);
        info.put("is_insurance", rider.insured ? 1 : 0);
        String[] titles = {"未开通", "审核中", "已开通", "未通过"};
        List<Map<String, Object>> status = new ArrayList<>();
        for (int vehicle = 2; vehicle - 2 < Rider.VEHICLES.length; vehicle++) {
            Integer audit = rider.vehicles.get(vehicle);
            int state = audit == null ? 0 : audit + 1;
            status.add(map("vehicle", vehicle, "vehicle_name", Rider.vehicleName(vehicle),
                    "is_audit", String.valueOf(state), "is_audit_title", titles[state]));
        }
        info.put("vehicle_status", status);
        return info;
    }

    /** A health card is valid for a year from the date on it. */
    private static String healthValidUntil(Rider rider) {
        if (rider.healthDate.isEmpty()) return "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(rider.healthDate));
            calendar.add(Calendar.YEAR, 1);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Identity papers (realname given) and/or vehicle papers (vehicle_category: codes 2-8, comma
     * separated); each goes into review. The electric bike needs a health card, which is reviewed
     * with it.
     */
    static Object submitPapers(Call c) {
        Rider rider = c.rider();
        String realname = c.str("realname").trim(), category = c.str("vehicle_category").trim();
        if (realname.isEmpty() && category.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请填写认证资料");
        List<Integer> vehicles = new ArrayList<>();
        for (String code : category.isEmpty() ? new String[0] : category.split(",")) {
            int vehicle;
            try {
                vehicle = Integer.parseInt(code.trim());
            } catch (NumberFormatException e) {
                vehicle = 0;
            }
            if (Rider.vehicleName(vehicle).isEmpty()) throw new BackendServer.Fail(NO_DATA, "车型错误");
            Integer audit = rider.vehicles.get(vehicle);
            if (audit != null && audit != 2) {
                throw new BackendServer.Fail(NO_DATA, Rider.vehicleName(vehicle) + (audit == 0 ? "正在审核中" : "已开通"));
            }
            vehicles.add(vehicle);
        }
        if (!realname.isEmpty()) {
            if (rider.isAudit == 1 || rider.isAudit == 2) {
                throw new BackendServer.Fail(NO_DATA, rider.isAudit == 1 ? "身份认证正在审核中" : "身份认证已通过");
            }
            if (!c.str("identity_card").matches("\\d{17}[\\dXx]")) throw new BackendServer.Fail(NO_DATA, "身份证号格式错误");
            if (c.str("photo_card_front").isEmpty() || c.str("photo_card_back").isEmpty()) {
                throw new BackendServer.Fail(NO_DATA, "请上传身份证正反面照片");
            }
        }
        if (vehicles.contains(2) && c.str("health_certificate").isEmpty()) throw new BackendServer.Fail(NO_DATA, "请上传健康证照片");
        if (!realname.isEmpty()) {
            rider.name = realname;
            rider.serviceArea = c.str("address");
            rider.isAudit = 1;
        }
        for (int vehicle : vehicles) rider.vehicles.put(vehicle, 0);
        if (vehicles.contains(2)) {
            rider.healthCard = c.str("health_certificate").split(",")[0];
            rider.healthAudit = 0;
            rider.healthReason = "";
        }
        rider.auditReason = "";
        c.message = "提交成功，请等待审核";
        return null;
    }

    /**
     * The service area of the position: of the city's areas (any city's when the app sends
     * "未知城市") the one nearest the coordinates, within AGENT_KM.
     */
    static Object agent(Call c) {
        String city = c.str("city");
        BackendServer.Agent nearest = null;
        double best = AGENT_KM;
        for (BackendServer.Agent agent : c.server.agents) {
            if (!"未知城市".equals(city) && !agent.city.equals(city)) continue;
            double km = Order.km(c.dbl("latitude"), c.dbl("longitude"), agent.lat, agent.lon);
            if (km <= best) {
                best = km;
                nearest = agent;
            }
        }
        if (nearest == null) throw new BackendServer.Fail(NO_DATA, "当前位置暂未开通服务");
        return map("admin_name", nearest.name, "city", nearest.city);
    }

    private static String avatarUrl(Call c, String id) {
        return c.server.url() + "avatar/" + id + ".png";
    }

    /** The preset pictures and the rider's choice. */
    static Object avatars(Call c) {
        Rider rider = c.rider();
        List<Map<String, Object>> img = new ArrayList<>();
        for (String[] avatar : AVATARS) {
            img.add(map("id", avatar[0], "category_id", "1", "rider_name", avatar[1], "rider_image_url", avatarUrl(c, avatar[0])));
        }
        List<Map<String, Object>> dispatch = new ArrayList<>();
        dispatch.add(map("avatar_choice_id", rider.avatarChoice));
        return map("img", img, "dispatch", dispatch);
    }

    /** A preset picture by id; none (or "0") goes back to the default. */
    static Object chooseAvatar(Call c) {
        Rider rider = c.rider();
        String id = c.str("avatar_choice_id");
        if (id.isEmpty() || "0".equals(id) || "null".equals(id)) {
            rider.avatarChoice = "0";
            return null;
        }
        for (String[] avatar : AVATARS) {
            if (avatar[0].equals(id)) {
                rider.avatarChoice = id;
                c.message = "设置成功";
                return null;
            }
        }
        throw new BackendServer.Fail(NO_DATA, "头像不存在");
    }

    /** A new health card (its photo and the date on it, not in the future) goes into review. */
    static Object submitHealth(Call c) {
        Rider rider = c.rider();
        String date = c.str("health_first_time");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        Date day;
        try {
            day = format.parse(date);
        } catch (ParseException e) {
            throw new BackendServer.Fail(NO_DATA, "请选择健康证上所提供的日期");
        }
        if (day.getTime() > System.currentTimeMillis()) throw new BackendServer.Fail(NO_DATA, "健康证日期不能晚于今天");
        if (c.str("health_card").isEmpty()) throw new BackendServer.Fail(NO_DATA, "请上传健康证正面照片");
        rider.healthCard = c.str("health_card");
        rider.healthDate = date;
        rider.healthAudit = 0;
        rider.healthReason = "";
        c.message = "提交成功";
        return null;
    }

    // ---- Balance ----

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    /** A balance change: amount signed ("+" income, "-" expense), grant_type 1 deducted, 2 to be paid, 3 paid. */
    static void log(Rider rider, int kind, String orderId, BigDecimal amount, String memo, String remark, int grant) {
        rider.balanceLog.add(map("balance_type", kind, "order_id", orderId,
                "balance_amount", (amount.signum() >= 0 ? "+" : "") + amount.toPlainString(), "time", time(BackendServer.now()),
                "change_memo", memo, "remark", remark, "dispatch_income_type", 0, "beyond_order_money", "0.00",
                "grant_type", grant));
    }

    /** The rider's balance changes: delivered orders' income, then the logged changes, oldest first. */
    private static List<Map<String, Object>> entries(Call c, Rider rider) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : c.server.orders.values()) {
            if (order.riderId == rider.id && order.status == Order.DONE) {
                list.add(map("balance_type", INCOME, "order_id", order.id, "balance_amount", "+" + money(order.income).toPlainString(),
                        "time", time(order.doneAt), "change_memo", "配送收入", "remark", order.number,
                        "dispatch_income_type", 0, "beyond_order_money", "0.00", "grant_type", 3));
            }
        }
        list.addAll(rider.balanceLog);
        list.sort((a, b) -> String.valueOf(a.get("time")).compareTo(String.valueOf(b.get("time"))));
        return list;
    }

    static Object account(Call c) {
        Rider rider = c.rider();
        String today = HomeMethods.day(BackendServer.now());
        BigDecimal total = BigDecimal.ZERO.setScale(2), todayIncome = BigDecimal.ZERO.setScale(2), withdrawn = BigDecimal.ZERO.setScale(2);
        int orders = 0, todayOrders = 0, deductions = 0;
        for (Map<String, Object> entry : entries(c, rider)) {
            int kind = (Integer) entry.get("balance_type");
            BigDecimal amount = money(String.valueOf(entry.get("balance_amount")));
            if (kind == INCOME || kind == REWARD) {
                total = total.add(amount);
                if (String.valueOf(entry.get("time")).startsWith(today)) todayIncome = todayIncome.add(amount);
            }
            if (kind == INCOME) {
                orders++;
                if (String.valueOf(entry.get("time")).startsWith(today)) todayOrders++;
            }
            if (kind == DEDUCTION) deductions++;
            if (kind == WITHDRAW) withdrawn = withdrawn.subtract(amount);
        }
        return map("avatar", rider.avatar, "dispatch_name", rider.name, "cash_balance", money(rider.balance).toPlainString(),
                "bond_balance", BackendServer.money(rider.bondBalance),
                "dispatch_money", total.toPlainString(), "dispatch_today_money", todayIncome.doubleValue(),
                "order_count", String.valueOf(orders), "order_today_count", todayOrders,
                "retention_count", String.valueOf(deductions), "withdrawCash", withdrawn.toPlainString());
    }

    /**
     * A page of the balance log, newest first. type: 0 all, 1 income, 2 order income, 3 rewards,
     * 4 expenses, 5 deductions, 6 withdrawals; datetime 0 any time, 1 the day (keyword yyyy-MM-dd),
     * 2 the month (keyword yyyy-MM); size: 0 all, 1 done, 2 failed.
     */
    static Object balanceLog(Call c) {
        Rider rider = c.rider();
        int type = c.num("type", 0), datetime = c.num("datetime", 0), success = c.num("size", 0);
        int page = Math.max(1, c.num("page", 1));
        String keyword = c.str("keyword");
        List<Map<String, Object>> matching = new ArrayList<>();
        BigDecimal in = BigDecimal.ZERO.setScale(2), out = BigDecimal.ZERO.setScale(2);
        for (Map<String, Object> entry : entries(c, rider)) {
            int kind = (Integer) entry.get("balance_type");
            BigDecimal amount = money(String.valueOf(entry.get("balance_amount")));
            boolean typeOk = type == 0 || (type == 1 && amount.signum() >= 0) || (type == 2 && kind == INCOME)
                    || (type == 3 && kind == REWARD) || (type == 4 && amount.signum() < 0)
                    || (type == 5 && kind == DEDUCTION) || (type == 6 && kind == WITHDRAW);
            boolean timeOk = datetime == 0 || String.valueOf(entry.get("time")).startsWith(keyword + (datetime == 1 ? " " : "-"));
            boolean failed = Integer.valueOf(0).equals(entry.get("grant_type"));
            boolean successOk = success == 0 || (success == 1) != failed;
            if (!typeOk || !timeOk || !successOk) continue;
            matching.add(0, entry);
            if (amount.signum() >= 0) in = in.add(amount);
            else out = out.subtract(amount);
        }
        int from = Math.min((page - 1) * PAGE_SIZE, matching.size());
        return map("count", matching.size(), "balance_amount", money(rider.balance).toPlainString(),
                "balance_amount_inc", in.toPlainString(), "balance_amount_dec", out.toPlainString(),
                "data", new ArrayList<>(matching.subList(from, Math.min(from + PAGE_SIZE, matching.size()))));
    }

    /** The part of the balance that may be withdrawn without the deposit part. */
    private static BigDecimal withdrawable(Rider rider) {
        return money(rider.balance).subtract(BALANCE_DEPOSIT).max(BigDecimal.ZERO).setScale(2);
    }

    /** Balance and the bound account; 400 (still with the data) while no account is bound. */
    static Object withdrawInfo(Call c) {
        Rider rider = c.rider();
        Map<String, Object> info = map("dispatch_name", rider.name,
                "cash_balance", money(rider.balance).doubleValue(), "withdrawCash", withdrawable(rider).doubleValue(),
                "put_forward", MIN_WITHDRAW, "service_charge", WITHDRAW_FEE,
                "cash_account_type", rider.cashType, "cash_account", rider.cashAccount, "cash_account_name", rider.cashName,
                "alipay_account", rider.cashType == 1 ? rider.cashAccount : "",
                "wechat_account", rider.cashType == 2 ? rider.cashAccount : "",
                "bank_account", rider.cashType == 3 ? rider.cashAccount : "",
                "bank_name", rider.cashBank, "cardholder", rider.cashType == 3 ? rider.cashName : "");
        if (rider.cashType == 0) throw new BackendServer.Fail(NO_DATA, "未绑定提现账户", info);
        return info;
    }

    /** account_type 1 Alipay, 2 WeChat, 3 bank card (holder and bank needed). */
    static Object bindAccount(Call c) {
        Rider rider = c.rider();
        int type = c.num("account_type", 0);
        String account = c.str("account_account").trim(), holder = c.str("account_name").trim(), bank = c.str("account_bank").trim();
        if (type < 1 || type > 3) throw new BackendServer.Fail(NO_DATA, "账户类型错误");
        if (account.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入账号");
        if (type == 3 && (holder.isEmpty() || bank.isEmpty())) throw new BackendServer.Fail(NO_DATA, "请输入持卡人姓名和开户行");
        rider.cashType = type;
        rider.cashAccount = account;
        rider.cashName = holder;
        rider.cashBank = type == 3 ? bank : "";
        c.message = "绑定成功";
        return null;
    }

    /**
     * Withdraws price (at least MIN_WITHDRAW, less the fee) to the bound account: from the
     * withdrawable part, or with source 1 from the whole balance, deposit part included.
     */
    static Object withdraw(Call c) {
        Rider rider = c.rider();
        if (rider.cashType == 0) throw new BackendServer.Fail(NO_DATA, "请先绑定提现账户");
        BigDecimal price = money(c.str("price"));
        if (price.compareTo(new BigDecimal(MIN_WITHDRAW)) < 0) {
            throw new BackendServer.Fail(NO_DATA, "单次提现金额不低于" + MIN_WITHDRAW + "元");
        }
        BigDecimal limit = c.num("source", -1) == 1 ? money(rider.balance) : withdrawable(rider);
        if (price.compareTo(limit) > 0) throw new BackendServer.Fail(NO_DATA, "提现金额不能大于可提现金额");
        rider.balance = money(rider.balance).subtract(price).toPlainString();
        log(rider, WITHDRAW, "", price.negate(), "提现", "手续费" + WITHDRAW_FEE + "元，到账"
                + price.subtract(new BigDecimal(WITHDRAW_FEE)).toPlainString() + "元", 1);
        c.message = "提现申请已提交";
        return null;
    }

    // ---- Deposit (bond) ----

    /** The deposit a rider must hold: settings "bond_quota" (none when unset). */
    static BigDecimal bondQuota(BackendServer s) {
        Object quota = s.settings.get("bond_quota");
        return quota == null ? BigDecimal.ZERO.setScale(2) : money(quota.toString());
    }

    static Object bondStatus(Call c) {
        Rider rider = c.rider();
        boolean paid = rider.bondBalance > 0;
        return map("dispatch_name", rider.name, "cash_account", rider.cashAccount, "cash_account_name", rider.cashName,
                "bond", bondQuota(c.server).toPlainString(), "bond_quota", bondQuota(c.server).toPlainString(),
                "bond_price", rider.bondBalance, "bond_balance", rider.bondBalance, "has_paid", paid ? 1 : 0,
                "refund_date", rider.bondRefundAt == 0 ? "" : time(rider.bondRefundAt).substring(0, 10),
                "refund_date_time", rider.bondRefundAt, "current_time", BackendServer.now());
    }

    static Object bondLog(Call c) {
        Rider rider = c.rider();
        if (rider.bondLog.isEmpty()) throw new BackendServer.Fail(NO_DATA, "暂无数据");
        List<Map<String, Object>> list = new ArrayList<>(rider.bondLog);
        java.util.Collections.reverse(list);
        return list;
    }

    private static void bondChange(Rider rider, String title, BigDecimal amount) {
        rider.bondLog.add(map("title", title, "create_time", time(BackendServer.now()),
                "amount", (amount.signum() >= 0 ? "+" : "") + amount.toPlainString()));
    }

    /** Takes the whole deposit back to the bound account, once its holding time has passed. */
    static Object withdrawBond(Call c) {
        Rider rider = c.rider();
        if (rider.bondBalance <= 0) throw new BackendServer.Fail(NO_DATA, "没有可提现的保证金");
        if (BackendServer.now() <= rider.bondRefundAt) {
            throw new BackendServer.Fail(NO_DATA, "保证金" + time(rider.bondRefundAt).substring(0, 10) + "后才能提现");
        }
        if (rider.cashType == 0) throw new BackendServer.Fail(NO_DATA, "请先绑定提现账户");
        BigDecimal amount = BigDecimal.valueOf(rider.bondBalance).setScale(2, RoundingMode.DOWN);
        rider.bondBalance = 0;
        bondChange(rider, "保证金提现至" + rider.cashAccount, amount.negate());
        c.message = "保证金提现申请已提交";
        return null;
    }

    private static Payment openPayment(Rider rider, int kind, BigDecimal amount) {
        String today = HomeMethods.day(BackendServer.now());
        for (Payment payment : rider.payments.values()) {
            if (!payment.paid && payment.kind == kind && payment.amount.compareTo(amount) == 0
                    && (kind == Payment.BOND || today.equals(payment.day))) {
                return payment;
            }
        }
        Payment payment = new Payment();
        payment.kind = kind;
        payment.id = nextPaymentId++;
        payment.amount = amount;
        payment.day = today;
        payment.voucher = (kind == Payment.BOND ? "BD" : "BX") + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())
                + String.format(Locale.US, "%06d", payment.id);
        rider.payments.put(payment.voucher, payment);
        return payment;
    }

    /** The voucher for the deposit still missing up to the quota. */
    static Object bondVoucher(Call c) {
        Rider rider = c.rider();
        BigDecimal missing = bondQuota(c.server).subtract(BigDecimal.valueOf(rider.bondBalance)).setScale(2, RoundingMode.UP);
        if (missing.signum() <= 0) throw new BackendServer.Fail(NO_DATA, "不需要充值保证金");
        Payment payment = openPayment(rider, Payment.BOND, missing);
        return map("money", payment.amount.doubleValue(), "voucher_no", payment.voucher);
    }

    private static Payment unpaid(Call c, Rider rider, int kind, String voucher, int id) {
        for (Payment payment : rider.payments.values()) {
            if (payment.kind == kind && (payment.voucher.equals(voucher) || payment.id == id)) {
                if (payment.paid) throw new BackendServer.Fail(NO_DATA, "该订单已支付");
                return payment;
            }
        }
        throw new BackendServer.Fail(NO_DATA, "支付订单不存在");
    }

    /** sign_type 1: the Alipay order string; 2: the WeChat prepay fields. */
    private static Map<String, Object> sign(Call c, Payment payment, int signType) {
        long timeStamp = BackendServer.now();
        String nonce = Integer.toHexString(c.server.random.nextInt());
        // The Alipay order string here carries only four fields and is signed by
        // BackendServer.sign, an md5 keyed with the voucher, so the app gets a string in that
        // shape without a real signature; a real Alipay app payment string is signed by the
        // merchant's server with its RSA key and carries further fields such as app_id.
        String order = "out_trade_no=" + payment.voucher + "&total_amount=" + payment.amount.toPlainString()
                + "&subject=" + (payment.kind == Payment.BOND ? "保证金" : "今日保险") + "&timestamp=" + timeStamp;
        Map<String, String> signed = new java.util.HashMap<>();
        signed.put("order", order);
        signed.put("nonce", nonce);
        String sign = BackendServer.sign(signed, payment.voucher);
        if (signType == 1) return map("str", order + "&sign=" + sign, "sign", sign);
        if (signType == 2) {
            // The prepayId is built locally from the voucher and nonceStr and sign come from the
            // md5 above, so no WeChat Pay call is made; a real prepay id is issued by WeChat Pay's
            // unified order API, and WeChat's SDK would not accept one made up like this.
            return map("prepayId", "wx" + payment.voucher, "nonceStr", nonce, "timeStamp", timeStamp, "sign", sign);
        }
        throw new BackendServer.Fail(NO_DATA, "支付方式错误");
    }

    static Object bondSign(Call c) {
        Rider rider = c.rider();
        Payment payment = unpaid(c, rider, Payment.BOND, c.str("bond_order_number"), -1);
        return sign(c, payment, c.num("sign_type", 0));
    }

    // ---- Insurance ----

    /** Today's insurance order; refused once today's is paid. */
    static Object insuranceOrder(Call c) {
        Rider rider = c.rider();
        if (rider.insured) throw new BackendServer.Fail(NO_DATA, "今日保险已缴纳");
        Payment payment = openPayment(rider, Payment.INSURANCE, new BigDecimal(INSURANCE_PRICE));
        return map("insurance_log_id", payment.id, "money", payment.amount.doubleValue());
    }

    static Object insuranceSign(Call c) {
        Rider rider = c.rider();
        Payment payment = unpaid(c, rider, Payment.INSURANCE, null, c.num("order_id", -1));
        Map<String, Object> sign = sign(c, payment, c.num("sign_type", 0));
        if (sign.containsKey("str")) sign.put("sign", sign.remove("str"));
        return map("voucher_no", payment.voucher, "str", map("data", sign));
    }

    /** The rider's policies, newest first. */
    static Object policies(Call c) {
        Rider rider = c.rider();
        List<Map<String, Object>> list = new ArrayList<>(rider.policies);
        java.util.Collections.reverse(list);
        return map("list", list);
    }

    /** The payment service reports a voucher paid: the deposit grows, or the day is insured. */
    static boolean paid(BackendServer s, String voucher) {
        for (Rider rider : s.riders.values()) {
            Payment payment = rider.payments.get(voucher);
            if (payment == null || payment.paid) continue;
            payment.paid = true;
            if (payment.kind == Payment.BOND) {
                rider.bondBalance = BigDecimal.valueOf(rider.bondBalance).add(payment.amount).doubleValue();
                rider.bondRefundAt = BackendServer.now() + BOND_DAYS * 86400L;
                bondChange(rider, "保证金充值", payment.amount);
            } else {
                rider.insured = true;
                rider.policies.add(map("insure_code", "PA" + payment.voucher.substring(2), "insure_time", time(BackendServer.now())));
            }
            return true;
        }
        return false;
    }
}
