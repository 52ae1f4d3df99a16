/*
 * Declares the typed view references and the bindable NewsViewModel slot used by
 * FragmentNewsBindingImpl. The constructor stores views already located by that subclass.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.viewmodel.main.NewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final TextView messageText;
	/**
	 * Assigned by the subclass's setVariable for id 16, which also sets the dirty bit and requests
	 * the rebind.
	 */
	@Bindable
	public NewsViewModel mNewsViewModel;
	public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.messageText = messageText;
	}
}
