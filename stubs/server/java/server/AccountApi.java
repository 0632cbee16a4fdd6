// Stand-in for the app's backend (test scope): account endpoints (login, sites, companies).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Account endpoints; data in stubs/server/data/account.json. Tables: users (id, mobile, nickname,
 * avatar, gender, birthday, usercity, bio, site_id, dept_id, im_user, im_pwd: the chat account
 * the app logs into after login), sessions (token, user_id), sms_codes (mobile, code), sites (id,
 * name, remark, city_code: the cities the company serves; every request carries one as site_id),
 * companies (id, site_id, name: the branch companies of each site, picked at login and kept as the
 * user's dept_id), sms_sends (mobile, time: millis of each code sent, for the daily limit).
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Codes one number may get in 24 hours; the next send answers 30002. */
    private static final int SENDS_PER_DAY = 5;

    private AccountApi() {
    }

    static void register(Backend b) {
        // Tag 10. The sites (cities the company serves): data.list rows id, name, remark. Login,
        // the city list and the owner form pick a site from it.
        b.route("index/getCity", r -> {
            JSONObject data = new JSONObject(true);
            data.put("list", r.store().table("sites"));
            return Reply.ok(data);
        });

        // Tag 154. The companies of one site (site_id posted as chosen on the login screen): data.list
        // rows id, name.
        b.route("index/deptBySiteId", r -> {
            if (!r.has("site_id"))
                return Reply.fail("请先选择城市");
            if (r.store().find("sites", "id", r.siteId()) == null)
                return Reply.fail("城市不存在");
            JSONArray list = new JSONArray();
            for (JSONObject c : r.store().findAll("companies", "site_id", r.siteId())) {
                JSONObject row = new JSONObject(true);
                row.put("id", c.get("id"));
                row.put("name", c.get("name"));
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            return Reply.ok(data);
        });

        // Tag 59. The code is never returned: tests read it with Backend.lastCode. On an error the
        // login screen reads data as one of its codes: 30001 missing, 30002 more than
        // SENDS_PER_DAY codes for this number in 24 hours, 30003 the number is wrong.
        b.route("sms/send", r -> {
            if (!r.has("mobile"))
                return Reply.status(0, "参数缺失", "30001");
            String mobile = r.str("mobile").trim();
            if (!mobile.matches("1\\d{10}"))
                return Reply.status(0, "手机号码格式错误", "30003");
            long now = System.currentTimeMillis();
            int sent = 0;
            for (JSONObject s : r.store().findAll("sms_sends", "mobile", mobile))
                if (now - s.getLongValue("time") < 24L * 3600 * 1000)
                    sent++;
            if (sent >= SENDS_PER_DAY)
                return Reply.status(0, "短信条数超限", "30002");
            JSONObject send = new JSONObject(true);
            send.put("mobile", mobile);
            send.put("time", now);
            r.store().table("sms_sends").add(send);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.store().table("sms_codes").removeIf(c -> mobile.equals(c.getString("mobile")));
            JSONObject rec = new JSONObject(true);
            rec.put("mobile", mobile);
            rec.put("code", code);
            r.store().table("sms_codes").add(rec);
            if (b.logging())
                System.out.println("backend: sms code for " + mobile + ": " + code);
            return Reply.ok(null, "发送成功");
        });

        // Tag 3. Checks the code sent to this mobile (used once), creates the user on first login,
        // keeps the chosen site and company and answers data.userinfo as PwdLoginNextActivity
        // reads it. Errors carry data {errcode}: 30000 missing, 30001 bad number, 30004 no code
        // for this number, 30005 wrong code.
        b.route("user/mobilelogin", r -> {
            if (!r.has("mobile") || !r.has("captcha") || !r.has("site_id") || !r.has("dept_id"))
                return error(30000, "缺少参数");
            String mobile = r.str("mobile").trim();
            if (!mobile.matches("1\\d{10}"))
                return error(30001, "手机号码不存在");
            JSONObject sent = r.store().find("sms_codes", "mobile", mobile);
            if (sent == null)
                return error(30004, "与获取验证码的手机号码不同");
            if (!sent.getString("code").equals(r.str("captcha").trim()))
                return error(30005, "验证码错误");
            r.store().table("sms_codes").remove(sent);
            JSONObject user = r.store().find("users", "mobile", mobile);
            if (user == null) {
                user = new JSONObject(true);
                user.put("id", r.store().nextId("users"));
                user.put("mobile", mobile);
                user.put("nickname", "用户" + mobile.substring(7));
                user.put("avatar", "");
                user.put("gender", "");
                user.put("birthday", "");
                user.put("usercity", "");
                user.put("bio", "");
                user.put("im_user", "eh" + mobile);
                user.put("im_pwd", UUID.randomUUID().toString().substring(0, 8));
                r.store().table("users").add(user);
            }
            user.put("site_id", r.siteId());
            user.put("dept_id", r.str("dept_id"));
            JSONObject info = new JSONObject(true);
            info.put("user_id", user.get("id"));
            info.put("token", b.login(user.getString("id")));
            info.put("username", user.get("im_user"));
            info.put("password", user.get("im_pwd"));
            info.put("mobile", mobile);
            info.put("nickname", user.get("nickname"));
            info.put("avatar", user.get("avatar"));
            JSONObject data = new JSONObject(true);
            data.put("userinfo", info);
            return Reply.ok(data, "登录成功");
        });
    }

    private static JSONObject error(int errcode, String msg) {
        JSONObject data = new JSONObject(true);
        data.put("errcode", errcode);
        return Reply.status(0, msg, data);
    }
}
