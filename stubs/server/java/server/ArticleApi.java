// Stand-in for the app's backend (test scope): articles and cases, and the favourites and comments
// every detail screen shares.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Article endpoints; data in stubs/server/data/article.json. Shared tables, written here and read
 * by the detail and list endpoints of every area: collections (id: the favourite's own id, user_id,
 * target_id, col_type: the kind of thing, as the screens send it, add_time) and comments (id,
 * user_id, target_id, col_type, user_comment, user_comm_time: seconds).
 */
final class ArticleApi {
    private ArticleApi() {
    }

    static void register(Backend b) {
        // Tag 23. Favourite on, or off when the user has it already.
        b.route("user.user_collection/setOrCancelCollection", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            if (!r.has("id") || !r.has("col_type"))
                return Reply.fail("参数错误");
            JSONObject fav = favouriteOf(r, r.str("id"), r.str("col_type"));
            if (fav != null) {
                r.store().table("collections").remove(fav);
                return Reply.ok(null, "取消收藏成功");
            }
            addFavourite(r, r.str("id"), r.str("col_type"));
            return Reply.ok(null, "收藏成功");
        });

        // Tag 75. Removes a favourite by its own id (the detail screens send the fav id they read).
        b.route("member/collection_remove", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            JSONObject fav = r.store().find("collections", "id", r.str("id"));
            if (fav == null || !fav.getString("user_id").equals(user.getString("id")))
                return Reply.fail("收藏不存在");
            r.store().table("collections").remove(fav);
            return Reply.ok(null, "取消成功");
        });

        // Tag 52. A comment on an article, case, activity or site.
        b.route("user.user_act_comment/setUserActComment", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            if (!r.has("id") || !r.has("col_type"))
                return Reply.fail("参数错误");
            if (!r.has("user_comment"))
                return Reply.fail("评论内容不能为空");
            JSONObject c = new JSONObject(true);
            c.put("id", r.store().nextId("comments"));
            c.put("user_id", user.get("id"));
            c.put("target_id", r.str("id"));
            c.put("col_type", r.str("col_type"));
            c.put("user_comment", r.str("user_comment"));
            c.put("user_comm_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.store().table("comments").add(c);
            return Reply.ok(null, "评论成功");
        });
    }

    /** The user's favourite of this thing, or null (also null without a login). */
    static JSONObject favouriteOf(Req r, String targetId, String colType) {
        JSONObject user = r.user();
        if (user == null)
            return null;
        for (JSONObject fav : r.store().findAll("collections", "user_id", user.get("id")))
            if (fav.getString("target_id").equals(targetId) && fav.getString("col_type").equals(colType))
                return fav;
        return null;
    }

    static JSONObject addFavourite(Req r, String targetId, String colType) {
        JSONObject fav = new JSONObject(true);
        fav.put("id", r.store().nextId("collections"));
        fav.put("user_id", r.user().get("id"));
        fav.put("target_id", targetId);
        fav.put("col_type", colType);
        fav.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        r.store().table("collections").add(fav);
        return fav;
    }

    /** The comments on this thing, newest first, each with the commenter's nickname and avatar. */
    static List<JSONObject> commentsOf(Req r, String targetId, String colType) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : r.store().findAll("comments", "target_id", targetId)) {
            if (!c.getString("col_type").equals(colType))
                continue;
            JSONObject row = new JSONObject(true);
            row.putAll(c);
            JSONObject author = r.store().find("users", "id", c.get("user_id"));
            row.put("nickname", author == null ? "" : author.get("nickname"));
            row.put("avatar", author == null ? "" : author.get("avatar"));
            list.add(0, row);
        }
        return list;
    }
}
