package com.dordevel.insplus.features.profile.di;

import com.dordevel.insplus.core.userdetail.di.AppModules;

import org.koin.core.module.Module;

/**
 * The user-page module, built in core.userdetail.di, under the name the module list uses.
 */
public final class ProfileModuleKt {

    /**
     * Holds only a static getter, so it is never instantiated.
     */
    private ProfileModuleKt() {
    }

    /**
     * Adds no definitions of its own; whatever core.userdetail.di builds is what loads.
     */
    public static Module getProfileModule() {
        return AppModules.getAppModule();
    }
}
