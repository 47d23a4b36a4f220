/*
 * Koin definition function that creates the OkHttp disk cache from the Context found in the
 * resolving scope, leaving the directory and size to NetworkModule.
 */
package com.dordevel.insplus.di.module;

import android.content.Context;

import okhttp3.Cache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class CacheProvider extends Lambda< Cache >
        implements Function2< Scope, DefinitionParameters, Cache  > {

    public static final CacheProvider INSTANCE;

    @Override
    public final Cache invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resolution fails here if no Context definition is reachable from this scope; the network
        // module registers none itself.
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return NetworkModule.access$provideCache(context);
    }

    static {
        CacheProvider provider = new CacheProvider();
        INSTANCE = provider;
    }

    CacheProvider() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

}
