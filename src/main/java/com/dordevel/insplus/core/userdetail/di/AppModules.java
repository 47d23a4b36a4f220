package com.dordevel.insplus.core.userdetail.di;

public final class AppModules {
    /**
     * Built once when the class loads and reused on every getAppModule call.
     */
    private static final k.a.c.h.a appModule = k.a.d.a.b(false, false, ModuleDefinitions.INSTANCE, 3, null);

    public static final k.a.c.h.a getAppModule() {
        return appModule;
    }
}
