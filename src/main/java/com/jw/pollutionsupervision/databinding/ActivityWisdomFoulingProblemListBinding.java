/*
 * Declares the binding type for the problem list screen. It holds five views taken from the layout
 * (header and status text views, a divider, a SmartRefreshLayout and a RecyclerView) and the
 * @Bindable mViewModel that the generated subclass sets. The constructor forwards the local
 * observable count to ViewDataBinding and stores the views. Its parameter order (recyclerView,
 * refreshLayout, headerTextView, statusTextView, dividerView) differs from the field order, so
 * callers must follow the signature.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWisdomFoulingProblemListBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusTextView;
    @Bindable
    public com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemListViewModel mViewModel;
    public ActivityWisdomFoulingProblemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , TextView headerTextView
        , TextView statusTextView
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerTextView = headerTextView;
        this.statusTextView = statusTextView;
        this.dividerView = dividerView;
    }
}
