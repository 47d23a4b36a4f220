/*
 * Holds the splash-screen Koin module, created once at class load from SplashModuleDefinition with
 * both flags off.
 */
package com.dordevel.insplus.splash.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SplashModuleKt {
    private static final Module splashModule = ModuleKt.module(false, false, SplashModuleDefinition.INSTANCE);

    public static final Module getSplashModule() {
        return splashModule;
    }
}
