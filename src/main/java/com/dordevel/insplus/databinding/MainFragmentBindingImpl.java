/*
 * Concrete binding for that layout, reached through ActivityMainBinding's renamed setters. The
 * constructor maps four slots, clears the binding tags and invalidates everything. Each setter
 * stores its state, raises one dirty bit and requests a rebind. executeBindings takes a snapshot
 * of the bits and clears them under the lock. It then sets the ad view's visibility from
 * navigationState and the bottom navigation's visibility from layoutState, using false when the
 * state is null.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dordevel.insplus.R;
import com.dordevel.insplus.feature.main.ui.AdViewState;
import com.dordevel.insplus.feature.main.ui.BottomNavigationViewState;
import com.dordevel.insplus.util.view.ViewExtKt;

public class MainFragmentBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 3 is found by id. Slot 0 is the root, and slots 1 and 2 are the tagged ad and
        // navigation views, so only those three have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutFragmentHolder, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing observable is tracked and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
        , (AdView) bindings[1]
        , (BottomNavigationView) bindings[2]
        , (FrameLayout) bindings[3]
        );
        this.adView.setTag(null);
        this.bottomNavigationView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside both masks that executeBindings tests, so this one value refreshes
            // both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutState
        flag 1 (0x2L): navigationState
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomNavigationViewState layoutState = this.layoutState;
        AdViewState navigationState = this.navigationState;
        boolean navigationStateIsVisible = false;
        // Mask 0x5 is layoutState (0x1) or invalidate-all (0x4). For example, setNavigationState
        // alone leaves 0x2. Since 0x2 & 0x5 is zero, the bottom navigation keeps its visibility.
        // Since 0x2 & 0x6 is nonzero, the ad view updates.
        boolean layoutStateIsVisible = (dirtyFlags & 0x5L) != 0 && layoutState != null ? layoutState.isVisible() : false;
        if ((dirtyFlags & 0x6L) != 0 && navigationState != null) {
            navigationStateIsVisible = navigationState.isVisible();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtKt.setVisible(this.adView, navigationStateIsVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtKt.setVisible(this.bottomNavigationView, layoutStateIsVisible);
        }
    }

    @Override
    public void setLayoutState(@Nullable BottomNavigationViewState layoutState) {
        this.layoutState = layoutState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 here matches setVariable's id 4, while setNavigationState uses id 1.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setNavigationState(@Nullable AdViewState navigationState) {
        this.navigationState = navigationState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setLayoutState((BottomNavigationViewState) variable);
            return true;
        } else if (variableId == 1) {
            setNavigationState((AdViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
