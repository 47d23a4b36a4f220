/*
 * Holds a single Koin module, built once when the class loads by running ModuleDefinitions; every
 * getAppModule call returns that same instance.
 */
package com.dordevel.insplus.core.userdetail.di;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
    private static final Module appModule = ModuleKt.module(false, false, ModuleDefinitions.INSTANCE);

    public static final Module getAppModule() {
        return appModule;
    }
}
