/*
 * Supplies Koin with a new SplashViewModel per request, wiring in a UserSubscriptionRepository
 * taken from the requesting scope.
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

import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.feature.splash.ui.SplashViewModel;

final class SplashViewModelFactory
        extends Lambda<SplashViewModel> implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    SplashViewModelFactory() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // Kotlin's intrinsic check throws on a null scope or parameters, and the parameters play
        // no further part.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Fetches the repository by class without qualifier or parameters; a missing definition
        // makes get throw instead of yielding null.
        return new SplashViewModel((UserSubscriptionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(UserSubscriptionRepository.class), (Qualifier)null, (Function0)null));
    }

}
