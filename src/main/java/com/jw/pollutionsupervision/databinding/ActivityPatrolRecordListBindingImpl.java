/*
 * Two-way binds the patrol record search field to viewModel.codeFilter and hands the model's
 * refresh and load-more commands to the refresh layout. The ObservableField is registered as local
 * field 0, so a change sets flag 0 and schedules a rebind, and edits in the field flow back
 * through the inverse listener. executeBindings rereads codeFilter under any flag but reads the
 * two commands only when the model changed or everything was invalidated.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventHandler;

import com.jw.pollutionsupervision.BR;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.PatrolRecordListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import core.ui.binding.view.ViewAdapter;

public class ActivityPatrolRecordListBindingImpl extends ActivityPatrolRecordListBinding {

    /**
     * emptyTextView and recyclerView are found by id and take slots 3 and 4, after the tagged
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyTextView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final LinearLayout linearLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeFilter.get()
            //         is viewModel.codeFilter.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel.codeFilter
            ObservableField<java.lang.String> viewModelCodeFilter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PatrolRecordListViewModel viewModel = ActivityPatrolRecordListBindingImpl.this.viewModel;
            // viewModel.codeFilter != null
            boolean viewModelCodeFilterJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeFilter = viewModel.codeFilter;

                viewModelCodeFilterJavaLangObjectNull = (viewModelCodeFilter) != (null);
                if (viewModelCodeFilterJavaLangObjectNull) {

                    viewModelCodeFilter.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityPatrolRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the search field, 2 the refresh layout, and 3
        // and 4 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPatrolRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.searchEdit.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough for a full pass, because masks 0x7, 0x6 and 0x4 all
                // include it.
                mDirtyFlags = 0x4L;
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
        // Variable id 21 maps to viewModel. Setting it marks flag 1, and any other id returns
        // false without a rebind.
        if (21 == variableId) {
            this.viewModel = (PatrolRecordListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; its changes go through
        // markDirtyFromStringField to flag 0.
        switch (localFieldId) {
            case 0 :
                ObservableField codeFilter = (ObservableField) object;
                return markDirtyFromStringField(fieldId);
        }
        return false;
    }

    public final boolean markDirtyFromStringField(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and then zero the flags, so a change during this pass sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeFilterGet = null;
        ObservableField<java.lang.String> codeFilter = null;
        EventHandler loadMoreCommand = null;
        EventHandler refreshCommand = null;
        PatrolRecordListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeFilter
                    codeFilter = viewModel.codeFilter;
                }
                // Passing null when there is no model removes the listener on a previous model's
                // codeFilter.
                updateRegistration(0, codeFilter);

                if (codeFilter != null) {
                    // read viewModel.codeFilter.get()
                    codeFilterGet = codeFilter.get();
                }

                // Mask 0x6: when only codeFilter changed (dirtyFlags 0x1), the commands are not
                // read and the refresh layout keeps its earlier handlers.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.loadMoreCommand
                    loadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    refreshCommand = viewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any flag, including a codeFilter change made by the inverse listener.
            // setText skips equal content, so that echo does not loop back through the watcher.
            TextViewBindingAdapter.setText(this.searchEdit, codeFilterGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached only on full invalidation, which the constructor
            // triggers, so it is present from the first bind.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both handlers are replaced together whenever flag 1 or flag 2 is set.
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, loadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeFilter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
