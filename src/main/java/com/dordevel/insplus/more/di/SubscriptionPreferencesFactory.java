/*
 * Creates a SubscriptionPreferences for Koin from the Android Context found in the calling scope,
 * one new object per request.
 */
package com.dordevel.insplus.more.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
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
        // Rejects a null scope or parameters; the parameters are not used beyond this check.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Looks up Context by class, so a Context definition, such as the one registered by
        // androidContext in startKoin, must be loaded or get throws.
        return new SubscriptionPreferences((Context)$receiver.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier)null, (Function0)null));
    }

}
