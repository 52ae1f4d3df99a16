/*
 * Holds the four views that the test fragment layout exposes, plus the bindable
 * TestFragmentViewModel that its implementation class reads on each rebind. The constructor passes
 * the root and the count of local observables to ViewDataBinding and stores the views it is given.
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
import com.jw.pollutionsupervision.viewmodel.TestFragmentViewModel;

public abstract class ActivityTestFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written by setVariable in the implementation class. It may be null, and each rebind then
     * binds null text and no click command.
     */
    @Bindable
    public TestFragmentViewModel viewModel;

    /**
     * Callers supply the view instances already found in the inflated layout, and this constructor
     * stores them unchanged.
     */
    public ActivityTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EditText searchEditText, TabLayout tabLayout, TextView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
