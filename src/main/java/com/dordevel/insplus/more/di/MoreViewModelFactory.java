/*
 * Builds a new MoreViewModel each time Koin asks for one, taking its UserSubscriptionRepository
 * from the scope doing the lookup.
 */
package com.dordevel.insplus.more.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.feature.more.ui.MoreViewModel;

final class MoreViewModelFactory
        extends Lambda<MoreViewModel> implements Function2<Scope, DefinitionParameters, MoreViewModel> {
    public static final MoreViewModelFactory INSTANCE = new MoreViewModelFactory();

    MoreViewModelFactory() {
        super(2);
    }

    @Override
    public final MoreViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // A null scope or parameter object makes Kotlin's intrinsic check throw, and the
        // definition parameters are otherwise never read.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resolves the repository by class, with no qualifier or parameters. If no such definition
        // is loaded, get throws rather than returning null.
        return new MoreViewModel((UserSubscriptionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(UserSubscriptionRepository.class), (Qualifier)null, (Function0)null));
    }

}
