package com.dordevel.insplus.di.module;

public final class DatabaseModule {

    /**
     * Built once when the class loads; later calls to getModule return the same module.
     */
    private static final k.a.c.h.a module =
            k.a.d.a.b(false, false, DatabaseModuleConfig.INSTANCE, 3, null);

    public static final k.a.c.h.a getModule() {
        return module;
    }
}
