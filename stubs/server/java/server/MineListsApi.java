// Stand-in for the app's backend (test scope): the Mine area's lists: my coupons, appointments,
// services and repairs, collections, and the messages.
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Mine lists endpoints; data in stubs/server/data/minelists.json (ids 1200-1299). The lists read
 * what the other areas' jobs write, each for the user of the token (newest first, paged):
 * <ul>
 * <li>coupons and user_coupons (MaterialsApi): getUserCouponList status "1" lists the unused
 * claims (status 0) whose coupon has not run out (endtime not before today), status "2" the used
 * ones (status 1); expired claims (status 2, or run out) are in neither. A claim's uq_type (the
 * code the coupon dialog shows) is its own field when set, else made from the coupon and claim
 * ids. Coupons added here have type "3": coupons handed to a user (gifts), listed nowhere for
 * claiming.</li>
 * <li>bookings (DecorationApi, CasesApi, MaterialsApi): getUserAppointment type "1" lists those
 * under way, "2" those ended. A booking's state is its state field where it has one
 * (DecorationApi), else "1" while its status is "0" (designer and merchant bookings); its text is
 * activity_name, else "预约设计师：" + designer_name or "预约商家：" + panter_name; its time
 * createtime, else add_time as "yyyy-MM-dd HH:mm"; its lianjie (a path on this server) goes out as
 * a full URL. member/decoration_details answers one of the user's home visits (type
 * "decoration").</li>
 * <li>service_requests (DecorationApi): getQuantityRoomLog, all of the user's requests; each row
 * shows its kind (type_text).</li>
 * <li>guarantees (NewHomeApi): getGuaranteeLog, the repair reports.</li>
 * <li>collections (ArticleApi): actCollectionList lists the favourites that open in the article
 * detail: a col_type other than "goods" whose target is a row of ArticleApi's detail tables with
 * that type (sites "2" and activities "3" share codes with articles, so the table decides);
 * con_type is that type. goodsCollectionList lists the col_type "goods" ones with their goods.</li>
 * </ul>
 * Table of this area:
 * <ul>
 * <li>messages: id, message_type ("1" 系统通知, "2" 活动通知, "3" 商家通知), user_id (0: to every
 * user, else to that user only), title, info (the summary a list row shows), target_type ("2": a
 * link, opened as a web page, "9": opened as the message detail; the system notices open the detail
 * whatever it holds), content (for "2" a path on this server, sent as a full URL, else HTML),
 * create_date ("yyyy-MM-dd HH:mm:ss"), is_read ("0"; "1" once its detail has been seen:
 * seeMessageContent carries no token, so a notice to every user is read for all).</li>
 * </ul>
 * Without a token the message endpoints answer the notices to every user.
 */
final class MineListsApi {
    private MineListsApi() {
    }

    static void register(Backend b) {
        // Tag 62. The user's coupons of one tab (status "1" unused, "2" used).
        b.route("litestore.coupon/getUserCouponList", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String status = r.str("status", "");
            if (!status.equals("1") && !status.equals("2"))
                return Reply.fail("优惠券状态有误");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject claim : newestFirst(r.store().findAll("user_coupons", "user_id", user.get("id")))) {
                JSONObject c = r.store().find("coupons", "id", claim.get("coupon_id"));
                if (c == null)
                    continue;
                boolean runOut = c.getString("endtime") != null && c.getString("endtime").compareTo(today) < 0;
                String state = claim.getString("status");
                if (status.equals("1") ? !"0".equals(state) || runOut : !"1".equals(state))
                    continue;
                JSONObject row = MaterialsApi.pick(c, "title", "price", "rule", "remark", "endtime");
                row.put("id", claim.get("id"));
                row.put("uq_type", claim.getString("uq_type") != null ? claim.getString("uq_type")
                        : String.format("%04d%06d", c.getIntValue("id"), claim.getIntValue("id")));
                rows.add(row);
            }
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 33. The user's bookings of one state (type "1" under way, "2" ended).
        b.route("user.user_appointment/getUserAppointment", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String type = r.str("type", "");
            if (!type.equals("1") && !type.equals("2"))
                return Reply.fail("预约状态有误");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject bk : newestFirst(r.store().findAll("bookings", "user_id", user.get("id")))) {
                if (!type.equals(stateOf(bk)))
                    continue;
                JSONObject row = new JSONObject(true);
                row.put("id", bk.get("id"));
                row.put("type", bk.getString("type") == null ? "" : bk.get("type"));
                row.put("activity_name", nameOf(bk));
                Date added = new Date(bk.getLongValue("add_time") * 1000);
                row.put("createtime", bk.getString("createtime") != null ? bk.get("createtime")
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(added));
                row.put("lianjie", MaterialsApi.link(r, bk.getString("lianjie")));
                rows.add(row);
            }
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 34. One of the user's home visits (预约到家, type "decoration").
        b.route("member/decoration_details", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject bk = r.store().find("bookings", "id", r.str("id"));
            if (bk == null || !"decoration".equals(bk.getString("type"))
                    || !bk.getString("user_id").equals(user.getString("id")))
                return Reply.fail("预约不存在");
            JSONObject data = new JSONObject(true);
            data.put("name", bk.get("name"));
            data.put("tel", bk.get("tel"));
            data.put("add_time", bk.get("createtime"));
            data.put("address", bk.get("address_detail"));
            return Reply.ok(data);
        });

