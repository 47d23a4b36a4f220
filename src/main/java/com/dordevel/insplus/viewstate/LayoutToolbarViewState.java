package com.dordevel.insplus.viewstate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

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
     * Default state: back button hidden, empty title.
     */
    public LayoutToolbarViewState() {
        this(false, "");
    }

}
