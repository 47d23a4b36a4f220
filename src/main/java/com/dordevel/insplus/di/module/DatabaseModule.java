/*
 * Holds the Koin module for local storage, built once at class load from DatabaseModuleConfig and
 * returned unchanged by getModule.
 */
package com.dordevel.insplus.di.module;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DatabaseModule {

    private static final Module module =
            ModuleKt.module(false, false, DatabaseModuleConfig.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
