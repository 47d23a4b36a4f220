/*
 * Abstract binding for a layout with an ad view, a bottom navigation view and a fragment holder.
 * The constructor stores the views that the subclass found. Two nullable states are stored by the
 * subclass through the abstract setters: a bottom navigation state held as layoutState and an ad
 * state held as navigationState.
 */
package com.dordevel.insplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dordevel.insplus.feature.main.ui.AdViewState;
import com.dordevel.insplus.feature.main.ui.BottomNavigationViewState;

public abstract class MainFragmentBinding extends ViewDataBinding {

    protected BottomNavigationViewState layoutState;

    protected AdViewState navigationState;

    protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, BottomNavigationView bottomNavigationView, FrameLayout frameLayoutFragmentHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomNavigationView = bottomNavigationView;
        this.frameLayoutFragmentHolder = frameLayoutFragmentHolder;
    }

    public abstract void setLayoutState(BottomNavigationViewState layoutState);

    public abstract void setNavigationState(AdViewState navigationState);

    public final AdView adView;

    public final BottomNavigationView bottomNavigationView;

    public final FrameLayout frameLayoutFragmentHolder;

}
