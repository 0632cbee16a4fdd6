/*
 * Pages a ViewPager through a list of fragments and titles each page from a string array. The page
 * count is titles.length, so the fragment list must have at least as many entries or getItem
 * throws for the positions it lacks. setFragments clears the old fragments out of the
 * FragmentManager and then installs the new list.
 */
package com.lornenix.eleganthouse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class DiscountVpAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;
    private FragmentManager mFragmentManager;
    String[] titles;


    public DiscountVpAdapter(FragmentManager fm, String[] titles, List<Fragment> fragmentList) {
        super(fm);
        this.titles = titles;
        this.mFragmentManager = fm;
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    public void setFragments(List<Fragment> fragments) {
        if (mFragmentList != null) {
            // The old fragments are removed together in one transaction so none of them can be
            // reused for the new list.
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : mFragmentList) {
                ft.remove(f);
            }
            ft.commit();
            // Forces the pending removal to run now, so the old fragments are gone before the
            // pager asks for new pages.
            mFragmentManager.executePendingTransactions();
        }
        this.mFragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes the pager rebuild all pages on
        // notifyDataSetChanged, which shows the list set by setFragments.
        return PagerAdapter.POSITION_NONE;
    }
}
