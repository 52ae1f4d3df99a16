/*
 * Binds a NewsBean.ListBean to a card row. setItem records the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits under the lock,
 * reads four getters, and writes one image URL and three texts. No id map is passed, so every view
 * is found by binding tag.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.image.binding.adapter.ImageBindingAdapter;

public class RecyclerItemNewsListBindingImpl extends RecyclerItemNewsListBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public RecyclerItemNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no includes and no id map. Every view is located by its binding tag, and
        // slot 0 is the CardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RecyclerItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        // The root CardView is held here because the base class declares only the image and the
        // three text views.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setItem is never called. The item is then null, so the texts
        // get null and loadImage gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is handled; any other id returns false.
        if (15 == variableId) {
            setItem((com.jw.pollutionsupervision.bean.NewsBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jw.pollutionsupervision.bean.NewsBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Only schedules the pass. The views change on the next frame, or at once if
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so all four reads come from the same item.
        com.jw.pollutionsupervision.bean.NewsBean.ListBean item = mItem;
        java.lang.String contentItemNewContent = null;
        java.lang.String timeItemReleaseTime = null;
        java.lang.String titleItemNewsTitle = null;
        java.lang.String imageItemNewsImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.newContent
                    contentItemNewContent = item.getNewContent();
                    // read item.releaseTime
                    timeItemReleaseTime = item.getReleaseTime();
                    // read item.newsTitle
                    titleItemNewsTitle = item.getNewsTitle();
                    // read item.newsImg
                    imageItemNewsImg = item.getNewsImg();
                }
        }
        // Either bit selects this branch. For example, 0x2 from invalidateAll gives 0x2 & 0x3 = 2,
        // so the views are written even with no item.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable resource is passed for both drawable arguments. It is resolved
            // through AppCompatResources from the image's context on every pass.
            ImageBindingAdapter.loadImage(this.image, imageItemNewsImg, AppCompatResources.getDrawable(this.image.getContext(), 2131165334), AppCompatResources.getDrawable(this.image.getContext(), 2131165334), 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentItemNewContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeItemReleaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItemNewsTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
