package com.dordevel.insplus.core.userdetail.di;

import android.content.Context;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Creates the preferences store from a Context resolved out of the container.
 */
final class SubscriptionLocalDataSourceFactory
        extends l<SubscriptionPreferences>
        implements p<k.a.c.l.a, k.a.c.i.a, SubscriptionPreferences> {
    public static final SubscriptionLocalDataSourceFactory INSTANCE = new SubscriptionLocalDataSourceFactory();

    SubscriptionLocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final SubscriptionPreferences o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // Context has no definition in this module, so it must be supplied when the container
        // starts.
        Context context = (Context) receiver.g(s.b(Context.class), null, null);
        return new SubscriptionPreferences(context);
    }
}
