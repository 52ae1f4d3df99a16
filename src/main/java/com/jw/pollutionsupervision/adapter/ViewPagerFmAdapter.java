/*
 * Supplies ViewPager2 with pages taken from a fragment list that the caller builds; page N shows
 * the fragment at index N, and the page count is the list's size.
 */
package com.jw.pollutionsupervision.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * @describe fragment页面的适配器
 */

public class ViewPagerFmAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, so later edits to the caller's list change what the pager sees.
     */
    public List<Fragment> fragments;

    public ViewPagerFmAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
