/*
 * Koin definition function that builds the InsPlusApi. It resolves the Retrofit singleton from the
 * calling scope and passes it to NetworkModule, which creates the service proxy;
 * NetworkModuleConfig registers the single INSTANCE.
 */
package com.dordevel.insplus.di.module;

import com.dordevel.insplus.network.api.InsPlusApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class ApiServiceProvider extends Lambda< InsPlusApi >
        implements Function2< Scope, DefinitionParameters, InsPlusApi  > {

    public static final ApiServiceProvider INSTANCE;


    @Override
    public final InsPlusApi invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The first resolution here also runs Retrofit's own provider, and through it the
        // OkHttpClient, Cache and converter factory.
        Retrofit retrofit = (Retrofit) receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        return NetworkModule.access$provideApiService(retrofit);
    }

    static {
        ApiServiceProvider provider = new ApiServiceProvider();
        INSTANCE = provider;
    }

    ApiServiceProvider() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

}
