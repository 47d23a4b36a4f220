/*
 * Concrete binding for a story thumbnail that loads the story's URL into the image inside a card.
 * The constructor maps two tagged slots, the card root (0) and the image (1), clears their tags
 * and invalidates. setViewModel sets bit 0x1 and requests a rebind. executeBindings reads and
 * clears the bits under a lock, follows viewModel.story.url when 0x1 or the full-rebind bit 0x2 is
 * set, and passes the result, which may be null, to loadImage.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class UserDetailItemBindingImpl extends UserDetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id lookup, so both views are found by tag during mapBindings.
        sViewsWithIds = null;
    }
    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind. Starting at -1 sets both.
     */
    private long mDirtyFlags = -1L;
    public UserDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(com.dordevel.insplus.feature.userdetail.ui.stories.StoryItemViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        // viewModel
        com.dordevel.insplus.feature.userdetail.ui.stories.StoryItemViewState viewModel = mViewModel;
        // viewModel.story
        com.dordevel.insplus.model.Story viewModelStory = null;
        // viewModel.story.url
        java.lang.String viewModelStoryUrl = null;

        // A null view model or a null story leaves the URL null, so loadImage receives null, for
        // example after setViewModel(null).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.story
                viewModelStory = viewModel.getStory();
            }


            if (viewModelStory != null) {
                // read viewModel.story.url
                viewModelStoryUrl = viewModelStory.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dordevel.insplus.utilities.adapter.ImageViewAdapters.loadImage(this.imageView, viewModelStoryUrl);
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
            // 0x2 alone satisfies the 0x3 mask, so the next bind reloads the image from whatever
            // state is currently set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the same property id that setViewModel announces. Other ids return false.
        if (variableId == 4) {
            setViewModel((com.dordevel.insplus.feature.userdetail.ui.stories.StoryItemViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
