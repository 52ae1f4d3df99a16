/*
 * Binds MainViewModel's two EventHandler commands to the main screen's navigation widgets.
 * setVariable stores the model and marks flag 0, invalidateAll marks flag 1, and both ask for a
 * rebind. executeBindings then reads both commands and installs fresh listeners on the bottom bar
 * and the pager. No field of the model is observed, so later changes to the command fields reach
 * the views only after another setVariable or invalidateAll.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.event.EventHandler;
import app.ui.bottomnav.BottomNavListener;
import app.ui.pager.PageSelectedListener;
import app.ui.pager.PageChangeDispatcher;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jw.pollutionsupervision.viewmodel.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    // views
    @NonNull
    public final LinearLayoutCompat linearLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root layout, 1 the pager and 2 the bottom bar; the casts in the next
        // constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields: no observable in the model is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (BottomNavigationBar) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.bottomNavigationBar.setTag(null);
        this.linearLayout = (LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending viewModel flag is replaced.
                // executeBindings still reads the model because mask 0x3 covers flag 1 too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and routed to viewModel; any other id leaves state
        // unchanged and returns false.
        if (11 == variableId) {
            this.viewModel = (MainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventHandler<Integer> viewModelPageChangeCommandValue = null;
        EventHandler<Integer> viewModelTabChangeCommandValue = null;
        MainViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both commands stay null, and listeners are still built around
                // null handlers below.
                if (viewModel != null) {
                    // read viewModel.tabChangeCommand
                    viewModelTabChangeCommandValue = viewModel.tabChangeCommand;
                    // read viewModel.pageChangeCommand
                    viewModelPageChangeCommandValue = viewModel.pageChangeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomNavigationBar.setTabSelectedListener(new BottomNavListener(viewModelPageChangeCommandValue));
            ViewPager2 viewPager = this.viewPager;
            if (viewPager instanceof ViewPager2) {
                // Unregister the previous callback first; otherwise each rebind would add another
                // callback, and a page change would fire every old handler too.
                if (mPageSelectedListener != null) {
                    viewPager.unregisterOnPageChangeCallback(mPageSelectedListener);
                }
                mPageSelectedListener = new PageSelectedListener(viewModelTabChangeCommandValue);
                viewPager.registerOnPageChangeCallback(mPageSelectedListener);
            }
            if ((Object) viewPager instanceof ViewPager) {
                ((ViewPager) (Object) viewPager).addOnPageChangeListener(new PageChangeDispatcher(null, viewModelTabChangeCommandValue, null));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // page callback installed by the last rebind
    @Nullable
    private PageSelectedListener mPageSelectedListener;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
