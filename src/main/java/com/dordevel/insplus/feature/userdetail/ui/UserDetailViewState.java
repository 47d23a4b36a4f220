/*
 * Wraps the loaded User for the layout binding; the fragment creates one per user emission, and
 * the click handlers and openStoryDisplay read the user back from it. Equality and hashing come
 * from the user alone.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import com.dordevel.insplus.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetailViewState {
    private final User user;

    public UserDetailViewState(User user) {
        this.user = user;
    }

    public final boolean hasStories() {
        // True when the story list has at least one entry; this expects a non-null user.
        return !user.getStories().isEmpty();
    }

    public final User getUser() {
        return user;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserDetailViewState)) {
                return false;
            } else if (!Intrinsics.areEqual(user, ((UserDetailViewState) other).user)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        User user = this.user;
        // A null user hashes to 0, matching equals, which treats two null users as equal.
        return user != null ? user.hashCode(): 0;
    }

    @Override
    public String toString() {
        return "UserDetailViewState(user=" + user + ")";
    }
}
