/*
 * Immutable holder of one loading flag, compared by value and read through Lombok's isLoading()
 * getter.
 */
package com.dordevel.insplus.viewstate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class ProgressBarViewState {
    private final boolean isLoading;

    public ProgressBarViewState(final boolean isLoading) {
        this.isLoading = isLoading;
    }
}
