/*
 * Click handler for showHdButton that toggles the favorite status of the bound user. It reads the
 * user and the current favorite state from the binding and passes both to the view model.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import android.view.View;

import com.dordevel.insplus.model.User;
import com.dordevel.insplus.databinding.UserDetailBinding;

final class UserDetailFragment$f implements View.OnClickListener {
    final UserDetailBinding binding;
    final UserDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        UserDetailViewState state = binding.getUserDetailViewModel();
        User user;
        if (state != null) {
            user = state.getUser();
        } else {
            user = null;
        }
        UserDetailFavoriteViewState favoriteState = binding.getStoryViewModel();
        Boolean favorite = favoriteState != null ? Boolean.valueOf(favoriteState
                .isFavorite()) : null;
        // The click is ignored until both view states are bound, for example while the user is
        // still loading. The current flag tells the view model which way to switch.
        if (user != null && favorite != null) {
            UserDetailFragment.accessViewModel(fragment).toggleFavorite(favorite, user);
        }
    }

    UserDetailFragment$f(UserDetailBinding binding, UserDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
