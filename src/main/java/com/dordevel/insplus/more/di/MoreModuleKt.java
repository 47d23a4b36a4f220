package com.dordevel.insplus.more.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Built once at class load and shared, so every caller of getMoreModule gets the same Module
 * instance.
 */
public final class MoreModuleKt {
    private static final Module moreModule = ModuleKt.module$default(false, false, MoreModuleDefinition.INSTANCE, 3, (Object)null);

    public static final Module getMoreModule() {
        return moreModule;
    }
}
