/*
 * Exposes the user's subscription state as a yes/no flag. Reads and writes both go straight to the
 * SubscriptionPreferences store it is given, and no state is kept here.
 */
package com.dordevel.insplus.core.subscription.domain;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UserSubscriptionRepository {
    private final SubscriptionPreferences subscriptionLocalDataSource;

    public UserSubscriptionRepository(SubscriptionPreferences userSubscriptionLocalDataSource) {
        Intrinsics.checkParameterIsNotNull(userSubscriptionLocalDataSource, "userSubscriptionLocalDataSource");
        this.subscriptionLocalDataSource = userSubscriptionLocalDataSource;
    }

    /**
     * Nothing is cached here, so each call asks the store afresh and sees the latest setSubscribed
     * write made through it.
     */
    public final boolean isSubscribed() {
        return subscriptionLocalDataSource.isUserPro();
    }

    public final void setSubscribed(boolean subscribed) {
        subscriptionLocalDataSource.setUserPro(subscribed);
    }
}
