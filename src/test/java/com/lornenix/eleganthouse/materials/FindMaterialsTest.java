/*
 * Robolectric test of the find-materials screen. It reads the brand tab's rows, then switches to
 * the goods tab and reads its weekly and optimal lists, checking row texts and the "id" extra of
 * each screen a click starts.
 */
package com.lornenix.eleganthouse.materials;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.BusinessDesActivity;
import com.lornenix.eleganthouse.ui.activity.FindMaterialsActivity;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Find main materials, big brands and good goods.
 */
public class FindMaterialsTest extends ScreenTest {

    @Test
    public void brandsOpenTheirMerchantAndGoodsTheirProduct() {
        FindMaterialsActivity activity = start(FindMaterialsActivity.class, null);
        View brand = findText(activity, "选大牌");
        RecyclerView brands = activity.findViewById(R.id.mPullRefreshView);
        View first = row(brands, 3, 0);
        assertEquals("[东岳瓷砖, 二十年专注瓷砖, 进店领500元券, 查看详情]", texts(first).toString());
        first.performClick();
        assertEquals("501", started(BusinessDesActivity.class).getStringExtra("id"));
        // The detail button of the third brand row opens its merchant too, here id 512.
        row(brands, 3, 2).findViewById(R.id.btn_look_des).performClick();
        assertEquals("512", started(BusinessDesActivity.class).getStringExtra("id"));

        // The goods lists are only read after the tab label is clicked.
        findText(activity, "挑好货").performClick();
        RecyclerView weekly = activity.findViewById(R.id.rcv_weekly);
        RecyclerView optimal = activity.findViewById(R.id.rcv_optimal);
        assertEquals("[柔光大板 800x800, 门店价：199, 购买]", texts(row(weekly, 2, 0)).toString());
        // Only the buy button of the second weekly row is clicked; it opens product 502.
        row(weekly, 2, 1).findViewById(R.id.btn_item_buy).performClick();
        assertEquals("502", started(ProductDesActivity.class).getStringExtra("id"));
        View floor = row(optimal, 2, 0);
        assertEquals("[橡木三层实木地板, ￥ 329, ￥ 399, 查看详情]", texts(floor).toString());
        floor.performClick();
        assertEquals("503", started(ProductDesActivity.class).getStringExtra("id"));
    }
}
