/*
 * Immutable view state holding one flag for whether the search is empty, with value equality and a
 * copy method that builds a new instance with a given flag.
 */
package com.dordevel.insplus.feature.insplus.ui;

import androidx.annotation.NonNull;

public final class InsPlusViewState {
    private final boolean empty;

    public InsPlusViewState(boolean z) {
        this.empty = z;
    }

    /**
     * Plain negation of the stored flag, so exactly one of the two getters is true.
     */
    public final boolean isNotEmpty() {
        return !this.empty;
    }

    public final boolean isEmpty() {
        return this.empty;
    }

    @NonNull
    public final InsPlusViewState copy(final boolean b) {
        return new InsPlusViewState(b);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InsPlusViewState) {
                final InsPlusViewState insPlusViewState = (InsPlusViewState) obj;
                // Equal only when the flags match; null or another type gives false.
                if (this.empty == insPlusViewState.empty) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()  {
        // Gives 1 for empty and 0 otherwise, consistent with equals.
        int empty = this.empty ? 1 : 0;
        if (empty != 0) {
            empty = 1;
        }
        return empty;
    }

    @Override
    public String toString() {
        return "InsPlusViewState(isEmpty=" + this.empty + ")";
    }
}
