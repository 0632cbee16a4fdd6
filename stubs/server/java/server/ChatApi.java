// Stand-in for the app's backend (test scope): chat endpoints.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat endpoints; data in stubs/server/data/chat.json. Table chat_groups: id, group_id (the chat
 * service's id), group_name, face_url (img:NAME), introduction, members (user ids).
 */
final class ChatApi {
    private ChatApi() {
    }

    static void register(Backend b) {
        // Tag 90: the groups the token's user belongs to.
        b.route("member/get_member_groups", r -> {
            JSONObject user = r.user();
            if (user == null)
                return Reply.needLogin();
            String id = user.getString("id");
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject g : r.store().table("chat_groups")) {
                JSONArray members = g.getJSONArray("members");
                if (members == null || !members.stream().anyMatch(m -> id.equals(String.valueOf(m))))
                    continue;
                JSONObject out = new JSONObject(true);
                out.putAll(g);
                out.remove("members");
                groups.add(out);
            }
            return Reply.ok(groups);
        });
    }
}
