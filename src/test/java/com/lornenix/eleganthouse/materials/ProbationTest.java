/*
 * Robolectric test of the free-trial goods list. It checks an ongoing and a stopped row, then
 * checks that clicking a row opens its product with the "type" extra set to "probation".
 */
package com.lornenix.eleganthouse.materials;

import android.content.Intent;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.ProbationGoodsListActivity;
import com.lornenix.eleganthouse.ui.activity.ProductDesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Free-trial goods, opened in trial mode.
 */
public class ProbationTest extends ScreenTest {

    @Test
    public void trialGoodsOpenTheirProductInTrialMode() {
        ProbationGoodsListActivity activity = start(ProbationGoodsListActivity.class, null);
        View toilet = row(activity.findViewById(R.id.rcv_probation), 2, 0);
        assertEquals("[智能马桶免费试用, 名额：5, 状态：进行中, 免单价格：3299, 申请人数：18人]", texts(toilet).toString());
        // The third text of the second row shows the stopped state.
        assertEquals("状态：已停止", texts(row(activity.findViewById(R.id.rcv_probation), 2, 1)).get(2));
        toilet.performClick();
        Intent product = started(ProductDesActivity.class);
        assertEquals("509", product.getStringExtra("id"));
        // The "type" extra "probation" opens the product page in trial mode.
        assertEquals("probation", product.getStringExtra("type"));
    }
}
