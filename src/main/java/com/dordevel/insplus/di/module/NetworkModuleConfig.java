package com.dordevel.insplus.di.module;

import i.c0;

import java.util.List;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;
import k.a.c.l.c;

import kotlin.r;
import kotlin.t.j_2;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

import com.dordevel.insplus.network.api.InsPlusApi;

import retrofit2.t;

/**
 * Registers the network graph: Retrofit, converter factory, HTTP client, cache and API service.
 */
final class NetworkModuleConfig extends l implements
        kotlin.x.c.l  {

    public static final NetworkModuleConfig INSTANCE;

    public final void defineDependencies(k.a.c.h.a module) {

        k_2.c(module, "$receiver");
        // The order of registration does not set the order of creation; each provider looks up its
        // dependencies when it is first resolved.
        RetrofitProvider retrofitProvider = RetrofitProvider.INSTANCE;
        d_2 retrofitDefinitions = d_2.a;
        c retrofitScope = module.b();
        f_2 retrofitOptions = module.d(false, false);
        List retrofitSecondaryTypes = j_2.f();
        // Single, so one Retrofit instance serves the whole app.
        k.a.c.e.a retrofitDefinition = new k.a.c.e.a(retrofitScope,
                s.b(t.class),
                null,
                retrofitProvider,
                e_2.Single,
                retrofitSecondaryTypes,
                retrofitOptions,
                null,
                null,
                384,
                null);
        c.g(retrofitScope, retrofitDefinition, false, 2, null);
        ConverterFactoryProvider converterFactoryProvider = ConverterFactoryProvider.INSTANCE;
        d_2 converterFactoryDefinitions = d_2.a;
        c converterFactoryScope = module.b();
        f_2 converterFactoryOptions = module.d(false, false);
        List converterFactorySecondaryTypes = j_2.f();
        // One shared converter factory, used by the Retrofit definition.
        k.a.c.e.a converterFactoryDefinition =
                new k.a.c.e.a(converterFactoryScope,
                        s.b(retrofit2.y.a.a.class),
                        null,
                        converterFactoryProvider, e_2.Single,
                        converterFactorySecondaryTypes, converterFactoryOptions, null, null, 384, null);
        c.g(converterFactoryScope, converterFactoryDefinition, false, 2, null);
        OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
        d_2 okHttpClientDefinitions = d_2.a;
        c okHttpClientScope = module.b();
        f_2 okHttpClientOptions = module.d(false, false);
        List okHttpClientSecondaryTypes = j_2.f();
        // One shared HTTP client, so connections and the cache are reused across requests.
        k.a.c.e.a okHttpClientDefinition =
                new k.a.c.e.a(okHttpClientScope,
                        s.b(c0.class),
                        null,
                        okHttpClientProvider, e_2.Single,
                        okHttpClientSecondaryTypes, okHttpClientOptions, null, null, 384, null);
        c.g(okHttpClientScope, okHttpClientDefinition, false, 2, null);
        CacheProvider cacheProvider = CacheProvider.INSTANCE;
        d_2 cacheDefinitions = d_2.a;
        c cacheScope = module.b();
        f_2 cacheOptions = module.d(false, false);
        List cacheSecondaryTypes = j_2.f();
        // The cache needs an Android Context definition from another module; without one,
        // resolving it fails.
        k.a.c.e.a cacheDefinition =
                new k.a.c.e.a(cacheScope, s.b(i.d_2.class), null, cacheProvider, e_2.Single, cacheSecondaryTypes, cacheOptions, null, null, 384, null);
        c.g(cacheScope, cacheDefinition, false, 2, null);
        ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
        d_2 apiServiceDefinitions = d_2.a;
        c apiServiceScope = module.b();
        f_2 apiServiceOptions = module.d(false, false);
        List apiServiceSecondaryTypes = j_2.f();
        // The API proxy is also single and is built from the shared Retrofit instance.
        k.a.c.e.a apiServiceDefinition =
                new k.a.c.e.a(apiServiceScope, s.b(InsPlusApi.class), null, apiServiceProvider, e_2.Single, apiServiceSecondaryTypes, apiServiceOptions, null, null, 384, null);
        c.g(apiServiceScope, apiServiceDefinition, false, 2, null);

    }

    static {
        NetworkModuleConfig config = new NetworkModuleConfig();
        INSTANCE = config;
    }

    NetworkModuleConfig() {
        super(1);
    }

    /**
     * Invoked with the module; returns the unit value after all five definitions are added.
     */
    @Override
    public Object t(Object module) {
        this.defineDependencies((k.a.c.h.a) module);
        return r.a;
    }

}
