/*
 * Wraps one User as the state bound to a single row of the user list. UserViewHolder creates a
 * fresh instance on every bind and reads the user back from it when the row is tapped. Equality,
 * hash and text form all come from the wrapped user alone.
 */
package com.dordevel.insplus.feature.insplus.ui.users;

import com.dordevel.insplus.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserItemViewState {
    private final User user;

    public UserItemViewState(User user) {
        // A null user is rejected here, so getUser never returns null for an instance built
        // through this constructor.
        Intrinsics.checkParameterIsNotNull(user, "user");
        this.user = user;
    }

    public final User getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserItemViewState) {
                if (Intrinsics.areEqual(this.user, ((UserItemViewState) other).user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        User user = this.user;
        return user != null ? user.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UserItemViewState(user=" + this.user + ")";
    }
}
