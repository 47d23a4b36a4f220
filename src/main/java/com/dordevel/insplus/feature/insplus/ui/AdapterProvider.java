/*
 * Kotlin Function0 that, each time it is invoked, asks Koin's root scope for a UserListAdapter,
 * passing on the stored qualifier and parameter supplier. InsPlusFragment wraps it in a lazy, so
 * the lookup runs the first time the adapter is read.
 */
package com.dordevel.insplus.feature.insplus.ui;

import android.content.ComponentCallbacks;

import com.dordevel.insplus.feature.insplus.ui.users.UserListAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AdapterProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        // Resolves from the root scope, not from a scope tied to the fragment; nulls for qualifier
        // and parameters mean no qualifier and no parameters.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserListAdapter.class), this.qualifier, this.parameters);
    }

    public AdapterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
