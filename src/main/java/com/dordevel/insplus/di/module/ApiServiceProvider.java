package com.dordevel.insplus.di.module;

import com.dordevel.insplus.network.api.InsPlusApi;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

import retrofit2.t;

/**
 * Creates the InsPlusApi proxy from the shared Retrofit instance.
 */
final class ApiServiceProvider extends l< InsPlusApi >
        implements p< k.a.c.l.a, k.a.c.i.a, InsPlusApi  > {

    public static final ApiServiceProvider INSTANCE;


    @Override
    public final InsPlusApi o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");
        // Resolving Retrofit here builds, in turn, the client, the cache and the converter
        // factory.
        t retrofit = (t) receiver.g(s.b(t.class), null, null);
        return NetworkModule.access$provideApiService(retrofit);
    }

    static {
        ApiServiceProvider provider = new ApiServiceProvider();
        INSTANCE = provider;
    }

    ApiServiceProvider() {
        super(2);
    }

}
