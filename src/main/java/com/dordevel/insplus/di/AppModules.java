/*
 * Collects the Koin dependency modules for networking, the database and each feature screen into
 * one list, built once when the class loads; getModules returns that same list instance on every
 * call, ready to hand to Koin at startup.
 */
package com.dordevel.insplus.di;

import com.dordevel.insplus.di.module.DatabaseModule;
import com.dordevel.insplus.di.module.NetworkModule;
import com.dordevel.insplus.di2.AppModule;
import com.dordevel.insplus.features.home.di.HomeModuleKt;
import com.dordevel.insplus.more.di.MoreModuleKt;
import com.dordevel.insplus.features.profile.di.ProfileModuleKt;
import com.dordevel.insplus.features.search.di.SearchModuleKt;
import com.dordevel.insplus.splash.di.SplashModuleKt;
import com.dordevel.insplus.subscription.di.SubscriptionModuleKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

public final class AppModules {
    /**
     * Each module getter runs once here during class initialisation, so all modules exist before
     * the first getModules call.
     */
    private static final List<Module> modules = CollectionsKt.listOf(NetworkModule.getModule(), DatabaseModule.getModule(), SplashModuleKt.getSplashModule(), SearchModuleKt.getSearchModule(), HomeModuleKt.getHomeModule(), AppModule.getAppModule(), MoreModuleKt.getMoreModule(), ProfileModuleKt.getProfileModule(), SubscriptionModuleKt.getSubscriptionModule());

    public static final List<Module> getModules() {
        return modules;
    }
}
