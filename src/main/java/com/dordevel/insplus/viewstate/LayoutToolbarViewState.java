package com.dordevel.insplus.viewstate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds whether the back button shows and the toolbar title.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class LayoutToolbarViewState {
    private final boolean isBackButtonVisible;
    private final String title;

    public LayoutToolbarViewState(final boolean isBackButtonVisible, final String title) {
        this.isBackButtonVisible = isBackButtonVisible;
        this.title = title;
    }

    /**
     * Bit 1 of the mask means the back-button flag was left out, so it falls back to false; bit 2
     * does the same for the title, which falls back to "".
     */
    public LayoutToolbarViewState(final boolean isBackButtonVisible, final String title, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isBackButtonVisible, (mask & 2) != 0 ? "" : title);
    }

    /**
     * Default state: back button hidden, empty title.
     */
    public LayoutToolbarViewState() {
        this(false, "");
    }

}
