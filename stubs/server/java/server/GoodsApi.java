// Stand-in for the app's backend (test scope): goods, ordering, orders and the address book.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Goods and shop endpoints; data in stubs/server/data/goods.json. Tables:
 * <ul>
 * <li>goods (shared; ids of this area 400-499): id, goods_name, image (list picture), imgs (the
 * detail's banner pictures; [image] when missing), guanni (store price, the price an order
 * pays), cankaojia (reference price), until (unit), sales_actual (number bought), content (HTML
 * parameters), mobile (the guide's number), position_id (the ordinary goods list it is in),
 * thumb (path the ordinary goods list puts after its own host).</li>
 * <li>addresses: id, user_id, name, tel, address_info (province city area, as the picker joins
 * them), address_detail, status ("1" the user's default, at most one; "0" otherwise).</li>
 * <li>orders: id, user_id, order_no, goods_id, total_num, total_price, express_price, pay_price,
 * status (1 待付款, 2 待发货, 3 已发货, 4 交易成功, 0 cancelled: in no list), receiver_name,
 * receiver_tel, receiver_address (copied from the address when the order is placed),
 * express_company, express_no (set once shipped), add_time (seconds).</li>
 * </ul>
 * A favourite of a goods is a row of the shared collections table (see ArticleApi) with col_type
 * "goods" and target_id the goods id.
 */
final class GoodsApi {
    /** col_type of a goods in the collections table. */
    static final String GOODS_COL_TYPE = "goods";
    /** The shop's service number every order reply carries as customer_phone. */
    static final String CUSTOMER_PHONE = "021-61230000";

    private GoodsApi() {
    }

    static void register(Backend b) {
        // Tag 18 (GET). The detail of one goods; is_collect is the caller's favourite (0 without a
        // token).
        b.route("litestore/goods/detail", r -> {
            JSONObject goods = r.store().find("goods", "id", r.str("goods_id"));
            if (goods == null)
                return Reply.fail("商品不存在");
            JSONObject detail = new JSONObject(true);
            JSONArray imgs = goods.getJSONArray("imgs");
            if (imgs == null) {
                imgs = new JSONArray();
                imgs.add(goods.get("image"));
            }
            detail.put("imgs_url", imgs);
            detail.put("goods_name", goods.get("goods_name"));
            detail.put("guanni", goods.get("guanni"));
            detail.put("is_collect",
                    ArticleApi.favouriteOf(r, goods.getString("id"), GOODS_COL_TYPE) == null ? 0 : 1);
            detail.put("content", goods.get("content"));
            detail.put("mobile", goods.get("mobile"));
            JSONObject data = new JSONObject(true);
            data.put("detail", detail);
            return Reply.ok(data);
        });

        // Tag 147 (read as A0023). Favourite on, or off when the user has it already.
        b.route("user.user_collection/setOrCancelGoodsCollection", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            JSONObject goods = r.store().find("goods", "id", r.str("id"));
            if (goods == null)
                return Reply.fail("商品不存在");
            JSONObject fav = ArticleApi.favouriteOf(r, goods.getString("id"), GOODS_COL_TYPE);
            if (fav != null) {
                r.store().table("collections").remove(fav);
                return Reply.ok(null, "取消收藏成功");
            }
            ArticleApi.addFavourite(r, goods.getString("id"), GOODS_COL_TYPE);
            return Reply.ok(null, "收藏成功");
        });

        // Tag 68 (GET). The goods of one ordinary goods list: rows name, num, thumb, id.
        b.route("decoration/ordinary_goods_list", r -> {
            if (!r.has("position_id"))
                return Reply.fail("参数错误");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject goods : r.store().findAll("goods", "position_id", r.str("position_id"))) {
                JSONObject row = new JSONObject(true);
                row.put("name", goods.get("goods_name"));
                row.put("num", goods.get("sales_actual"));
                row.put("thumb", goods.get("thumb"));
                row.put("id", goods.get("id"));
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        // Tag 132. What "buy now" will order: the user's default address (null when none is
        // default) and the goods.
        b.route("litestore.order/buyNow", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject goods = r.store().find("goods", "id", r.str("goods_id"));
            if (goods == null)
                return Reply.fail("商品不存在");
            JSONObject address = null;
            for (JSONObject a : r.store().findAll("addresses", "user_id", user.get("id")))
                if ("1".equals(a.getString("status")))
                    address = addressRow(a);
            JSONObject row = new JSONObject(true);
            row.put("image", goods.get("image"));
            row.put("goods_name", goods.get("goods_name"));
            row.put("guanni", goods.get("guanni"));
            row.put("total_num", "1");
            JSONObject data = new JSONObject(true);
            data.put("address", address);
            data.put("customer_phone", CUSTOMER_PHONE);
            data.put("goods_list", List.of(row));
            return Reply.ok(data);
        });

        // Tag 133. Places an order of one goods to one of the user's addresses; it waits for
        // payment. data: the order's payment parameters.
        b.route("litestore.order/buyNow_pay", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject goods = r.store().find("goods", "id", r.str("goods_id"));
            if (goods == null)
                return Reply.fail("商品不存在");
            JSONObject address = ownAddress(r, r.str("address_id"));
            if (address == null)
                return Reply.fail("请选择收货地址");
            int id = r.store().nextId("orders");
            JSONObject order = new JSONObject(true);
            order.put("id", id);
            order.put("user_id", user.get("id"));
            order.put("order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
            order.put("goods_id", goods.get("id"));
            order.put("total_num", "1");
            order.put("total_price", goods.get("guanni"));
            order.put("express_price", "0.00");
            order.put("pay_price", goods.get("guanni"));
            order.put("status", 1);
            order.put("receiver_name", address.get("name"));
            order.put("receiver_tel", address.get("tel"));
            order.put("receiver_address", address.getString("address_info") + " " + address.getString("address_detail"));
            order.put("express_company", "");
            order.put("express_no", "");
            order.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.store().table("orders").add(order);
            JSONObject pay = new JSONObject(true);
            pay.put("order_id", String.valueOf(id));
            pay.put("order_no", order.get("order_no"));
            pay.put("pay_price", order.get("pay_price"));
            return Reply.ok(pay, "下单成功");
        });

        // Tags 134, 135, 136. The user's orders waiting for payment, paid but not received
        // (row status 10 not shipped yet, 20 shipped) and finished; newest first, paged.
        b.route("litestore.order/getOrderUserNoPayList", r -> orderList(r, o -> o == 1));
        b.route("litestore.order/getOrderUserPayList", r -> orderList(r, o -> o == 2 || o == 3));
        b.route("litestore.order/seeOrverOrder", r -> orderList(r, o -> o == 4));

        // Tag 140. One order of the user.
        b.route("litestore.order/getOrderInfo", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            JSONObject order = ownOrder(r, r.str("id"));
            if (order == null)
                return Reply.fail("订单不存在");
            JSONObject goods = r.store().find("goods", "id", order.get("goods_id"));
            JSONObject address = new JSONObject(true);
            address.put("name", order.get("receiver_name"));
            address.put("phone", order.get("receiver_tel"));
            address.put("detail", order.get("receiver_address"));
            JSONObject g = new JSONObject(true);
            g.put("goods_id", String.valueOf(order.get("goods_id")));
            g.put("goods_name", goods == null ? "" : goods.get("goods_name"));
            g.put("guanni", goods == null ? order.get("pay_price") : goods.get("guanni"));
            JSONObject o = new JSONObject(true);
            o.put("total_price", order.get("total_price"));
            o.put("express_price", order.get("express_price"));
            o.put("pay_price", order.get("pay_price"));
            o.put("order_no", order.get("order_no"));
            JSONObject data = new JSONObject(true);
            data.put("status", order.getIntValue("status"));
            data.put("address", address);
            data.put("goods", g);
            data.put("customer_phone", CUSTOMER_PHONE);
            data.put("order", o);
            return Reply.ok(data);
        });

        // Tag 141. Cancels an order that waits for payment.
        b.route("litestore.order/delOrder", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            JSONObject order = ownOrder(r, r.str("id"));
            if (order == null)
                return Reply.fail("订单不存在");
            if (order.getIntValue("status") != 1)
                return Reply.fail("该订单不能取消");
            order.put("status", 0);
            return Reply.ok(null, "取消成功");
        });

        // Tag 138. The carrier and tracking number of a shipped order.
        b.route("litestore.order/seeLogisticsInformation", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            JSONObject order = ownOrder(r, r.str("order_id"));
            if (order == null)
                return Reply.fail("订单不存在");
            if (order.getIntValue("status") < 3)
                return Reply.fail("该订单暂无物流信息");
            JSONObject data = new JSONObject(true);
            data.put("express_company", order.get("express_company"));
            data.put("express_no", order.get("express_no"));
            return Reply.ok(data);
        });

        // Tag 139. The user confirms a shipped order as received: it is finished.
        b.route("litestore.order/userConfirmHarvest", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            JSONObject order = ownOrder(r, r.str("order_id"));
            if (order == null)
                return Reply.fail("订单不存在");
            if (order.getIntValue("status") != 3)
                return Reply.fail("订单未发货，不能确认收货");
            order.put("status", 4);
            return Reply.ok(null, "确认收货成功");
        });

        // Tag 122. The user's addresses, the default first, paged; data is the row list.
        b.route("user.user_info/getUserAddressList", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : r.store().findAll("addresses", "user_id", user.get("id"))) {
                if ("1".equals(a.getString("status")))
                    rows.add(0, addressRow(a));
                else
                    rows.add(addressRow(a));
            }
            return Reply.ok(Reply.page(rows, r));
        });

        // Tag 123. Adds an address; a default one takes the default from the others.
        b.route("user.user_info/addUserAddressList", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String error = checkAddress(r);
            if (error != null)
                return Reply.fail(error);
            JSONObject a = new JSONObject(true);
            a.put("id", r.store().nextId("addresses"));
            a.put("user_id", user.get("id"));
            fillAddress(r, a);
            r.store().table("addresses").add(a);
            return Reply.ok(null, "添加成功");
        });

        // Tag 124. Edits one of the user's addresses.
        b.route("user.user_info/editUserAddress", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            JSONObject a = ownAddress(r, r.str("id"));
            if (a == null)
                return Reply.fail("地址不存在");
            String error = checkAddress(r);
            if (error != null)
                return Reply.fail(error);
            fillAddress(r, a);
            return Reply.ok(null, "编辑成功");
        });

        // Tag 125. Deletes one of the user's addresses.
        b.route("user.user_info/delUserAddress", r -> {
            if (r.user() == null)
                return Reply.needLogin();
            JSONObject a = ownAddress(r, r.str("id"));
            if (a == null)
                return Reply.fail("地址不存在");
            r.store().table("addresses").remove(a);
            return Reply.ok(null, "删除成功");
        });
    }

    private static JSONObject orderList(Req r, Predicate<Integer> status) {
        JSONObject user = r.user();
        if (user == null)
            return Reply.needLogin();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : r.store().findAll("orders", "user_id", user.get("id"))) {
            int s = order.getIntValue("status");
            if (!status.test(s))
                continue;
            JSONObject goods = r.store().find("goods", "id", order.get("goods_id"));
            JSONObject row = new JSONObject(true);
            row.put("images", goods == null ? "" : goods.get("image"));
            row.put("goods_name", goods == null ? "" : goods.get("goods_name"));
            row.put("pay_price", order.get("pay_price"));
            row.put("total_num", order.get("total_num"));
            row.put("status", s == 2 ? 10 : s == 3 ? 20 : s);
            row.put("order_id", String.valueOf(order.get("id")));
            row.put("add_time", order.getLongValue("add_time"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("add_time")).reversed());
        rows.forEach(o -> o.remove("add_time"));
        JSONObject data = new JSONObject(true);
        data.put("customer_phone", CUSTOMER_PHONE);
        data.put("order", Reply.page(rows, r));
        return Reply.ok(data);
    }

    private static JSONObject ownOrder(Req r, String id) {
        JSONObject order = r.store().find("orders", "id", id);
        return order != null && order.getString("user_id").equals(r.user().getString("id"))
                && order.getIntValue("status") != 0 ? order : null;
    }

    private static JSONObject ownAddress(Req r, String id) {
        JSONObject a = r.store().find("addresses", "id", id);
        return a != null && a.getString("user_id").equals(r.user().getString("id")) ? a : null;
    }

    private static JSONObject addressRow(JSONObject a) {
        JSONObject row = new JSONObject(true);
        row.put("name", a.get("name"));
        row.put("tel", a.get("tel"));
        row.put("address_info", a.get("address_info"));
        row.put("address_detail", a.get("address_detail"));
        row.put("status", a.getString("status"));
        row.put("id", a.getString("id"));
        return row;
    }

    /** The first problem of the address sent, or null. */
    private static String checkAddress(Req r) {
        if (!r.has("name"))
            return "请输入收货人姓名";
        if (!r.has("tel"))
            return "请输入收货人手机号码";
        if (!r.str("tel").trim().matches("1\\d{10}"))
            return "手机号码格式错误";
        if (!r.has("address_info"))
            return "请选择收货区域";
        if (!r.has("address_detail"))
            return "请输入详细地址";
        return null;
    }

    private static void fillAddress(Req r, JSONObject a) {
        String status = "1".equals(r.str("status")) ? "1" : "0";
        if (status.equals("1"))
            for (JSONObject other : r.store().findAll("addresses", "user_id", a.get("user_id")))
                other.put("status", "0");
        a.put("name", r.str("name").trim());
        a.put("tel", r.str("tel").trim());
        a.put("address_info", r.str("address_info").trim());
        a.put("address_detail", r.str("address_detail").trim());
        a.put("status", status);
    }
}
