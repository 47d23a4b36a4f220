/*
 * Koin definition function that supplies the Gson converter factory used by Retrofit. It needs
 * nothing from the scope and uses neither argument beyond the null checks.
 */
package com.dordevel.insplus.di.module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import retrofit2.converter.gson.GsonConverterFactory;

final class ConverterFactoryProvider extends Lambda< GsonConverterFactory >
        implements Function2< Scope, DefinitionParameters, GsonConverterFactory  > {

    public static final ConverterFactoryProvider INSTANCE;

    @Override
    public final GsonConverterFactory invoke(Scope receiver, DefinitionParameters it) {

        // Both checks throw on a null argument before any factory is created.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return NetworkModule.access$provideConverterFactory();
    }

    static {
        ConverterFactoryProvider provider = new ConverterFactoryProvider();
        INSTANCE = provider;
    }

    ConverterFactoryProvider() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

}
