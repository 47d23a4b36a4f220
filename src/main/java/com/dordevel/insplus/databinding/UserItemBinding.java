/*
 * Binds one user row: given an item view state, it pushes the user's full name, username and
 * profile picture URL into the row's two text views and image view. The setter records a change
 * bit and asks for a rebind; executeBindings reads and clears the bits under the object's lock,
 * reads the user once, and writes all three views together. The four guidelines are found by id
 * and only handed to the base class.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.R;
import com.dordevel.insplus.model.User;
import com.dordevel.insplus.feature.insplus.ui.users.UserItemViewState;
import com.dordevel.insplus.util.view.ImageExtKt;

public class UserItemBinding extends ItemUserBinding {

    /**
     * The row has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the four id-only guidelines at slots 4 to 7 of the bindings array; the private
     * constructor reads them back by those indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 comes from setViewModel and 0x2 from invalidateAll; executeBindings
     * tests them with the mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineStart, 4);
        sViewsWithIds.put(R.id.guideLineTop, 5);
        sViewsWithIds.put(R.id.guideLineEnd, 6);
        sViewsWithIds.put(R.id.guideLineBottom, 7);
    }

    public UserItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Maps 8 slots: 0 is the root layout, 1 to 3 are the tagged image and text views, and 4 to
        // 7 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot order here must match the base class's parameter order; slots 7, 6, 4 and 5 go in
        // as the guidelines.
        super(bindingComponent, root, 0, (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[4], (Guideline) bindings[5], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        // Starts with every bit set, then invalidateAll below replaces the flags with 0x2.
        this.mDirtyFlags = -1L;

        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        // Tags are cleared and root is tagged before invalidateAll, so the first rebind sees fully
        // set-up views.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final UserItemViewState viewModel) {
        this.viewModel = viewModel;
        // The lock covers only the flag word; the state reference is written just above it.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses variable id 4, the one setVariable maps to this setter, then schedules a rebind
        // instead of updating views now.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps a setter that runs during this
        // pass from losing its bit.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserItemViewState viewModel = this.viewModel;

        String str0 = null;
        String str1 = null;
        String str2 = null;
        // Example: construction leaves 0x2 and setViewModel adds 0x1, so 3 & 3 is non-zero and the
        // row refreshes.
        long dirtyBits = dirtyFlags & 3L;

        // A null view state or a null user leaves all three strings null, and those nulls are
        // still passed to the views below.
        if (dirtyBits != 0L) {
            User user = null;
            if (viewModel != null) {
                user = viewModel.getUser();
            }

            if (user != null) {
                str0 = user.getUsername();
                str1 = user.getFullName();
                str2 = user.getProfilePicUrl();
            }
        }

        if (dirtyBits != 0L) {
            // The picture URL goes to the circle image loader, the full name to titleText and the
            // username to bodyText.
            ImageExtKt.loadCircleImage(imageView, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, str1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bodyText, str0);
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
            // Assigns instead of ORing, so an earlier 0x1 bit is replaced; 0x2 alone still passes
            // the mask.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled; a value of another type under that id fails the cast.
        if (variableId == 4) {
            setViewModel((UserItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the row dirty.
        return false;
    }
}
