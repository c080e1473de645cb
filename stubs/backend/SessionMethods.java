// Part of the stand-in backend (see BackendServer): device registration, login and the session.
package backend;

import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.map;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class SessionMethods {

    /**
     * An SMS code (4 digits, as the app's code boxes take) is valid for 5 minutes; a mobile gets one
     * per type each minute. A phone proved with login.verifycode stays proved as long.
     */
    private static final long SMS_VALID = 300, SMS_INTERVAL = 60;

    static void install(BackendServer s) {
        s.on("register", "method,os_name,app_ver", SessionMethods::register);
        s.on("login.islogin", "method", c -> map("dispatch_id", c.rider().id));
        s.on("info.basic", "method", SessionMethods::basic);
        s.on("gateway.binduid", "method,client_id,is_newOrder", SessionMethods::bindUid);
        s.on("login.code", SessionMethods::sendCode);
        s.on("login.login", SessionMethods::loginByCode);
        s.on("login.loginpw", SessionMethods::loginByPassword);
        s.on("login.register", SessionMethods::registerRider);
        s.on("login.forgetpw", SessionMethods::resetPassword);
        s.on("login.logout", SessionMethods::logout);
        s.on("info.cancellation", SessionMethods::cancelAccount);
        s.on("login.verifycode", SessionMethods::verifyPhone);
        s.on("login.passwordmodification", SessionMethods::changePassword);
        s.on("info.modifymobile", SessionMethods::changeMobile);
    }

    /** A new install gets its appkey (the token) and appcert; a registered one gets its own again. */
    static Object register(Call c) {
        BackendServer.Device device = c.device;
        if (device == null) {
            device = new BackendServer.Device();
            device.token = UUID.randomUUID().toString().replace("-", "");
            device.cert = UUID.randomUUID().toString().replace("-", "");
            c.server.devices.put(device.token, device);
        }
        return map("appkey", device.token, "appcert", device.cert);
    }

    static Object basic(Call c) {
        Rider rider = c.rider();
        Map<String, Object> basic = map("work_status", rider.workStatus, "is_area", rider.isArea);
        basic.putAll(c.server.settings);
        return basic;
    }

    /** Binds the websocket client_id to this app's session, so pushes for its rider reach it. */
    static Object bindUid(Call c) {
        c.rider();
        BackendServer.Conn conn = c.server.conns.get(c.str("client_id"));
        if (conn == null) throw new BackendServer.Fail(NO_DATA, "推送连接不存在");
        conn.token = c.device.token;
        conn.newOrders = c.num("is_newOrder", 0) == 1;
        return null;
    }

    static Object sendCode(Call c) {
        String mobile = c.str("mobile"), type = c.str("type");
        if (!mobile.matches("1\\d{10}")) throw new BackendServer.Fail(NO_DATA, "请输入正确的手机号");
        if (!Arrays.asList("login", "register", "forgetpw").contains(type)) {
            throw new BackendServer.Fail(NO_DATA, "验证码类型错误");
        }
        boolean known = c.server.riderByMobile(mobile) != null;
        if ("register".equals(type) && known) throw new BackendServer.Fail(NO_DATA, "该手机号已注册");
        if (!"register".equals(type) && !known) throw new BackendServer.Fail(NO_DATA, "该手机号未注册");
        BackendServer.Sms last = c.server.sms.get(mobile + "|" + type);
        if (last != null && BackendServer.now() - last.sentAt < SMS_INTERVAL) {
            throw new BackendServer.Fail(NO_DATA, "验证码发送过于频繁，请稍后再试");
        }
        BackendServer.Sms sms = new BackendServer.Sms();
        sms.code = String.format(Locale.US, "%04d", c.server.random.nextInt(10000));
        sms.sentAt = BackendServer.now();
        c.server.sms.put(mobile + "|" + type, sms);
        c.server.lastSms.put(mobile, sms.code);
        c.message = "验证码已发送";
        return null;
    }

    /** Uses up the code sent to the mobile for this type; refuses a wrong or expired one. */
    private static void useCode(Call c, String mobile, String type, String code) {
        BackendServer.Sms sms = c.server.sms.get(mobile + "|" + type);
        if (sms == null || BackendServer.now() - sms.sentAt > SMS_VALID || !sms.code.equals(code)) {
            throw new BackendServer.Fail(NO_DATA, "验证码错误或已过期");
        }
        c.server.sms.remove(mobile + "|" + type);
    }

    private static Rider known(Call c, String mobile) {
        Rider rider = c.server.riderByMobile(mobile);
        if (rider == null) throw new BackendServer.Fail(NO_DATA, "该手机号未注册");
        return rider;
    }

    static Object loginByCode(Call c) {
        Rider rider = known(c, c.str("mobile"));
        useCode(c, rider.mobile, "login", c.str("code"));
        c.server.login(c.device, rider);
        c.message = "登录成功";
        return map("dispatch_id", rider.id, "mobile", rider.mobile);
    }

    static Object loginByPassword(Call c) {
        Rider rider = c.server.riderByMobile(c.str("account"));
        if (rider == null || rider.password == null || !rider.password.equals(c.str("password"))) {
            throw new BackendServer.Fail(NO_DATA, "账号或密码错误");
        }
        c.server.login(c.device, rider);
        c.message = "登录成功";
        return map("dispatch_id", rider.id, "mobile", rider.mobile);
    }

    /** A new account, not yet reviewed; the app logs in with it afterwards. */
    static Object registerRider(Call c) {
        String mobile = c.str("mobile"), password = c.str("password");
        if (c.server.riderByMobile(mobile) != null) throw new BackendServer.Fail(NO_DATA, "该手机号已注册");
        if (password.isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入密码");
        useCode(c, mobile, "register", c.str("code"));
        Rider rider = c.server.newRider(mobile, password);
        c.message = "注册成功";
        return map("dispatch_id", rider.id, "mobile", rider.mobile);
    }

    static Object resetPassword(Call c) {
        Rider rider = known(c, c.str("mobile"));
        String password = c.str("password");
        if (password.isEmpty() || !password.equals(c.str("cpwd"))) {
            throw new BackendServer.Fail(NO_DATA, "两次输入的密码不一致");
        }
        useCode(c, rider.mobile, "forgetpw", c.str("code"));
        rider.password = password;
        c.message = "密码修改成功";
        return null;
    }

    /** Ends this app's session; the rider goes off duty. */
    static Object logout(Call c) {
        Rider rider = c.rider();
        rider.workStatus = 0;
        c.device.riderId = 0;
        c.message = "退出成功";
        return null;
    }

    /** Deletes the account: user_login carries the mobile, user_id the SMS code sent for "login". */
    static Object cancelAccount(Call c) {
        Rider rider = c.rider();
        if (!rider.mobile.equals(c.str("user_login"))) throw new BackendServer.Fail(NO_DATA, "手机号与当前账号不一致");
        useCode(c, rider.mobile, "login", c.str("user_id"));
        c.server.riders.remove(rider.id);
        for (BackendServer.Device device : c.server.devices.values()) {
            if (device.riderId == rider.id) device.riderId = 0;
        }
        c.message = "账号已注销";
        return null;
    }

    /**
     * The logged-in rider proves the phone with the code sent to it for "forgetpw" (the type the
     * app asks for before a password or mobile change); the app sends the code as "type".
     */
    static Object verifyPhone(Call c) {
        Rider rider = c.rider();
        if (!rider.mobile.equals(c.str("mobile"))) throw new BackendServer.Fail(NO_DATA, "手机号与当前账号不一致");
        useCode(c, rider.mobile, "forgetpw", c.str("type"));
        rider.phoneVerifiedAt = BackendServer.now();
        c.message = "验证成功";
        return null;
    }

    /** Refuses unless the rider proved the phone with login.verifycode lately. */
    private static void checkPhoneVerified(Rider rider) {
        if (rider.phoneVerifiedAt == 0 || BackendServer.now() - rider.phoneVerifiedAt > SMS_VALID) {
            throw new BackendServer.Fail(NO_DATA, "请先验证当前手机号");
        }
    }

    /**
     * With old_pwd the old password must match; without it (a new password after the SMS check)
     * verify_code must be given and the phone proved by login.verifycode.
     */
    static Object changePassword(Call c) {
        Rider rider = c.rider();
        String password = c.str("new_pwd"), old = c.str("old_pwd");
        if (password.isEmpty() || !password.equals(c.str("repeat_pwd"))) {
            throw new BackendServer.Fail(NO_DATA, "两次输入的密码不一致");
        }
        if (!old.isEmpty()) {
            if (!old.equals(rider.password)) throw new BackendServer.Fail(NO_DATA, "原密码错误");
        } else {
            if (c.str("verify_code").isEmpty()) throw new BackendServer.Fail(NO_DATA, "请输入原密码");
            checkPhoneVerified(rider);
            rider.phoneVerifiedAt = 0;
        }
        rider.password = password;
        c.message = "密码修改成功";
        return null;
    }

    /** A proved phone moves to new_phone, with the code sent to the new number for "register". */
    static Object changeMobile(Call c) {
        Rider rider = c.rider();
        String mobile = c.str("new_phone");
        if (!mobile.matches("1\\d{10}")) throw new BackendServer.Fail(NO_DATA, "请输入正确的手机号");
        if (c.server.riderByMobile(mobile) != null) throw new BackendServer.Fail(NO_DATA, "该手机号已注册");
        checkPhoneVerified(rider);
        useCode(c, mobile, "register", c.str("verify_code"));
        rider.phoneVerifiedAt = 0;
        rider.mobile = mobile;
        c.message = "手机号修改成功";
        return null;
    }
}
