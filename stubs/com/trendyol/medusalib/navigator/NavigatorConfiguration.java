// Stand-in for the Medusa multiple-stack navigator library, which no registry serves:
// immutable settings of a MultipleStackNavigator.
package com.trendyol.medusalib.navigator;

public final class NavigatorConfiguration {

    private final int initialTabIndex;
    private final boolean alwaysExitFromInitialTab;
    private final NavigatorTransaction defaultNavigatorTransaction;

    public NavigatorConfiguration(int initialTabIndex, boolean alwaysExitFromInitialTab,
            NavigatorTransaction defaultNavigatorTransaction) {
        this.initialTabIndex = initialTabIndex;
        this.alwaysExitFromInitialTab = alwaysExitFromInitialTab;
        this.defaultNavigatorTransaction = defaultNavigatorTransaction == null
                ? NavigatorTransaction.SHOW_HIDE : defaultNavigatorTransaction;
    }

    public int getInitialTabIndex() {
        return initialTabIndex;
    }

    public boolean getAlwaysExitFromInitialTab() {
        return alwaysExitFromInitialTab;
    }

    public NavigatorTransaction getDefaultNavigatorTransaction() {
        return defaultNavigatorTransaction;
    }
}
