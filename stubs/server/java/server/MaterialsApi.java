// Stand-in for the app's backend (test scope): materials, merchants, brands, customisation, and
// the coupon claim shared with the platform coupons.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Materials endpoints; data in stubs/server/data/materials.json. Tables (ids 500-599 here):
 * <ul>
 * <li>coupons (shared): id, title, panter_id (the merchant; 0 for a platform coupon), type ("1" a
 * coupon: a merchant's, listed on its page, or a platform one, listed by getConPonList; "2" a
 * customisation package, listed by getConPonListNew), price, rule, remark, starttime, endtime.</li>
 * <li>user_coupons (shared): id, user_id, coupon_id, status (0 unused, 1 used, 2 expired),
 * add_time (seconds); the claim writes it, the coupon lists read it as is_receive (0 not logged
 * in, 1 claimable, 2 claimed).</li>
 * <li>merchant_categories: id, name. merchants: id, category_id, name, tags, info, remark,
 * address, principal (the contact person), logoimage, touimages (picture list), mobile (the
 * guide's phone), content (HTML), recommend (1: listed by getRecommendPanter).</li>
 * <li>merchant_activities: id, panter_id, image, is_login (1: the app appends its token), lianjie
 * (a path on this server).</li>
 * <li>bookings (shared, written here by bookingBusiness): id, user_id, panter_id, panter_name,
 * status ("0" waiting to be called back), add_time (seconds). One open booking per user and
 * merchant; the Mine area lists them as the user's appointments.</li>
 * <li>goods (shared): id, goods_name, image, cankaojia (store price), guanni (our price), panter_id,
 * mobile, and the lists each good shows in: hot / select (1: the two recommended lists),
 * quality_brand_id (a quality_brands id), soft_brand_id with until (the unit) and sales_actual (a
 * soft_brands id).</li>
 * <li>quality_categories, soft_categories: id, name. quality_brands, soft_brands: id,
 * category_id, name, image (a path the app puts after its own host). soft_banners: id, image,
 * lianjie (a path on this server).</li>
 * <li>soft_decorations: id, img (a path), title, town, intro, origin, hits.</li>
 * <li>custom_cases (real cases of whole-house customisation): id, image, title, tags, views,
 * is_url ("1": opened as the web page diy_url, a path on this server), color_id (a color_cards
 * id). color_cards: id, name, image. assembly_plants: id, image, title, tags, views.</li>
 * <li>probation_goods (free trials): id, goods_id, name, quota, status ("1" running, else
 * stopped), free_price, total (applicants), thumb (a path).</li>
 * </ul>
 * Paths in lianjie and diy_url go out as full URLs of this server.
 */
final class MaterialsApi {
    private MaterialsApi() {
    }

    static void register(Backend b) {
        // Tag 60. Claims a coupon once per user.
        b.route("litestore.coupon/receiveCoupon", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject coupon = r.store().find("coupons", "id", r.str("cid"));
            if (coupon == null)
                return Reply.fail("优惠券不存在");
            if (claimOf(r, coupon.getString("id")) != null)
                return Reply.fail("您已领取过该优惠券");
            JSONObject claim = new JSONObject(true);
            claim.put("id", r.store().nextId("user_coupons"));
            claim.put("user_id", user.get("id"));
            claim.put("coupon_id", coupon.get("id"));
            claim.put("status", "0");
            claim.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.store().table("user_coupons").add(claim);
            return Reply.ok(null, "领取成功");
        });

        // Tag 146. The customisation packages, each with the user's is_receive.
        b.route("litestore.coupon/getConPonListNew", r -> Reply.ok(couponRows(r, "0", "2")));

        // Tag 16. The two recommended goods lists.
        b.route("litestore/panter/getRecommendGoods", r -> {
            JSONObject data = new JSONObject(true);
            JSONArray hot = new JSONArray();
            JSONArray select = new JSONArray();
            for (JSONObject g : r.store().table("goods")) {
                if ("1".equals(g.getString("hot")))
                    hot.add(goodsRow(g, "goods_name", "cankaojia", "image"));
                if ("1".equals(g.getString("select")))
                    select.add(goodsRow(g, "goods_name", "guanni", "cankaojia", "image"));
            }
            data.put("hotgoods_list", hot);
            data.put("selectgoods_list", select);
            return Reply.ok(data);
        });

        // Tag 115. The recommended merchants, paged.
        b.route("litestore/Panter/getRecommendPanter", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : r.store().findAll("merchants", "recommend", 1))
                rows.add(pick(m, "id", "name", "info", "remark", "logoimage"));
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 76. Every merchant category, and the merchants of category_id (all when empty) with their
        // contact person, paged.
        b.route("litestore/Panter/getPanterList", r -> {
            String category = r.str("category_id", "");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : r.store().table("merchants"))
                if (category.isEmpty() || category.equals(m.getString("category_id")))
                    rows.add(pick(m, "id", "name", "logoimage", "principal"));
            JSONObject data = new JSONObject(true);
            data.put("category_list", names(r, "merchant_categories"));
            data.put("panter_list", Reply.page(rows, r));
            return Reply.ok(data);
        });

        // Tag 101. The merchants of the category id, with their contact person.
        b.route("index/partner_by_id", r -> {
            if (!r.has("id"))
                return Reply.fail("参数错误");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : r.store().findAll("merchants", "category_id", r.str("id"))) {
                JSONObject row = pick(m, "id", "name", "principal");
                row.put("logo", "/uploads/panter/" + m.getString("id") + ".png");
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        // Tag 17. One merchant with its coupons and activity banners.
        b.route("litestore/Panter/getPanterDetail", r -> {
            JSONObject m = r.store().find("merchants", "id", r.str("panter_id"));
            if (m == null)
                return Reply.fail("商家不存在");
            JSONObject data = pick(m, "name", "tags", "info", "address", "logoimage", "content", "mobile");
            data.put("touimages", m.containsKey("touimages") ? m.get("touimages") : new JSONArray());
            data.put("panter_cou_list", couponRows(r, m.getString("id"), "1"));
            List<JSONObject> acts = new ArrayList<>();
            for (JSONObject a : r.store().findAll("merchant_activities", "panter_id", m.get("id"))) {
                JSONObject row = pick(a, "image", "is_login");
                row.put("lianjie", link(r, a.getString("lianjie")));
                acts.add(row);
            }
            data.put("panter_act_banner_list", acts);
            return Reply.ok(data);
        });

        // Tag 151. Books a merchant's call-back for the user.
        b.route("litestore/Panter/bookingBusiness", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject m = r.store().find("merchants", "id", r.str("panter_id"));
            if (m == null)
                return Reply.fail("商家不存在");
            for (JSONObject bk : r.store().findAll("bookings", "user_id", user.get("id")))
                if (m.getString("id").equals(bk.getString("panter_id")) && "0".equals(bk.getString("status")))
                    return Reply.fail("您已预约过该商家，请耐心等待");
            JSONObject booking = new JSONObject(true);
            booking.put("id", r.store().nextId("bookings"));
            booking.put("user_id", user.get("id"));
            booking.put("panter_id", m.get("id"));
            booking.put("panter_name", m.get("name"));
            booking.put("status", "0");
            booking.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.store().table("bookings").add(booking);
            return Reply.ok("", "预约成功");
        });

        // Tag 155. The quality categories, and the brands of category_id (all when empty), paged.
        b.route("litestore/goods/ceshi", r -> Reply.ok(categoryPage(r, "quality_categories", "quality_brands")));

        // Tag 156. The goods of one quality brand, paged.
        b.route("litestore/goods/detailed", r -> Reply.ok(brandGoods(r, "quality_brands", "quality_brand_id",
                "goods_name", "image", "cankaojia")));

        // Tag 113. The banner of appliances and soft furnishing.
        b.route("litestore/goods/getSoftBanner", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject s : r.store().table("soft_banners")) {
                JSONObject row = pick(s, "image");
                row.put("lianjie", link(r, s.getString("lianjie")));
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        // Tag 157. The soft furnishing categories, and the brands of category_id, paged.
        b.route("litestore/goods/brand", r -> Reply.ok(categoryPage(r, "soft_categories", "soft_brands")));

        // Tag 158. The goods of one soft furnishing brand, paged.
        b.route("litestore/goods/brandDetailed", r -> Reply.ok(brandGoods(r, "soft_brands", "soft_brand_id",
                "goods_name", "image", "cankaojia", "until", "sales_actual")));

        // Tag 79. Soft furnishing articles.
        b.route("index/soft_decoration", r -> Reply.ok(r.store().table("soft_decorations")));

        // Tag 78. Real cases of whole-house customisation, paged.
        b.route("channel/Custom/getRealCasesList", r -> Reply.ok(list(Reply.page(caseRows(r, null), r))));

        // Tag 109. Colour cards, paged.
        b.route("channel/Custom/getColorCardList", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : r.store().table("color_cards"))
                rows.add(pick(c, "id", "name", "image"));
            return Reply.ok(list(Reply.page(rows, r)));
        });

        // Tag 145. The cases made with one colour card, paged.
        b.route("channel/Custom/getColorCardCasesList", r -> {
            if (!r.has("color_id"))
                return Reply.fail("参数错误");
            return Reply.ok(list(Reply.page(caseRows(r, r.str("color_id")), r)));
        });

        // Tag 110. Assembly plants, paged.
        b.route("channel/Custom/getAssemblyPlantList", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : r.store().table("assembly_plants"))
                rows.add(pick(p, "id", "image", "title", "tags", "views"));
            return Reply.ok(list(Reply.page(rows, r)));
        });

        // Tag 67. Free-trial goods; each row's id is the good's own id.
        b.route("decoration/probation_goods_list", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : r.store().table("probation_goods")) {
                JSONObject row = pick(p, "name", "quota", "status", "free_price", "total", "thumb");
                row.put("id", p.get("goods_id"));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
    }

    /** The user's claim of this coupon, or null (also null without a login). */
    static JSONObject claimOf(Req r, String couponId) {
        JSONObject user = r.user();
        if (user == null)
            return null;
        for (JSONObject c : r.store().findAll("user_coupons", "user_id", user.get("id")))
            if (c.getString("coupon_id").equals(couponId))
                return c;
        return null;
    }

    /**
     * The coupons of a merchant (panter_id, "0" for the platform) and type, each with is_receive
     * for the request's user; paged when the request sends a page.
     */
    static List<JSONObject> couponRows(Req r, String panterId, String type) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : r.store().findAll("coupons", "panter_id", panterId)) {
            if (!type.equals(c.getString("type")))
                continue;
            JSONObject row = pick(c, "id", "title", "price", "rule", "remark", "starttime", "endtime");
            row.put("is_receive", r.user() == null ? 0 : claimOf(r, c.getString("id")) == null ? 1 : 2);
            rows.add(row);
        }
        return r.has("page") ? Reply.page(rows, r) : rows;
    }

    /** A copy of the record holding only these keys (missing ones as ""). */
    static JSONObject pick(JSONObject o, String... keys) {
        JSONObject row = new JSONObject(true);
        for (String k : keys)
            row.put(k, o.containsKey(k) ? o.get(k) : "");
        return row;
    }

    /** A path of this server as a full URL; full URLs and empty text stay as they are. */
    static String link(Req r, String path) {
        if (path == null || path.isEmpty() || path.contains("://"))
            return path == null ? "" : path;
        return r.backend().root() + path;
    }

    private static JSONObject goodsRow(JSONObject g, String... keys) {
        JSONObject row = pick(g, keys);
        row.put("goods_id", g.get("id"));
        return row;
    }

    private static List<JSONObject> names(Req r, String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : r.store().table(table))
            rows.add(pick(c, "id", "name"));
        return rows;
    }

    /** {category_list, goods_list}: every category, and the brands of category_id (all when empty), paged. */
    private static JSONObject categoryPage(Req r, String categories, String brands) {
        String category = r.str("category_id", "");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject br : r.store().table(brands))
            if (category.isEmpty() || category.equals(br.getString("category_id")))
                rows.add(pick(br, "id", "name", "image"));
        JSONObject data = new JSONObject(true);
        data.put("category_list", names(r, categories));
        data.put("goods_list", Reply.page(rows, r));
        return data;
    }

    /** {goods_list}: the goods of brand id (which must be in category_id when one is sent), paged. */
    private static JSONObject brandGoods(Req r, String brands, String brandKey, String... keys) {
        JSONObject brand = r.store().find(brands, "id", r.str("id"));
        String category = r.str("category_id", "");
        List<JSONObject> rows = new ArrayList<>();
        if (brand != null && (category.isEmpty() || category.equals(brand.getString("category_id"))))
            for (JSONObject g : r.store().findAll("goods", brandKey, brand.get("id")))
                rows.add(goodsRow(g, keys));
        JSONObject data = new JSONObject(true);
        data.put("goods_list", Reply.page(rows, r));
        return data;
    }

    /** The customisation cases, all or those of one colour card. */
    private static List<JSONObject> caseRows(Req r, String colorId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : r.store().table("custom_cases")) {
            if (colorId != null && !colorId.equals(c.getString("color_id")))
                continue;
            JSONObject row = pick(c, "id", "image", "title", "tags", "views", "is_url");
            row.put("diy_url", link(r, c.getString("diy_url")));
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject list(List<JSONObject> rows) {
        JSONObject data = new JSONObject(true);
        data.put("list", rows);
        return data;
    }
}
