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
 * <p>
 * articles (id, con_type, title, image, intro, tags, views, add_time: seconds, content: HTML): every
 * item the list screens open in the article detail (GoodsDetailActivity, extra "Status"). con_type
 * is the content type those screens send as Status: "1" cases and the home page's today list, "2"
 * decoration learning, "3" featured, "4" stage channel, "5" colour-card cases, "6" process, finished
 * sites and assembly plant, "7" real cases, "8" designer cases, "9" praise, "10" soft decoration
 * (its list sends an empty Status). Lists of other areas read their rows from here by con_type; the
 * detail answers con_type as col_type, and favourites and comments of articles carry it.
 * consultations (id, name, tel, site_id, add_time: seconds): the sign-up form under an article.
 */
final class ArticleApi {
    private ArticleApi() {
    }

    static void register(Backend b) {
        // Tag 38. An article or case by id and content type (col_type: the screen's Status; empty
        // means any type). Views go up by one. data: the record's title, image and content (HTML
        // escaped, as the screens unescape it), col_type, is_collect (1 when the user has it among
        // the favourites), comment_num and comment_list (newest first).
        b.route("user.user_collection/getAllDetail", r -> {
            if (!r.has("id"))
                return Reply.fail("参数错误");
            JSONObject article = null;
            for (String table : DETAIL_TABLES)
                for (JSONObject a : r.store().findAll(table, "id", r.str("id")))
                    if (article == null && (!r.has("col_type") || typeOf(a).equals(r.str("col_type").trim())))
                        article = a;
            if (article == null)
                return Reply.fail("文章不存在");
            article.put("views", article.getIntValue("views") + 1);
            String colType = typeOf(article);
            List<JSONObject> comments = commentsOf(r, article.getString("id"), colType);
            JSONObject data = new JSONObject(true);
            data.put("id", article.get("id"));
            data.put("title", article.get("title"));
            data.put("image", article.get("image"));
            data.put("content", escape(article.getString("content")));
            data.put("col_type", colType);
            data.put("is_collect", favouriteOf(r, article.getString("id"), colType) == null ? 0 : 1);
            data.put("comment_num", String.valueOf(comments.size()));
            data.put("comment_list", comments);
            return Reply.ok(data);
        });

        // Tag 43. The sign-up form under an article: name and tel (the screen sends no token).
        b.route("Findservice/post_consultation_decoration", r -> {
            if (!r.has("name"))
                return Reply.fail("请输入您的姓名");
            if (!r.has("tel"))
                return Reply.fail("请输入您的手机号");
            if (!r.str("tel").trim().matches("1\\d{10}"))
                return Reply.fail("手机号码格式错误");
            JSONObject c = new JSONObject(true);
            c.put("id", r.store().nextId("consultations"));
            c.put("name", r.str("name").trim());
            c.put("tel", r.str("tel").trim());
            c.put("site_id", r.siteId());
            c.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            r.store().table("consultations").add(c);
            return Reply.ok(null, "报名成功");
        });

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

    private static String escape(String html) {
        if (html == null)
            return "";
        return html.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The tables whose rows open in the article detail: this area's articles, and the cases,
     * articles and praise posts the other areas' lists show (their type field is col_type).
     */
    private static final String[] DETAIL_TABLES = {"articles", "cases", "praises"};

    /** A detail row's content type: con_type here, col_type in the other areas' tables. */
    private static String typeOf(JSONObject row) {
        String type = row.getString("con_type");
        return type != null ? type : String.valueOf(row.getString("col_type"));
    }

    /** The detail row with this id and content type, as the detail finds it, or null. */
    static JSONObject detailOf(Req r, String id, String colType) {
        for (String table : DETAIL_TABLES)
            for (JSONObject a : r.store().findAll(table, "id", id))
                if (typeOf(a).equals(colType))
                    return a;
        return null;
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
