/*
 * Declares the more-screen Koin definitions when the module builder calls invoke with a fresh
 * Module. Three factory definitions go into the root scope: MoreViewModel,
 * UserSubscriptionRepository and SubscriptionPreferences. Each uses the matching single-instance
 * lambda in this package, and together they form a chain: the view model needs the repository, and
 * the repository needs the preferences.
 */
package com.dordevel.insplus.more.di;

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
import com.dordevel.insplus.feature.more.ui.MoreViewModel;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;

/**
 * Arity-one lambda that MoreModuleKt hands to the module builder through INSTANCE.
 */
final class MoreModuleDefinition extends Lambda implements Function1 {
    public static final MoreModuleDefinition INSTANCE = new MoreModuleDefinition();

    MoreModuleDefinition() {
        super(1);
    }

    public final void registerDefinitions(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        ScopeDefinition rootScope = $receiver.getRootScope();
        // Kind.Factory makes every lookup build a new view model, and the null qualifier with the
        // empty list binds it only under its own class.
        BeanDefinition viewModelDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MoreViewModel.class), (Qualifier)null, MoreViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $receiver.makeOptions(false, false), new Properties(), new Callbacks());
        rootScope.save(viewModelDefinition, false);
        // Marks the saved definition as a view model so the androidx view-model extensions will
        // resolve it.
        ModuleExtKt.setIsViewModel(viewModelDefinition);
        // Unlike the view model, this definition and the next pass true for override. The splash
        // and subscription modules register these same two types, and loading several of them
        // together would otherwise clash.
        $receiver.getRootScope().save(new BeanDefinition($receiver.getRootScope(), Reflection.getOrCreateKotlinClass(UserSubscriptionRepository.class), (Qualifier)null, SubscriptionRepositoryFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $receiver.makeOptions(true, false), new Properties(), new Callbacks()), false);
        $receiver.getRootScope().save(new BeanDefinition($receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SubscriptionPreferences.class), (Qualifier)null, SubscriptionPreferencesFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), $receiver.makeOptions(true, false), new Properties(), new Callbacks()), false);
    }

    @Override
    public Object invoke(Object receiver) {
        // The untyped argument must be a Module, or the cast throws ClassCastException.
        this.registerDefinitions((Module)receiver);
        return Unit.INSTANCE;
    }
}
