package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Resolves the preferences store from the scope and wraps it in a new repository each call.
 */
final class SubscriptionRepositoryFactory
        extends l<UserSubscriptionRepository>
        implements p<k.a.c.l.a, k.a.c.i.a, UserSubscriptionRepository> {
    public static final SubscriptionRepositoryFactory INSTANCE = new SubscriptionRepositoryFactory();

    SubscriptionRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserSubscriptionRepository o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // Resolves by class with no qualifier and no parameters; it fails if
        // SubscriptionPreferences is not registered.
        SubscriptionPreferences subscriptionPreferences = (SubscriptionPreferences) receiver.g(s.b(SubscriptionPreferences.class), null, null);
        return new UserSubscriptionRepository(subscriptionPreferences);
    }
}
