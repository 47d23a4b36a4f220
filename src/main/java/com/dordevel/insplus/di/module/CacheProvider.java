package com.dordevel.insplus.di.module;

import android.content.Context;

import i.d_2;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Turns the container's Android Context into the HTTP disk cache.
 */
final class CacheProvider extends l< d_2 >
        implements p< k.a.c.l.a, k.a.c.i.a, d_2  > {

    public static final CacheProvider INSTANCE;

    @Override
    public final d_2 o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");
        // There must be a Context definition, or resolution fails here.
        Context context = (Context) receiver.g(s.b(Context.class), null, null);
        return NetworkModule.access$provideCache(context);
    }

    static {
        CacheProvider provider = new CacheProvider();
        INSTANCE = provider;
    }

    CacheProvider() {
        super(2);
    }

}
