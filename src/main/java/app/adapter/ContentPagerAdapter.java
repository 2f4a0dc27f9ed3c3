/*
 * Backs a ViewPager with a fixed list of BaseFragment pages: page n is element n of the list, and
 * the page count is the list's size.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import base.BaseFragment;

/**
 * The ObviNex pages, in the order of the list. Pages are kept once created, so each keeps its state.
 */
public final class ContentPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public ContentPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments, int behavior) {
        // behavior goes straight to FragmentPagerAdapter, which uses it to decide which pages
        // reach the resumed state.
        super(fragmentManager, behavior);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
