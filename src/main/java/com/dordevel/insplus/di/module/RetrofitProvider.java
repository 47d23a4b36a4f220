/*
 * Koin definition function that assembles Retrofit from two other singletons, the OkHttpClient and
 * the Gson converter factory. It looks both up by type in the resolving scope, then NetworkModule
 * combines them.
 */
package com.dordevel.insplus.di.module;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitProvider extends Lambda< Retrofit >
        implements Function2< Scope, DefinitionParameters, Retrofit  > {

    public static final RetrofitProvider INSTANCE;


    @Override
    public final Retrofit invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each get is by type with no qualifier and no parameters; if a definition is missing,
        // construction stops here.
        OkHttpClient client = (OkHttpClient) receiver.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        GsonConverterFactory converterFactory = (GsonConverterFactory) receiver.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null);
        // The client and factory passed on are the container's shared instances, so every Retrofit
        // call uses the same cache and timeouts.
        return NetworkModule.access$provideRetrofit(client, converterFactory);
    }

    static {
        RetrofitProvider provider = new RetrofitProvider();
        INSTANCE = provider;
    }

    RetrofitProvider() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }
}
