/*
 * Binding for a story viewer layout that has views but no variables, so it only exposes view
 * references and never changes them. The constructor maps 10 slots, passes the named views to
 * BaseStoryBinding in that class's parameter order, clears the root container's tag and
 * invalidates. executeBindings has nothing to apply and just clears the dirty flag, which makes
 * hasPendingBindings return false afterward.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordevel.insplus.R;

public class StoryViewBindingImpl extends BaseStoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are found by id. Only the root container in slot 0 is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.storyDisplayImage, 1);
        sViewsWithIds.put(R.id.previous, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.storyOverlay, 4);
        sViewsWithIds.put(R.id.storiesProgressView, 5);
        sViewsWithIds.put(R.id.storyDisplayProfile, 6);
        sViewsWithIds.put(R.id.storyDisplayProfilePicture, 7);
        sViewsWithIds.put(R.id.storyDisplayNick, 8);
        sViewsWithIds.put(R.id.storyDisplayTime, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * A single bit is used: it is 0x1 after construction or invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public StoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseStoryBinding's parameter order, not slot order. For example, next
        // (slot 3) comes before previous (slot 2).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.dordevel.insplus.util.view.StoriesProgressView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[4]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Clears the flag under the lock so hasPendingBindings stops reporting work. No view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
