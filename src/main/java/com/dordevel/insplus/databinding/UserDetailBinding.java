/*
 * Base binding for a user detail screen. It holds an app bar with toolbar, back and HD buttons, a
 * retry button, four guidelines, a profile image, a story list inside a StateLayout, titles and
 * divider views, plus two state variables. The constructor stores each view it receives, and the
 * profile image is stored under two field names that refer to the same object. UserDetailViewState
 * and UserDetailFavoriteViewState are held separately, each with its own getter and an abstract
 * setter. UserDetailBindingImpl marks each one dirty on its own and rebinds only the views that
 * depend on the one that changed.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.erkutaras.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView showHdButton;
    public final MaterialButton retryButton;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    public final AppCompatImageView profileImage;
    /**
     * The profile picture again, under the name UserDetailFragment reads.
     */
    public final AppCompatImageView imageViewProfilePhoto;
    public final RecyclerView recyclerView;
    /**
     * UserDetailBindingImpl passes slot 0, the layout's root, here.
     */
    public final StateLayout stateLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView storyTitleText;
    public final MaterialToolbar toolbar;
    public final android.view.View viewBackgroundProfile;
    public final android.view.View viewBackgroundStory;
    public final android.view.View viewBottomDividerProfile;
    public final android.view.View viewBottomDividerStory;
    public final android.view.View viewTopDividerProfile;
    public final android.view.View viewTopDividerStory;
    /**
     * State for the profile section. The subclass reads the username, picture URL and story
     * visibility from it.
     */
    protected com.dordevel.insplus.feature.userdetail.ui.UserDetailViewState mUserDetailViewModel;
    /**
     * State for the HD button icon. It is kept apart from mUserDetailViewModel so each can change
     * on its own.
     */
    protected com.dordevel.insplus.feature.userdetail.ui.UserDetailFavoriteViewState mStoryViewModel;

    protected UserDetailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppBarLayout appBarLayout
        , AppCompatImageView backButton
        , AppCompatImageView showHdButton
        , MaterialButton retryButton
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , AppCompatImageView profileImage
        , RecyclerView recyclerView
        , StateLayout stateLayout
        , MaterialTextView titleText
        , MaterialTextView storyTitleText
        , MaterialToolbar toolbar
        , android.view.View viewBackgroundProfile
        , android.view.View viewBackgroundStory
        , android.view.View viewBottomDividerProfile
        , android.view.View viewBottomDividerStory
        , android.view.View viewTopDividerProfile
        , android.view.View viewTopDividerStory
        ) {
            // Only reference assignments follow. Afterward both profile image fields hold the same
            // view, so a change made through either one affects both.
            super(_bindingComponent, _root, _localFieldCount);
            this.appBarLayout = appBarLayout;
            this.backButton = backButton;
            this.showHdButton = showHdButton;
            this.retryButton = retryButton;
            this.topGuideline = topGuideline;
            this.startGuideline = startGuideline;
            this.endGuideline = endGuideline;
            this.bottomGuideline = bottomGuideline;
            this.profileImage = profileImage;
            this.imageViewProfilePhoto = profileImage;
            this.recyclerView = recyclerView;
            this.stateLayout = stateLayout;
            this.titleText = titleText;
            this.storyTitleText = storyTitleText;
            this.toolbar = toolbar;
            this.viewBackgroundProfile = viewBackgroundProfile;
            this.viewBackgroundStory = viewBackgroundStory;
            this.viewBottomDividerProfile = viewBottomDividerProfile;
            this.viewBottomDividerStory = viewBottomDividerStory;
            this.viewTopDividerProfile = viewTopDividerProfile;
            this.viewTopDividerStory = viewTopDividerStory;
        }

    public com.dordevel.insplus.feature.userdetail.ui.UserDetailViewState getUserDetailViewModel() {
        return mUserDetailViewModel;
    }

    public com.dordevel.insplus.feature.userdetail.ui.UserDetailFavoriteViewState getStoryViewModel() {
        return mStoryViewModel;
    }

    public abstract void setUserDetailViewModel(com.dordevel.insplus.feature.userdetail.ui.UserDetailViewState UserDetailViewModel);

    /**
     * UserDetailBindingImpl marks this state with bit 0x2, separate from the bit used for the user
     * detail state.
     */
    public abstract void setStoryViewModel(com.dordevel.insplus.feature.userdetail.ui.UserDetailFavoriteViewState favoriteViewModel);
}
