/*
 * Koin factory that wraps a SubscriptionPreferences resolved from the scope in a
 * UserSubscriptionRepository. Both are factory definitions, so each repository built here gets its
 * own preferences object, and UserDetailViewModelFactory triggers this for every view model it
 * creates.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class SubscriptionRepositoryFactory
        extends Lambda<UserSubscriptionRepository>
        implements Function2<Scope, DefinitionParameters, UserSubscriptionRepository> {
    public static final SubscriptionRepositoryFactory INSTANCE = new SubscriptionRepositoryFactory();

    SubscriptionRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserSubscriptionRepository invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Resolving this runs SubscriptionLocalDataSourceFactory, which in turn needs a Context
        // from the scope; a missing Context fails here.
        SubscriptionPreferences subscriptionPreferences = (SubscriptionPreferences) receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionPreferences.class), null, null);
        return new UserSubscriptionRepository(subscriptionPreferences);
    }
}
