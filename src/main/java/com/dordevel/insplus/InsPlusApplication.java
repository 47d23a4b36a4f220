package com.dordevel.insplus;

import android.app.Application;

import com.dordevel.insplus.di.AppModules;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.logger.Level;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;

/**
 * Registers the dependency graph once per process, before any activity or view model asks Koin for
 * an instance.
 */
public final class InsPlusApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ContextFunctionsKt.startKoin(new GlobalContext(), new KoinModuleSetup());
    }

    // Starts Koin with the Android logger, the application context and the app modules.
    final class KoinModuleSetup extends Lambda implements Function1 {
        KoinModuleSetup() {
            super(1);
        }

        /**
         * Order matters: the logger and Android context must be set before modules load, since
         * module definitions may resolve the context.
         */
        public final void configure(KoinApplication receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            // Koin 2.1 times module loading at INFO and below with a kotlin.time API that the
            // current Kotlin runtime no longer has, so the logger reports errors only.
            KoinExtKt.androidLogger(receiver, Level.ERROR);
            KoinExtKt.androidContext(receiver, InsPlusApplication.this);
            receiver.modules(AppModules.getModules());
        }

        @Override
        public Object invoke(Object koinApplication) {
            this.configure((KoinApplication) koinApplication);
            return Unit.INSTANCE;
        }
    }
}
