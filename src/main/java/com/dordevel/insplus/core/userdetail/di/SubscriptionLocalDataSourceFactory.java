/*
 * Koin factory that builds a SubscriptionPreferences from an Android Context resolved in the
 * calling scope. SubscriptionRepositoryFactory requests it, so it sits at the bottom of the
 * subscription chain the view model uses.
 */
package com.dordevel.insplus.core.userdetail.di;

import android.content.Context;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class SubscriptionLocalDataSourceFactory
        extends Lambda<SubscriptionPreferences>
        implements Function2<Scope, DefinitionParameters, SubscriptionPreferences> {
    public static final SubscriptionLocalDataSourceFactory INSTANCE = new SubscriptionLocalDataSourceFactory();

    SubscriptionLocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final SubscriptionPreferences invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Context is looked up by type with no qualifier; ModuleDefinitions defines none, so the
        // scope must already hold one or resolution throws.
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new SubscriptionPreferences(context);
    }
}
