package com.dordevel.insplus.di.module;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;

/**
 * Supplies the converter factory; it needs nothing from the container.
 */
final class ConverterFactoryProvider extends l< retrofit2.y.a.a >
        implements p< k.a.c.l.a, k.a.c.i.a, retrofit2.y.a.a  > {

    public static final ConverterFactoryProvider INSTANCE;

    @Override
    public final retrofit2.y.a.a o(k.a.c.l.a receiver, k.a.c.i.a it) {

        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");
        // A new factory each call, but the single definition calls this only once.
        return NetworkModule.access$provideConverterFactory();
    }

    static {
        ConverterFactoryProvider provider = new ConverterFactoryProvider();
        INSTANCE = provider;
    }

    ConverterFactoryProvider() {
        super(2);
    }

}
