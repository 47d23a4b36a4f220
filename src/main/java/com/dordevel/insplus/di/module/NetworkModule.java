/*
 * Builds the networking stack behind InsPlusApi in steps: a 10 MiB disk cache, then an
 * OkHttpClient using that cache with 45-second timeouts, a Gson converter factory, a Retrofit
 * instance that combines client and converter, and finally the API proxy. The create methods are
 * private; the public access$ wrappers let the provider classes in this package call them, while
 * Koin feeds each step the results of the earlier ones. The class also holds the network Koin
 * module built from NetworkModuleConfig.
 */
package com.dordevel.insplus.di.module;

import android.content.Context;

import com.dordevel.insplus.network.api.InsPlusApi;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {

    /**
     * Built once at class load; getModule returns this same Module on every call.
     */
    private static final Module module =
            ModuleKt.module(NetworkModuleConfig.INSTANCE == null ? false : false, false, NetworkModuleConfig.INSTANCE);

    public static final Module getModule() {
        return module;
    }

    private static final GsonConverterFactory createConverterFactory() {
        // Create and return the converter factory,
        // which converts the server network response into data models and vice versa.
        return GsonConverterFactory.create();
    }

    /**
     * Retrofit.create returns a proxy that turns each annotated InsPlusApi method into an HTTP
     * request through this Retrofit's client and converter.
     */
    private static final InsPlusApi createApiService(Retrofit retrofit) {
        return retrofit.create(InsPlusApi.class);
    }

    private static final OkHttpClient createOkHttpClient(Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // Connect, read and write each allow 45 seconds before the call fails with a timeout.
        builder.connectTimeout(45L, TimeUnit.SECONDS);
        builder.readTimeout(45L, TimeUnit.SECONDS);
        builder.writeTimeout(45L, TimeUnit.SECONDS);
        return builder.build();
    }

    private static final Cache createCache(Context context) {
        File cacheDir = context.getCacheDir();
        // Throws at once if the platform returns no cache directory.
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "context.cacheDir");
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps on disk before it evicts
        // older entries.
        return new Cache(cacheDir, 10 * 1024 * 1024);
    }

    private static final Retrofit createRetrofit(OkHttpClient client,
                                          GsonConverterFactory gsonConverterFactory) {
        // Create and return the Retrofit instance.
        Retrofit.Builder builder = new Retrofit.Builder();
        // Base URL for all InsPlusApi paths; it ends with a slash so that relative paths resolve
        // below it.
        // The system property insplus.baseUrl points it at another backend.
        builder.baseUrl(System.getProperty("insplus.baseUrl", "https://www.backend.example/"));
        // Gson parses response bodies into the model types declared on InsPlusApi.
        builder.addConverterFactory(gsonConverterFactory);
        // Requests go through the cached, time-limited client instead of a default one.
        builder.client(client);
        return builder.build();
    }

    /**
     * Public bridges to the private factories, called by the provider classes in this package.
     */
    public static  OkHttpClient access$provideOkHttpClient(Cache cache) {
        return createOkHttpClient(cache);
    }

    public static  Cache
     access$provideCache(Context
                                                    context) {
        return createCache(context);
    }


    public static Retrofit access$provideRetrofit(OkHttpClient
                                                               client,
                                           GsonConverterFactory converterFactory) {
        return createRetrofit(client, converterFactory);
    }

    public static GsonConverterFactory
     access$provideConverterFactory() {
        return createConverterFactory();
    }


    public static InsPlusApi
     access$provideApiService(Retrofit retrofit) {
        return createApiService(retrofit);
    }

}
