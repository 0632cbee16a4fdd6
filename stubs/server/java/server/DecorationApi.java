// Stand-in for the app's backend (test scope): Decoration and building sites endpoints.
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Decoration and building sites endpoints (find decoration, bookings and service requests,
 * construction sites, praise posts, the province/city/area pickers, the site of a located city);
 * data in stubs/server/data/decoration.json. Tables:
 * <ul>
 * <li>provinces (id, name), cities (id, province_id, cityname), areas (id, city_id, districtname):
 * the address pickers;</li>
 * <li>site_styles (id, title; the first, "全部风格", stands for no filter), site_houses (id, title),
 * towns (id, site_id: the city site of sites.id, title): the filters of the site list; the
 * houses are also the house types of the booking forms;</li>
 * <li>construction_sites (id, site_id, town_id, style_id, house_id, name, status: "0" under
 * construction, "1" finished, area, price, latitude, longitude, img: a path without host, which
 * the app prefixes, imgs: the same kind of paths, design_id and construction_id: the team as
 * [{duty, name}], partner_id: [{name, principal}]);</li>
 * <li>praises (id, title, pushtime, designer_id and manage_id: names, image, content: HTML): the
 * praise posts; a post opens as the article detail with col_type "9";</li>
 * <li>bookings (shared; other areas add their types): id, user_id, type, name, tel,
 * address_detail, area, cityid and house_type (the picks of a home visit), target_id,
 * activity_name: the text "my appointments" shows, state: "1" under way, "2" ended (the type A0033 asks for), createtime ("yyyy-MM-dd HH:mm"), lianjie
 * (a link, "" here). Types written here: "decoration" (预约到家, Findservice/getBookingDecoration),
 * "renovation" (预约装修, Mydecoration/getMyDecoration: area set), "site" (a visit to a
 * construction site, decoration/work_subscribe: target_id the site's id);</li>
 * <li>service_requests (id, user_id, type: "1" 量房验房, "2" 检修服务, "3" 安装服务, type_text, name,
 * tel, area, community_name, status_text: "待处理" until handled, createtime): the service
 * bookings that "my services" (Findservice/getQuantityRoomLog) lists.</li>
 * </ul>
 * Favourites and comments of a site are ArticleApi's, with col_type "2".
 */
final class DecorationApi {
    private DecorationApi() {
    }

    static void register(Backend b) {
        // Tag 5. Every province.
        b.route("decoration/province", r -> Reply.ok(r.store().table("provinces")));

        // Tag 6. The cities of one province (provinceid).
        b.route("decoration/city", r -> {
            if (!r.has("provinceid"))
                return Reply.fail("请选择省份");
            return Reply.ok(r.store().findAll("cities", "province_id", r.str("provinceid")));
        });

        // Tag 7. The districts of one city (cityid).
        b.route("decoration/area", r -> {
            if (!r.has("cityid"))
                return Reply.fail("请选择城市");
            return Reply.ok(r.store().findAll("areas", "city_id", r.str("cityid")));
        });

        // Tag 108. The site (city the company serves) of a Baidu city code.
        b.route("index/getSiteId", r -> {
            JSONObject site = r.has("city_code") ? r.store().find("sites", "city_code", r.str("city_code")) : null;
            if (site == null)
                return Reply.fail("当前城市暂未开通服务");
            JSONObject data = new JSONObject(true);
            data.put("id", site.get("id"));
            data.put("name", site.get("name"));
            return Reply.ok(data);
        });

        // Tag 8. A home visit (预约到家).
        b.route("Findservice/getBookingDecoration", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String error = checkContact(r);
            if (error == null && !r.has("address_detail"))
                error = "请填写楼盘地址";
            if (error != null)
                return Reply.fail(error);
            booking(r, user, "decoration", "预约到家", null);
            return Reply.ok(null, "预约成功");
        });

        // Tag 8 as well (sendA0130). A decoration booking (预约装修) with the house's area.
        b.route("Mydecoration/getMyDecoration", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String error = checkContact(r);
            if (error == null && !r.has("address_detail"))
                error = "请填写楼盘地址";
            if (error == null && !r.has("area"))
                error = "请填写房屋面积";
            if (error != null)
                return Reply.fail(error);
            booking(r, user, "renovation", "预约装修", null);
            return Reply.ok(null, "预约成功");
        });

        // Tag 64. A visit to a construction site (work_id).
        b.route("decoration/work_subscribe", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject site = r.has("work_id") ? r.store().find("construction_sites", "id", r.str("work_id")) : null;
            if (site == null)
                return Reply.fail("工地不存在");
            booking(r, user, "site", "参观工地：" + site.getString("name"), site.get("id"));
            return Reply.ok(null, "预约成功");
        });

        // Tag 9. Measurement, inspection or installation (type 1, 2, 3).
        b.route("Findservice/getQuantityRoom", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String type = r.str("type", "");
            String typeText = type.equals("1") ? "量房验房" : type.equals("2") ? "检修服务" : type.equals("3") ? "安装服务" : null;
            String error = typeText == null ? "服务类型有误" : checkContact(r);
            if (error == null && !r.has("area"))
                error = "请输入房屋面积";
            if (error == null && !r.has("community_name"))
                error = "请输入小区名称";
            if (error != null)
                return Reply.fail(error);
            JSONObject s = new JSONObject(true);
            s.put("id", r.store().nextId("service_requests"));
            s.put("user_id", user.get("id"));
            s.put("type", type);
            s.put("type_text", typeText);
            s.put("name", r.str("name").trim());
            s.put("tel", r.str("tel").trim());
            s.put("area", r.str("area").trim());
            s.put("community_name", r.str("community_name").trim());
            s.put("status_text", "待处理");
            s.put("createtime", now());
            r.store().table("service_requests").add(s);
            return Reply.ok(null, "预约成功");
        });

        // Tag 36. The house types of the booking forms' pickers: the site houses as {id, name}.
        b.route("decoration/house_list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject h : r.store().table("site_houses")) {
                JSONObject row = new JSONObject(true);
                row.put("id", h.get("id"));
                row.put("name", h.get("title"));
                list.add(row);
            }
            return Reply.ok(list);
        });

        // Tag 41. The filters of the site list: houses, styles and the towns of the request's site,
        // the first town "全部区域" (id "") standing for no filter.
        b.route("index/style_house_region", r -> {
            List<JSONObject> towns = new ArrayList<>();
            towns.add(menu("", "全部区域"));
            for (JSONObject t : r.store().findAll("towns", "site_id", r.siteId()))
                towns.add(menu(t.getString("id"), t.getString("title")));
            JSONObject data = new JSONObject(true);
            data.put("house", r.store().table("site_houses"));
            data.put("style", r.store().table("site_styles"));
            data.put("town", towns);
            return Reply.ok(data);
        });

        // Tag 12. The sites of a town and a style; an empty value filters nothing. The app sends it
        // as a JSON body without site_id, so only the town ties the list to a city.
        b.route("decoration/construction_site", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : r.store().table("construction_sites")) {
                if (r.has("town") && !r.str("town").equals(s.getString("town_id")))
                    continue;
                if (r.has("style") && !r.str("style").equals(s.getString("style_id")))
                    continue;
                list.add(siteRow(r, s));
            }
            return Reply.ok(list);
        });

        // Tag 11. The site of the request's city nearest to the point sent (longitude, latitude).
        // The app sends town "1" each time; it filters nothing.
        b.route("decoration/construction_site_nearby", r -> {
            double lng, lat;
            try {
                lng = Double.parseDouble(r.str("longitude").trim());
                lat = Double.parseDouble(r.str("latitude").trim());
            } catch (RuntimeException e) {
                return Reply.fail("定位信息有误");
            }
            JSONObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JSONObject s : r.store().findAll("construction_sites", "site_id", r.siteId())) {
                double dLat = s.getDouble("latitude") - lat;
                double dLng = (s.getDouble("longitude") - lng) * Math.cos(Math.toRadians(lat));
                double d = dLat * dLat + dLng * dLng;
                if (d < best) {
                    best = d;
                    nearest = s;
                }
            }
            if (nearest == null)
                return Reply.fail("附近暂无工地");
            JSONObject data = siteRow(r, nearest);
            data.put("latitude", nearest.get("latitude"));
            data.put("longitude", nearest.get("longitude"));
            return Reply.ok(data);
        });

        // Tag 14. A site in full, with the user's favourite of it (col_type "2").
        b.route("decoration/construction_site_details", r -> {
            JSONObject s = r.has("id") ? r.store().find("construction_sites", "id", r.str("id")) : null;
            if (s == null)
                return Reply.fail("工地不存在");
            JSONObject data = new JSONObject(true);
            data.put("id", s.get("id"));
            data.put("name", s.get("name"));
            data.put("area", s.get("area"));
            data.put("style", title("site_styles", r, s.get("style_id")));
            data.put("house", title("site_houses", r, s.get("house_id")));
            data.put("town", title("towns", r, s.get("town_id")));
            data.put("price", s.get("price"));
            data.put("latitude", s.get("latitude"));
            data.put("longitude", s.get("longitude"));
            JSONObject fav = ArticleApi.favouriteOf(r, s.getString("id"), "2");
            data.put("is_collection", fav == null ? 0 : 1);
            JSONObject collection = null;
            if (fav != null) {
                collection = new JSONObject(true);
                collection.put("id", fav.get("id"));
            }
            data.put("collection", collection);
            data.put("img", s.get("imgs"));
            data.put("design_id", s.get("design_id"));
            data.put("construction_id", s.get("construction_id"));
            data.put("partner_id", s.get("partner_id"));
            return Reply.ok(data);
        });

        // Tag 57. The praise posts, newest first, by page.
        b.route("Findservice/getPraise", r -> {
            List<JSONObject> all = new ArrayList<>(r.store().table("praises"));
            all.sort((a, c) -> c.getString("pushtime").compareTo(a.getString("pushtime")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : Reply.page(all, r)) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "title", "pushtime", "designer_id", "manage_id", "image"})
                    row.put(k, p.get(k));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
    }

    /** The first failed check of name, tel and the tel's form, or null. */
    private static String checkContact(Req r) {
        if (!r.has("name"))
            return "请填写名字";
        if (!r.has("tel"))
            return "请填写联系方式";
        if (!r.str("tel").trim().matches("1\\d{10}"))
            return "电话号码格式有误";
        return null;
    }

    private static void booking(Req r, JSONObject user, String type, String activityName, Object targetId) {
        JSONObject bk = new JSONObject(true);
        bk.put("id", r.store().nextId("bookings"));
        bk.put("user_id", user.get("id"));
        bk.put("type", type);
        bk.put("name", r.has("name") ? r.str("name").trim() : user.get("nickname"));
        bk.put("tel", r.has("tel") ? r.str("tel").trim() : user.get("mobile"));
        bk.put("address_detail", r.str("address_detail", "").trim());
        bk.put("area", r.str("area", "").trim());
        bk.put("cityid", r.str("cityid", ""));
        bk.put("house_type", r.str("house_type", ""));
        bk.put("target_id", targetId);
        bk.put("activity_name", activityName);
        bk.put("state", "1");
        bk.put("createtime", now());
        bk.put("lianjie", "");
        r.store().table("bookings").add(bk);
    }

    /** A row of the site lists: name, team, status, style title, picture, id. */
    private static JSONObject siteRow(Req r, JSONObject s) {
        JSONObject row = new JSONObject(true);
        row.put("id", s.get("id"));
        row.put("name", s.get("name"));
        row.put("design_id", s.get("design_id"));
        row.put("construction_id", s.get("construction_id"));
        row.put("status", s.get("status"));
        row.put("style", title("site_styles", r, s.get("style_id")));
        row.put("img", s.get("img"));
        return row;
    }

    private static String title(String table, Req r, Object id) {
        JSONObject o = r.store().find(table, "id", id);
        return o == null ? "" : o.getString("title");
    }

    private static JSONObject menu(String id, String title) {
        JSONObject m = new JSONObject(true);
        m.put("id", id);
        m.put("title", title);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
