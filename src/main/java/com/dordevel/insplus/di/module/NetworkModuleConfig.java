/*
 * Fills the network Koin module with five singletons in its root scope: Retrofit, the Gson
 * converter factory, OkHttpClient, the OkHttp Cache and InsPlusApi, each backed by its matching
 * provider object. The order of registration does not matter, because each provider resolves its
 * inputs only when first requested. Asking for InsPlusApi pulls Retrofit, which pulls OkHttpClient
 * and the converter factory, and OkHttpClient pulls Cache. Every definition uses Kind.Single, so
 * the chain is built once per container and shared by all later lookups.
 */
package com.dordevel.insplus.di.module;

import okhttp3.OkHttpClient;

import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.dordevel.insplus.network.api.InsPlusApi;

import retrofit2.Retrofit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;
import retrofit2.converter.gson.GsonConverterFactory;

final class NetworkModuleConfig extends Lambda implements
        Function1  {

    public static final NetworkModuleConfig INSTANCE;

    public final void defineDependencies(Module module) {

        // Fails at once if Koin passes a null module.
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        RetrofitProvider retrofitProvider = RetrofitProvider.INSTANCE;
        ScopeDefinition retrofitScope = module.getRootScope();
        // Both flags are false, as on the module itself, so nothing is built eagerly and nothing
        // replaces an existing definition.
        Options retrofitOptions = module.makeOptions(false, false);
        List retrofitSecondaryTypes = CollectionsKt.emptyList();
        // Keyed by Retrofit with no qualifier and no secondary types, so only a lookup of
        // Retrofit.class finds it.
        BeanDefinition retrofitDefinition = new BeanDefinition(retrofitScope,
                Reflection.getOrCreateKotlinClass(Retrofit.class),
                null,
                retrofitProvider,
                Kind.Single,
                retrofitSecondaryTypes,
                retrofitOptions,
                new Properties(),
                new Callbacks());
        retrofitScope.save(retrofitDefinition, false);
        ConverterFactoryProvider converterFactoryProvider = ConverterFactoryProvider.INSTANCE;
        ScopeDefinition converterFactoryScope = module.getRootScope();
        Options converterFactoryOptions = module.makeOptions(false, false);
        List converterFactorySecondaryTypes = CollectionsKt.emptyList();
        // Registered as its own singleton so RetrofitProvider can look it up by type.
        BeanDefinition converterFactoryDefinition =
                new BeanDefinition(converterFactoryScope,
                        Reflection.getOrCreateKotlinClass(GsonConverterFactory.class),
                        null,
                        converterFactoryProvider, Kind.Single,
                        converterFactorySecondaryTypes, converterFactoryOptions, new Properties(), new Callbacks());
        converterFactoryScope.save(converterFactoryDefinition, false);
        OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
        ScopeDefinition okHttpClientScope = module.getRootScope();
        Options okHttpClientOptions = module.makeOptions(false, false);
        List okHttpClientSecondaryTypes = CollectionsKt.emptyList();
        // OkHttpClient depends on the Cache definition saved below it; that works because the
        // lookup happens at resolution.
        BeanDefinition okHttpClientDefinition =
                new BeanDefinition(okHttpClientScope,
                        Reflection.getOrCreateKotlinClass(OkHttpClient.class),
                        null,
                        okHttpClientProvider, Kind.Single,
                        okHttpClientSecondaryTypes, okHttpClientOptions, new Properties(), new Callbacks());
        okHttpClientScope.save(okHttpClientDefinition, false);
        CacheProvider cacheProvider = CacheProvider.INSTANCE;
        ScopeDefinition cacheScope = module.getRootScope();
        Options cacheOptions = module.makeOptions(false, false);
        List cacheSecondaryTypes = CollectionsKt.emptyList();
        // This is the Cache singleton that OkHttpClientProvider resolves.
        BeanDefinition cacheDefinition =
                new BeanDefinition(cacheScope, Reflection.getOrCreateKotlinClass(okhttp3.Cache.class), null, cacheProvider, Kind.Single, cacheSecondaryTypes, cacheOptions, new Properties(), new Callbacks());
        cacheScope.save(cacheDefinition, false);
        ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
        ScopeDefinition apiServiceScope = module.getRootScope();
        Options apiServiceOptions = module.makeOptions(false, false);
        List apiServiceSecondaryTypes = CollectionsKt.emptyList();
        // InsPlusApi is the end of the chain that callers request, and its provider needs the
        // Retrofit singleton above.
        BeanDefinition apiServiceDefinition =
                new BeanDefinition(apiServiceScope, Reflection.getOrCreateKotlinClass(InsPlusApi.class), null, apiServiceProvider, Kind.Single, apiServiceSecondaryTypes, apiServiceOptions, new Properties(), new Callbacks());
        apiServiceScope.save(apiServiceDefinition, false);

    }

    static {
        NetworkModuleConfig config = new NetworkModuleConfig();
        INSTANCE = config;
    }

    NetworkModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Koin's module builder calls this with the Module under construction; returning Unit
        // satisfies Function1.
        this.defineDependencies((Module) module);
        return Unit.INSTANCE;
    }

}
