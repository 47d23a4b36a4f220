package com.dordevel.insplus;

import android.app.Application;

import com.dordevel.insplus.di.AppModules;

import kotlin.r;
import kotlin.x.d.k_2;
import kotlin.x.d.l;

/**
 * Registers the dependency graph once per process, before any activity or view model asks Koin for
 * an instance.
 */
public final class InsPlusApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        k.a.c.d.a.b(null, new KoinModuleSetup(), 1, null);
    }

    // Starts Koin with the Android logger, the application context and the app modules.
    final class KoinModuleSetup extends l implements kotlin.x.c.l {
        KoinModuleSetup() {
            super(1);
        }

        /**
         * Order matters: the logger and Android context must be set before modules load, since
         * module definitions may resolve the context.
         */
        public final void configure(k.a.c.b receiver) {
            k_2.c(receiver, "$receiver");
            k.a.a.b.b.a.c(receiver, null, 1, null);
            k.a.a.b.b.a.a(receiver, InsPlusApplication.this);
            receiver.f(AppModules.getModules());
        }

        @Override
        public Object t(Object p1) {
            this.configure((k.a.c.b) p1);
            return r.a;
        }
    }
}
