package com.dordevel.insplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dordevel.insplus.feature.main.ui.AdViewState;
import com.dordevel.insplus.feature.main.ui.BottomNavigationViewState;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The binding of activity_main as MainActivity uses it, with its states under the activity's
 * names: the ad view state is the navigation state, the bottom navigation state the layout state.
 */
public abstract class ActivityMainBinding extends MainFragmentBinding {

    /**
     * The three views go straight to MainFragmentBinding, which holds them.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, BottomNavigationView bottomNavigationView, FrameLayout frameLayoutFragmentHolder) {
        super(_bindingComponent, _root, _localFieldCount, adView, bottomNavigationView, frameLayoutFragmentHolder);
    }

    /**
     * This only renames the setter; the ad view state lands in the inherited navigation state
     * variable.
     */
    public void setAdViewState(AdViewState adViewState) {
        setNavigationState(adViewState);
    }

    /**
     * Likewise the bottom navigation state is bound as the layout state.
     */
    public void setBottomNavigationViewState(BottomNavigationViewState bottomNavigationViewState) {
        setLayoutState(bottomNavigationViewState);
    }
}
