// Stand-in for the Medusa multiple-stack navigator library, which no registry serves:
// the navigator contract and its tab-change callback.
package com.trendyol.medusalib.navigator;

public interface Navigator {

    /** Told whenever the visible tab changes. */
    interface NavigatorListener {
        void onTabChanged(int tabIndex);
    }
}
