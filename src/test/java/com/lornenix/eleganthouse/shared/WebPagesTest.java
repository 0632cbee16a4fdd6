/*
 * Covers the two web screens, both showing backend pages, and their X5 view. The image bridge's
 * openImage starts the gallery with the page's image list and the tapped index. A followed link
 * puts a second page in the history, so the back key goes back in the page while the toolbar back
 * closes the screen. Leaving a screen loads about:blank into its view. The share button shows only
 * when "is_share" is set, and an X5 link of another scheme becomes an ACTION_VIEW intent. system()
 * and follow() reach the system WebView the X5 view runs on.
 */
package com.lornenix.eleganthouse.shared;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.GoodsDetailActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.activity.X5WebviewActivity;
import com.lornenix.eleganthouse.ui.widget.ProgressView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages (WebViewUrlActivity on Html5WebView, X5WebviewActivity on X5WebView), the image
 * bridge to the gallery and going back through the page history. Under Robolectric the X5 view
 * hands everything to a system WebView, which loads nothing: a followed link is recorded in its
 * history here as a browser would.
 */
public class WebPagesTest extends ScreenTest {
    /**
     * A back key press, passed straight to onKeyDown.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    /** The system WebView the X5 view runs on. */
    private static android.webkit.WebView system(View x5) {
        // Under Robolectric the X5 view's getView is a system WebView, whose shadow records loads
        // and history.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) x5).getView();
    }

    /** Follows a link as a tap in the page does: through the screen's client, into the history. */
    private static void follow(View x5, String from, String link) {
        // The starting page goes into the history first, so going back has somewhere to return to.
        ShadowWebView shadow = shadowOf(system(x5));
        shadow.pushEntryToHistory(from);
        // The screen's own client sees the link, as it would for a tap. The link is then pushed,
        // so it becomes the current history entry.
        shadow.getWebViewClient().shouldOverrideUrlLoading(system(x5), link);
        shadow.pushEntryToHistory(link);
        idleFor(java.time.Duration.ofMillis(100));
    }

    private static Bundle page(String title, String url) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("url", url);
        return extras;
    }

    @Test
    public void aPageOpensItsImagesInTheGalleryAndGoesBackThroughItsLinks() {
        String url = backend.root() + "/pages/1";
        Bundle extras = page("活动详情", url);
        extras.putBoolean("is_share", true);
        WebViewUrlActivity activity = start(WebViewUrlActivity.class, extras);
        assertEquals("活动详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.igv_share).getVisibility());
        click(activity.findViewById(R.id.igv_share));
        // With "is_share" set, the share button opens the same four-entry sheet as the article
        // detail.
        assertEquals(4, find(latestDialog(), GridView.class).getAdapter().getCount());
        View web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(system(web));
        assertEquals(url, shadow.getLastLoadedUrl());

        String a = backend.imageUrl("a"), b = backend.imageUrl("b"), c = backend.imageUrl("c");
        ((WebViewUrlActivity.JavascriptInterface) shadow.getJavascriptInterface("imagelistner"))
                .openImage(a + "," + b + "," + c, b);
        Intent gallery = nextStartedActivity();
        assertEquals(PreviewGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(Arrays.asList(a, b, c), gallery.getStringArrayListExtra("data"));
        assertEquals(1, gallery.getIntExtra("position", -1));

        String link = backend.root() + "/pages/2";
        follow(web, url, link);
        assertEquals(link, shadow.getLastLoadedUrl());
        // With a page behind the current one, the back key is consumed and goes back once, and the
        // screen stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The toolbar back closes the screen even though the page has history.
        click(activity.findViewById(R.id.igv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheArticleDetailOrAWebPageBlanksItsPage() {
        // A controller is used instead of start, so the test can run pause, stop and destroy
        // itself. finish comes first, so the screen is finishing during them.
        Intent detail = new Intent(app(), GoodsDetailActivity.class).putExtra("id", "301").putExtra("Status", "1");
        ActivityController<GoodsDetailActivity> article = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup();
        android.webkit.WebView articleWeb = article.get().findViewById(R.id.webView);
        article.get().finish();
        // The detail's view is a plain WebView, while the web page screen's is X5, so its shadow
        // is reached through system().
        article.pause().stop().destroy();
        assertEquals("about:blank", shadowOf(articleWeb).getLastLoadedUrl());

        Intent web = new Intent(app(), WebViewUrlActivity.class).putExtras(page("详情", backend.root() + "/pages/1"));
        ActivityController<WebViewUrlActivity> page = Robolectric.buildActivity(WebViewUrlActivity.class, web).setup();
        View pageWeb = page.get().findViewById(R.id.webView);
        page.get().finish();
        page.pause().stop().destroy();
        assertEquals("about:blank", shadowOf(system(pageWeb)).getLastLoadedUrl());
    }

    @Test
    public void theShareButtonShowsOnlyWhenAsked() {
        WebViewUrlActivity activity = start(WebViewUrlActivity.class, page("详情", backend.root() + "/pages/1"));
        // Without "is_share" the share button is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.igv_share).getVisibility());
    }

    @Test
    public void anX5PageShowsItsProgressAndBackStepsThroughItsHistory() {
        String url = backend.root() + "/pages/company";
        X5WebviewActivity activity = start(X5WebviewActivity.class, page("我们公司", url));
        assertEquals("我们公司", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View web = activity.findViewById(R.id.act_service_wv);
        assertEquals(url, shadowOf(system(web)).getLastLoadedUrl());
        // The X5 view holds a ProgressView that shows while the page loads.
        ProgressView progress = find(web, ProgressView.class);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // After the load callbacks and a followed link, the bar is hidden. The back icon is fully
        // opaque (255) while there is history to go back to.
        shadowOf(system(web)).performSuccessfulPageLoadClientCallbacks();
        follow(web, url, backend.root() + "/pages/about");
        assertEquals(View.GONE, progress.getVisibility());
        ImageView back = activity.findViewById(R.id.igv_back);
        assertEquals(255, back.getImageAlpha());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        // One step back dims the icon to 120 and keeps the screen open.
        assertEquals(120, back.getImageAlpha());
        assertFalse(activity.isFinishing());
        click(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anX5LinkOfAnotherSchemeGoesToTheSystem() {
        X5WebviewActivity activity = start(X5WebviewActivity.class, page("我们公司", backend.root() + "/pages/company"));
        View web = activity.findViewById(R.id.act_service_wv);
        // The client returns true for a tel: link and hands it to the system as an ACTION_VIEW
        // intent with the same data.
        assertTrue(shadowOf(system(web)).getWebViewClient().shouldOverrideUrlLoading(system(web), "tel:4001234567"));
        Intent intent = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("tel:4001234567", intent.getDataString());
    }
}
