/*
 * Concrete binding for a search screen that drives a progress bar, an empty-state group, a back
 * image, a title text and a list from three independent state objects. Each setter records its
 * object, sets its own dirty bit and requests a rebind. executeBindings takes the accumulated bits
 * under a lock and reads only the states whose bit, or the full-rebind bit, is set. The
 * constructor maps 13 slots, hands the named views to InsplusBinding, clears the mapping tags on
 * the views bound here, and invalidates all so the first bind also sets the list's fixed size.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.R;

public class SearchBindingImpl extends InsplusBinding {

    /**
     * There are no included layouts. Views in slots 6 to 12 are found by id, and slots 0 to 5 are
     * found by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.editTextSearch, 8);
        sViewsWithIds.put(R.id.guideLine, 9);
        sViewsWithIds.put(R.id.imageViewEmpty, 10);
        sViewsWithIds.put(R.id.textViewEmptyTitle, 11);
        sViewsWithIds.put(R.id.textViewEmpty, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final androidx.core.widget.ContentLoadingProgressBar progressBar;
    private final androidx.constraintlayout.widget.Group contentGroup;
    private final MaterialTextView mboundView1;
    private com.dordevel.insplus.feature.insplus.ui.InsPlusViewState mInsplusState;
    private com.dordevel.insplus.viewstate.LayoutToolbarViewState mToolbarState;
    private com.dordevel.insplus.viewstate.ProgressBarViewState mProgressBarState;
    /**
     * Bit 0x1 is the progress bar state, 0x2 the insplus state, 0x4 the toolbar state and 0x8 a
     * full rebind. Starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means none of the three states is observed, so changes inside them
        // show only after the matching setter is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.view.View) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (RecyclerView) bindings[4]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[1]
            , (MaterialToolbar) bindings[7]
            );
        this.backImageView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.contentGroup.setTag(null);
        this.recyclerView.setTag(null);
        // Slot 1 is also passed to the parent constructor above. This private reference is the one
        // the title is written to.
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings reads every state and applies the one-time
        // fixed-size setting to the list.
        invalidateAll();
    }
    @Override
    public com.dordevel.insplus.feature.insplus.ui.InsPlusViewState getInsplusState() {
        return mInsplusState;
    }

    @Override
    public void setInsplusState(com.dordevel.insplus.feature.insplus.ui.InsPlusViewState InsplusState) {
        // Uses bit 0x2 and property id 2, the id that setVariable routes here.
        this.mInsplusState = InsplusState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setToolbarState(com.dordevel.insplus.viewstate.LayoutToolbarViewState ToolbarState) {
        // Uses bit 0x4 and property id 4.
        this.mToolbarState = ToolbarState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setProgressBarState(com.dordevel.insplus.viewstate.ProgressBarViewState ProgressBarState) {
        // Uses bit 0x1 but property id 6, because dirty bits and property ids are numbered
        // independently.
        this.mProgressBarState = ProgressBarState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // progressBarState
        com.dordevel.insplus.viewstate.ProgressBarViewState progressBarState = mProgressBarState;
        // insplusState
        com.dordevel.insplus.feature.insplus.ui.InsPlusViewState insplusState = mInsplusState;
        // toolbarState
        com.dordevel.insplus.viewstate.LayoutToolbarViewState toolbarState = mToolbarState;
        // progressBarState.loading
        boolean progressBarStateLoading = false;
        // insplusState.empty
        boolean insplusStateEmpty = false;
        // insplusState.notEmpty
        boolean insplusStateNotEmpty = false;
        // toolbarState.title
        java.lang.String toolbarStateTitle = null;
        // Mask 0x9 is the progress bar bit plus the full-rebind bit. A null state leaves loading
        // false, which hides the bar.
        if ((dirtyFlags & 0x9L) != 0 && progressBarState != null) {
            progressBarStateLoading = progressBarState.isLoading();
        }
        // Both flags come from the same state. When that state is null both stay false, so the
        // back image and contentGroup are both passed false.
        if ((dirtyFlags & 0xaL) != 0 && insplusState != null) {
            insplusStateEmpty = insplusState.isEmpty();
            insplusStateNotEmpty = insplusState.isNotEmpty();
        }
        // Example: after setToolbarState alone the flags are 0x4. Then 0x4 & 0x9 and 0x4 & 0xa are
        // 0, so only this branch and the title write run.
        if ((dirtyFlags & 0xcL) != 0 && toolbarState != null) {
            toolbarStateTitle = toolbarState.getTitle();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dordevel.insplus.utilities.adapter.ViewAdapters.setVisible(this.backImageView, insplusStateNotEmpty);
            com.dordevel.insplus.utilities.adapter.ViewAdapters.setVisible(this.contentGroup, insplusStateEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.dordevel.insplus.utilities.adapter.ViewAdapters.setVisible(this.progressBar, progressBarStateLoading);
        }
        // Only the full-rebind bit triggers this, so the fixed-size call happens on the first bind
        // and after invalidateAll, not on state changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dordevel.insplus.utilities.extensions.RecyclerViewExtensions.setFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null title, which comes from a missing toolbar state, is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarStateTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which every mask above includes, so a change set
            // earlier is still applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by variable id. Ids other than 2, 4 and 6 return false and leave every state
        // untouched.
        if (variableId == 2) {
            setInsplusState((com.dordevel.insplus.feature.insplus.ui.InsPlusViewState) variable);
            return true;
        } else if (variableId == 4) {
            setToolbarState((com.dordevel.insplus.viewstate.LayoutToolbarViewState) variable);
            return true;
        } else if (variableId == 6) {
            setProgressBarState((com.dordevel.insplus.viewstate.ProgressBarViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
