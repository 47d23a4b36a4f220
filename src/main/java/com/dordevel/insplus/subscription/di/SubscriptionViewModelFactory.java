/*
 * Produces a fresh SubscriptionViewModel per Koin request, supplying it with the
 * UserSubscriptionRepository resolved from the requesting scope.
 */
package com.dordevel.insplus.subscription.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.feature.subscription.ui.SubscriptionViewModel;

final class SubscriptionViewModelFactory
        extends Lambda<SubscriptionViewModel> implements Function2<Scope, DefinitionParameters, SubscriptionViewModel> {
    public static final SubscriptionViewModelFactory INSTANCE = new SubscriptionViewModelFactory();

    SubscriptionViewModelFactory() {
        super(2);
    }

    @Override
    public final SubscriptionViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Kotlin's intrinsic checks throw on a null scope or parameter object; the definition
        // parameters are otherwise ignored.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Looks up the repository by class, with no qualifier or parameters. If no definition is
        // loaded, get throws rather than returning null, so a module declaring
        // UserSubscriptionRepository must be present.
        return new SubscriptionViewModel((UserSubscriptionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(UserSubscriptionRepository.class), (Qualifier)null, (Function0)null));
    }

}
