/*
 * Holds whether the shown user is a favorite and maps that flag to the drawable for the favorite
 * icon. UserDetailFragment builds one from each loaded user and also receives ready-made ones from
 * the view model, then puts each into the binding, where UserDetailFragment$f reads the flag back
 * to choose the toggle direction.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import com.dordevel.insplus.R;

import kotlin.NoWhenBranchMatchedException;

public final class UserDetailFavoriteViewState {
    private final boolean isFavorite;

    public UserDetailFavoriteViewState(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Picks the drawable from the flag: true gives ic_favorite and false gives ic_unfavorite.
     */
    public final int getIconRes() {
        boolean isFavorite = this.isFavorite;
        int iconRes;
        if (isFavorite) {
            iconRes = R.drawable.ic_favorite;
        } else {
            if (isFavorite) {
                throw new NoWhenBranchMatchedException();
            }
            iconRes = R.drawable.ic_unfavorite;
        }
        return iconRes;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserDetailFavoriteViewState)) {
                return false;
            } else {
                UserDetailFavoriteViewState otherState = (UserDetailFavoriteViewState) other;
                if ((isFavorite != otherState.isFavorite)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean isFavorite = this.isFavorite;
        // Hashing uses only the flag, so true hashes to 1 and false to 0, which agrees with
        // equals.
        int result = (isFavorite ? 1: 0);
        return result != 0? 1: 0;
    }

    @Override
    public String toString() {
        return "UserDetailFavoriteViewState(isFavorite=" + isFavorite + ")";
    }
}
