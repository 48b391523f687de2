// Stand-in for the shop's backend (test-side code, never part of the app): account endpoints.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the shop's backend: accounts. SMS codes, registration, login by password or code,
 * password change, the user's (encrypted) profile and its edits, and closing an account.
 */
public final class AccountRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Profile fields Api/user/userInfoEdit may change ("title" names the field). */
    private static final List<String> EDITABLE = Arrays.asList("username", "wx", "mailbox", "avatar", "name", "position", "synopsis");

    @Override
    public void register(Router r) {
        r.on("Api/log/sendcode", AccountRoutes::sendCode);
        r.on("Api/log/register", AccountRoutes::register);
        r.on("Api/log/recmCodeUser", AccountRoutes::referrers);
        r.on("Api/log/userLogin", req -> passwordLogin(req, false));
        r.on("Api/log/userLoginRes", req -> passwordLogin(req, true));
        r.on("Api/log/sendLogin", AccountRoutes::codeLogin);
        r.on("Api/log/editpwd", AccountRoutes::editPassword);
        r.on("Api/user/userInfoRes", req -> {
            Map<String, Object> user = req.user();
            return user == null ? Reply.fail(req.t("用户不存在", "User not found")) : Reply.encrypted(userInfo(user));
        });
        r.on("Api/user/userInfoEdit", AccountRoutes::editProfile);
        r.on("Api/User/cancellationPD", req -> {
            Map<String, Object> user = req.user();
            return user == null ? Reply.fail(req.t("用户不存在", "User not found")) : Reply.ok(cancellationCheck(user));
        });
        r.on("Api/User/cancellation", AccountRoutes::cancel);
    }

    // ------------------------------------------------------------------ codes and registration

    /** phone, type ("1" registration; others: login, order discount...). */
    private static Reply sendCode(Request req) {
        String phone = req.str("phone");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(req.t("请输入正确的手机号", "Please enter a valid phone number"));
        }
        if ("1".equals(req.str("type")) && Db.find("users", "phone", phone) != null) {
            return Reply.fail(req.t("该手机号已注册", "This phone number is already registered"));
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        Db.putSmsCode(phone, code);
        System.out.println("[stub] SMS to " + phone + " (type " + req.str("type") + "): code " + code);
        return Reply.ok("", req.t("验证码已发送", "Code sent"));
    }

    /** True when code is the last one sent to that phone. */
    static boolean codeMatches(String phone, String code) {
        String sent = Db.smsCode(phone);
        return sent != null && sent.equals(code);
    }

    /** username, phone, password, vcode, uuid (the referrer's uid picked after Api/log/recmCodeUser; may be empty). */
    private static Reply register(Request req) {
        String phone = req.str("phone");
        String password = req.str("password");
        String referrer = req.str("uuid");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(req.t("请输入正确的手机号", "Please enter a valid phone number"));
        }
        if (Db.find("users", "phone", phone) != null) {
            return Reply.fail(req.t("该手机号已注册", "This phone number is already registered"));
        }
        if (!codeMatches(phone, req.str("vcode"))) {
            return Reply.fail(req.t("验证码错误", "Wrong verification code"));
        }
        if (password.length() < 6) {
            return Reply.fail(req.t("密码至少6位", "The password needs at least 6 characters"));
        }
        Map<String, Object> adviser = referrer.isEmpty() ? null : Db.find("users", "uid", referrer);
        if (!referrer.isEmpty() && adviser == null) {
            return Reply.fail(req.t("推荐人不存在", "Unknown referrer"));
        }
        long uid = Db.nextId("users", "uid");
        String name = req.str("username").isEmpty() ? phone : req.str("username");
        Map<String, Object> user = Db.rec("uid", uid, "username", name, "name", "", "phone", phone, "password", password,
                "wx", "", "mailbox", "", "avatar", "", "idy", 0, "task_idy", 0, "task_uid", 0, "supplier_id", "0",
                "supplier_id_new", 0, "admin_id", "0", "is_inside", 0, "examine", -1, "uuid", 0,
                "referrer", adviser == null ? 0 : adviser.get("uid"), "uuidy", 0, "position", "", "synopsis", "",
                "status", 1, "krevenue", "0", "yrevenue", "0", "zrevenue", "0", "cartNum", 0, "detailedCount", 0,
                "detail_num", 0, "qrcode", "qrcode/" + uid + ".png");
        Db.insert("users", "uid", user);
        return Reply.ok(session(user), req.t("注册成功", "Registered"));
    }

    /**
     * JSON {rcode}: the users a referral code may name. The code is the referrer's phone number;
     * the app asks from the 6th digit on, so a prefix names every user whose phone starts with it.
     */
    private static Reply referrers(Request req) {
        String code = req.str("rcode");
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> u : Db.table("users")) {
            if (!code.isEmpty() && Db.str(u, "phone").startsWith(code)) {
                found.add(Db.pick(u, "uid", "username", "phone"));
            }
        }
        return found.isEmpty() ? Reply.fail(req.t("推荐码不存在", "Unknown referral code")) : Reply.ok(found);
    }

    // ------------------------------------------------------------------ login

    /**
     * phone, password, system. Api/log/userLoginRes also takes the password as AesUtils.encrypt
     * gives it.
     */
    private static Reply passwordLogin(Request req, boolean encryptedAllowed) {
        Map<String, Object> user = Db.find("users", "phone", req.str("phone"));
        if (user == null) {
            return Reply.fail(req.t("该手机号未注册", "This phone number is not registered"));
        }
        String password = req.str("password");
        String stored = Db.str(user, "password");
        boolean ok = !password.isEmpty() && (stored.equals(password)
                || (encryptedAllowed && stored.equals(Aes.decrypt(password))));
        if (!ok) {
            return Reply.fail(req.t("密码错误", "Wrong password"));
        }
        return Reply.ok(session(user), req.t("登录成功", "Logged in"));
    }

    /** phone, vcode, system. */
    private static Reply codeLogin(Request req) {
        String phone = req.str("phone");
        Map<String, Object> user = Db.find("users", "phone", phone);
        if (user == null) {
            return Reply.fail(req.t("该手机号未注册", "This phone number is not registered"));
        }
        if (!codeMatches(phone, req.str("vcode"))) {
            return Reply.fail(req.t("验证码错误", "Wrong verification code"));
        }
        return Reply.ok(session(user), req.t("登录成功", "Logged in"));
    }

    /**
     * What a successful login answers for the user with that phone (bean.User's fields, a new
     * token), or null when no user has it. Tests use it to start logged in.
     */
    public static Map<String, Object> login(String phone) {
        synchronized (Db.LOCK) {
            Map<String, Object> user = Db.find("users", "phone", phone);
            return user == null ? null : session(user);
        }
    }

    /** The logged-in user as bean.User reads it, with a new token. */
    private static Map<String, Object> session(Map<String, Object> user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        return Db.pick(user, "uid", "username", "phone", "wx", "name", "task_idy", "idy", "status", "token",
                "synopsis", "supplier_id");
    }

    /** uid, oldpwd, newpwd. */
    private static Reply editPassword(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        if (!Db.str(user, "password").equals(req.str("oldpwd"))) {
            return Reply.fail(req.t("原密码错误", "The old password is wrong"));
        }
        if (req.str("newpwd").length() < 6) {
            return Reply.fail(req.t("密码至少6位", "The password needs at least 6 characters"));
        }
        user.put("password", req.str("newpwd"));
        return Reply.ok("", req.t("修改成功", "Password changed"));
    }

    // ------------------------------------------------------------------ profile

    /**
     * The profile UserInfoBean reads after decryption: the user record without password and token.
     * Counts kept by other areas (cartNum, detailedCount, detail_num...) are fields of the record
     * that those areas update.
     */
    static Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> info = Db.copy(user);
        info.remove("password");
        info.remove("token");
        return info;
    }

    /** JSON {uid, title: the field, content: its new value}. */
    private static Reply editProfile(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("请先登录", "Please log in"));
        }
        String field = req.str("title");
        if (!EDITABLE.contains(field)) {
            return Reply.fail(req.t("不能修改该资料", "This field cannot be changed"));
        }
        user.put(field, req.str("content"));
        return Reply.ok("", req.t("修改成功", "Saved"));
    }

    // ------------------------------------------------------------------ closing the account

    /**
     * What keeps an account open: krevenue (unpaid commission, whole yuan), order (orders still
     * running: not cancelled -1 nor completed 3) and isUser (1 when users registered with it as
     * their referrer).
     */
    static Map<String, Object> cancellationCheck(Map<String, Object> user) {
        String uid = Db.str(user, "uid");
        int open = 0;
        for (Map<String, Object> o : Db.where("orders", "uid", uid)) {
            int status = Db.num(o, "status");
            if (status != -1 && status != 3) {
                open++;
            }
        }
        return Db.rec("krevenue", (long) Db.dbl(user, "krevenue"), "order", open,
                "isUser", Db.where("users", "referrer", uid).isEmpty() ? 0 : 1);
    }

    private static Reply cancel(Request req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return Reply.fail(req.t("用户不存在", "User not found"));
        }
        Map<String, Object> check = cancellationCheck(user);
        if (Db.lng(check, "krevenue") != 0 || Db.lng(check, "order") != 0 || Db.lng(check, "isUser") != 0) {
            return Reply.fail(req.t("账号存在未完成事项，暂不能注销", "The account still has open business and cannot be closed"));
        }
        Db.delete("users", "uid", user.get("uid"));
        return Reply.ok("", req.t("账号已注销", "Account closed"));
    }
}
