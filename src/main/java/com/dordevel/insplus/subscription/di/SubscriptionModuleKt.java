/*
 * Holds the subscription-screen Koin module, created once when the class loads from
 * SubscriptionModuleDefinition, with both flags false.
 */
package com.dordevel.insplus.subscription.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SubscriptionModuleKt {
    private static final Module subscriptionModule = ModuleKt.module(false, false, SubscriptionModuleDefinition.INSTANCE);

    public static final Module getSubscriptionModule() {
        return subscriptionModule;
    }
}
