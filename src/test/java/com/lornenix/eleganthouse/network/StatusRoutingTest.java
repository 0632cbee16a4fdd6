/*
 * Checks how a reply's status decides what LoadDataModel's listener receives, using the
 * screen-advert request. send starts the request from a throwaway activity and records every
 * callback in results. The coded callback also records its code in tags, so a test can tell a
 * success (plain callback) from a failure (coded callback carrying an HttpErrorModel). answer
 * replaces the backend's route for that endpoint with a reply of the given status and message. The
 * transport test points the API base at a port that was just freed, so the connection fails.
 */
package com.lornenix.eleganthouse.network;

import android.app.Activity;

import com.lornenix.eleganthouse.entity.A0150;
import com.lornenix.eleganthouse.listener.ILoadDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.model.LoadDataModel;
import com.lornenix.eleganthouse.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * How HttpResponseListener routes a reply by its status, through LoadDataModel as the screens use it.
 */
public class StatusRoutingTest extends AppTest {

    /**
     * Filled by both callbacks in arrival order; each test waits for it to become non-empty.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Filled only by the coded callback, so it stays empty on success.
     */
    private final List<Integer> tags = new ArrayList<>();

    private void send() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The model needs an activity context, so a fresh one is built for each send.
        new LoadDataModel(activity, new ILoadDataListener() {
            @Override
            public void onLoadComplete(Object data) {
                results.add(data);
            }

            @Override
            public void onLoadComplete(int code, Object data) {
                tags.add(code);
                results.add(data);
            }
        }).sendA0150(new HashMap<>(), false);
    }

    /**
     * Every reply built here carries data "x", which the second status case checks is passed
     * through on the error.
     */
    private void answer(int status, String msg) {
        backend.route("Common/getScreenAdvertising", r -> Reply.status(status, msg, "x"));
    }

    @Test
    public void statusOneDeliversTheEntity() {
        send();
        idleUntil(() -> !results.isEmpty());
        assertTrue(results.get(0) instanceof A0150);
        assertTrue(tags.isEmpty());
    }

    @Test
    public void statusZeroAndOtherStatusesFailWithTheServerMessage() {
        answer(0, "参数错误");
        send();
        idleUntil(() -> !results.isEmpty());
        HttpErrorModel error = (HttpErrorModel) results.get(0);
        // The coded callback receives 150 for this request, and the error keeps the server's
        // status and message.
        assertEquals(150, (int) tags.get(0));
        assertEquals(0, error.getStatus());
        assertEquals("参数错误", error.getMsg());

        // Clearing results lets the next wait detect the new reply; tags is left as it is because
        // only the error is checked afterwards.
        results.clear();
        answer(2, "已过期");
        send();
        idleUntil(() -> !results.isEmpty());
        error = (HttpErrorModel) results.get(0);
        assertEquals(2, error.getStatus());
        assertEquals("已过期", error.getMsg());
        assertEquals("x", error.getData());
    }

    @Test
    public void aReplyWithoutJsonFailsOnce() {
        // The route throws, so the reply has no JSON; the listener must report the data error
        // exactly once.
        backend.route("Common/getScreenAdvertising", r -> {
            throw new IllegalStateException("down");
        });
        send();
        idleUntil(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals("接口数据异常", ((HttpErrorModel) results.get(0)).getMsg());
    }

    @Test
    public void status4000CallsNothingBack() {
        answer(4000, "ignored");
        send();
        // No callback is expected, so the test waits until the backend has seen the call and then
        // idles repeatedly to give any late callback time to arrive before asserting none did.
        idleUntil(() -> !backend.calls().isEmpty());
        for (int i = 0; i < 50; i++)
            idleUntil(() -> true);
        assertTrue(results.isEmpty());
    }

    @Test
    public void aTransportFailureReportsTheNetworkError() throws Exception {
        int closedPort;
        // Binding to port 0 picks a free port, and closing the socket leaves that port with
        // nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the API base the request uses at that closed port.
        System.setProperty("eleganthouse.api", "http://127.0.0.1:" + closedPort + "/api/");
        send();
        idleUntil(() -> !results.isEmpty());
        HttpErrorModel error = (HttpErrorModel) results.get(0);
        assertEquals(0, error.getStatus());
        // A transport failure has status 0, like the server case, but is told apart by its data
        // "onFailed" and the network message.
        assertEquals("onFailed", error.getData());
        assertEquals("网络连接失败，请检查网络", error.getMsg());
    }
}
