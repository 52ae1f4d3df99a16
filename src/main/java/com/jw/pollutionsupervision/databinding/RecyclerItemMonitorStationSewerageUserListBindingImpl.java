/*
 * Binds one sewerage-user list row to a MonitorStationSewerageUserListBean. setBean stores the
 * bean, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the dirty bits under the object's lock. If either bit was
 * set, it reads each getter once and writes an image, a background, a progress bar and six text
 * views. mDirtyFlags is the only state shared between the setter path and the binding pass.
 */
package com.jw.pollutionsupervision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerItemMonitorStationSewerageUserListBindingImpl extends RecyclerItemMonitorStationSewerageUserListBinding {

    /**
     * Id-to-slot map for the five views found by id, which fill slots 9 to 13 of the 14-element
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231154, 9);
        sViewsWithIds.put(2131231480, 10);
        sViewsWithIds.put(2131231201, 11);
        sViewsWithIds.put(2131231182, 12);
        sViewsWithIds.put(2131231482, 13);
    }

    public RecyclerItemMonitorStationSewerageUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array. Views carrying a
        // binding tag go in by tag index, and views listed in sViewsWithIds go in by id. The
        // private constructor's casts depend on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RecyclerItemMonitorStationSewerageUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings read. Only the nine views that receive data in
        // executeBindings are listed here; the five found by id are left as they are.
        this.houseImage.setTag(null);
        this.contentLayout.setTag(null);
        this.balanceProgress.setTag(null);
        this.drainersNameView.setTag(null);
        this.waterCountView.setTag(null);
        this.secondWaterCountView.setTag(null);
        this.rainCountView.setTag(null);
        this.sewageCountView.setTag(null);
        this.balanceStrView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the views even before setBean is called. It also
        // replaces the all-ones value the field initializer gave mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. Bit 0x2 alone satisfies the 0x3 mask in
            // executeBindings, and a pending bit 0x1 is served by the same pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is accepted, and the value is cast to the bean type, so an object of
        // another type for that id throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (33 == variableId) {
            setBean((com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean Bean) {
        // There is no equality check, so passing the same bean again still marks the row dirty and
        // schedules a rebind.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 33, the same id setVariable accepts, before scheduling the pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The local field count passed to super is 0, so nothing inside the bean is
        // observed, and only setBean or invalidateAll can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setBean that lands after this block sets bit 0x1
        // again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable beanHouseSrc = null;
        java.lang.String beanBalanceIndex = null;
        java.lang.String beanDrainersName = null;
        // Read once into a local so every getter below works on the same bean.
        com.jw.pollutionsupervision.bean.MonitorStationSewerageUserListBean bean = mBean;
        android.graphics.drawable.Drawable beanBackgroundColor = null;
        java.lang.String beanSewageCount = null;
        java.lang.String beanRainCount = null;
        java.lang.String beanWaterCount = null;
        int progressJavaLangFloatSafeUnboxBeanBalanceIndex = 0;
        java.lang.String beanBalnceStr = null;
        float beanBalanceIndexJavaLangObjectNull = 0.0f;

        // The 0x3 mask tests both bits. For example, after only setBean the flags are 0x1, and 0x1
        // & 0x3 = 1, so the row is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.houseSrc
                    beanHouseSrc = bean.getHouseSrc();
                    // read bean.balanceIndex
                    beanBalanceIndex = bean.getBalanceIndex();
                    // read bean.drainersName
                    beanDrainersName = bean.getDrainersName();
                    // read bean.backgroundColor
                    beanBackgroundColor = bean.getBackgroundColor();
                    // read bean.sewageCount
                    beanSewageCount = bean.getSewageCount();
                    // read bean.rainCount
                    beanRainCount = bean.getRainCount();
                    // read bean.waterCount
                    beanWaterCount = bean.getWaterCount();
                    // read bean.balnceStr
                    beanBalnceStr = bean.getBalnceStr();
                }
            // balanceIndex is a string parsed as a float. Text that does not parse gives 0.
            try {
                beanBalanceIndexJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(beanBalanceIndex));
            } catch (java.lang.NumberFormatException e) {
                beanBalanceIndexJavaLangObjectNull = 0.0f;
            }


            // Scales the parsed fraction by 100 and truncates toward zero. For example, "0.756"
            // gives 75.6 and then 75, "1" gives 100, and unparsable text gives 0.
            // ProgressBar.setProgress clamps values outside its own range.
            progressJavaLangFloatSafeUnboxBeanBalanceIndex = (int) (beanBalanceIndexJavaLangObjectNull * (100f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.houseImage, beanHouseSrc);
            // backgroundColor is a Drawable, so it is applied as the view background rather than
            // as a color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, beanBackgroundColor);
            this.balanceProgress.setProgress(progressJavaLangFloatSafeUnboxBeanBalanceIndex);
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drainersNameView, beanDrainersName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterCountView, beanWaterCount);
            // waterCount is written to two views, so both always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondWaterCountView, beanWaterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainCountView, beanRainCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sewageCountView, beanSewageCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceStrView, beanBalnceStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
