// Stand-in for the Medusa multiple-stack navigator library, which no registry serves:
// keeps one fragment back stack per tab inside a single container and switches
// between them with FragmentManager transactions.
package com.trendyol.medusalib.navigator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class MultipleStackNavigator implements Navigator {

    private static final String KEY_CURRENT_TAB = "medusa.navigator.currentTab";
    private static final String KEY_COUNTER = "medusa.navigator.tagCounter";
    private static final String KEY_STACK_PREFIX = "medusa.navigator.stack.";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Function0<Fragment>> rootFragmentProvider;
    private final Navigator.NavigatorListener navigatorListener;
    private final NavigatorConfiguration configuration;

    /** Fragment tags per tab, bottom of the stack first; null until initialize(). */
    private List<ArrayList<String>> tabStacks;
    private int currentTab;
    private int tagCounter;

    /** Only stores its arguments: the activity builds the navigator before onCreate. */
    public MultipleStackNavigator(FragmentManager fragmentManager, int containerId,
            List<Function0<Fragment>> rootFragmentProvider,
            Navigator.NavigatorListener navigatorListener,
            NavigatorConfiguration navigatorConfiguration) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.rootFragmentProvider = rootFragmentProvider;
        this.navigatorListener = navigatorListener;
        this.configuration = navigatorConfiguration;
        this.currentTab = navigatorConfiguration.getInitialTabIndex();
    }

    /**
     * Opens the initial tab (savedState null) or rebuilds the tab stacks from the
     * fragments the FragmentManager has already restored.
     */
    public void initialize(Bundle savedState) {
        int tabCount = rootFragmentProvider.size();
        tabStacks = new ArrayList<>(tabCount);
        for (int i = 0; i < tabCount; i++) {
            tabStacks.add(new ArrayList<String>());
        }
        if (savedState != null && savedState.containsKey(KEY_CURRENT_TAB)) {
            currentTab = savedState.getInt(KEY_CURRENT_TAB);
            tagCounter = savedState.getInt(KEY_COUNTER);
            for (int i = 0; i < tabCount; i++) {
                ArrayList<String> saved = savedState.getStringArrayList(KEY_STACK_PREFIX + i);
                if (saved == null) {
                    continue;
                }
                for (String tag : saved) {
                    if (fragmentManager.findFragmentByTag(tag) != null) {
                        tabStacks.get(i).add(tag);
                    }
                }
            }
            checkTab(currentTab);
            if (tabStacks.get(currentTab).isEmpty()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                addFragment(transaction, currentTab, rootFragmentProvider.get(currentTab).invoke());
                transaction.commitNow();
            }
        } else {
            currentTab = configuration.getInitialTabIndex();
            checkTab(currentTab);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            addFragment(transaction, currentTab, rootFragmentProvider.get(currentTab).invoke());
            transaction.commitNow();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (tabStacks == null) {
            return;
        }
        outState.putInt(KEY_CURRENT_TAB, currentTab);
        outState.putInt(KEY_COUNTER, tagCounter);
        for (int i = 0; i < tabStacks.size(); i++) {
            outState.putStringArrayList(KEY_STACK_PREFIX + i, new ArrayList<>(tabStacks.get(i)));
        }
    }

    /** Hides the current tab, shows (or creates) the target tab, then tells the listener of the change. */
    public void switchTab(int tabIndex) {
        ensureInitialized();
        checkTab(tabIndex);
        if (tabIndex != currentTab) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment currentTop = getCurrentFragment();
            if (currentTop != null) {
                hide(transaction, currentTop);
            }
            ArrayList<String> target = tabStacks.get(tabIndex);
            Fragment targetTop = target.isEmpty() ? null : findTop(target);
            if (targetTop == null) {
                addFragment(transaction, tabIndex, rootFragmentProvider.get(tabIndex).invoke());
            } else {
                show(transaction, targetTop);
            }
            transaction.commitNow();
            currentTab = tabIndex;
            // Only a real change is reported: the listener may select the tab again in turn.
            if (navigatorListener != null) {
                navigatorListener.onTabChanged(tabIndex);
            }
        }
    }

    /** Pushes a fragment onto the current tab's stack. */
    public void start(Fragment fragment) {
        ensureInitialized();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentTop = getCurrentFragment();
        if (currentTop != null) {
            hide(transaction, currentTop);
        }
        addFragment(transaction, currentTab, fragment);
        transaction.commitNow();
    }

    public boolean canGoBack() {
        if (tabStacks == null) {
            return false;
        }
        if (tabStacks.get(currentTab).size() > 1) {
            return true;
        }
        return configuration.getAlwaysExitFromInitialTab()
                && currentTab != configuration.getInitialTabIndex();
    }

    /** Pops the current tab's top fragment, or falls back to the initial tab. */
    public void goBack() {
        if (tabStacks == null) {
            return;
        }
        ArrayList<String> stack = tabStacks.get(currentTab);
        if (stack.size() > 1) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment top = fragmentManager.findFragmentByTag(stack.remove(stack.size() - 1));
            if (top != null) {
                transaction.remove(top);
            }
            Fragment below = findTop(stack);
            if (below != null) {
                show(transaction, below);
            }
            transaction.commitNow();
        } else if (configuration.getAlwaysExitFromInitialTab()
                && currentTab != configuration.getInitialTabIndex()) {
            switchTab(configuration.getInitialTabIndex());
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        if (tabStacks == null) {
            return null;
        }
        ArrayList<String> stack = tabStacks.get(currentTab);
        return stack.isEmpty() ? null : findTop(stack);
    }

    private Fragment findTop(List<String> stack) {
        return fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
    }

    private void addFragment(FragmentTransaction transaction, int tabIndex, Fragment fragment) {
        String tag = "medusa_tab" + tabIndex + "_" + (tagCounter++);
        transaction.add(containerId, fragment, tag);
        tabStacks.get(tabIndex).add(tag);
    }

    private void hide(FragmentTransaction transaction, Fragment fragment) {
        if (configuration.getDefaultNavigatorTransaction() == NavigatorTransaction.ATTACH_DETACH) {
            transaction.detach(fragment);
        } else {
            transaction.hide(fragment);
        }
    }

    private void show(FragmentTransaction transaction, Fragment fragment) {
        if (configuration.getDefaultNavigatorTransaction() == NavigatorTransaction.ATTACH_DETACH) {
            transaction.attach(fragment);
        } else {
            transaction.show(fragment);
        }
    }

    private void checkTab(int tabIndex) {
        if (tabIndex < 0 || tabIndex >= rootFragmentProvider.size()) {
            throw new IllegalArgumentException("No tab with index " + tabIndex);
        }
    }

    private void ensureInitialized() {
        if (tabStacks == null) {
            throw new IllegalStateException("initialize() has not been called");
        }
    }
}
