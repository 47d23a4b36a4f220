/*
 * Immutable value holding whether the bottom navigation bar is visible. MainActivity sets it into
 * its layout binding, and equality compares only the flag.
 */
package com.dordevel.insplus.feature.main.ui;

public final class BottomNavigationViewState {
    private final boolean isVisible;

    public final boolean isVisible() {
        return this.isVisible;
    }

    public BottomNavigationViewState(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BottomNavigationViewState) {
                if (this.isVisible == ((BottomNavigationViewState) other).isVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both branches map true to 1 and false to 0, so equal states share a hash.
        boolean z = this.isVisible;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "BottomNavigationViewState(isVisible=" + this.isVisible + ")";
    }
}
