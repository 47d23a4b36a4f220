/*
 * Builds a UserSubscriptionRepository for Koin by resolving SubscriptionPreferences from the same
 * scope. Asking for the repository therefore also invokes the preferences factory.
 */
package com.dordevel.insplus.splash.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;

final class SubscriptionRepositoryFactory
        extends Lambda<UserSubscriptionRepository> implements Function2<Scope, DefinitionParameters, UserSubscriptionRepository> {
    public static final SubscriptionRepositoryFactory INSTANCE = new SubscriptionRepositoryFactory();

    SubscriptionRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserSubscriptionRepository invoke(Scope $receiver, DefinitionParameters it) {
        // Neither argument may be null; the parameters are checked only.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // SubscriptionPreferences is a factory definition, so each repository built here receives
        // a separate preferences object, all backed by the same named shared-preferences file.
        return new UserSubscriptionRepository((SubscriptionPreferences)$receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionPreferences.class), (Qualifier)null, (Function0)null));
    }

}
