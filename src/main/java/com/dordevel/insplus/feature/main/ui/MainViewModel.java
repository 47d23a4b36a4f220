/*
 * Decides at startup whether ads should appear. checkSubscription queries the subscription
 * repository and, for non-subscribers only, emits true through a single-use live event that
 * MainActivity observes in order to load ads. Subscribers get no emission, so no ad request is
 * made for them.
 */
package com.dordevel.insplus.feature.main.ui;

import androidx.lifecycle.LiveData;

import com.dordevel.insplus.base.ui.BaseViewModel;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.util.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends BaseViewModel {
    private final SingleLiveEvent<Boolean> adEvent = new SingleLiveEvent<>();
    private final UserSubscriptionRepository subscriptionUseCase;

    public MainViewModel(UserSubscriptionRepository userSubscriptionUseCase) {
        Intrinsics.checkParameterIsNotNull(userSubscriptionUseCase, "userSubscriptionUseCase");
        this.subscriptionUseCase = userSubscriptionUseCase;
    }

    public final LiveData<Boolean> getAdEvent() {
        return this.adEvent;
    }

    public final void checkSubscription() {
        // Nothing is emitted when the user is subscribed, and calling this more than once emits
        // again each time the user is not subscribed.
        if (!this.subscriptionUseCase.isSubscribed()) {
            this.adEvent.setValue(Boolean.TRUE);
        }
    }
}
