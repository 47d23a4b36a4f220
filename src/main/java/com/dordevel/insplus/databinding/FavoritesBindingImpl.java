/*
 * Concrete favorites binding. The constructor maps the inflated view tree into nine slots, casts
 * them into fields and calls invalidateAll so that the first pass binds everything. Each setter
 * stores a value, raises its dirty bit and requests a rebind. executeBindings then takes a
 * snapshot of the bits and clears them under the lock, and it updates only the views whose masks
 * meet that snapshot. isEmpty drives the progress bar and favoritesState's own empty flag drives
 * the group. The included toolbar binding is invalidated, checked and executed together with this
 * one.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.R;
import com.dordevel.insplus.feature.favorites.ui.FavoritesViewState;
import com.dordevel.insplus.util.extension.RecyclerViewExtKt;
import com.dordevel.insplus.util.view.ViewExtKt;

public class FavoritesBindingImpl extends FavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: 0 is the root, 1 to 3 are tagged views, 4 is the included toolbar,
        // and 5 to 8 are views found by id. The include sits under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 5);
        sViewsWithIds.put(R.id.imageViewEmpty, 6);
        sViewsWithIds.put(R.id.textViewEmptyTitle, 7);
        sViewsWithIds.put(R.id.textViewEmpty, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ContentLoadingProgressBar progressBar;
    @NonNull
    private final Group group;

    public FavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (View) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (RecyclerView) bindings[2]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[7]
        , (ToolbarBaseBinding) bindings[4]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched, so the view no longer carries a binding tag.
        // The views found by id in slots 5 to 8 have no tag to clear.
        this.constraintLayout.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.group = (Group) bindings[3];
        this.group.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough, because bit 0x8 is inside every mask that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        this.layoutToolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutToolbarBinding
        flag 1 (0x2L): favoritesState
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoritesViewState favoritesState = this.favoritesState;
        Boolean isEmpty = this.isEmpty;
        boolean isEmptyUnboxed = false;
        // Mask 0xa is favoritesState (0x2) or invalidate-all (0x8). A null state yields false for
        // the group.
        boolean favoritesStateIsEmpty = (dirtyFlags & 0xaL) != 0 && favoritesState != null ? favoritesState.isEmpty() : false;
        // Mask 0xc is isEmpty (0x4) or invalidate-all, and safeUnbox turns a null Boolean into
        // false. For example, after only setIsEmpty, dirtyFlags is 0x4. Since 0x4 & 0xc is
        // nonzero, the progress bar updates. Since 0x4 & 0xa is zero, the group keeps its last
        // state.
        if ((dirtyFlags & 0xcL) != 0) {
            isEmptyUnboxed = safeUnbox(isEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtKt.setVisible(this.progressBar, isEmptyUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtKt.setVisible(this.group, favoritesStateIsEmpty);
        }
        // Runs once per invalidateAll, because no setter raises bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerViewExtKt.setFixedSize(this.recyclerView, true);
        }
        // Runs the toolbar binding's pending work after this binding's own view updates.
        executeBindingsOn(this.layoutToolbarBinding);
    }

    @Override
    public void setFavoritesState(@Nullable FavoritesViewState favoritesState) {
        this.favoritesState = favoritesState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 4, which is the same id that setVariable routes to this setter.
        // Because the setter requests a rebind instead of binding at once, several setter calls
        // can share one executeBindings pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(@Nullable Boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Lets generic code set a variable by id. Ids 4 and 3 go to the typed setters, where a value
     * of the wrong type fails the cast with a ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setFavoritesState((FavoritesViewState) variable);
            return true;
        } else if (variableId == 3) {
            setIsEmpty((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
