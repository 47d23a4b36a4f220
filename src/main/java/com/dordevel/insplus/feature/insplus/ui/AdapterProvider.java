package com.dordevel.insplus.feature.insplus.ui;

import android.content.ComponentCallbacks;

import com.dordevel.insplus.feature.insplus.ui.users.UserListAdapter;

import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Lazy provider that looks up a UserListAdapter from the dependency container reached through the
 * given component callbacks.
 */
public final class AdapterProvider extends l implements kotlin.x.c.a {
    final ComponentCallbacks callbacks;
    final k.a.c.j.a qualifier;
    final kotlin.x.c.a parameters;

    @Override
    public final Object invoke() {
        // Qualifier and parameters pass through unchanged; the fragment supplies null for both.
        return k.a.a.b.a.a.a(this.callbacks).e().j().g(s.b(UserListAdapter.class), this.qualifier, this.parameters);
    }

    public AdapterProvider(ComponentCallbacks callbacks, k.a.c.j.a qualifier, kotlin.x.c.a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
