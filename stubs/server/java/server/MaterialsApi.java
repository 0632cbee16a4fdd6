// Stand-in for the app's backend (test scope): materials, merchants, brands, customisation, and
// the coupon claim shared with the platform coupons.
package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Materials endpoints; data in stubs/server/data/materials.json. Shared tables: coupons (id, title,
 * panter_id: the merchant, "0" for a platform coupon, plus what the coupon lists show) and
 * user_coupons (id, user_id, coupon_id, status: 0 unused, 1 used, 2 expired, add_time), which the
 * claim writes and the user's coupon lists read.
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
}
