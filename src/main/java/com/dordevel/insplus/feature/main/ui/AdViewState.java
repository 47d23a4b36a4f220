/*
 * Immutable value holding whether the banner ad area should be shown. MainActivity pushes new
 * instances into its layout binding. Two instances are equal when their flags match.
 */
package com.dordevel.insplus.feature.main.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdViewState {
    private final boolean isVisible;

    public AdViewState() {
        this(false, 1, null);
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    /**
     * When bit 1 of defaultsMask is set, the passed flag is ignored and false is used. The
     * no-argument constructor passes mask 1, so it always yields a hidden state.
     */
    public AdViewState(boolean isVisible, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : isVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdViewState) {
                if (this.isVisible == ((AdViewState) other).isVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.isVisible;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AdViewState(isVisible=" + this.isVisible + ")";
    }

    public AdViewState(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
