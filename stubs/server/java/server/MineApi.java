// Stand-in for the app's backend (test scope): Mine (profile and settings) endpoints.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Mine (profile and settings) endpoints; data in stubs/server/data/mine.json. The profile is the
 * users table of AccountApi (nickname, avatar: img:NAME or an uploaded "/files/NAME" path, gender
 * "1" man / "2" woman, birthday: the seeded date or the age the profile screen sends, usercity
 * "province city area", bio: the signature). Tables:
 * <ul>
 * <li>about: one record, the company's about page (image, info, wechat, tel, url) and its web page
 * (company_title, company_html), served as a file on the first request for its URL.</li>
 * <li>app_versions: id, version_num (the Android versionCode, as text), version_name, remark (what
 * is new), package (the file name of the package). The last record is the current version; its
 * package is a small generated archive, served as a file on the first version check.</li>
 * <li>regions: the branch companies of a site by district (index/region, town = the site's id):
 * id, town, name (the district), corporate_name, img (a picture path behind the image host).</li>
 * <li>feedbacks: written by postUserFeedBack: id, user_id, content, createtime
 * "yyyy-MM-dd HH:mm:ss".</li>
 * </ul>
 */
final class MineApi {
    private MineApi() {
    }

    static void register(Backend b) {
        // Tag 32. The user's profile, as PersonalActivity and MineFragment read it.
        b.route("user.user_info/getUserInfo", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            return Reply.ok(profile(r, user));
        });

        // Tag 71. Changes the fields sent (nickname, bio, avatar, gender, birthday, usercity) and
        // answers the profile.
        b.route("user.user_info/editUserInfo", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            boolean any = false;
            for (String key : new String[]{"nickname", "bio", "avatar", "gender", "birthday", "usercity"})
                any |= r.str(key) != null;
            if (!any)
                return Reply.fail("没有要修改的资料");
            if (r.str("nickname") != null && !r.has("nickname"))
                return Reply.fail("昵称不能为空");
            if (r.str("gender") != null && !r.str("gender").matches("[12]"))
                return Reply.fail("性别错误");
            if (r.str("birthday") != null && r.intParam("birthday", -1) < 0)
                return Reply.fail("年龄错误");
            for (String key : new String[]{"nickname", "bio", "avatar", "gender", "birthday", "usercity"})
                if (r.str(key) != null)
                    user.put(key, r.str(key).trim());
            return Reply.ok(profile(r, user), "修改成功");
        });

        // Tag 120. The about page.
        b.route("Common/getRemberUsInfo", r -> {
            JSONObject about = about(r);
            JSONObject data = new JSONObject(true);
            for (String key : new String[]{"image", "info", "wechat", "tel", "url"})
                data.put(key, about.get(key));
            return Reply.ok(data);
        });

        // Tag 121. data is the URL of the company's web page.
        b.route("common/getUsCompanyUrl", r -> {
            JSONObject about = about(r);
            if (!about.containsKey("company_url")) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + about.getString("company_title")
                        + "</title></head><body>" + about.getString("company_html") + "</body></html>";
                about.put("company_url", b.saveFile("company.html", html.getBytes(StandardCharsets.UTF_8)));
            }
            return Reply.ok(about.getString("company_url"));
        });

        // Tag 97. The current version; package_url is the package's path behind the image host.
        b.route("Common/getVersion", r -> {
            List<JSONObject> versions = r.store().table("app_versions");
            if (versions.isEmpty())
                return Reply.fail("暂无版本信息");
            JSONObject version = versions.get(versions.size() - 1);
            if (!version.containsKey("package_path")) {
                String url = b.saveFile(version.getString("package"), pack(version));
                version.put("package_path", url.substring(b.root().length()));
            }
            JSONObject data = new JSONObject(true);
            data.put("version_num", version.getString("version_num"));
            data.put("version_name", version.getString("version_name"));
            data.put("package_url", version.getString("package_path"));
            data.put("remark", version.getString("remark"));
            return Reply.ok(data);
        });

        // Tag 63. Keeps the feedback (the app sends only the text).
        b.route("user.user_info/postUserFeedBack", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            if (!r.has("content"))
                return Reply.fail("请输入反馈内容");
            JSONObject feedback = new JSONObject(true);
            feedback.put("id", r.store().nextId("feedbacks"));
            feedback.put("user_id", user.get("id"));
            feedback.put("content", r.str("content").trim());
            feedback.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.store().table("feedbacks").add(feedback);
            return Reply.ok(null, "提交成功");
        });

        // Tag 40. The branch companies of a site (town = the site's id), by district.
        b.route("index/region", r -> {
            if (!r.has("town"))
                return Reply.fail("参数缺失");
            if (r.store().find("sites", "id", r.str("town")) == null)
                return Reply.fail("城市不存在");
            JSONArray list = new JSONArray();
            for (JSONObject region : r.store().findAll("regions", "town", r.str("town"))) {
                JSONObject row = new JSONObject(true);
                row.put("img", region.get("img"));
                row.put("corporate_name", region.get("corporate_name"));
                row.put("name", region.get("name"));
                list.add(row);
            }
            return Reply.ok(list);
        });

        // Tag 159. Deletes the account of this mobile (the app sends no token) with its sessions.
        b.route("user/del", r -> {
            if (!r.has("mobile"))
                return Reply.fail("参数缺失");
            JSONObject user = r.store().find("users", "mobile", r.str("mobile").trim());
            if (user == null)
                return Reply.fail("用户不存在");
            r.store().table("users").remove(user);
            r.store().table("sessions").removeIf(s -> String.valueOf(user.get("id")).equals(s.getString("user_id")));
            return Reply.ok(null, "注销成功");
        });
    }

    /** The profile fields the app reads; the avatar as a full URL, the gender as the text shown. */
    private static JSONObject profile(Req r, JSONObject user) {
        JSONObject data = new JSONObject(true);
        String gender = user.getString("gender");
        data.put("gender", "1".equals(gender) ? "男" : "2".equals(gender) ? "女" : gender);
        data.put("nickname", user.getString("nickname"));
        data.put("avatar", NewHomeApi.fullUrl(r, user.getString("avatar")));
        data.put("mobile", user.getString("mobile"));
        data.put("birthday", user.getString("birthday"));
        data.put("usercity", user.getString("usercity"));
        data.put("bio", user.getString("bio"));
        return data;
    }

    private static JSONObject about(Req r) {
        List<JSONObject> about = r.store().table("about");
        return about.isEmpty() ? new JSONObject() : about.get(0);
    }

    /** A small zip archive standing for the package: it carries no signature. */
    private static byte[] pack(JSONObject version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((version.getString("version_name") + " (" + version.getString("version_num") + ")\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
