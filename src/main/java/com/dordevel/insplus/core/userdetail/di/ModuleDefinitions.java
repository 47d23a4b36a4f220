/*
 * Registers every definition of the user-detail Koin module: the detail-screen view model plus the
 * use cases, repositories, data sources, mapper and list adapters behind it. Each entry pairs a
 * class with the shared INSTANCE of its factory lambda and saves it in the module's root scope as
 * an unqualified Kind.Factory definition, so every lookup builds a new object. Factories resolve
 * their dependencies only when invoked, so the registration order here need not follow the
 * dependency graph. The factories also request Context, FavoritesDao and InsPlusApi, which are not
 * defined here.
 */
package com.dordevel.insplus.core.userdetail.di;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;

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

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton Kotlin lambda; the module builder calls it once with the new Module as its argument.
 */
final class ModuleDefinitions
        extends Lambda
        implements Function1 {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    ModuleDefinitions() {
        // Arity 1: the single Module argument.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The module arrives as an untyped Object; the cast throws ClassCastException if it is
        // anything but a Module.
        defineModule((Module) module);
        // Unit is returned because the definition block produces no value.
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        // Fails fast if invoked without a module.
        Intrinsics.checkParameterIsNotNull(module, "$receiver");

        // First of 13 entries: the detail-screen view model, built by a factory that pulls in
        // UserDetailUseCase, FavoritesUseCase and UserSubscriptionRepository.
        UserDetailViewModelFactory userDetailViewModelFactory = UserDetailViewModelFactory.INSTANCE;
        ScopeDefinition userDetailViewModelScope = module.getRootScope();
        // Only this entry passes false as the first makeOptions flag; the other 12 entries all
        // pass true.
        Options userDetailViewModelOptions = module.makeOptions(false, false);
        // An empty secondary-type list means the definition answers only to its exact class, not
        // to any supertype or interface.
        List userDetailViewModelSecondaryTypes = CollectionsKt.emptyList();
        // A null qualifier makes this the unnamed definition for the class, which is what the
        // factories' get(type, null, null) calls ask for; Kind.Factory makes Koin run the factory
        // on every request.
        BeanDefinition userDetailViewModelDefinition = new BeanDefinition<>(userDetailViewModelScope, Reflection.getOrCreateKotlinClass(UserDetailViewModel.class), null,
                userDetailViewModelFactory, Kind.Factory, userDetailViewModelSecondaryTypes, userDetailViewModelOptions, new Properties(), new Callbacks());
        userDetailViewModelScope.save(userDetailViewModelDefinition, false);
        // Marks the same definition object that was just saved, so the flag still reaches the
        // stored entry and Koin's Android view-model lookup recognises it; this is why only this
        // entry keeps a local reference.
        ModuleExtKt.setIsViewModel(userDetailViewModelDefinition);

        // Use case for loading a user's details; its factory needs a UserMapper and a
        // UserDetailRepository.
        UserDetailUseCaseFactory userDetailUseCaseFactory = UserDetailUseCaseFactory.INSTANCE;
        ScopeDefinition userDetailUseCaseScope = module.getRootScope();
        Options userDetailUseCaseOptions = module.makeOptions(true, false);
        List userDetailUseCaseSecondaryTypes = CollectionsKt.emptyList();
        userDetailUseCaseScope.save(new BeanDefinition<>(userDetailUseCaseScope, Reflection.getOrCreateKotlinClass(UserDetailUseCase.class), null, userDetailUseCaseFactory,
                Kind.Factory, userDetailUseCaseSecondaryTypes, userDetailUseCaseOptions, new Properties(), new Callbacks()), false);

        // Favorites use case, built from a UserMapper and a FavoritesRepository; the view model
        // also depends on it.
        FavoritesUseCaseFactory favoritesUseCaseFactory = FavoritesUseCaseFactory.INSTANCE;
        ScopeDefinition favoritesUseCaseScope = module.getRootScope();
        Options favoritesUseCaseOptions = module.makeOptions(true, false);
        List favoritesUseCaseSecondaryTypes = CollectionsKt.emptyList();
        favoritesUseCaseScope.save(new BeanDefinition<>(favoritesUseCaseScope, Reflection.getOrCreateKotlinClass(FavoritesUseCase.class), null, favoritesUseCaseFactory,
                Kind.Factory, favoritesUseCaseSecondaryTypes, favoritesUseCaseOptions, new Properties(), new Callbacks()), false);

        // Repository over UserRemoteDataSource, requested by UserDetailUseCaseFactory.
        UserDetailRepositoryFactory userDetailRepositoryFactory = UserDetailRepositoryFactory.INSTANCE;
        ScopeDefinition userDetailRepositoryScope = module.getRootScope();
        Options userDetailRepositoryOptions = module.makeOptions(true, false);
        List userDetailRepositorySecondaryTypes = CollectionsKt.emptyList();
        userDetailRepositoryScope.save(new BeanDefinition<>(userDetailRepositoryScope, Reflection.getOrCreateKotlinClass(UserDetailRepository.class), null, userDetailRepositoryFactory,
                Kind.Factory, userDetailRepositorySecondaryTypes, userDetailRepositoryOptions, new Properties(), new Callbacks()), false);

        // FavoritesRepositoryFactory and IsFavoriteUserUseCaseFactory both request this
        // repository, and as a factory definition each request gets its own instance.
        FavoritesRepositoryFactory favoritesRepositoryFactory = FavoritesRepositoryFactory.INSTANCE;
        ScopeDefinition favoritesRepositoryScope = module.getRootScope();
        Options favoritesRepositoryOptions = module.makeOptions(true, false);
        List favoritesRepositorySecondaryTypes = CollectionsKt.emptyList();
        favoritesRepositoryScope.save(new BeanDefinition<>(favoritesRepositoryScope, Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, favoritesRepositoryFactory,
                Kind.Factory, favoritesRepositorySecondaryTypes, favoritesRepositoryOptions, new Properties(), new Callbacks()), false);

        // The mapper depends on IsFavoriteUserUseCase, so every mapper request walks down to a new
        // FavoritesLocalDataSource.
        UserMapperFactory userMapperFactory = UserMapperFactory.INSTANCE;
        ScopeDefinition userMapperScope = module.getRootScope();
        Options userMapperOptions = module.makeOptions(true, false);
        List userMapperSecondaryTypes = CollectionsKt.emptyList();
        userMapperScope.save(new BeanDefinition<>(userMapperScope, Reflection.getOrCreateKotlinClass(UserMapper.class), null, userMapperFactory,
                Kind.Factory, userMapperSecondaryTypes, userMapperOptions, new Properties(), new Callbacks()), false);

        // Needed only by UserMapperFactory; it wraps a FavoritesRepository.
        IsFavoriteUserUseCaseFactory isFavoriteUserUseCaseFactory = IsFavoriteUserUseCaseFactory.INSTANCE;
        ScopeDefinition isFavoriteUserUseCaseScope = module.getRootScope();
        Options isFavoriteUserUseCaseOptions = module.makeOptions(true, false);
        List isFavoriteUserUseCaseSecondaryTypes = CollectionsKt.emptyList();
        isFavoriteUserUseCaseScope.save(new BeanDefinition<>(isFavoriteUserUseCaseScope, Reflection.getOrCreateKotlinClass(IsFavoriteUserUseCase.class), null, isFavoriteUserUseCaseFactory,
                Kind.Factory, isFavoriteUserUseCaseSecondaryTypes, isFavoriteUserUseCaseOptions, new Properties(), new Callbacks()), false);

        // Remote data source; its factory needs an InsPlusApi, which this module does not define.
        UserRemoteDataSourceFactory userRemoteDataSourceFactory = UserRemoteDataSourceFactory.INSTANCE;
        ScopeDefinition userRemoteDataSourceScope = module.getRootScope();
        Options userRemoteDataSourceOptions = module.makeOptions(true, false);
        List userRemoteDataSourceSecondaryTypes = CollectionsKt.emptyList();
        userRemoteDataSourceScope.save(new BeanDefinition<>(userRemoteDataSourceScope, Reflection.getOrCreateKotlinClass(UserRemoteDataSource.class), null, userRemoteDataSourceFactory,
                Kind.Factory, userRemoteDataSourceSecondaryTypes, userRemoteDataSourceOptions, new Properties(), new Callbacks()), false);

        // Local favorites source; its factory needs a FavoritesDao, which this module does not
        // define.
        FavoritesLocalDataSourceFactory favoritesLocalDataSourceFactory = FavoritesLocalDataSourceFactory.INSTANCE;
        ScopeDefinition favoritesLocalDataSourceScope = module.getRootScope();
        Options favoritesLocalDataSourceOptions = module.makeOptions(true, false);
        List favoritesLocalDataSourceSecondaryTypes = CollectionsKt.emptyList();
        favoritesLocalDataSourceScope.save(new BeanDefinition<>(favoritesLocalDataSourceScope, Reflection.getOrCreateKotlinClass(FavoritesLocalDataSource.class), null, favoritesLocalDataSourceFactory,
                Kind.Factory, favoritesLocalDataSourceSecondaryTypes, favoritesLocalDataSourceOptions, new Properties(), new Callbacks()), false);

        // The adapters take no dependencies; as factory definitions, each injection site gets its
        // own adapter rather than a shared one.
        StoriesAdapterFactory storiesAdapterFactory = StoriesAdapterFactory.INSTANCE;
        ScopeDefinition storiesAdapterScope = module.getRootScope();
        Options storiesAdapterOptions = module.makeOptions(true, false);
        List storiesAdapterSecondaryTypes = CollectionsKt.emptyList();
        storiesAdapterScope.save(new BeanDefinition<>(storiesAdapterScope, Reflection.getOrCreateKotlinClass(StoriesAdapter.class), null, storiesAdapterFactory,
                Kind.Factory, storiesAdapterSecondaryTypes, storiesAdapterOptions, new Properties(), new Callbacks()), false);

        // Same pattern as the stories adapter: no dependencies, and a new instance per request.
        UserListAdapterFactory userListAdapterFactory = UserListAdapterFactory.INSTANCE;
        ScopeDefinition userListAdapterScope = module.getRootScope();
        Options userListAdapterOptions = module.makeOptions(true, false);
        List userListAdapterSecondaryTypes = CollectionsKt.emptyList();
        userListAdapterScope.save(new BeanDefinition<>(userListAdapterScope, Reflection.getOrCreateKotlinClass(UserListAdapter.class), null, userListAdapterFactory,
                Kind.Factory, userListAdapterSecondaryTypes, userListAdapterOptions, new Properties(), new Callbacks()), false);

        // Subscription repository, injected into the view model and built over
        // SubscriptionPreferences.
        SubscriptionRepositoryFactory subscriptionRepositoryFactory = SubscriptionRepositoryFactory.INSTANCE;
        ScopeDefinition subscriptionRepositoryScope = module.getRootScope();
        Options subscriptionRepositoryOptions = module.makeOptions(true, false);
        List subscriptionRepositorySecondaryTypes = CollectionsKt.emptyList();
        subscriptionRepositoryScope.save(new BeanDefinition<>(subscriptionRepositoryScope, Reflection.getOrCreateKotlinClass(UserSubscriptionRepository.class), null, subscriptionRepositoryFactory,
                Kind.Factory, subscriptionRepositorySecondaryTypes, subscriptionRepositoryOptions, new Properties(), new Callbacks()), false);

        // Preferences store behind the subscription flag. Its factory needs an Android Context
        // that this module does not define, so the scope must supply one before a view model can
        // be built.
        SubscriptionLocalDataSourceFactory subscriptionLocalDataSourceFactory = SubscriptionLocalDataSourceFactory.INSTANCE;
        ScopeDefinition subscriptionLocalDataSourceScope = module.getRootScope();
        Options subscriptionLocalDataSourceOptions = module.makeOptions(true, false);
        List subscriptionLocalDataSourceSecondaryTypes = CollectionsKt.emptyList();
        subscriptionLocalDataSourceScope.save(new BeanDefinition<>(subscriptionLocalDataSourceScope, Reflection.getOrCreateKotlinClass(SubscriptionPreferences.class), null, subscriptionLocalDataSourceFactory,
                Kind.Factory, subscriptionLocalDataSourceSecondaryTypes, subscriptionLocalDataSourceOptions, new Properties(), new Callbacks()), false);
    }
}
