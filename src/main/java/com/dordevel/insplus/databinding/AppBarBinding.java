/*
 * Binds a toolbar view state onto an inflated app bar layout: it looks up the views once, keeps a
 * bit set of pending changes, and pushes the back-button flag and title onto the views when the
 * data binding framework runs a rebind. setToolbarState stores the state and marks a change;
 * invalidateAll marks everything stale; executeBindings reads and clears those bits under the
 * object's lock and then updates the views. Updates happen only in executeBindings, so every
 * setter ends by requesting a rebind rather than touching views.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.R;
import com.dordevel.insplus.viewstate.LayoutToolbarViewState;
import com.dordevel.insplus.util.view.ViewExtKt;

public class AppBarBinding extends ToolbarBaseBinding {

    /**
     * No included layouts in this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives id-only views their slot in the bindings array; the toolbar lands in slot 3, which the
     * private constructor reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 is set by setToolbarState and 0x2 by invalidateAll; executeBindings
     * acts when either is set, as checked by the mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    private final AppBarLayout appBar;
    @NonNull
    private final MaterialTextView titleText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id; slots 0 to 2 are the views whose tags the private
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public AppBarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks mapBindings for a 4-slot array of views under root, then hands it to the private
        // constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The base class receives slot 1 as the back button and slot 3 as the toolbar, so these
        // indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialToolbar) bindings[3]);
        // Starts with every bit set so nothing reads as clean before invalidateAll resets the
        // flags below.
        this.mDirtyFlags = -1L;

        this.backButton.setTag(null);
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        this.titleText = (MaterialTextView) bindings[2];
        this.titleText.setTag(null);
        // Clearing the tags and then tagging root comes before invalidateAll, so the first rebind
        // works on fully set-up views.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setToolbarState(@Nullable final LayoutToolbarViewState viewModel) {
        this.toolbarState = viewModel;
        // The lock guards only the flag word; the state field is written outside it and read back
        // in executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies with the same variable id that setVariable accepts, then schedules a rebind
        // rather than updating views now.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LayoutToolbarViewState viewModel = this.toolbarState;

        boolean booleanVisible = false;
        String title = null;
        // Example: construction leaves 0x2, a later setToolbarState ORs in 0x1, so 3 & 3 = 3 and
        // the views update; after the pass the flags are 0.
        long dirtyBits = dirtyFlags & 3L;

        // With a null state the defaults stay: the back-button flag is false and the title is
        // null.
        if (dirtyBits != 0L && viewModel != null) {
            booleanVisible = viewModel.isBackButtonVisible();
            title = viewModel.getTitle();
        }

        if (dirtyBits != 0L) {
            // Both views are written together, so a change to either field refreshes both.
            ViewExtKt.setVisible(backButton, booleanVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any earlier 0x1 bit is replaced; executeBindings still
            // runs because 0x2 passes the mask.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; the cast throws ClassCastException if a different type is
        // passed for it.
        if (variableId == 4) {
            setToolbarState((com.dordevel.insplus.viewstate.LayoutToolbarViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The state is not observed field by field, so field changes never mark this binding
        // dirty.
        return false;
    }
}
