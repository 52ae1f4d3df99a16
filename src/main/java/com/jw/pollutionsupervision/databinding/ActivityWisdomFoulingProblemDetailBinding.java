/*
 * Declares the binding type for the problem detail screen. It holds the two RecyclerViews and the
 * CustomTextView taken from the layout, plus the @Bindable mViewModel that the generated subclass
 * fills in setVariable and reads during binding. The constructor forwards the local observable
 * count to ViewDataBinding and stores the views, taking them in the order recyclerViewFirst,
 * recyclerViewSecond, customTextView.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWisdomFoulingProblemDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.jw.pollutionsupervision.view.CustomTextView customTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSecond;
    @Bindable
    public com.jw.pollutionsupervision.viewmodel.WisdomFoulingProblemDetailViewModel mViewModel;
    public ActivityWisdomFoulingProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewFirst
        , androidx.recyclerview.widget.RecyclerView recyclerViewSecond
        , com.jw.pollutionsupervision.view.CustomTextView customTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.customTextView = customTextView;
    }
}
