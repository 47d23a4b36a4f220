/*
 * Holds one immutable flag for whether the favourites list is empty, with value equality on that
 * flag.
 */
package com.dordevel.insplus.feature.favorites.ui;

public final class FavoritesViewState {
    private final boolean empty;

    public FavoritesViewState(final boolean empty) {
        this.empty = empty;
    }

    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FavoritesViewState) {
                final FavoritesViewState favoritesViewState = (FavoritesViewState)o;
                // Instances are equal only when their flags match; a null or another type compares
                // false.
                if (this.empty == favoritesViewState.empty) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Yields 1 for empty and 0 otherwise, which agrees with equals since only the flag is
        // compared.
        int empty = this.empty ? 1 : 0;
        if (empty != 0) {
            empty = 1;
        }
        return empty;
    }

    @Override
    public String toString() {
        return "FavoritesViewState(isEmpty=" + this.empty + ")";
    }
}
