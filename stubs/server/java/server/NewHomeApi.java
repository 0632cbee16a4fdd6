// Stand-in for the app's backend (test scope): Owner's renovation (New tab) endpoints.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Owner's renovation (New tab) endpoints; data in stubs/server/data/newhome.json (users 1101-1103
 * added there: 1101 has an application waiting, 1102 a refused one, 1103 is a site worker). Tables:
 * <ul>
 * <li>owner_applications: id, user_id, nickname, tel, address, designer, site_id (the city), status:
 * "2" waiting for review, "3" approved, "4" refused, add_time. One per user; the owner status
 * (tag 24) is "1" for a user without one.</li>
 * <li>owner_sites: the construction sites (工地) of the owners: id, owner_id (user, may be null),
 * construction_name, supervisor_name, starttime, host (the owner's name), contract_no, address,
 * programme_designer, product_designer, production_designer, contract (a file name: .pdf is served
 * as a generated PDF of contract_pages pages, anything else as a small text file; "" none),
 * contract_url (set on the first contract request), config_main, config_appliance, config_soft,
 * config_whole (HTML of the material, appliance, soft-furnishing and whole-package configurations).</li>
 * <li>site_members: the team of a site: id, site_id, user_id (the member's account, or null), team:
 * "design" | "construction" | "partner", role: "designer" | "shigong" | "anzhuang" | "yanshou" |
 * "jianli" (these may upload logs) or "" (partners), duty, nickname, img. A user takes part in a
 * site when he owns it or is one of its members.</li>
 * <li>site_logs: id, site_id, type: "1" design, "2" construction, "3" installation, "4" acceptance,
 * user_id (the author, null for seeded logs by members without an account), name (author), title,
 * info (summary), content (HTML), image (the cover), images (pictures: img:NAME or an uploaded
 * "/files/NAME"), createtime "yyyy-MM-dd HH:mm:ss".</li>
 * <li>owner_coupons: the owner discounts: id, user_id, type: "2" material combination (主材组合优惠)
 * or "3" activity gift (活动赠送券), the type verificationCoupon receives, material_type,
 * material_status: "1" unused, "2" used, "3" expired, material_uq_num (the code redeemed),
 * material_name, material_designer_name, material_address, material_owner_tel,
 * material_business_tel, material_effective_time, used_time (set when redeemed).</li>
 * <li>guarantees: the repair reports (竣工报修) for the Mine area's "my repairs"
 * (Mydecoration/getGuaranteeLog, A0153): id, user_id, name, tel, house_address (sent as address),
 * designer, supervision, content (sent as problem), status: "0" new, status_text "待处理",
 * createtime "yyyy-MM-dd HH:mm:ss". Newest last.</li>
 * </ul>
 * Common/upload (A0070, shared with the avatar upload) keeps the file with Backend.saveFile and
 * answers url: the path "/files/NAME" (what the app sends on) and all_url: the full URL it is
 * served from; {@link #fullUrl} turns stored paths back into URLs.
 */
final class NewHomeApi {
    private static final String[] ROLES = {"designer", "shigong", "anzhuang", "yanshou", "jianli"};

    private NewHomeApi() {
    }

    static void register(Backend b) {
        // Tag 24. The owner status: 1 no application, 2 waiting, 3 approved, 4 refused.
        b.route("Mydecoration/checkUserPostOwnerData", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject app = r.store().find("owner_applications", "user_id", user.get("id"));
            JSONObject data = new JSONObject(true);
            data.put("status", app == null ? 1 : app.getIntValue("status"));
            return Reply.ok(data);
        });

        // Tag 25. The owner application, waiting for review; a refused one may be sent again.
        b.route("Mydecoration/postOwnerData", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            for (String key : new String[]{"nickname", "tel", "address", "designer", "site_id"})
                if (!r.has(key))
                    return Reply.fail("请填写完整的业主资料");
            if (!r.str("tel").trim().matches("1\\d{10}"))
                return Reply.fail("手机号码格式错误");
            if (r.store().find("sites", "id", r.str("site_id")) == null)
                return Reply.fail("所选城市不存在");
            JSONObject app = r.store().find("owner_applications", "user_id", user.get("id"));
            if (app != null && !"4".equals(app.getString("status")))
                return Reply.fail("您已提交过业主资料");
            if (app != null)
                r.store().table("owner_applications").remove(app);
            app = new JSONObject(true);
            app.put("id", r.store().nextId("owner_applications"));
            app.put("user_id", user.get("id"));
            for (String key : new String[]{"nickname", "tel", "address", "designer", "site_id"})
                app.put(key, r.str(key).trim());
            app.put("status", "2");
            app.put("add_time", now());
            r.store().table("owner_applications").add(app);
            return Reply.ok(null, "提交成功");
        });

        // Tag 127. mtype 1: the user's own sites; mtype 2: the sites he takes part in (owned or
        // in the team), searched by construction_name. Paged.
        b.route("Mydecoration/getOwnerConstructionList", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String uid = user.getString("id");
            boolean mine = "1".equals(r.str("mtype"));
            String name = r.str("construction_name", "").trim();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : r.store().table("owner_sites")) {
                if (mine ? !uid.equals(s.getString("owner_id")) : !takesPart(r, s, uid))
                    continue;
                if (!name.isEmpty() && !s.getString("construction_name").contains(name))
                    continue;
                JSONObject row = new JSONObject(true);
                row.put("id", s.getString("id"));
                row.put("construction_name", s.get("construction_name"));
                row.put("supervisor_name", s.get("supervisor_name"));
                row.put("starttime", s.get("starttime"));
                list.add(row);
            }
            return Reply.ok(Reply.page(list, r));
        });

        // Tag 131. The user's roles on a site; any of them lets him upload logs.
        b.route("Mydecoration/checkUserType", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject site = r.store().find("owner_sites", "id", r.str("id"));
            if (site == null)
                return Reply.fail("工地不存在");
            JSONObject data = new JSONObject(true);
            for (String role : ROLES)
                data.put("is_" + role, hasRole(r, site, user.getString("id"), role));
            return Reply.ok(data);
        });

        // Tag 26. The site's card on the owner's page.
        b.route("Mydecoration/getConstrcuvtionlistDetail", r -> {
            JSONObject site = siteOf(r);
            if (site == null)
                return r.user() == null ? Reply.needLogin() : Reply.fail("工地不存在");
            JSONObject data = new JSONObject(true);
            data.put("host", site.get("host"));
            data.put("contract_no", site.get("contract_no"));
            data.put("start_time", site.get("starttime"));
            data.put("address", site.get("address"));
            data.put("programme_designer", site.get("programme_designer"));
            data.put("product_designer", site.get("product_designer"));
            data.put("production_designer", site.get("production_designer"));
            data.put("supervisor_name", site.get("supervisor_name"));
            return Reply.ok(data);
        });

        // Tag 27. The site's team in three groups.
        b.route("Mydecoration/getOwnerMyService", r -> {
            JSONObject site = siteOf(r);
            if (site == null)
                return r.user() == null ? Reply.needLogin() : Reply.fail("工地不存在");
            JSONObject data = new JSONObject(true);
            data.put("design_id", team(r, site, "design"));
            data.put("construction_id", team(r, site, "construction"));
            data.put("panter_id", team(r, site, "partner"));
            return Reply.ok(data);
        });

        // Tag 28. The URL of the site's contract file, made and kept on the first request.
        b.route("Mydecoration/getContractfileInfo", r -> {
            JSONObject site = siteOf(r);
            if (site == null)
                return r.user() == null ? Reply.needLogin() : Reply.fail("工地不存在");
            String file = site.getString("contract");
            if (file == null || file.isEmpty())
                return Reply.fail("暂无合同文件");
            if (!site.containsKey("contract_url")) {
                byte[] bytes = file.toLowerCase().endsWith(".pdf")
                        ? pdf(site.getString("contract_no"), Math.max(1, site.getIntValue("contract_pages")))
                        : ("合同 " + site.getString("contract_no")).getBytes(StandardCharsets.UTF_8);
                site.put("contract_url", b.saveFile(file, bytes));
            }
            JSONObject data = new JSONObject(true);
            data.put("contract", site.get("contract_url"));
            return Reply.ok(data);
        });

        // Tag 29. One stage's logs of a site (paged, newest first) with the site's card and its
        // construction team.
        b.route("Mydecoration/getLogs", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject site = siteOf(r);
            if (site == null)
                return errcode(30002, "没有为该业主创建工地");
            List<JSONObject> logs = new ArrayList<>();
            for (JSONObject log : r.store().findAll("site_logs", "site_id", site.get("id"))) {
                if (!log.getString("type").equals(r.str("type")))
                    continue;
                JSONObject row = new JSONObject(true);
                row.put("id", log.getString("id"));
                row.put("name", log.get("name"));
                row.put("info", log.get("info"));
                row.put("image", fullUrl(r, log.getString("image")));
                row.put("createtime", log.get("createtime"));
                logs.add(0, row);
            }
            JSONObject data = new JSONObject(true);
            data.put("log", Reply.page(logs, r));
            data.put("properties_address", site.get("address"));
            data.put("owner_name", site.get("host"));
            data.put("starttime", site.get("starttime"));
            data.put("team_info", team(r, site, "construction"));
            return Reply.ok(data);
        });

        // Tag 100. One log: its HTML and pictures.
        b.route("Mydecoration/getLogsDetail", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject log = r.store().find("site_logs", "id", r.str("id"));
            JSONObject site = log == null ? null : r.store().find("owner_sites", "id", log.get("site_id"));
            if (site == null || !takesPart(r, site, user.getString("id")))
                return Reply.fail("日志不存在");
            List<String> images = new ArrayList<>();
            JSONArray stored = log.getJSONArray("images");
            if (stored != null)
                for (int i = 0; i < stored.size(); i++)
                    images.add(fullUrl(r, stored.getString(i)));
            JSONObject data = new JSONObject(true);
            data.put("content", log.get("content"));
            data.put("images", images);
            return Reply.ok(data);
        });

        // Tag 148. The logs the user wrote, newest first, paged.
        b.route("Mydecoration/getDesAndSupLogs", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject log : r.store().findAll("site_logs", "user_id", user.get("id"))) {
                JSONObject site = r.store().find("owner_sites", "id", log.get("site_id"));
                JSONObject row = new JSONObject(true);
                row.put("id", log.getString("id"));
                row.put("construction_name", site == null ? "" : site.get("construction_name"));
                row.put("title", log.get("title"));
                row.put("createtime", log.get("createtime"));
                list.add(0, row);
            }
            return Reply.ok(Reply.page(list, r));
        });

        // Tag 84. The sites the user takes part in (as the site pick of the log upload).
        b.route("new_home/participateIn_work_site", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : r.store().table("owner_sites")) {
                if (!takesPart(r, s, user.getString("id")))
                    continue;
                JSONObject owner = r.store().find("users", "id", s.get("owner_id"));
                JSONObject row = new JSONObject(true);
                row.put("id", s.getString("id"));
                row.put("name", s.get("construction_name"));
                row.put("nickname", s.get("host"));
                row.put("mobile", owner == null ? "" : owner.get("mobile"));
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            return Reply.ok(data);
        });

        // Tag 70. One uploaded file (multipart field "file"), kept and served back.
        b.route("Common/upload", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            List<Req.Upload> files = r.files().get("file");
            if (files == null || files.isEmpty() || files.get(0).bytes.length == 0)
                return Reply.fail("请选择要上传的文件");
            String url = b.saveFile(files.get(0).fileName, files.get(0).bytes);
            JSONObject data = new JSONObject(true);
            data.put("url", url.substring(b.root().length()));
            data.put("all_url", url);
            return Reply.ok(data, "上传成功");
        });

        // Tag 85. A new log on a site, by a member allowed to upload; files are the uploaded
        // paths, comma-separated.
        b.route("Mydecoration/postLogs", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject site = r.store().find("owner_sites", "id", r.str("c_id"));
            if (site == null)
                return Reply.fail("工地不存在");
            String type = r.str("type", "");
            if (!type.matches("[1-4]"))
                return Reply.fail("请选择日志类型");
            boolean allowed = false;
            for (String role : ROLES)
                allowed |= hasRole(r, site, user.getString("id"), role);
            if (!allowed)
                return Reply.fail("您没有该工地的上传权限");
            if (!r.has("content"))
                return Reply.fail("请输入日志内容");
            String content = r.str("content").trim();
            List<String> images = new ArrayList<>();
            for (String f : r.str("files", "").split(","))
                if (!f.trim().isEmpty())
                    images.add(f.trim());
            JSONObject log = new JSONObject(true);
            log.put("id", r.store().nextId("site_logs"));
            log.put("site_id", site.get("id"));
            log.put("type", type);
            log.put("user_id", user.get("id"));
            log.put("name", user.get("nickname"));
            log.put("title", content);
            log.put("info", content);
            log.put("content", "<p>" + content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>");
            log.put("image", images.isEmpty() ? "" : images.get(0));
            log.put("images", images);
            log.put("createtime", now());
            r.store().table("site_logs").add(log);
            return Reply.ok(log.getString("id"), "提交成功");
        });

        // Tag 95, three paths: the site's material, appliance and soft-furnishing configuration.
        b.route("Mydecoration/getMainMaterial", r -> config(r, "config_main"));
        b.route("Mydecoration/getHomeAppliances", r -> config(r, "config_appliance"));
        b.route("Mydecoration/getSoftOutfit", r -> config(r, "config_soft"));
        // Tag 96. The whole-package configuration.
        b.route("Mydecoration/getGoodsTypeTwo", r -> config(r, "config_whole"));

        // Tag 31. A repair report after completion.
        b.route("Mydecoration/postGuarantee", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            for (String key : new String[]{"name", "tel", "address", "designer", "supervision", "problem"})
                if (!r.has(key))
                    return Reply.fail("请填写完整的报修信息");
            JSONObject g = new JSONObject(true);
            g.put("id", r.store().nextId("guarantees"));
            g.put("user_id", user.get("id"));
            g.put("name", r.str("name").trim());
            g.put("tel", r.str("tel").trim());
            g.put("house_address", r.str("address").trim());
            g.put("designer", r.str("designer").trim());
            g.put("supervision", r.str("supervision").trim());
            g.put("content", r.str("problem").trim());
            g.put("status", "0");
            g.put("status_text", "待处理");
            g.put("createtime", now());
            r.store().table("guarantees").add(g);
            return Reply.ok(null, "提交成功");
        });

        // Tags 104 and 106: the owner's discounts of each kind, paged.
        b.route("Mydecoration/getOwnerMaterial", r -> coupons(r, "2"));
        b.route("Mydecoration/getOwnerActivity", r -> coupons(r, "3"));

        // Tag 149. Redeems an owner discount by its code; type 2 material, 3 activity.
        b.route("user.user_coupon/verificationCoupon", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject coupon = null;
            for (JSONObject c : r.store().findAll("owner_coupons", "user_id", user.get("id")))
                if (c.getString("material_uq_num").equals(r.str("uq_type")) && c.getString("type").equals(r.str("type")))
                    coupon = c;
            if (coupon == null)
                return Reply.fail("优惠券不存在");
            if ("2".equals(coupon.getString("material_status")))
                return Reply.fail("该优惠券已使用");
            if ("3".equals(coupon.getString("material_status")))
                return Reply.fail("该优惠券已过期");
            coupon.put("material_status", "2");
            coupon.put("used_time", now());
            return Reply.ok(null, "核销成功");
        });
    }

    /** The site named by the request's id when the token's user takes part in it, else null. */
    private static JSONObject siteOf(Req r) {
        JSONObject user = r.user();
        if (user == null)
            return null;
        JSONObject site = r.store().find("owner_sites", "id", r.str("id"));
        return site != null && takesPart(r, site, user.getString("id")) ? site : null;
    }

    private static boolean takesPart(Req r, JSONObject site, String userId) {
        if (userId.equals(site.getString("owner_id")))
            return true;
        for (JSONObject m : r.store().findAll("site_members", "site_id", site.get("id")))
            if (userId.equals(m.getString("user_id")))
                return true;
        return false;
    }

    private static boolean hasRole(Req r, JSONObject site, String userId, String role) {
        for (JSONObject m : r.store().findAll("site_members", "site_id", site.get("id")))
            if (userId.equals(m.getString("user_id")) && role.equals(m.getString("role")))
                return true;
        return false;
    }

    /** A team of the site as rows img, duty, nickname. */
    private static List<JSONObject> team(Req r, JSONObject site, String team) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : r.store().findAll("site_members", "site_id", site.get("id"))) {
            if (!team.equals(m.getString("team")))
                continue;
            JSONObject row = new JSONObject(true);
            row.put("img", m.get("img"));
            row.put("duty", m.get("duty"));
            row.put("nickname", m.get("nickname"));
            list.add(row);
        }
        return list;
    }

    private static JSONObject config(Req r, String field) {
        JSONObject site = siteOf(r);
        if (site == null)
            return r.user() == null ? Reply.needLogin() : Reply.fail("工地不存在");
        String html = site.getString(field);
        if (html == null || html.isEmpty())
            return Reply.fail("暂无配置信息");
        JSONObject data = new JSONObject(true);
        data.put("content", html);
        return Reply.ok(data);
    }

    private static JSONObject coupons(Req r, String type) {
        JSONObject user = r.user();
        if (user == null)
            return Reply.needLogin();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : r.store().findAll("owner_coupons", "user_id", user.get("id"))) {
            if (!type.equals(c.getString("type")))
                continue;
            JSONObject row = new JSONObject(true);
            row.putAll(c);
            row.remove("user_id");
            list.add(row);
        }
        return Reply.ok(Reply.page(list, r));
    }

    private static JSONObject errcode(int errcode, String msg) {
        JSONObject data = new JSONObject(true);
        data.put("errcode", errcode);
        return Reply.status(0, msg, data);
    }

    /** A stored picture as a URL: uploaded paths ("/files/NAME") get the server's root; img:NAME is left to the reply. */
    static String fullUrl(Req r, String path) {
        return path != null && path.startsWith("/files/") ? r.backend().root() + path : path;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A small valid PDF with one line of text on each of its pages. */
    static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++)
            kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 18 Tf 72 760 Td (Contract " + title + " page " + (i + 1) + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
