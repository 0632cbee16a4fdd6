// Stand-in for the app's backend (test scope): Cases and designers endpoints.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Cases, learning articles, stage channels, pictures, designers, search and about-us pages; data
 * in stubs/server/data/cases.json. Every article-like record the detail screen opens
 * (GoodsDetailActivity with id and Status, answered by user.user_collection/getAllDetail) carries
 * its own id and col_type, the Status the list screens pass; its detail is title, image, content
 * (HTML).
 * <ul>
 * <li>cases (shared): id, col_type ("1" a case of 看案例, "8" a designer's case), title, image,
 * tags, views, content, add_time; col_type "1" adds style_id, house_type (ids of case_styles and
 * case_house_types), is_url ("1": the case is a web page at diy_url, opened instead of the
 * detail); col_type "8" adds designer_id (designers.id).</li>
 * <li>articles (shared): id, col_type ("2" learning, part_id of decorate_parts; "4" stage
 * channel, cate_id of experience_cates; "6" construction-stage and moved-in knowledge, channel
 * "process" or "already" and stage 1-3, with img: a path /img/NAME.png that the screens put
 * behind the image host, town, intro, origin, hits), title, image, tags, views, content,
 * add_time.</li>
 * <li>case_styles, case_house_types, picture_spaces: id, title: the filter options (styles also
 * filter pictures).</li>
 * <li>decorate_parts: id, title: the tabs of 学装修. experience_cates: id, name, pid: the stage
 * channels 27 准备装修, 30 正在装修, 31 已经入住 (pid 0) and their tabs.</li>
 * <li>pictures: id, img (a path, as for articles of col_type "6"), style_id, space_id, add_time,
 * hits.</li>
 * <li>designers (shared): id, user_id (the designer's own account, the id a booking names),
 * image, name, position, age, years, team, idea.</li>
 * <li>bookings (shared, written here): id, type ("designer" here: what was booked), user_id (who
 * booked), designer_id, designer_user_id, designer_name, status ("0" new), add_time (seconds).</li>
 * <li>about_pages: id, title, color (#RRGGBB), content (escaped HTML).</li>
 * </ul>
 * Filter ids "" and "0" (the first, 全部, entry of each option list) mean no filter.
 */
final class CasesApi {
    private CasesApi() {
    }

    static void register(Backend b) {
        // Tag 37. Cases of 看案例, filtered by style_id and house_type, paged; the option lists
        // come with every page.
        b.route("channel/Cases/getCasesList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : r.store().findAll("cases", "col_type", "1")) {
                if (matches(r.str("style_id"), c.get("style_id")) && matches(r.str("house_type"), c.get("house_type"))) {
                    JSONObject row = pick(c, "id", "title", "image", "tags", "views", "is_url");
                    row.put("diy_url", c.getString("diy_url") == null ? "" : c.get("diy_url"));
                    list.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("style_list", options(r, "case_styles", "全部风格"));
            data.put("house_lidt", options(r, "case_house_types", "全部户型"));
            data.put("cases_list", Reply.page(list, r));
            return Reply.ok(data);
        });

        // Tag 42. The options of 选美图.
        b.route("index/style_space", r -> {
            JSONObject data = new JSONObject(true);
            data.put("space", options(r, "picture_spaces", "全部空间"));
            data.put("style", options(r, "case_styles", "全部风格"));
            return Reply.ok(data);
        });

        // Tag 39. Pictures by style and space, newest first (add_time "desc") or most viewed
        // first (hits "desc").
        b.route("index/img_list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : r.store().table("pictures"))
                if (matches(r.str("style"), p.get("style_id")) && matches(r.str("space"), p.get("space_id")))
                    list.add(p);
            if ("desc".equals(r.str("hits")))
                list.sort(Comparator.comparing((JSONObject p) -> p.getIntValue("hits")).reversed());
            else if ("desc".equals(r.str("add_time")))
                list.sort(Comparator.comparing((JSONObject p) -> p.getLongValue("add_time")).reversed());
            List<JSONObject> data = new ArrayList<>();
            for (JSONObject p : list)
                data.add(pick(p, "id", "img"));
            return Reply.ok(data);
        });

        // Tag 44. The parts of 学装修 and the articles of one part (all parts without part_id),
        // paged.
        b.route("channel/Decorate/getDecorateList", r -> {
            if (r.has("part_id") && r.store().find("decorate_parts", "id", r.str("part_id")) == null)
                return Reply.fail("栏目不存在");
            List<JSONObject> parts = new ArrayList<>();
            for (JSONObject p : r.store().table("decorate_parts"))
                parts.add(pick(p, "id", "title"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : r.store().findAll("articles", "col_type", "2"))
                if (matches(r.str("part_id"), a.get("part_id")))
                    list.add(pick(a, "id", "title", "image", "tags", "views"));
            JSONObject data = new JSONObject(true);
            data.put("part_list", parts);
            data.put("decorate_list", Reply.page(list, r));
            return Reply.ok(data);
        });

        // Tag 49. A stage channel: its tabs (the channels under cate_id) and its articles (those
        // of cate_id and of the channels under it), paged.
        b.route("channel/Experience/getExperienceList", r -> {
            JSONObject cate = r.store().find("experience_cates", "id", r.str("cate_id"));
            if (cate == null)
                return Reply.fail("栏目不存在");
            List<JSONObject> tabs = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            ids.add(cate.getString("id"));
            for (JSONObject c : r.store().findAll("experience_cates", "pid", cate.get("id"))) {
                tabs.add(pick(c, "id", "name"));
                ids.add(c.getString("id"));
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : r.store().findAll("articles", "col_type", "4"))
                if (ids.contains(a.getString("cate_id")))
                    list.add(pick(a, "id", "title", "image", "tags", "views"));
            JSONObject data = new JSONObject(true);
            data.put("cate_list", tabs);
            data.put("experience_list", Reply.page(list, r));
            return Reply.ok(data);
        });

        // Tags 50 and 51. The knowledge of one construction stage / moved-in topic (id 1-3).
        b.route("index/process", r -> knowledge(r, "process"));
        b.route("index/already", r -> knowledge(r, "already"));

        // Tag 87. Designers, paged.
        b.route("Designer/designerList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject d : r.store().table("designers"))
                list.add(pick(d, "id", "image", "position", "name", "age", "team", "idea"));
            return Reply.ok(Reply.page(list, r));
        });

        // Tag 102. A designer and the designer's cases.
        b.route("Designer/getDesignerDetail", r -> {
            JSONObject d = r.store().find("designers", "id", r.str("id"));
            if (d == null)
                return Reply.fail("设计师不存在");
            List<JSONObject> cases = new ArrayList<>();
            for (JSONObject c : r.store().findAll("cases", "designer_id", d.get("id")))
                if ("8".equals(c.getString("col_type")))
                    cases.add(pick(c, "id", "title", "image"));
            JSONObject data = new JSONObject(true);
            data.put("designer", pick(d, "user_id", "image", "name", "years", "team", "position", "idea"));
            data.put("caselist", cases);
            return Reply.ok(data);
        });

        // Tag 111. Books the designer whose account is designer_user_id for the user of the
        // token; data is the booking's id.
        b.route("Designer/reservation", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject d = r.store().find("designers", "user_id", r.str("designer_user_id"));
            if (d == null)
                return Reply.fail("设计师不存在");
            JSONObject booking = new JSONObject(true);
            int id = r.store().nextId("bookings");
            booking.put("id", id);
            booking.put("type", "designer");
            booking.put("user_id", user.get("id"));
            booking.put("designer_id", d.get("id"));
            booking.put("designer_user_id", d.get("user_id"));
            booking.put("designer_name", d.get("name"));
            booking.put("status", "0");
            booking.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.store().table("bookings").add(booking);
            return Reply.ok(String.valueOf(id), "预约成功");
        });

        // Tag 92. Articles and cases whose title holds search_content; con_type is the Status
        // their detail is opened with.
        b.route("Serachact/searchArticleList", r -> {
            if (!r.has("search_content"))
                return Reply.fail("请输入搜索内容");
            String key = r.str("search_content").trim();
            List<JSONObject> list = new ArrayList<>();
            for (String table : new String[]{"cases", "articles"}) {
                for (JSONObject a : r.store().table(table)) {
                    if (a.getString("title") != null && a.getString("title").contains(key)) {
                        JSONObject row = pick(a, "id", "title", "image", "tags", "views");
                        row.put("con_type", a.get("col_type") != null ? a.get("col_type") : a.get("con_type"));
                        list.add(row);
                    }
                }
            }
            return Reply.ok(list);
        });

        // Tag 112. The about-us pages.
        b.route("channel/Aboutus/getPageCategoryList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : r.store().table("about_pages"))
                list.add(pick(p, "id", "title", "color"));
            return Reply.ok(list);
        });

        // Tag 89. One about-us page.
        b.route("channel/Aboutus/getPageDetail", r -> {
            JSONObject p = r.store().find("about_pages", "id", r.str("id"));
            if (p == null)
                return Reply.fail("页面不存在");
            return Reply.ok(pick(p, "content"));
        });
    }

    private static JSONObject knowledge(Req r, String channel) {
        if (!r.has("id"))
            return Reply.fail("参数错误");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : r.store().findAll("articles", "channel", channel))
            if (r.str("id").equals(a.getString("stage")))
                list.add(pick(a, "id", "img", "title", "town", "intro", "origin", "hits"));
        return Reply.ok(list);
    }

    /** An option list: 全部 (id "0") first, then the table's rows as id, title. */
    private static List<JSONObject> options(Req r, String table, String all) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject first = new JSONObject(true);
        first.put("id", "0");
        first.put("title", all);
        list.add(first);
        for (JSONObject o : r.store().table(table))
            list.add(pick(o, "id", "title"));
        return list;
    }

    /** True when the filter is empty or "0", or names this value. */
    private static boolean matches(String filter, Object value) {
        return filter == null || filter.trim().isEmpty() || "0".equals(filter.trim())
                || filter.trim().equals(String.valueOf(value));
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys)
            o.put(k, from.get(k));
        return o;
    }
}
