/*
 * Concrete binding for the user detail screen that loads the profile picture, writes the username,
 * toggles a story group and sets the HD button icon from two state objects. Each setter records
 * its state, sets one dirty bit, announces the property id and requests a rebind. executeBindings
 * reads and clears the bits under a lock and walks only the state paths that are dirty, using
 * null, false or 0 when a link in a path is missing. It then pushes those values into the views
 * through the app's adapters. The constructor maps 22 slots, clears the mapping tags on tagged
 * views and invalidates all for the first bind.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.erkutaras.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.R;

public class UserDetailBindingImpl extends UserDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 21. Slots 0 to 5, including the StateLayout root, are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.buttonBack, 8);
        sViewsWithIds.put(R.id.guideLineStart, 9);
        sViewsWithIds.put(R.id.guideLineTop, 10);
        sViewsWithIds.put(R.id.textViewProfileTitle, 11);
        sViewsWithIds.put(R.id.viewTopDividerProfile, 12);
        sViewsWithIds.put(R.id.viewBackgroundProfile, 13);
        sViewsWithIds.put(R.id.buttonShowHdProfilePhoto, 14);
        sViewsWithIds.put(R.id.viewBottomDividerProfile, 15);
        sViewsWithIds.put(R.id.textViewStoryTitle, 16);
        sViewsWithIds.put(R.id.viewTopDividerStory, 17);
        sViewsWithIds.put(R.id.viewBackgroundStory, 18);
        sViewsWithIds.put(R.id.viewBottomDividerStory, 19);
        sViewsWithIds.put(R.id.guideLineEnd, 20);
        sViewsWithIds.put(R.id.guideLineBottom, 21);
    }
    /**
     * The text view in slot 1, kept privately because only this class writes the username to it.
     */
    private final MaterialTextView massageTextView1;
    private final androidx.constraintlayout.widget.Group shareGroup;
    /**
     * Bit 0x1 is the user detail state, 0x2 the story state and 0x4 a full rebind. Starting at -1
     * sets every bit.
     */
    private long mDirtyFlags = -1L;
    public UserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither state is observed, so changes inside them reach the
        // views only when a setter is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (StateLayout) bindings[0]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[16]
            , (MaterialToolbar) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Each view cleared here came from a tagged slot (0 to 5). Views found by id carry no slot
        // tag.
        this.showHdButton.setTag(null);
        this.profileImage.setTag(null);
        this.massageTextView1 = (MaterialTextView) bindings[1];
        this.massageTextView1.setTag(null);
        this.shareGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.shareGroup.setTag(null);
        this.recyclerView.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first bind covers both states and the list's fixed size.
        invalidateAll();
    }
    @Override
    public void setUserDetailViewModel(com.dordevel.insplus.feature.userdetail.ui.UserDetailViewState UserDetailViewModel) {
        this.mUserDetailViewModel = UserDetailViewModel;
        synchronized(this) {
            // Uses bit 0x1 and property id 4, the id that setVariable also routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStoryViewModel(com.dordevel.insplus.feature.userdetail.ui.UserDetailFavoriteViewState storyViewModel) {
        this.mStoryViewModel = storyViewModel;
        synchronized(this) {
            // Uses bit 0x2 and property id 5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        // userDetailViewModel
        com.dordevel.insplus.feature.userdetail.ui.UserDetailViewState userDetailViewModel = mUserDetailViewModel;
        // userDetailViewModel.user.profilePicUrl
        java.lang.String userDetailViewModelUserProfilePicUrl = null;
        // userDetailViewModel.user != null
        boolean userDetailViewModelUserJavaLangObjectNull = false;
        // storyViewModel
        com.dordevel.insplus.feature.userdetail.ui.UserDetailFavoriteViewState storyViewModel = mStoryViewModel;
        // userDetailViewModel.hasStories
        boolean userDetailViewModelHasStories = false;
        // userDetailViewModel.user
        com.dordevel.insplus.model.User userDetailViewModelUser = null;
        // storyViewModel.iconRes
        int storyViewModelIconRes = 0;
        // userDetailViewModel.user.username
        java.lang.String userDetailViewModelUserUsername = null;
        // Mask 0x5 means the user detail state changed (0x1) or a full rebind is pending (0x4). A
        // story-only change (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userDetailViewModel != null) {
                // read userDetailViewModel.hasStories
                userDetailViewModelHasStories = userDetailViewModel.hasStories();
                // read userDetailViewModel.user
                userDetailViewModelUser = userDetailViewModel.getUser();
            }


            // read userDetailViewModel.user != null
            userDetailViewModelUserJavaLangObjectNull = (userDetailViewModelUser) != (null);
            // A null state or a null user leaves the username and picture URL null, and those
            // nulls are passed to the views as they are.
            if (userDetailViewModelUserJavaLangObjectNull) {
                // read userDetailViewModel.user.username
                userDetailViewModelUserUsername = userDetailViewModelUser.getUsername();
                // read userDetailViewModel.user.profilePicUrl
                userDetailViewModelUserProfilePicUrl = userDetailViewModelUser.getProfilePicUrl();
            }
        }
        // With no story state the icon stays 0, and 0 is what setDrawableRes receives.
        if ((dirtyFlags & 0x6L) != 0) {
            if (storyViewModel != null) {
                // read storyViewModel.iconRes
                storyViewModelIconRes = storyViewModel.getIconRes();
            }
        }
        // Example: after setStoryViewModel alone the flags are 0x2. Then 0x2 & 0x6 is non-zero,
        // but 0x2 & 0x5 and 0x2 & 0x4 are 0, so only the icon is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dordevel.insplus.utilities.adapter.ImageViewAdapters.setDrawableRes(this.showHdButton, storyViewModelIconRes);
        }
        // The picture, username and story group visibility are written together whenever the user
        // detail state is dirty, even if only one of them changed.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dordevel.insplus.utilities.adapter.ImageViewAdapters.loadCircleImage(this.profileImage, userDetailViewModelUserProfilePicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.massageTextView1, userDetailViewModelUserUsername);
            com.dordevel.insplus.utilities.adapter.ViewAdapters.setVisible(this.shareGroup, userDetailViewModelHasStories);
        }
        // Only a full rebind sets the fixed-size flag on the list. State changes alone never
        // repeat it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dordevel.insplus.utilities.extensions.RecyclerViewExtensions.setFixedSize(this.recyclerView, true);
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
            // 0x4 overwrites pending bits but is included in all three masks, so any earlier
            // change is still applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 5 select a state. Any other id returns false and changes nothing.
        if (variableId == 4) {
            setUserDetailViewModel((com.dordevel.insplus.feature.userdetail.ui.UserDetailViewState) variable);
            return true;
        } else if (variableId == 5) {
            setStoryViewModel((com.dordevel.insplus.feature.userdetail.ui.UserDetailFavoriteViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
