package com.lornenix.eleganthouse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lornenix.eleganthouse.ui.fragment.appointment.OverFragment;
import com.lornenix.eleganthouse.ui.fragment.appointment.UnderwayFragment;

/**
 * Pages of MyAppointmentActivity, made here in the order of its titles: 进行中 (UnderwayFragment,
 * appointments of type 1), 已结束 (OverFragment, type 2). The page count comes from titles.
 */
public class AppointMentVpAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public AppointMentVpAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new UnderwayFragment();
            default:
                return new OverFragment();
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
