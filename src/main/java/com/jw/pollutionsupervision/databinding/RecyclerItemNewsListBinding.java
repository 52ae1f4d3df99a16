/*
 * Declares the four views of a news list row, an image and three texts, together with the bindable
 * mItem. setItem is abstract, so the implementing binding decides how a new item marks state and
 * triggers a rebind.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jw.pollutionsupervision.bean.NewsBean;

public abstract class RecyclerItemNewsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * Current row item, null until setItem runs. The implementing class assigns it before marking
     * itself dirty.
     */
    @Bindable
    public NewsBean.ListBean mItem;

    public RecyclerItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView image,
                                       TextView content, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.content = content;
        this.time = time;
        this.title = title;
    }

    public abstract void setItem(@Nullable NewsBean.ListBean item);
}
