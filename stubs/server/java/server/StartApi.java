// Stand-in for the app's backend (test scope): start-up and shell endpoints.
package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Start-up and shell endpoints; data in stubs/server/data/start.json. Table adverts: id, site_id,
 * title, file (img:NAME), status (1 = the site's current advert).
 */
final class StartApi {
    private StartApi() {
    }

    static void register(Backend b) {
        // Tag 150. StartUpActivity opens the advert screen with data.file, or MainActivity when
        // data is null; a site with no current advert (or no site) answers null.
        b.route("Common/getScreenAdvertising", r -> {
            JSONObject ad = null;
            for (JSONObject a : r.store().findAll("adverts", "site_id", r.siteId()))
                if (a.getIntValue("status") == 1)
                    ad = a;
            if (ad == null)
                return Reply.ok(null);
            JSONObject data = new JSONObject(true);
            data.put("id", ad.get("id"));
            data.put("title", ad.get("title"));
            data.put("file", ad.get("file"));
            return Reply.ok(data);
        });
    }
}
