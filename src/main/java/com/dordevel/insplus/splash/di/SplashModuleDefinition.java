/*
 * Declares the splash-screen Koin definitions when the module builder calls invoke with a fresh
 * Module. SplashViewModel, UserSubscriptionRepository and SubscriptionPreferences are saved as
 * factories in the root scope, each backed by the matching single-instance lambda in this package.
 * The chain runs from the view model to the repository to the preferences, so all three must be
 * present for the splash view model to resolve.
 */
package com.dordevel.insplus.splash.di;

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
import com.dordevel.insplus.feature.splash.ui.SplashViewModel;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;

/**
 * Arity-one lambda that SplashModuleKt passes to the module builder through INSTANCE.
 */
final class SplashModuleDefinition extends Lambda implements Function1 {
    public static final SplashModuleDefinition INSTANCE = new SplashModuleDefinition();

    SplashModuleDefinition() {
        super(1);
    }

    public final void registerDefinitions(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ScopeDefinition rootScope = $receiver.getRootScope();
        // Factory kind gives a new view model per lookup, and the null qualifier with the empty
        // secondary-type list binds it only under SplashViewModel.
        BeanDefinition viewModelDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SplashViewModel.class), (Qualifier)null, SplashViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $receiver.makeOptions(false, false), new Properties(), new Callbacks());
        rootScope.save(viewModelDefinition, false);
        // Tags the definition as a view model so the androidx view-model helpers can supply it.
        ModuleExtKt.setIsViewModel(viewModelDefinition);
        // This definition and the next pass true for override, because the more and subscription
        // modules declare the same two types. Without that, loading these modules side by side
        // would conflict.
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
