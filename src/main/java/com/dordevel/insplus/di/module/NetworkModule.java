package com.dordevel.insplus.di.module;

import android.content.Context;

import com.dordevel.insplus.network.api.InsPlusApi;

import i.c0;
import i.d_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.x.d.k_2;

import retrofit2.t;

public final class NetworkModule {

    /**
     * Both conditional branches give false, so the first argument is always false.
     */
    private static final k.a.c.h.a module =
            k.a.d.a.b(NetworkModuleConfig.INSTANCE == null ? false : false, false, NetworkModuleConfig.INSTANCE, 3, null);

    public static final k.a.c.h.a getModule() {
        return module;
    }

    private static final retrofit2.y.a.a createConverterFactory() {
        // Create and return the converter factory,
        // which converts the server network response into data models and vice versa.
        return retrofit2.y.a.a.f();
    }

    private static final InsPlusApi createApiService(t retrofit) {
        return retrofit.b(InsPlusApi.class);
    }

    /**
     * All three timeouts are 45 seconds, and every response may use the disk cache passed in.
     */
    private static final c0 createOkHttpClient(d_2 cache) {
        c0.a builder = new c0.a();
        builder.b(cache);
        builder.d(45L, TimeUnit.SECONDS);
        builder.J(45L, TimeUnit.SECONDS);
        builder.I(45L, TimeUnit.SECONDS);
        return builder.a();
    }

    private static final d_2 createCache(Context context) {
        File cacheDir = context.getCacheDir();
        k_2.b(cacheDir, "context.cacheDir");
        // Cache limit of 10 * 1024 * 1024 = 10,485,760 bytes, that is 10 MiB, in the app cache
        // directory.
        return new d_2(cacheDir, 10 * 1024 * 1024);
    }

    private static final t createRetrofit(c0 client,
                                          retrofit2.y.a.a gsonConverterFactory) {
        // Create and return the Retrofit instance.
        t.b builder = new t.b();
        // Base URL for all InsPlusApi paths; it ends with a slash so that relative paths resolve
        // below it.
        builder.b("https://www.backend.example/");
        builder.a(gsonConverterFactory);
        builder.f(client);
        return builder.d();
    }

    /**
     * Bridges the private factories so the provider classes in this package can call them.
     */
    public static  c0 access$provideOkHttpClient(d_2 cache) {
        return createOkHttpClient(cache);
    }

    public static  d_2
     access$provideCache(Context
                                                    context) {
        return createCache(context);
    }


    public static t access$provideRetrofit(c0
                                                               client,
                                           retrofit2.y.a.a converterFactory) {
        return createRetrofit(client, converterFactory);
    }

    public static retrofit2.y.a.a
     access$provideConverterFactory() {
        return createConverterFactory();
    }


    public static InsPlusApi
     access$provideApiService(t retrofit) {
        return createApiService(retrofit);
    }

}
