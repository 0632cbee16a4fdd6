/*
 * Exercises the product detail screen and the ordinary goods list against the test backend. A
 * product is opened with an id and an optional type. product waits until the name label has text,
 * which marks the detail as bound, while open skips that wait for ids that fail to load. The tests
 * then check the price, the parameter web page, the banner's gallery tap, the favourite round trip
 * stored in collections, the guide's dial dialog, and the buy and trial buttons.
 */
package com.lornenix.eleganthouse.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.OrdinaryGoodsListActivity;
import com.lornenix.eleganthouse.ui.activity.PreviewGalleryActivity;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;
import com.lornenix.eleganthouse.ui.activity.PwdLoginNextActivity;
import com.lornenix.eleganthouse.ui.activity.SubmitOrderActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods: a product with its favourite, guide and buy button and the ordinary goods list. */
public class GoodsTest extends ShopTest {

    private static ProductDesActivity open(String id, String type) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        extras.putString("type", type);
        return start(ProductDesActivity.class, extras);
    }

    private static ProductDesActivity product(String id, String type) {
        ProductDesActivity a = open(id, type);
        idleUntil(() -> text(a.getWindow().getDecorView(), R.id.tv_item_name).length() > 0);
        return a;
    }

    @Test
    public void aProductIsShownAndFavouritedByItsUser() {
        loginAs("1");
        ProductDesActivity a = product("401", null);
        View root = a.getWindow().getDecorView();
        assertEquals("北欧实木餐桌", text(root, R.id.tv_item_name));
        assertEquals("门店价：2680.00", text(root, R.id.tv_item_price));
        // The parameter section is loaded as HTML data, and the last loaded page must contain the
        // material text and the size image URL.
        String page = shadowOf((WebView) a.findViewById(R.id.webview_parameter)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("白橡木") && page.contains(backend.imageUrl("goods_table_size")));

        XBanner banner = a.findViewById(R.id.xBanner);
        // The banner is measured and laid out at a fixed 1080 by 600 so that its pager creates
        // page views that can be tapped.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 600);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // The first page opens the gallery with the product's pictures, the first of them being
        // the table image.
        tap(pager.getChildAt(0));
        Intent gallery = nextStartedActivity();
        assertEquals(PreviewGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(backend.imageUrl("goods_table"), gallery.getStringArrayListExtra("data").get(0));

        View coll = a.findViewById(R.id.btn_coll);
        assertFalse(coll.isSelected());
        tap(coll);
        idleUntil(coll::isSelected);
        assertEquals("收藏成功", latestToast());
        // Goods favourites are stored with col_type goods, unlike the site screen's numeric type.
        assertEquals("401", records("collections", "col_type", "goods").get(0).getString("target_id"));

        // Opened again, the product shows the favourite; a tap takes it back.
        View again = product("401", null).findViewById(R.id.btn_coll);
        assertTrue(again.isSelected());
        tap(again);
        idleUntil(() -> !again.isSelected());
        assertEquals("取消收藏成功", latestToast());
        assertTrue(records("collections", "col_type", "goods").isEmpty());
    }

    @Test
    public void theFavouriteWaitsForALoginAndALoadedPage() {
        // Without a login, the favourite tap starts the login screen instead of calling the
        // backend.
        ProductDesActivity a = product("401", null);
        tap(a.findViewById(R.id.btn_coll));
        assertEquals(PwdLoginNextActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        loginAs("1");
        // Id 499 has no product: the screen toasts that the goods do not exist. A favourite tap
        // then only toasts a wait message and sends no request.
        ProductDesActivity missing = open("499", null);
        idleUntil(() -> "商品不存在".equals(latestToast()));
        tap(missing.findViewById(R.id.btn_coll));
        assertEquals("请等待页面加载完，再试试~", latestToast());
        assertEquals(0, callsTo("user.user_collection/setOrCancelGoodsCollection"));
    }

    @Test
    public void theGuideIsCalledAndBuyOpensTheOrder() {
        // No login is needed to call the guide or to buy.
        ProductDesActivity a = product("402", null);
        tap(a.findViewById(R.id.btn_contactguide));
        // The guide's phone number is shown in a confirm dialog, and its right button starts a
        // dial intent, not a direct call.
        assertEquals("13900000402", text(dialog(), R.id.dialog_content));
        tap(dialog().findViewById(R.id.right_comint));
        Intent call = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900000402", call.getDataString());

        tap(a.findViewById(R.id.btn_buy));
        Intent buy = nextStartedActivity();
        // Buy opens the order form with the product id.
        assertEquals(SubmitOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("402", buy.getStringExtra("id"));
    }

    @Test
    public void aTrialProductOffersOnlyTheTrial() {
        // The probation type shows the trial button and hides both buy and the guide.
        ProductDesActivity a = product("403", "probation");
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_probation).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_buy).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_contactguide).getVisibility());
    }

    @Test
    public void theOrdinaryGoodsListOpensAProduct() {
        Bundle extras = new Bundle();
        // position_id 1 selects the list. Its second row shows the purchase count and opens
        // product 402.
        extras.putString("position_id", "1");
        OrdinaryGoodsListActivity a = start(OrdinaryGoodsListActivity.class, extras);
        RecyclerView list = a.findViewById(R.id.rcv_ordinary);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        assertEquals("北欧实木餐桌", text(rows.get(0), R.id.tv_item_name));
        assertEquals("已有18人购买", text(rows.get(1), R.id.tv_item_num));
        tap(rows.get(1));
        Intent product = nextStartedActivity();
        assertEquals(ProductDesActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("402", product.getStringExtra("id"));
    }
}
