/*
 * Koin factory behind the view-model definition. It gathers UserDetailUseCase, FavoritesUseCase
 * and UserSubscriptionRepository from the scope and passes them to UserDetailViewModel's
 * constructor in that order. Each of these is a factory definition, so every view model gets its
 * own use cases and repository. Building one needs the scope to supply Context, FavoritesDao and
 * InsPlusApi, where those chains end.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.domain.FavoritesUseCase;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.userdetail.domain.UserDetailUseCase;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class UserDetailViewModelFactory
        extends Lambda<UserDetailViewModel>
        implements Function2<Scope, DefinitionParameters, UserDetailViewModel> {
    public static final UserDetailViewModelFactory INSTANCE = new UserDetailViewModelFactory();

    UserDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final UserDetailViewModel invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Resolved first, so any failure in its chain stops the factory before the other two
        // lookups.
        UserDetailUseCase userDetailUseCase = (UserDetailUseCase) receiver.get(Reflection.getOrCreateKotlinClass(UserDetailUseCase.class), null, null);
        // Built independently of the use case above, so it holds separate mapper and repository
        // instances.
        FavoritesUseCase favoritesUseCase = (FavoritesUseCase) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesUseCase.class), null, null);
        // The subscription chain ends in SubscriptionPreferences, which needs a Context from the
        // scope.
        UserSubscriptionRepository userSubscriptionRepository = (UserSubscriptionRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserSubscriptionRepository.class), null, null);
        return new UserDetailViewModel(userDetailUseCase, favoritesUseCase, userSubscriptionRepository);
    }
}
