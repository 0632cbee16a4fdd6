// Stand-in for the app's backend (test scope): Home tab endpoints.
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Home tab endpoints: the home page, featured collections and the classroom videos; data in
 * stubs/server/data/home.json.
 * <ul>
 * <li>home_banners: id, site_id (sites.id), sort, image, lianjie (a path on this server, sent as a
 * full URL; "" opens nothing), is_login (1: the app appends the user's token to the link).</li>
 * <li>home_today: id, site_id, sort, case_id: the cases (cases.id, col_type "1") of the site's
 * 今日新作 banner; a site without rows has an empty list.</li>
 * <li>specials: id, sort, name, description, image (the card), cover (the picture on top of the
 * collection), title (the text under it): the featured collections, the same for every site.</li>
 * <li>articles (shared) with con_type "3" and special_id (specials.id): the articles of a
 * collection, opened as article detail with Status "3"; add_time in seconds.</li>
 * <li>classroom_cates: id, sort, name: the tabs of 装修学堂.</li>
 * <li>classrooms: id, cate_id (classroom_cates.id), title, tags, image, videofile (a path on this
 * server, sent as a full URL), content, hits (plays counted by index/update_video_hits),
 * on_home ("1": listed on the home page too), add_time (seconds; lists are newest first).</li>
 * </ul>
 */
final class HomeApi {
    private HomeApi() {
    }

    static void register(Backend b) {
        // Tag 1. The home page of the site site_id: banners, today's cases, the featured
        // collections and the home videos.
        b.route("index/index", r -> {
            if (r.store().find("sites", "id", r.siteId()) == null)
                return Reply.fail("站点不存在");
            List<JSONObject> banners = new ArrayList<>();
            for (JSONObject o : sorted(r.store().findAll("home_banners", "site_id", r.siteId()))) {
                JSONObject row = pick(o, "image", "is_login");
                row.put("lianjie", MaterialsApi.link(r, o.getString("lianjie")));
                banners.add(row);
            }
            List<JSONObject> today = new ArrayList<>();
            for (JSONObject o : sorted(r.store().findAll("home_today", "site_id", r.siteId()))) {
                JSONObject c = r.store().find("cases", "id", o.get("case_id"));
                if (c != null)
                    today.add(pick(c, "id", "image"));
            }
            List<JSONObject> specials = new ArrayList<>();
            for (JSONObject s : sorted(r.store().table("specials"))) {
                JSONObject row = pick(s, "id", "image", "name", "description");
                row.put("count", String.valueOf(articlesOf(r, s).size()));
                specials.add(row);
            }
            List<JSONObject> videos = new ArrayList<>();
            for (JSONObject v : newest(r.store().findAll("classrooms", "on_home", "1")))
                videos.add(video(r, v, "id", "title", "image"));
            JSONObject data = new JSONObject(true);
            data.put("banner_list", banners);
            data.put("cases_list", today);
            data.put("special_list", specials);
            data.put("home_list", videos);
            return Reply.ok(data);
        });

        // Tag 46. The featured collections with their number of articles.
        b.route("channel/Special/getSpecialCategoryList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : sorted(r.store().table("specials"))) {
                JSONObject row = pick(s, "id", "image", "name", "description");
                row.put("number", String.valueOf(articlesOf(r, s).size()));
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            return Reply.ok(data);
        });

        // Tag 47. One collection (cate_id): its picture and text, and its articles, newest first,
        // paged.
        b.route("channel/Special/getSpecialList", r -> {
            JSONObject s = r.store().find("specials", "id", r.str("cate_id"));
            if (s == null)
                return Reply.fail("专题不存在");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : articlesOf(r, s)) {
                JSONObject row = pick(a, "id", "title", "image");
                row.put("views", String.valueOf(a.getIntValue("views")));
                row.put("createtime", day.format(new Date(a.getLongValue("add_time") * 1000)));
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("image", s.get("cover"));
            data.put("title", s.get("title"));
            data.put("list", Reply.page(list, r));
            return Reply.ok(data);
        });

        // Tag 48. The classroom tabs and the videos of one tab (cate_id; all videos when empty),
        // newest first, paged.
        b.route("channel/home_classroom/getHomeClassroomList", r -> {
            if (r.has("cate_id") && r.store().find("classroom_cates", "id", r.str("cate_id")) == null)
                return Reply.fail("分类不存在");
            List<JSONObject> cates = new ArrayList<>();
            for (JSONObject c : sorted(r.store().table("classroom_cates")))
                cates.add(pick(c, "id", "name"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : newest(r.store().table("classrooms")))
                if (!r.has("cate_id") || r.str("cate_id").equals(v.getString("cate_id")))
                    list.add(pick(v, "id", "title", "image", "tags"));
            JSONObject data = new JSONObject(true);
            data.put("cate_list", cates);
            data.put("list", Reply.page(list, r));
            return Reply.ok(data);
        });

        // Tag 114. One video.
        b.route("channel/home_classroom/getHomeClassroomDetail", r -> {
            JSONObject v = r.store().find("classrooms", "id", r.str("id"));
            if (v == null)
                return Reply.fail("视频不存在");
            return Reply.ok(video(r, v, "id", "title", "image", "content"));
        });

        // Tag 98 (GET). Counts a play of the video id; data is its new number of plays.
        b.route("index/update_video_hits", r -> {
            JSONObject v = r.store().find("classrooms", "id", r.str("id"));
            if (v == null)
                return Reply.fail("视频不存在");
            v.put("hits", v.getIntValue("hits") + 1);
            return Reply.ok(String.valueOf(v.getIntValue("hits")));
        });
    }

    /** The collection's articles, newest first. */
    private static List<JSONObject> articlesOf(Req r, JSONObject special) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : r.store().findAll("articles", "special_id", special.get("id")))
            if ("3".equals(a.getString("con_type")))
                list.add(a);
        list.sort(Comparator.comparing((JSONObject a) -> a.getLongValue("add_time")).reversed());
        return list;
    }

    /** A video's keys with its videofile as a full URL. */
    private static JSONObject video(Req r, JSONObject v, String... keys) {
        JSONObject row = pick(v, keys);
        row.put("videofile", MaterialsApi.link(r, v.getString("videofile")));
        return row;
    }

    private static List<JSONObject> sorted(List<JSONObject> rows) {
        List<JSONObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("sort")));
        return list;
    }

    private static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("add_time")).reversed());
        return list;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys)
            o.put(k, from.get(k));
        return o;
    }
}
