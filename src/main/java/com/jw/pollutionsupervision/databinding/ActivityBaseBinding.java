/*
 * Abstract binding for the base activity layout. It keeps the toolbarContainer view and the
 * BaseViewModel set by its subclass's setVariable, and leaves flag tracking and view updates to
 * that subclass.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.base.BaseViewModel;

public abstract class ActivityBaseBinding extends ViewDataBinding {

    @Bindable
    public BaseViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarContainer;

    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount

            , androidx.appcompat.widget.LinearLayoutCompat toolbarContainer
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;

    }
}
