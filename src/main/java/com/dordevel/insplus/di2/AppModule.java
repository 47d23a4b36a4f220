/*
 * Registers, in a Koin module built once at class load, how to create the favorites feature's view
 * model and the chain of objects it depends on. ModuleDefinition runs once against the new Module
 * and saves one factory definition per type into the root scope. Each nested factory builds its
 * type by asking the resolving Scope for its constructor arguments. Arguments are therefore looked
 * up only when an instance is requested, not when definitions are saved. The chain runs view
 * model, then FavoritesUseCase, then UserMapper and FavoritesRepository, then
 * IsFavoriteUserUseCase, FavoritesLocalDataSource and finally FavoritesDao.
 */
package com.dordevel.insplus.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;
import com.dordevel.insplus.favorites.domain.FavoritesUseCase;
import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase;
import com.dordevel.insplus.domain.search.mapper.UserMapper;
import com.dordevel.insplus.feature.favorites.ui.FavoritesViewModel;

import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppModule {
    /**
     * Koin's module builder runs ModuleDefinition immediately on the new Module. Both false flags
     * leave createdAtStart and override off at module level, so this one Module instance is shared
     * by every caller of getAppModule.
     */
    private static final Module appModule = ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    /**
     * Kotlin-style function object with arity 1 that fills a Module with definitions; a single
     * shared INSTANCE is enough because it holds no state.
     */
    static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object module) {
            // Bridges the untyped Function1 entry point to the typed overload and returns Unit as
            // the Kotlin function contract requires.
            invoke((Module) module);
            return Unit.INSTANCE;
        }

        public final void invoke(Module module) {
            // Throws if the module is null, before any definition is built.
            Intrinsics.checkParameterIsNotNull(module, "$receiver");
            FavoritesViewModelFactory viewModelFactory = FavoritesViewModelFactory.INSTANCE;
            ScopeDefinition scope = module.getRootScope();
            Options options = module.makeOptions(false, false);
            List emptyList = CollectionsKt.emptyList();
            // Kind.Factory makes Koin call the factory anew on every resolution, so no instance is
            // cached. The null qualifier and the empty secondary-type list mean the definition is
            // found only by the exact FavoritesViewModel class.
            BeanDefinition definition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), null, viewModelFactory, Kind.Factory, emptyList, options, new Properties(), new Callbacks());
            scope.save(definition, false);
            // Flags the saved definition as a view model, so Koin's Android view-model lookup
            // accepts it; it mutates the same object already stored in the scope.
            ModuleExtKt.setIsViewModel(definition);
            UserRepositoryFactory repositoryFactory = UserRepositoryFactory.INSTANCE;
            ScopeDefinition repositoryScope = module.getRootScope();
            // The first makeOptions flag is true here and in the later definitions, but false for
            // the view model, so the options of these definitions differ from the view model's.
            Options repositoryOptions = module.makeOptions(true, false);
            List repositoryList = CollectionsKt.emptyList();
            // Save order does not matter for resolution: each factory looks up its dependencies
            // only when invoked, after every definition has been saved.
            repositoryScope.save(new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(FavoritesUseCase.class), null, repositoryFactory, Kind.Factory, repositoryList, repositoryOptions, new Properties(), new Callbacks()), false);
            ProfileSourceFactory sourceFactory = ProfileSourceFactory.INSTANCE;
            ScopeDefinition sourceScope = module.getRootScope();
            Options sourceOptions = module.makeOptions(true, false);
            List sourceList = CollectionsKt.emptyList();
            sourceScope.save(new BeanDefinition<>(sourceScope, Reflection.getOrCreateKotlinClass(UserMapper.class), null, sourceFactory, Kind.Factory, sourceList, sourceOptions, new Properties(), new Callbacks()), false);
            ProfileStoreFactory storeFactory = ProfileStoreFactory.INSTANCE;
            ScopeDefinition storeScope = module.getRootScope();
            Options storeOptions = module.makeOptions(true, false);
            List storeList = CollectionsKt.emptyList();
            storeScope.save(new BeanDefinition<>(storeScope, Reflection.getOrCreateKotlinClass(IsFavoriteUserUseCase.class), null, storeFactory, Kind.Factory, storeList, storeOptions, new Properties(), new Callbacks()), false);
            ProfileDaoFactory daoFactory = ProfileDaoFactory.INSTANCE;
            ScopeDefinition daoScope = module.getRootScope();
            Options daoOptions = module.makeOptions(true, false);
            List daoList = CollectionsKt.emptyList();
            daoScope.save(new BeanDefinition<>(daoScope, Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, daoFactory, Kind.Factory, daoList, daoOptions, new Properties(), new Callbacks()), false);
            DatabaseFactory databaseFactory = DatabaseFactory.INSTANCE;
            ScopeDefinition databaseScope = module.getRootScope();
            Options databaseOptions = module.makeOptions(true, false);
            List databaseList = CollectionsKt.emptyList();
            databaseScope.save(new BeanDefinition<>(databaseScope, Reflection.getOrCreateKotlinClass(FavoritesLocalDataSource.class), null, databaseFactory, Kind.Factory, databaseList, databaseOptions, new Properties(), new Callbacks()), false);
        }

        /**
         * Builds a FavoritesViewModel from the FavoritesUseCase resolved in the requesting scope;
         * the DefinitionParameters argument is checked for null but otherwise ignored, as in every
         * factory here.
         */
        static final class FavoritesViewModelFactory extends Lambda<FavoritesViewModel> implements Function2<Scope, DefinitionParameters, FavoritesViewModel> {
            public static final FavoritesViewModelFactory INSTANCE = new FavoritesViewModelFactory();

            FavoritesViewModelFactory() {
                super(2);
            }

            @Override
            public final FavoritesViewModel invoke(Scope receiver, DefinitionParameters it) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Resolving FavoritesUseCase in turn triggers the factories further down the
                // chain, so one view-model request builds the whole graph anew.
                return new FavoritesViewModel((FavoritesUseCase) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesUseCase.class), null, null));
            }
        }

        static final class UserRepositoryFactory extends Lambda<FavoritesUseCase> implements Function2<Scope, DefinitionParameters, FavoritesUseCase> {
            public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

            UserRepositoryFactory() {
                super(2);
            }

            @Override
            public final FavoritesUseCase invoke(Scope receiver, DefinitionParameters it) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Needs two dependencies, a UserMapper and a FavoritesRepository, each resolved
                // separately. Because every definition is a factory, the repository given here is
                // a different instance from the one built inside the mapper's chain.
                return new FavoritesUseCase((UserMapper) receiver.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null), (FavoritesRepository) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, null));
            }
        }

        static final class ProfileSourceFactory extends Lambda<UserMapper> implements Function2<Scope, DefinitionParameters, UserMapper> {
            public static final ProfileSourceFactory INSTANCE = new ProfileSourceFactory();

            ProfileSourceFactory() {
                super(2);
            }

            @Override
            public final UserMapper invoke(Scope receiver, DefinitionParameters it) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                Intrinsics.checkParameterIsNotNull(it, "it");
                // UserMapper receives an IsFavoriteUserUseCase rather than a repository directly.
                return new UserMapper((IsFavoriteUserUseCase) receiver.get(Reflection.getOrCreateKotlinClass(IsFavoriteUserUseCase.class), null, null));
            }
        }

        static final class ProfileStoreFactory extends Lambda<IsFavoriteUserUseCase> implements Function2<Scope, DefinitionParameters, IsFavoriteUserUseCase> {
            public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

            ProfileStoreFactory() {
                super(2);
            }

            @Override
            public final IsFavoriteUserUseCase invoke(Scope receiver, DefinitionParameters it) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                Intrinsics.checkParameterIsNotNull(it, "it");
                // IsFavoriteUserUseCase is built on a FavoritesRepository.
                return new IsFavoriteUserUseCase((FavoritesRepository) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, null));
            }
        }

        static final class ProfileDaoFactory extends Lambda<FavoritesRepository> implements Function2<Scope, DefinitionParameters, FavoritesRepository> {
            public static final ProfileDaoFactory INSTANCE = new ProfileDaoFactory();

            ProfileDaoFactory() {
                super(2);
            }

            @Override
            public final FavoritesRepository invoke(Scope receiver, DefinitionParameters it) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The repository wraps the local data source.
                return new FavoritesRepository((FavoritesLocalDataSource) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesLocalDataSource.class), null, null));
            }
        }

        static final class DatabaseFactory extends Lambda<FavoritesLocalDataSource> implements Function2<Scope, DefinitionParameters, FavoritesLocalDataSource> {
            public static final DatabaseFactory INSTANCE = new DatabaseFactory();

            DatabaseFactory() {
                super(2);
            }

            @Override
            public final FavoritesLocalDataSource invoke(Scope receiver, DefinitionParameters it) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                Intrinsics.checkParameterIsNotNull(it, "it");
                // FavoritesDao has no definition in this module, so resolution succeeds only if
                // another module loaded into the same Koin context provides it; otherwise this get
                // throws.
                return new FavoritesLocalDataSource((FavoritesDao) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesDao.class), null, null));
            }
        }

    }

    /**
     * Returns the single Module built during class initialization, not a new one per call.
     */
    public static final Module getAppModule() {
        return appModule;
    }

}
