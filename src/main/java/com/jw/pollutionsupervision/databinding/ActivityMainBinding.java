/*
 * Base binding for the main screen layout. It holds the bottom navigation bar and the ViewPager2
 * found in the inflated view tree, plus the bindable MainViewModel that a subclass reads when it
 * rebinds.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jw.pollutionsupervision.viewmodel.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public MainViewModel viewModel;

  /**
   * Both views are assigned once and kept final. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigationBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.viewPager = viewPager;
  }
}
