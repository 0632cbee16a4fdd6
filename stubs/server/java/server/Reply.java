// Stand-in for the app's backend (test scope): builds the app's reply envelope.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The envelope the app reads (nohttp/HttpResponseListener): status 1 is success, any other status
 * is a failure handed to the screen with msg and data. Status 4000 makes the app call nothing at
 * all, so errors here use 0. msg is always present: the app reads status, msg, data in this order
 * and stops at the first missing one.
 */
public final class Reply {
    private Reply() {
    }

    public static JSONObject status(int status, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg == null ? "" : msg);
        o.put("data", data);
        return o;
    }

    public static JSONObject ok(Object data) {
        return status(1, "success", data);
    }

    public static JSONObject ok(Object data, String msg) {
        return status(1, msg, data);
    }

    public static JSONObject fail(String msg) {
        return status(0, msg, null);
    }

    /** The answer to a call whose token is missing or unknown. */
    public static JSONObject needLogin() {
        return status(0, "请先登录", null);
    }

    /** The slice of all for the request's page (1-based) and pagesize; empty past the end. */
    public static <T> List<T> page(List<T> all, Req r) {
        int size = r.pageSize();
        long from = (long) (r.page() - 1) * size;
        if (from >= all.size())
            return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }
}
