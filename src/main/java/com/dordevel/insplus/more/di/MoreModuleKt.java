/*
 * Holds the more-screen Koin module, built once at class load from MoreModuleDefinition with both
 * flags off.
 */
package com.dordevel.insplus.more.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MoreModuleKt {
    private static final Module moreModule = ModuleKt.module(false, false, MoreModuleDefinition.INSTANCE);

    public static final Module getMoreModule() {
        return moreModule;
    }
}
