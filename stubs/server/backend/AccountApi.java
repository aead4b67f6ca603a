// Backend stand-in (a server the app cannot have): login, SMS codes, register, reset, base info.
package backend;

import static backend.BackendServer.APP;
import static backend.BackendServer.md5;
import static backend.BackendServer.obj;

import backend.Db.Company;
import backend.Db.Employee;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AccountApi extends BackendServer.Area {
    /** An SMS code stays valid this long. */
    static final long CODE_LIFE_MS = 10 * 60 * 1000;
    /** sendsms accepts a timestamp this far from the server's clock. */
    static final long CLOCK_SKEW_MS = 10 * 60 * 1000;

    /** mobile → {code, time sent}; the SMS gateway's stand-in. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Random random = new Random();

    public static void register(BackendServer s) {
        AccountApi a = s.add(new AccountApi());
        s.post(APP + "nofilter/login", a::login);
        s.post(APP + "nofilter/sendsms", a::sendSms);
        s.post(APP + "nofilter/register", a::registerUser);
        s.post(APP + "nofilter/reset", a::reset);
        s.get(APP + "index/baseinfo", a::baseInfo);
    }

    /** The last code sent to the mobile and not yet used, or null (test hook). */
    public String lastSmsCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[0];
    }

    /** type 1: mobile + password (md5); type 2: mobile + smsCode. → UserInfoBean */
    Object login(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        Employee e = db.employeeByMobile(mobile);
        if ("2".equals(r.str("type"))) {
            if (e == null) {
                throw new Reply.Fail("该手机号未注册");
            }
            useCode(mobile, r.str("smsCode"));
        } else if (e == null || !e.password.equals(r.str("password"))) {
            throw new Reply.Fail("手机号或密码错误");
        }
        return userInfo(e);
    }

    /** Checks timestamp and signature, "sends" a 6-digit code (printed on the console). → data null */
    Object sendSms(Req r) {
        String mobile = r.mobile("mobile");
        String timestamp = r.str("timestamp");
        if (!fresh(timestamp)) {
            throw new Reply.Fail("请求已过期，请检查手机时间");
        }
        // ParamsUtils.sortParams(TreeMap{mobile, timestamp}), then md5 three times
        String sign = md5(md5(md5("mobile=" + mobile + "&timestamp=" + timestamp)));
        if (!sign.equals(r.str("signature"))) {
            throw new Reply.Fail("签名错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[SMS] " + mobile + " 验证码 " + code);
        return null;
    }

    /** mobile, smsCode, password (md5) → a new account without company; answers its UserInfoBean. */
    Object registerUser(Req r) {
        String mobile = r.mobile("mobile");
        String password = r.need("password", "请输入密码");
        useCode(mobile, r.str("smsCode"));
        if (db.employeeByMobile(mobile) != null) {
            throw new Reply.Fail("该手机号已注册");
        }
        Employee e = new Employee();
        e.id = db.nextId();
        e.mobile = mobile;
        e.workerName = "用户" + mobile.substring(7);
        e.password = password;
        db.employees.add(e);
        return userInfo(e);
    }

    /** mobile, password (md5), smsCode → new password, old sessions dropped; data null. */
    Object reset(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("password", "请输入密码");
        Employee e = db.employeeByMobile(mobile);
        if (e == null) {
            throw new Reply.Fail("该手机号未注册");
        }
        useCode(mobile, r.str("smsCode"));
        e.password = password;
        db.sessions.values().removeIf(id -> id == e.id);
        return null;
    }

    /** BaseInfoBean of the session's user; corp is absent while the user has no company. */
    Object baseInfo(Req r) {
        Employee e = r.user;
        Company c = db.company(e.corpId);
        return obj("corp", c == null ? null : obj("id", c.id, "corpLogo", c.corpLogo, "corpName", c.corpName),
                "employee", obj("workerName", e.workerName, "mobile", e.mobile, "portrait", e.portrait,
                        "userId", e.id),
                "user", obj("mobile", e.mobile),
                "servicePhone", db.servicePhone);
    }

    /** Hands out a new session for the employee. */
    private Map<String, Object> userInfo(Employee e) {
        String session = UUID.randomUUID().toString().replace("-", "");
        db.sessions.put(session, e.id);
        return obj("session", session, "corpId", e.corpId, "name", e.workerName, "mobile", e.mobile,
                "portrait", e.portrait, "userId", e.id);
    }

    /** The code must be the last one sent to the mobile and still valid; it is used up. */
    private void useCode(String mobile, String code) {
        String[] sent = codes.get(mobile);
        if (code.isEmpty()) {
            throw new Reply.Fail("请输入验证码");
        }
        if (sent == null || !sent[0].equals(code)) {
            throw new Reply.Fail("验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE_MS) {
            throw new Reply.Fail("验证码已过期，请重新获取");
        }
        codes.remove(mobile);
    }

    /** Epoch milliseconds (TimeUtils.getNetTime) close to the server's clock. */
    private static boolean fresh(String ts) {
        return ts.matches("\\d{1,18}") && Math.abs(System.currentTimeMillis() - Long.parseLong(ts)) <= CLOCK_SKEW_MS;
    }
}
