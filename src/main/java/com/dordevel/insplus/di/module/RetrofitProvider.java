package com.dordevel.insplus.di.module;

import i.c0;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

import retrofit2.t;

/**
 * Builds Retrofit from the shared HTTP client and converter factory taken from the container.
 */
final class RetrofitProvider extends l< t >
        implements p< k.a.c.l.a, k.a.c.i.a, t  > {

    public static final RetrofitProvider INSTANCE;


    @Override
    public final t o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");
        // Both lookups must succeed before any Retrofit is built; a missing definition fails here.
        c0 client = (c0) receiver.g(s.b(c0.class), null, null);
        retrofit2.y.a.a converterFactory = (retrofit2.y.a.a) receiver.g(s.b(retrofit2.y.a.a.class), null, null);
        return NetworkModule.access$provideRetrofit(client, converterFactory);
    }

    static {
        RetrofitProvider provider = new RetrofitProvider();
        INSTANCE = provider;
    }

    RetrofitProvider() {
        super(2);
    }
}
