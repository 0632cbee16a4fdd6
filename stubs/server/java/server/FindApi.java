// Stand-in for the app's backend (test scope): Find tab endpoints.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Find tab endpoints; data in stubs/server/data/find.json. Tables (ids 1000-1099 here), each row
 * belonging to one city site (sites.id) and listed in table order:
 * <ul>
 * <li>find_banners: id, site_id, image (empty: a banner that shows nothing and takes no tap),
 * is_login (1: the app appends its token with '&amp;'), lianjie (a path on this server).</li>
 * <li>find_merchants: id, site_id, panter_id: the merchants (materials' merchants table) the
 * page shows.</li>
 * <li>find_categories: id, site_id, category_id (materials' merchant_categories table), image:
 * the merchant categories the page shows, each with its picture.</li>
 * </ul>
 */
final class FindApi {
    private FindApi() {
    }

    static void register(Backend b) {
        // Tag 15. The find page of the site: banners, merchants and merchant categories.
        b.route("litestore/index/index", r -> {
            if (r.store().find("sites", "id", r.siteId()) == null)
                return Reply.fail("该城市暂未开通");
            List<JSONObject> banners = new ArrayList<>();
            for (JSONObject f : r.store().findAll("find_banners", "site_id", r.siteId())) {
                JSONObject row = MaterialsApi.pick(f, "image", "is_login");
                row.put("lianjie", MaterialsApi.link(r, f.getString("lianjie")));
                banners.add(row);
            }
            List<JSONObject> merchants = new ArrayList<>();
            for (JSONObject f : r.store().findAll("find_merchants", "site_id", r.siteId())) {
                JSONObject m = r.store().find("merchants", "id", f.get("panter_id"));
                if (m != null)
                    merchants.add(MaterialsApi.pick(m, "id", "name", "tags", "logoimage"));
            }
            List<JSONObject> categories = new ArrayList<>();
            for (JSONObject f : r.store().findAll("find_categories", "site_id", r.siteId())) {
                JSONObject c = r.store().find("merchant_categories", "id", f.get("category_id"));
                if (c != null) {
                    JSONObject row = MaterialsApi.pick(c, "id", "name");
                    row.put("image", f.get("image"));
                    categories.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("bannerlist", banners);
            data.put("panterList", merchants);
            data.put("panterCategoryList", categories);
            return Reply.ok(data);
        });
    }
}
