/*
 * Gives Koin a new SubscriptionPreferences per request, built from the Android context registered
 * with Koin and obtained through the android extension helper.
 */
package com.dordevel.insplus.subscription.di;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;

final class SubscriptionPreferencesFactory
        extends Lambda<SubscriptionPreferences> implements Function2<Scope, DefinitionParameters, SubscriptionPreferences> {
    public static final SubscriptionPreferencesFactory INSTANCE = new SubscriptionPreferencesFactory();

    SubscriptionPreferencesFactory() {
        super(2);
    }

    @Override
    public final SubscriptionPreferences invoke(Scope $receiver, DefinitionParameters it) {
        // A null scope or parameters throws here, and the parameters are unused otherwise.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // androidContext resolves the context that startKoin registered and throws if none was
        // set.
        return new SubscriptionPreferences(ModuleExtKt.androidContext($receiver));
    }

}
