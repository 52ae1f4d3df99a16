/*
 * Declares the views of the manhole cover list screen: search box, tabs, title and pager. It also
 * holds a bindable WisdomFoulingManholeCoverListViewModel for the layout's implementation class to
 * read. The constructor passes the root and local observable count to ViewDataBinding and stores
 * the four views it is given.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jw.pollutionsupervision.viewmodel.WisdomFoulingManholeCoverListViewModel;

public abstract class ActivityWisdomFoulingManholeCoverListBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigned through the implementation class's setVariable and may be null before one is set.
     */
    @Bindable
    public WisdomFoulingManholeCoverListViewModel viewModel;

    /**
     * Callers supply the views already located in the inflated layout; this constructor only
     * stores them.
     */
    public ActivityWisdomFoulingManholeCoverListBinding(Object _bindingComponent, View _root,
          int _localFieldCount, EditText searchEditText, TabLayout tabLayout, TextView titleView,
          ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
