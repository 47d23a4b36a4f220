/*
 * Koin definition function that builds the shared OkHttpClient. It resolves the Cache singleton
 * from the scope and hands it to NetworkModule, which adds the timeouts.
 */
package com.dordevel.insplus.di.module;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class OkHttpClientProvider extends Lambda< OkHttpClient >
        implements Function2< Scope, DefinitionParameters, OkHttpClient  > {

    public static final OkHttpClientProvider INSTANCE;

    @Override
    public final OkHttpClient invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The first resolution here creates the Cache through CacheProvider, which in turn needs a
        // Context.
        Cache cache = (Cache) receiver.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
        return NetworkModule.access$provideOkHttpClient(cache);
    }

    static {
        OkHttpClientProvider provider = new OkHttpClientProvider();
        INSTANCE = provider;
    }

    OkHttpClientProvider() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }
}
