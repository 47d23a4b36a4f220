/*
 * Hosts the three-tab main screen: a bottom navigation bar, a fragment container managed by a
 * multi-stack navigator, and a banner ad. onCreate inflates the layout binding, sets the initial
 * view states, asks MainViewModel to check the subscription, wires the bar, and then restores or
 * starts navigation. Every helper that touches binding throws if it is called before that
 * inflation. Bar taps switch navigator tabs, and navigator tab changes select the matching bar
 * item in turn. Ads load only after the view model emits its ad event, and the load result toggles
 * the visibility of the ad area.
 */
package com.dordevel.insplus.feature.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dordevel.insplus.R;
import com.dordevel.insplus.base.ui.BaseActivity;
import com.dordevel.insplus.databinding.ActivityMainBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import com.trendyol.medusalib.navigator.Navigator;
import com.trendyol.medusalib.navigator.NavigatorConfiguration;
import com.trendyol.medusalib.navigator.NavigatorTransaction;

public final class MainActivity extends BaseActivity implements Navigator.NavigatorListener {
    public static final Companion Companion = new Companion();
    private ActivityMainBinding binding;
    private final MultipleStackNavigator fragmentNavigator;
    /**
     * The positions follow the MainTab codes (0, 1, 2), and those codes are what switchTab and
     * onTabChanged use to address tabs, so reordering this list without changing MainTab would
     * pair tabs with the wrong fragments.
     */
    private final List<Function0<Fragment>> tabFactories = CollectionsKt.listOf(new Function0[]{InsPlusTabFactory.INSTANCE, FavoritesTabFactory.INSTANCE, MoreTabFactory.INSTANCE});
    /**
     * Uses LazyThreadSafetyMode.NONE, so the view model is resolved on first access with no
     * locking. It must only be read from the main thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainActivity$$special$$inlined$viewModel$1(this, null, null));

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, MainActivity.class);
        }
    }

    // The static form Kotlin callers use.
    public static Intent newIntent(Context context) {
        return Companion.createIntent(context);
    }

    public MainActivity() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // This activity is the navigator's tab-change listener, INS_PLUS's code is the initial
        // tab, and SHOW_HIDE is the transaction type. The navigator is only initialized later, in
        // restoreNavigation, once onCreate has run.
        this.fragmentNavigator = new MultipleStackNavigator(fragmentManager, R.id.frameLayoutFragmentHolder, this.tabFactories, this, new NavigatorConfiguration(MainTab.INS_PLUS.getCode(), true, NavigatorTransaction.SHOW_HIDE));
    }

    private final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Initializes Mobile Ads and requests a banner in the layout's adView. The listener shows the
     * ad area only on onAdLoaded and hides it on failure, so the area stays hidden until a load
     * succeeds. Each call issues a new request and replaces the listener.
     */
    private final void loadAds() {
        MobileAds.initialize(this);
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            AdView adView = activityMainBinding.adView;
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    MainActivity.this.setAdViewState(new AdViewState(false));
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    MainActivity.this.setAdViewState(new AdViewState(true));
                }
            });
            return;
        }
        // Reached only when onCreate has not yet assigned binding. The helper throws, so the throw
        // null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void setupBottomNavigation() {
        BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                // Returning true marks the tapped item as selected. Unknown ids return false and
                // leave the selection unchanged.
                switch (item.getItemId()) {
                    case R.id.action_favorites:
                        MainActivity.this.getFragmentNavigator().switchTab(MainTab.FAVORITES.getCode());
                        return true;
                    case R.id.action_ins_plus:
                        MainActivity.this.getFragmentNavigator().switchTab(MainTab.INS_PLUS.getCode());
                        return true;
                    case R.id.action_more:
                        MainActivity.this.getFragmentNavigator().switchTab(MainTab.MORE.getCode());
                        return true;
                    default:
                        return false;
                }
            }
        };
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            activityMainBinding.bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The bundle is null on first creation. After recreation it is the one written in
     * onSaveInstanceState, which carries the navigator's saved state.
     */
    private final void restoreNavigation(Bundle bundle) {
        this.fragmentNavigator.initialize(bundle);
    }

    /**
     * Starts with the bar visible and the ad area hidden, so no blank ad space shows for
     * subscribers or before a load succeeds.
     */
    private final void initViewStates() {
        setBottomNavigationViewState(new BottomNavigationViewState(true));
        setAdViewState(new AdViewState(false));
    }

    /**
     * The observer is registered before checkSubscription sets a value, so the event is not
     * missed. LiveData delivers it once the activity is at least started. The Boolean payload is
     * ignored, and any emission loads ads.
     */
    private final void observeSubscription() {
        MainViewModel viewModel = getViewModel();
        viewModel.getAdEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean showAds) {
                MainActivity.this.loadAds();
            }
        });
        viewModel.checkSubscription();
    }

    public final MultipleStackNavigator getFragmentNavigator() {
        return this.fragmentNavigator;
    }

    /**
     * Executing pending bindings right away makes the visibility change take effect within this
     * call, including when called from the ad listener callbacks.
     */
    public final void setAdViewState(AdViewState adViewState) {
        Intrinsics.checkParameterIsNotNull(adViewState, "adViewState");
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            activityMainBinding.setAdViewState(adViewState);
            activityMainBinding.executePendingBindings();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBottomNavigationViewState(BottomNavigationViewState bottomNavigationViewState) {
        Intrinsics.checkParameterIsNotNull(bottomNavigationViewState, "bottomNavigationViewState");
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            activityMainBinding.setBottomNavigationViewState(bottomNavigationViewState);
            activityMainBinding.executePendingBindings();
        }
    }

    @Override
    public void onTabChanged(int tabCode) {
        if (tabCode == MainTab.INS_PLUS.getCode()) {
            ActivityMainBinding activityMainBinding = this.binding;
            if (activityMainBinding != null) {
                BottomNavigationView bottomNavigationView = activityMainBinding.bottomNavigationView;
                Intrinsics.checkExpressionValueIsNotNull(bottomNavigationView, "binding.bottomNavigationView");
                bottomNavigationView.setSelectedItemId(R.id.action_ins_plus);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (tabCode == MainTab.FAVORITES.getCode()) {
            ActivityMainBinding activityMainBinding2 = this.binding;
            if (activityMainBinding2 != null) {
                BottomNavigationView bottomNavigationView2 = activityMainBinding2.bottomNavigationView;
                Intrinsics.checkExpressionValueIsNotNull(bottomNavigationView2, "binding.bottomNavigationView");
                bottomNavigationView2.setSelectedItemId(R.id.action_favorites);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (tabCode == MainTab.MORE.getCode()) {
            ActivityMainBinding activityMainBinding3 = this.binding;
            if (activityMainBinding3 != null) {
                BottomNavigationView bottomNavigationView3 = activityMainBinding3.bottomNavigationView;
                Intrinsics.checkExpressionValueIsNotNull(bottomNavigationView3, "binding.bottomNavigationView");
                bottomNavigationView3.setSelectedItemId(R.id.action_more);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the navigator handle back while it reports canGoBack. Otherwise the default
        // handling runs and finishes the activity.
        if (this.fragmentNavigator.canGoBack()) {
            this.fragmentNavigator.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkExpressionValueIsNotNull(dataBinding, "DataBindingUtil.setConte\u2026, R.layout.activity_main)");
        // binding must be set before the calls below, since each of them, and onTabChanged, throws
        // when binding is null.
        this.binding = (ActivityMainBinding) dataBinding;
        initViewStates();
        observeSubscription();
        setupBottomNavigation();
        // restoreNavigation runs after binding is set because onTabChanged, the navigator's
        // listener, reads binding.
        restoreNavigation(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        // Navigator state goes into the same bundle that comes back to onCreate after recreation
        // and is then passed to restoreNavigation.
        this.fragmentNavigator.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
