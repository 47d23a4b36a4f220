package com.dordevel.insplus.di.module;

import i.c0;
import i.d_2;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Builds the HTTP client around the shared disk cache.
 */
final class OkHttpClientProvider extends l< c0 >
        implements p< k.a.c.l.a, k.a.c.i.a, c0  > {

    public static final OkHttpClientProvider INSTANCE;

    @Override
    public final c0 o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");
        // Resolving the client first resolves the cache and, through it, the Context.
        d_2 cache = (d_2) receiver.g(s.b(d_2.class), null, null);
        return NetworkModule.access$provideOkHttpClient(cache);
    }

    static {
        OkHttpClientProvider provider = new OkHttpClientProvider();
        INSTANCE = provider;
    }

    OkHttpClientProvider() {
        super(2);
    }
}
