/*
 * Robolectric test of the company screen. It waits for three city rows and opens the first city,
 * whose intent carries id "1" and name "上海". It then starts the branch list from those extras,
 * checks two branches, and checks that the region request carries town "1".
 */
package com.lornenix.eleganthouse.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.activity.CompanyActivity;
import com.lornenix.eleganthouse.ui.activity.CompanyDetailListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Our company, which nothing starts: the cities, then the branch companies of one.
 */
public class CompanyTest extends MineTestBase {

    /**
     * Waits until both the adapter count and the laid-out children equal count, so getChildAt can
     * reach every row.
     */
    private static RecyclerView awaitRows(RecyclerView list, int count) {
        idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    @Test
    public void citiesLeadToTheirBranchCompanies() {
        CompanyActivity company = start(CompanyActivity.class, null);
        assertEquals("我们公司", text(company, R.id.tv_title));
        RecyclerView cities = awaitRows(company.findViewById(R.id.recycler), 3);
        assertEquals("上海", text(cities.getChildAt(0), R.id.tv_city));
        assertEquals("上海分公司", text(cities.getChildAt(0), R.id.tv_level));
        click(cities.getChildAt(0));
        Intent next = nextStartedActivity();
        assertEquals(CompanyDetailListActivity.class.getName(), next.getComponent().getClassName());
        // The city row passes its id in "id" and its name in "value".
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("上海", next.getStringExtra("value"));

        CompanyDetailListActivity detail = start(CompanyDetailListActivity.class, next.getExtras());
        RecyclerView rows = awaitRows(detail.findViewById(R.id.recycler), 2);
        assertEquals("雅居装饰上海徐汇分公司", text(rows.getChildAt(0), R.id.tv_corporate_name));
        assertEquals("上海浦东新区", text(rows.getChildAt(1), R.id.tv_name));
        // The branch list asks index/region with the city id as "town".
        assertEquals("1", awaitCall("index/region").str("town"));
    }
}
