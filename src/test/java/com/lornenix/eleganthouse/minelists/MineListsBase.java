package com.lornenix.eleganthouse.minelists;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.materials.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the Mine lists' tests: the pages a pager shows, clicks, typing, and requests of the
 * other areas' endpoints that make the records the lists show.
 */
abstract class MineListsBase extends ScreenTest {

    /** The page of this class the activity shows, once its view exists. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        Object[] found = new Object[1];
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (cls.isInstance(f) && f.getView() != null)
                    found[0] = f;
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    /** The paged list of a page. */
    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.mPullRefreshView);
    }

    /** Clicks and runs what the click posted (ButterKnife takes clicks again only after that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Refreshes the page twice while its requests fail: the second needs the first one ended. */
    static void refreshTwiceFailing(Fragment page) {
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.mPullRefreshLayout);
        assertTrue(refresh.autoRefresh());
        awaitReplies();
        assertTrue("the failed refresh still runs", refresh.autoRefresh());
        awaitReplies();
    }

    /** Idles until the page's list has loaded and shows its empty state. */
    static void awaitEmpty(Fragment page) {
        View empty = page.getView().findViewById(R.id.mPullEmptyLayout);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list(page).getAdapter().getItemCount());
    }

    /** Posts a form to an endpoint of the backend stand-in, as the app would. */
    static void post(String path, String... pairs) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2)
                body.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200)
                throw new AssertionError(path + ": HTTP " + c.getResponseCode());
            c.getInputStream().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
