// Stand-in for the app's backend (test scope): activities, their sign-ups, and the platform coupons.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities endpoints; data in stubs/server/data/activities.json. Tables (ids 600-699 here):
 * <ul>
 * <li>activities: id, kind ("activity": the activity list; "alliance": the cross-trade alliance
 * list), name, type (a label), reading, relay (counts; each detail load adds one reading),
 * activity_time, address, synopsis, status ("1" open for sign-up, else closed), thumb (a path the
 * app puts after its own host), image (the list banner), is_login (1: the app appends its token to
 * the link), lianjie (a path on this server, sent as a full URL).</li>
 * <li>enrolls (written by activity_enroll): id, user_id, activity_id, add_time (seconds); one per
 * user and activity.</li>
 * <li>coupons (shared, see MaterialsApi): the platform coupons are those with panter_id 0 and type
 * "1".</li>
 * </ul>
 * Favourites (col_type "3") and comments of activities live in ArticleApi's collections and
 * comments.
 */
final class ActivitiesApi {
    /** The col_type of an activity in favourites and comments. */
    static final String COL_TYPE = "3";

    private ActivitiesApi() {
    }

    static void register(Backend b) {
        // Tag 19. The activity list (GET without a page answers the first page).
        b.route("user.user_activity/getActivityList", r -> Reply.ok(Reply.page(banners(r, "activity"), r)));

        // Tag 117. The cross-trade alliance list.
        b.route("user.user_activity/getDifferentTradesLIst", r -> Reply.ok(Reply.page(banners(r, "alliance"), r)));

        // Tag 20. One activity, with the user's favourite of it.
        b.route("decoration/activity_details", r -> {
            JSONObject a = r.store().find("activities", "id", r.str("id"));
            if (a == null)
                return Reply.fail("活动不存在");
            a.put("reading", a.getIntValue("reading") + 1);
            JSONObject data = MaterialsApi.pick(a, "id", "name", "type", "reading", "relay", "activity_time",
                    "address", "synopsis", "status", "thumb");
            JSONObject fav = ArticleApi.favouriteOf(r, a.getString("id"), COL_TYPE);
            data.put("is_collection", fav == null ? 0 : 1);
            if (fav != null) {
                JSONObject collection = new JSONObject(true);
                collection.put("id", fav.get("id"));
                data.put("collection", collection);
            }
            return Reply.ok(data);
        });

        // Tag 22. Signs the user up for an open activity, once.
        b.route("decoration/activity_enroll", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject a = r.store().find("activities", "id", r.str("activity_id"));
            if (a == null)
                return Reply.fail("活动不存在");
            if (!"1".equals(a.getString("status")))
                return Reply.fail("报名已截止");
            for (JSONObject e : r.store().findAll("enrolls", "user_id", user.get("id")))
                if (e.getString("activity_id").equals(a.getString("id")))
                    return Reply.fail("您已报名该活动");
            JSONObject enroll = new JSONObject(true);
            enroll.put("id", r.store().nextId("enrolls"));
            enroll.put("user_id", user.get("id"));
            enroll.put("activity_id", a.get("id"));
            enroll.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.store().table("enrolls").add(enroll);
            return Reply.ok("", "报名成功");
        });

        // Tag 88. The platform coupons, paged, each with the user's is_receive.
        b.route("litestore.coupon/getConPonList", r -> Reply.ok(MaterialsApi.couponRows(r, "0", "1")));
    }

    private static List<JSONObject> banners(Req r, String kind) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : r.store().findAll("activities", "kind", kind)) {
            JSONObject row = MaterialsApi.pick(a, "id", "image", "is_login");
            row.put("lianjie", MaterialsApi.link(r, a.getString("lianjie")));
            rows.add(row);
        }
        return rows;
    }
}
