/*
 * Lazily resolves the StoriesAdapter for UserDetailFragment from Koin. The fragment wraps this in
 * a Lazy and passes itself as the ComponentCallbacks, with null qualifier and parameters, so the
 * lookup runs on the first getStoryAdapter call and later calls reuse that result.
 */
package com.dordevel.insplus.feature.userdetail.ui;

import android.content.ComponentCallbacks;

import com.dordevel.insplus.feature.userdetail.ui.stories.StoriesAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class UserDetailFragment$a extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        Qualifier qualifier1 = qualifier;
        Function0 parameters1 = parameters;
        // Resolves from the root scope rather than a fragment scope; a null qualifier selects the
        // unqualified StoriesAdapter definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StoriesAdapter.class), qualifier1, parameters1);
    }

    public UserDetailFragment$a(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
