// Stand-in for the Medusa multiple-stack navigator library, which no registry serves:
// how fragments of inactive tabs are taken off screen.
package com.trendyol.medusalib.navigator;

public enum NavigatorTransaction {
    /** Detach and re-attach fragments (their views are destroyed while hidden). */
    ATTACH_DETACH,
    /** Hide and show fragments (their views are kept; they receive onHiddenChanged). */
    SHOW_HIDE
}
