// Stand-in for the app's backend (test scope): one endpoint of the backend stand-in.
package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Answers one path under /api/. Returns the app's envelope {status, msg, data}, made with the
 * helpers in {@link Reply}. Calls run one at a time, holding the store's lock.
 */
public interface Handler {
    JSONObject handle(Req r) throws Exception;
}
