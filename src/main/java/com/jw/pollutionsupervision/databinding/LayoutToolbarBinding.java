/*
 * Declares typed references to four views, a ConstraintLayout, an ImageView and two TextViews,
 * plus a bindable BaseViewModel slot. The constructor only stores the views it is given and passes
 * the local field count to ViewDataBinding.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.base.BaseViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout toolbarLayout;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView actionText;
	/**
	 * Holds the bound view model for subclasses.
	 */
	@Bindable
	public BaseViewModel mBaseViewModel;
	public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout toolbarLayout, ImageView iconView, TextView titleText, TextView actionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbarLayout = toolbarLayout;
		this.iconView = iconView;
		this.titleText = titleText;
		this.actionText = actionText;
	}

	/**
	 * Every concrete subclass must supply this setter to receive the view model. Null is allowed
	 * by the annotation.
	 */
	public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);
}
