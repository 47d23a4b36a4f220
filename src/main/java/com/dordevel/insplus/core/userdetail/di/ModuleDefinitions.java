package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;
import com.dordevel.insplus.favorites.domain.FavoritesUseCase;
import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase;
import com.dordevel.insplus.domain.search.mapper.UserMapper;
import com.dordevel.insplus.subscription.prefs.SubscriptionPreferences;
import com.dordevel.insplus.core.subscription.domain.UserSubscriptionRepository;
import com.dordevel.insplus.userdetail.data.UserDetailRepository;
import com.dordevel.insplus.core.userdetail.data.remote.UserRemoteDataSource;
import com.dordevel.insplus.userdetail.domain.UserDetailUseCase;
import com.dordevel.insplus.feature.insplus.ui.users.UserListAdapter;
import com.dordevel.insplus.feature.userdetail.ui.UserDetailViewModel;
import com.dordevel.insplus.feature.userdetail.ui.stories.StoriesAdapter;

import java.util.List;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;
import k.a.c.l.c;

import kotlin.r;
import kotlin.t.j_2;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Lambda that fills the module with one definition per type; each type is bound to its own factory
 * singleton.
 */
final class ModuleDefinitions
        extends l
        implements kotlin.x.c.l {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    ModuleDefinitions() {
        // Arity 1: the lambda takes only the module it fills.
        super(1);
    }

    @Override
    public Object t(Object obj) {
        // Bridge from the untyped invoke; the module argument must be the module type or the cast
        // throws.
        defineModule((k.a.c.h.a) obj);
        return r.a;
    }

    public final void defineModule(k.a.c.h.a module) {
        k_2.c(module, "$receiver");

        // The view model is registered on its own path so the extra call at 112 can mark it as a
        // view model definition.
        UserDetailViewModelFactory userDetailViewModelFactory = UserDetailViewModelFactory.INSTANCE;
        d_2 userDetailViewModelDefinitions = d_2.a;
        c userDetailViewModelScope = module.b();
        // Unlike every other definition below, this one passes false as the first option flag;
        // keep the flag matched to the view model entry if it is reordered.
        f_2 userDetailViewModelOptions = k.a.c.h.a.e(module, false, false, 2, null);
        List userDetailViewModelSecondaryTypes = j_2.f();
        // 384 is a default-argument bit mask, so the trailing null slots take their defaults.
        k.a.c.e.a userDetailViewModelDefinition = new k.a.c.e.a<>(userDetailViewModelScope, s.b(UserDetailViewModel.class), null,
                userDetailViewModelFactory, e_2.Factory, userDetailViewModelSecondaryTypes, userDetailViewModelOptions, null, null, 384, null);
        c.g(userDetailViewModelScope, userDetailViewModelDefinition, false, 2, null);
        // Extra step only the view model gets; ordinary definitions skip it.
        k.a.b.a.d.a.a(userDetailViewModelDefinition);

        // Every definition below repeats the same steps for one type: scope, options, an empty
        // secondary type list, then registration with the Factory kind.
        UserDetailUseCaseFactory userDetailUseCaseFactory = UserDetailUseCaseFactory.INSTANCE;
        d_2 userDetailUseCaseDefinitions = d_2.a;
        c userDetailUseCaseScope = module.b();
        // Each non view model definition passes true as the first option flag.
        f_2 userDetailUseCaseOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List userDetailUseCaseSecondaryTypes = j_2.f();
        // Factory kind: a new instance is built on each lookup, so no instance is shared between
        // dependents.
        c.g(userDetailUseCaseScope, new k.a.c.e.a<>(userDetailUseCaseScope, s.b(UserDetailUseCase.class), null, userDetailUseCaseFactory,
                e_2.Factory, userDetailUseCaseSecondaryTypes, userDetailUseCaseOptions, null, null, 384, null), false, 2, null);

        FavoritesUseCaseFactory favoritesUseCaseFactory = FavoritesUseCaseFactory.INSTANCE;
        d_2 favoritesUseCaseDefinitions = d_2.a;
        c favoritesUseCaseScope = module.b();
        f_2 favoritesUseCaseOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List favoritesUseCaseSecondaryTypes = j_2.f();
        c.g(favoritesUseCaseScope, new k.a.c.e.a<>(favoritesUseCaseScope, s.b(FavoritesUseCase.class), null, favoritesUseCaseFactory,
                e_2.Factory, favoritesUseCaseSecondaryTypes, favoritesUseCaseOptions, null, null, 384, null), false, 2, null);

        // Order of registration does not matter for resolution, since dependencies are looked up
        // by class only when an instance is requested.
        UserDetailRepositoryFactory userDetailRepositoryFactory = UserDetailRepositoryFactory.INSTANCE;
        d_2 userDetailRepositoryDefinitions = d_2.a;
        c userDetailRepositoryScope = module.b();
        f_2 userDetailRepositoryOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List userDetailRepositorySecondaryTypes = j_2.f();
        c.g(userDetailRepositoryScope, new k.a.c.e.a<>(userDetailRepositoryScope, s.b(UserDetailRepository.class), null, userDetailRepositoryFactory,
                e_2.Factory, userDetailRepositorySecondaryTypes, userDetailRepositoryOptions, null, null, 384, null), false, 2, null);

        FavoritesRepositoryFactory favoritesRepositoryFactory = FavoritesRepositoryFactory.INSTANCE;
        d_2 favoritesRepositoryDefinitions = d_2.a;
        c favoritesRepositoryScope = module.b();
        f_2 favoritesRepositoryOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List favoritesRepositorySecondaryTypes = j_2.f();
        c.g(favoritesRepositoryScope, new k.a.c.e.a<>(favoritesRepositoryScope, s.b(FavoritesRepository.class), null, favoritesRepositoryFactory,
                e_2.Factory, favoritesRepositorySecondaryTypes, favoritesRepositoryOptions, null, null, 384, null), false, 2, null);

        // UserMapper needs IsFavoriteUserUseCase, registered next; both must stay in the graph or
        // creating a mapper fails.
        UserMapperFactory userMapperFactory = UserMapperFactory.INSTANCE;
        d_2 userMapperDefinitions = d_2.a;
        c userMapperScope = module.b();
        f_2 userMapperOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List userMapperSecondaryTypes = j_2.f();
        c.g(userMapperScope, new k.a.c.e.a<>(userMapperScope, s.b(UserMapper.class), null, userMapperFactory,
                e_2.Factory, userMapperSecondaryTypes, userMapperOptions, null, null, 384, null), false, 2, null);

        IsFavoriteUserUseCaseFactory isFavoriteUserUseCaseFactory = IsFavoriteUserUseCaseFactory.INSTANCE;
        d_2 isFavoriteUserUseCaseDefinitions = d_2.a;
        c isFavoriteUserUseCaseScope = module.b();
        f_2 isFavoriteUserUseCaseOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List isFavoriteUserUseCaseSecondaryTypes = j_2.f();
        c.g(isFavoriteUserUseCaseScope, new k.a.c.e.a<>(isFavoriteUserUseCaseScope, s.b(IsFavoriteUserUseCase.class), null, isFavoriteUserUseCaseFactory,
                e_2.Factory, isFavoriteUserUseCaseSecondaryTypes, isFavoriteUserUseCaseOptions, null, null, 384, null), false, 2, null);

        // Depends on InsPlusApi, which is not defined in this module and must be provided
        // elsewhere in the container.
        UserRemoteDataSourceFactory userRemoteDataSourceFactory = UserRemoteDataSourceFactory.INSTANCE;
        d_2 userRemoteDataSourceDefinitions = d_2.a;
        c userRemoteDataSourceScope = module.b();
        f_2 userRemoteDataSourceOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List userRemoteDataSourceSecondaryTypes = j_2.f();
        c.g(userRemoteDataSourceScope, new k.a.c.e.a<>(userRemoteDataSourceScope, s.b(UserRemoteDataSource.class), null, userRemoteDataSourceFactory,
                e_2.Factory, userRemoteDataSourceSecondaryTypes, userRemoteDataSourceOptions, null, null, 384, null), false, 2, null);

        // Depends on FavoritesDao, which must also come from another module.
        FavoritesLocalDataSourceFactory favoritesLocalDataSourceFactory = FavoritesLocalDataSourceFactory.INSTANCE;
        d_2 favoritesLocalDataSourceDefinitions = d_2.a;
        c favoritesLocalDataSourceScope = module.b();
        f_2 favoritesLocalDataSourceOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List favoritesLocalDataSourceSecondaryTypes = j_2.f();
        c.g(favoritesLocalDataSourceScope, new k.a.c.e.a<>(favoritesLocalDataSourceScope, s.b(FavoritesLocalDataSource.class), null, favoritesLocalDataSourceFactory,
                e_2.Factory, favoritesLocalDataSourceSecondaryTypes, favoritesLocalDataSourceOptions, null, null, 384, null), false, 2, null);

        StoriesAdapterFactory storiesAdapterFactory = StoriesAdapterFactory.INSTANCE;
        d_2 storiesAdapterDefinitions = d_2.a;
        c storiesAdapterScope = module.b();
        f_2 storiesAdapterOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List storiesAdapterSecondaryTypes = j_2.f();
        c.g(storiesAdapterScope, new k.a.c.e.a<>(storiesAdapterScope, s.b(StoriesAdapter.class), null, storiesAdapterFactory,
                e_2.Factory, storiesAdapterSecondaryTypes, storiesAdapterOptions, null, null, 384, null), false, 2, null);

        UserListAdapterFactory userListAdapterFactory = UserListAdapterFactory.INSTANCE;
        d_2 userListAdapterDefinitions = d_2.a;
        c userListAdapterScope = module.b();
        f_2 userListAdapterOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List userListAdapterSecondaryTypes = j_2.f();
        c.g(userListAdapterScope, new k.a.c.e.a<>(userListAdapterScope, s.b(UserListAdapter.class), null, userListAdapterFactory,
                e_2.Factory, userListAdapterSecondaryTypes, userListAdapterOptions, null, null, 384, null), false, 2, null);

        // Bound under UserSubscriptionRepository.class; a lookup must use that exact class to find
        // it.
        SubscriptionRepositoryFactory subscriptionRepositoryFactory = SubscriptionRepositoryFactory.INSTANCE;
        d_2 subscriptionRepositoryDefinitions = d_2.a;
        c subscriptionRepositoryScope = module.b();
        f_2 subscriptionRepositoryOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List subscriptionRepositorySecondaryTypes = j_2.f();
        c.g(subscriptionRepositoryScope, new k.a.c.e.a<>(subscriptionRepositoryScope, s.b(UserSubscriptionRepository.class), null, subscriptionRepositoryFactory,
                e_2.Factory, subscriptionRepositorySecondaryTypes, subscriptionRepositoryOptions, null, null, 384, null), false, 2, null);

        // Registered under SubscriptionPreferences.class; it needs a Context already in the
        // container.
        SubscriptionLocalDataSourceFactory subscriptionLocalDataSourceFactory = SubscriptionLocalDataSourceFactory.INSTANCE;
        d_2 subscriptionLocalDataSourceDefinitions = d_2.a;
        c subscriptionLocalDataSourceScope = module.b();
        f_2 subscriptionLocalDataSourceOptions = k.a.c.h.a.e(module, true, false, 2, null);
        List subscriptionLocalDataSourceSecondaryTypes = j_2.f();
        // Being a Factory, each repository gets a fresh preferences object; shared state lives
        // only in storage.
        c.g(subscriptionLocalDataSourceScope, new k.a.c.e.a<>(subscriptionLocalDataSourceScope, s.b(SubscriptionPreferences.class), null, subscriptionLocalDataSourceFactory,
                e_2.Factory, subscriptionLocalDataSourceSecondaryTypes, subscriptionLocalDataSourceOptions, null, null, 384, null), false, 2, null);
    }
}
