/*
 * Concrete subscription binding. The constructor maps six slots, clears tags and invalidates
 * everything. setSubscriptionState stores the state, raises bit 0x2 and requests a rebind.
 * executeBindings copies the state's price into the description text and then runs the included
 * toolbar binding. hasPendingBindings and invalidateAll also cover the toolbar, so this binding
 * and its include stay in step.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.erkutaras.statelayout.StateLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.R;
import com.dordevel.insplus.feature.subscription.ui.SubscriptionViewState;

public class SubscriptionBindingImpl extends SubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots. Slot 0 is the root StateLayout and slot 1 is the ConstraintLayout
        // that holds the toolbar include in slot 3. Slot 2 is the tagged description text, and
        // slots 4 and 5 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_toolbar"}
            , new int[] {3}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewSubscriptionTitle, 4);
        sViewsWithIds.put(R.id.textViewSubscribe, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (StateLayout) bindings[0]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        , (ToolbarBaseBinding) bindings[3]
        );
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Only slots 0 to 2 carried binding tags, so the text views found by id in slots 4 and 5
        // need no clearing.
        this.stateLayout.setTag(null);
        this.descriptionText.setTag(null);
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
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask, so the description text is set on the first pass
            // even if setSubscriptionState was never called.
            mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): subscriptionState
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionViewState subscriptionState = this.subscriptionState;
        String subscriptionStatePrice = null;
        // Mask 0x6 is subscriptionState (0x2) or invalidate-all (0x4). A null state leaves the
        // price null, and that null is what gets passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (subscriptionState != null) {
                subscriptionStatePrice = subscriptionState.getPrice();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, subscriptionStatePrice);
        }
        // The toolbar binding runs after this binding's own text update.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setSubscriptionState(@Nullable SubscriptionViewState subscriptionState) {
        this.subscriptionState = subscriptionState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setSubscriptionState((SubscriptionViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
