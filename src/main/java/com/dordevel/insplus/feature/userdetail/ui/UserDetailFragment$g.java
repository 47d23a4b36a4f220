/*
 * Click handler on the profile photo that opens the zoomable image viewer for the bound user's
 * profile picture, animating from the photo view.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import android.view.View;

import com.dordevel.insplus.model.User;
import com.dordevel.insplus.databinding.UserDetailBinding;

import kotlin.collections.CollectionsKt;

final class UserDetailFragment$g implements View.OnClickListener {
    final UserDetailBinding binding;
    final UserDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        UserDetailViewState state = binding.getUserDetailViewModel();
        // If the view state, the user or the picture URL is missing, the click does nothing.
        if (state != null) {
            User user = state.getUser();
            if (user != null) {
                String profilePicUrl = user.getProfilePicUrl();
                if (profilePicUrl != null) {
                    // A one-item list with start position 0 opens the picture directly.
                    fragment.loadImages(binding.imageViewProfilePhoto, 0, CollectionsKt.listOf(profilePicUrl));
                }
            }
        }
    }

    UserDetailFragment$g(UserDetailBinding binding, UserDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
