package com.lornenix.eleganthouse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lornenix.eleganthouse.ui.fragment.finddecoration.ConstructionFragment;
import com.lornenix.eleganthouse.ui.fragment.finddecoration.DecorationFragment;
import com.lornenix.eleganthouse.ui.fragment.finddecoration.PraiseFragment;

/**
 * Pages of FindDecorationActivity, made here in the order of its titles: 服务 (DecorationFragment:
 * booking and the service entries), 附近施工 (ConstructionFragment: the sites, and the nearest one
 * to the location the activity starts for it), 口碑 (PraiseFragment). The page count comes from
 * titles.
 */
public class FindDecorationVpAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public FindDecorationVpAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DecorationFragment();
            case 1:
                return new ConstructionFragment();
            default:
                return new PraiseFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
