package com.lornenix.eleganthouse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lornenix.eleganthouse.ui.fragment.appointment.MyBaoXiuFragment;
import com.lornenix.eleganthouse.ui.fragment.appointment.MyServiceFragment;

/**
 * Pages of MyBaoXiuActivity, made here in the order of its titles: 我的服务 (MyServiceFragment), 我的报修
 * (MyBaoXiuFragment). The page count comes from titles.
 */
public class MyBaoXiuAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public MyBaoXiuAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyServiceFragment();
            default:
                return new MyBaoXiuFragment();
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
