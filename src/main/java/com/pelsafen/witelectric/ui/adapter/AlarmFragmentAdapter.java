/*
 * Feeds a tabbed pager: page i is fragment i and its tab title is title i.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelsafen.witelectric.ui.base.BaseFragment;

import java.util.List;

/**
 * The pages of a tabbed screen, each with the title at its index.
 */
public class AlarmFragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final List<String> titles;

    /**
     * Both lists are kept as given, not copied. The titles must have at least as many entries as
     * the fragments, or getPageTitle throws for the missing index.
     */
    public AlarmFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone; extra titles are never shown.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
