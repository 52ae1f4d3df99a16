/*
 * Two-way binds the personnel search box and wires the list screen's commands. Text typed into
 * searchEdit flows back through the inverse listener into viewModel.searchText. clearVisibility
 * and searchText are observed as local fields 0 and 1, so their changes set dirty flags and
 * trigger a rebind. executeBindings reads only the model values whose flags are set, then pushes
 * text, visibility, click, refresh, load-more and text-change handlers onto the views. The four
 * flag bits decide which groups rerun, so adding a bound value means extending both the masks and
 * the flag mapping.
 */
package com.jw.pollutionsupervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventHandler;
import app.ui.textwatch.TextChangeListener;

import com.jw.pollutionsupervision.BR;
import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.viewmodel.inspect.OperationPersonnelListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import core.ui.binding.view.ViewAdapter;

public class ActivityOperationPersonnelListBindingImpl extends ActivityOperationPersonnelListBinding {

    /**
     * Views looked up by id get slots 4 and 5, after the tagged views in slots 0 to 3, so
     * mapBindings can place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.placeholderView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel
            OperationPersonnelListViewModel viewModel = ActivityOperationPersonnelListBindingImpl.this.viewModel;
            // viewModel.searchText
            ObservableField<java.lang.String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityOperationPersonnelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 search field, 2 clear image, 3 refresh layout, 4 placeholder, 5
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityOperationPersonnelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the ids used in onFieldChange: 0 for clearVisibility, 1 for
        // searchText.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (View) bindings[4]
            );
        this.searchEdit.setTag(null);
        this.imageView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet every mask in executeBindings includes 0x8. A full
                // invalidation therefore rereads the model and also installs the text watcher,
                // which only this flag does.
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            this.viewModel = (OperationPersonnelListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Maps a registered observable to its flag: slot 0 goes through the int handler to flag 0, and
     * slot 1 through the string handler to flag 1. Returning true tells ViewDataBinding to
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableInt clearVisibility = (ObservableInt) object;
                return markDirtyFromIntField(fieldId);
            case 1 :
                ObservableField searchText = (ObservableField) object;
                return markDirtyFromStringField(fieldId);
        }
        return false;
    }

    public final boolean markDirtyFromIntField(int fieldId) {
        switch (fieldId) {
            // Only BR._all, sent on any change of the observable, marks flag 0; other property ids
            // are ignored.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean markDirtyFromStringField(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clearVisibilityGet = 0;
        ObservableInt clearVisibility = null;
        java.lang.String searchTextGet = null;
        ObservableField<java.lang.String> searchText = null;
        EventHandler refreshCommand = null;
        EventHandler loadMoreCommand = null;
        EventHandler clearCommand = null;
        EventHandler<java.lang.String> searchTextChange = null;
        OperationPersonnelListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // Commands are read only when the model itself changed or everything was
                // invalidated (mask 0xc). A change to searchText alone, flag 1, leaves them null,
                // and they are not reapplied below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.refreshCommand
                    refreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    loadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.searchTextChange
                    searchTextChange = viewModel.searchTextChange;
                    // read viewModel.clearCommand
                    clearCommand = viewModel.clearCommand;
                }

                // Mask 0xd means clearVisibility changed, the model changed, or a full
                // invalidation happened; for example, dirtyFlags 0x2 skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clearVisibility
                            clearVisibility = viewModel.clearVisibility;
                        }
                        // Registering a null observable unhooks the previous one, so swapping
                        // models stops listening to the old model's clearVisibility.
                        updateRegistration(0, clearVisibility);

                        if (clearVisibility != null) {
                            // read viewModel.clearVisibility.get()
                            clearVisibilityGet = clearVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchText
                            searchText = viewModel.searchText;
                        }
                        updateRegistration(1, searchText);

                        if (searchText != null) {
                            // read viewModel.searchText.get()
                            searchTextGet = searchText.get();
                        }
                }
        }
        // Writing the same text back after the inverse listener fires does not loop, because
        // TextViewBindingAdapter.setText skips the update when the content is unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, searchTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The old TextChangeListener must be removed before the new one is added, or each
            // rebind would stack another listener on the field.
            if (searchTextChangeListener != null) {
                this.searchEdit.removeTextChangedListener(searchTextChangeListener);
            }
            searchTextChangeListener = new TextChangeListener(searchTextChange);
            this.searchEdit.addTextChangedListener(searchTextChangeListener);
            ViewAdapter.onClickCommand(this.imageView, clearCommand, false);
            ViewAdapter.onLoadMoreCommand(this.refreshLayout, loadMoreCommand);
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation, so the inverse listener is attached when the
            // binding starts rather than on every model change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // clearVisibilityGet defaults to 0, View.VISIBLE, when the model or field is null, so
            // the clear icon shows in that case.
            this.imageView.setVisibility(clearVisibilityGet);
        }
    }
    // search text change listener currently attached to searchEdit
    private TextChangeListener searchTextChangeListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearVisibility
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
