package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.domain.FavoritesUseCase;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.userdetail.domain.UserDetailUseCase;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailViewModel;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Builds the user detail view model from its three dependencies, each resolved from the container
 * by class alone.
 */
final class UserDetailViewModelFactory
        extends l<UserDetailViewModel>
        implements p<k.a.c.l.a, k.a.c.i.a, UserDetailViewModel> {
    public static final UserDetailViewModelFactory INSTANCE = new UserDetailViewModelFactory();

    UserDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final UserDetailViewModel o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // The three lookups fill the constructor in order: use case, favorites, subscription; keep
        // them in step with its parameters.
        UserDetailUseCase userDetailUseCase = (UserDetailUseCase) receiver.g(s.b(UserDetailUseCase.class), null, null);
        FavoritesUseCase favoritesUseCase = (FavoritesUseCase) receiver.g(s.b(FavoritesUseCase.class), null, null);
        // The repository is a new instance per lookup, but its flag lives in shared preferences.
        UserSubscriptionRepository userSubscriptionRepository = (UserSubscriptionRepository) receiver.g(s.b(UserSubscriptionRepository.class), null, null);
        return new UserDetailViewModel(userDetailUseCase, favoritesUseCase, userSubscriptionRepository);
    }
}
