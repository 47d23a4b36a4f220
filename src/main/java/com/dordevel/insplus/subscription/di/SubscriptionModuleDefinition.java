/*
 * Declares the subscription-screen Koin definitions when the module builder calls invoke with a
 * fresh Module. SubscriptionViewModel, UserSubscriptionRepository and SubscriptionPreferences go
 * into the root scope as factories, each built by the matching single-instance lambda in this
 * package. The view model depends on the repository, which depends on the preferences. The
 * preferences lambda here reads the Android context through androidContext rather than a plain
 * Context lookup.
 */
package com.dordevel.insplus.subscription.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.ScopeDefinition;

import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.feature.subscription.ui.SubscriptionViewModel;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;

/**
 * Arity-one lambda given to the module builder by SubscriptionModuleKt through INSTANCE.
 */
final class SubscriptionModuleDefinition extends Lambda implements Function1 {
    public static final SubscriptionModuleDefinition INSTANCE = new SubscriptionModuleDefinition();

    SubscriptionModuleDefinition() {
        super(1);
    }

    public final void registerDefinitions(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ScopeDefinition rootScope = $receiver.getRootScope();
        // With Kind.Factory every lookup yields a new view model, and the null qualifier and empty
        // list bind it only to SubscriptionViewModel.
        BeanDefinition viewModelDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), (Qualifier)null, SubscriptionViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $receiver.makeOptions(false, false), new Properties(), new Callbacks());
        rootScope.save(viewModelDefinition, false);
        // Sets the view-model flag on this definition so the androidx view-model extensions
        // recognise it.
        ModuleExtKt.setIsViewModel(viewModelDefinition);
        // The repository and preferences definitions pass true for override because the more and
        // splash modules declare the same types. Loading them together without that flag would
        // clash.
        $receiver.getRootScope().save(new BeanDefinition($receiver.getRootScope(), Reflection.getOrCreateKotlinClass(UserSubscriptionRepository.class), (Qualifier)null, SubscriptionRepositoryFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $receiver.makeOptions(true, false), new Properties(), new Callbacks()), false);
        $receiver.getRootScope().save(new BeanDefinition($receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SubscriptionPreferences.class), (Qualifier)null, SubscriptionPreferencesFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $receiver.makeOptions(true, false), new Properties(), new Callbacks()), false);
    }

    @Override
    public Object invoke(Object receiver) {
        // The argument must be a Module, or the cast throws ClassCastException.
        this.registerDefinitions((Module)receiver);
        return Unit.INSTANCE;
    }
}
