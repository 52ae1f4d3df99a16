/*
 * Declares the recycler and refresh layout references plus the bindable SmartCoversListViewModel
 * slot used by FragmentSmartCoversBindingImpl. The constructor keeps the views the subclass
 * located.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.cover.SmartCoversListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSmartCoversBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;
	/**
	 * Assigned by the subclass's setVariable for id 30, which then marks it dirty.
	 */
	@Bindable
	public SmartCoversListViewModel mSmartCoversViewModel;
	public FragmentSmartCoversBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