        // Tag 152 (GET). All of the user's service bookings, whatever type is sent.
        b.route("Findservice/getQuantityRoomLog", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject s : newestFirst(r.store().findAll("service_requests", "user_id", user.get("id"))))
                rows.add(MaterialsApi.pick(s, "id", "community_name", "createtime", "type_text", "status_text"));
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 153 (GET). The user's repair reports.
        b.route("Mydecoration/getGuaranteeLog", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : newestFirst(r.store().findAll("guarantees", "user_id", user.get("id"))))
                rows.add(MaterialsApi.pick(g, "id", "house_address", "createtime", "content", "status_text"));
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 61. The user's favourite articles and cases.
        b.route("user.user_collection/actCollectionList", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject fav : newestFirst(r.store().findAll("collections", "user_id", user.get("id")))) {
                JSONObject a = ArticleApi.detailOf(r, fav.getString("target_id"), fav.getString("col_type"));
                if (a == null)
                    continue;
                JSONObject row = MaterialsApi.pick(a, "id", "title", "image", "tags", "views");
                row.put("con_type", fav.get("col_type"));
                rows.add(row);
            }
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 118. The user's favourite goods.
        b.route("user.user_collection/goodsCollectionList", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject fav : newestFirst(r.store().findAll("collections", "user_id", user.get("id")))) {
                JSONObject g = GoodsApi.GOODS_COL_TYPE.equals(fav.getString("col_type"))
                        ? r.store().find("goods", "id", fav.get("target_id")) : null;
                if (g == null)
                    continue;
                JSONObject row = MaterialsApi.pick(g, "image", "goods_name", "cankaojia", "until", "sales_actual");
                row.put("goods_id", g.get("id"));
                rows.add(row);
            }
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 142. The latest message of each type: sys, act, panter (null when the type has none).
        b.route("user.user_message/getMessageIndex", r -> {
            JSONObject data = new JSONObject(true);
            String[] keys = {"sys", "act", "panter"};
            for (int i = 0; i < keys.length; i++) {
                List<JSONObject> list = messages(r, String.valueOf(i + 1));
                data.put(keys[i], list.isEmpty() ? null : MaterialsApi.pick(list.get(0), "title", "create_date"));
            }
            return Reply.ok(data);
        });

        // Tag 143. The messages of one type (message_type "1"-"3").
        b.route("user.user_message/getMessageLIst", r -> {
            String type = r.str("message_type", "");
            if (!type.matches("[123]"))
                return Reply.fail("消息类型有误");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : messages(r, type)) {
                JSONObject row = MaterialsApi.pick(m, "id", "title", "info", "create_date", "target_type", "content",
                        "is_read");
                if ("2".equals(m.getString("target_type")))
                    row.put("content", MaterialsApi.link(r, m.getString("content")));
                rows.add(row);
            }
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 144. A message's content (HTML escaped, as the screen unescapes it); marks it read.
        b.route("user.user_message/seeMessageContent", r -> {
            JSONObject m = r.has("id") ? r.store().find("messages", "id", r.str("id")) : null;
            if (m == null)
                return Reply.fail("消息不存在");
            m.put("is_read", "1");
            String html = m.getString("content") == null ? "" : m.getString("content");
            return Reply.ok(html.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;"));
        });
    }

    /** The state a booking is listed under: "1" under way, "2" ended. */
    private static String stateOf(JSONObject bk) {
        if (bk.getString("state") != null)
            return bk.getString("state");
        return "0".equals(bk.getString("status")) ? "1" : "2";
    }

    /** The text a booking row shows. */
    private static String nameOf(JSONObject bk) {
        if (bk.getString("activity_name") != null)
            return bk.getString("activity_name");
        if (bk.getString("designer_name") != null)
            return "预约设计师：" + bk.getString("designer_name");
        return "预约商家：" + bk.getString("panter_name");
    }

    /** The messages of a type to every user and to the request's user, newest first. */
    private static List<JSONObject> messages(Req r, String type) {
        JSONObject user = r.user();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : r.store().findAll("messages", "message_type", type))
            if ("0".equals(m.getString("user_id"))
                    || user != null && user.getString("id").equals(m.getString("user_id")))
                list.add(m);
        list.sort((x, y) -> y.getString("create_date").compareTo(x.getString("create_date")));
        return list;
    }

    /** Records kept in the order they were made, newest first. */
    private static List<JSONObject> newestFirst(List<JSONObject> records) {
        List<JSONObject> list = new ArrayList<>(records);
        Collections.reverse(list);
        return list;
    }
}
