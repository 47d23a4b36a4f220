package com.dordevel.insplus.di2;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;
import com.dordevel.insplus.favorites.domain.FavoritesUseCase;
import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase;
import com.dordevel.insplus.domain.search.mapper.UserMapper;
import com.dordevel.insplus.feature.favorites.ui.FavoritesViewModel;

import java.util.List;

import k.a.c.e.d_2;
import k.a.c.e.e_2;
import k.a.c.e.f_2;
import k.a.c.l.c;

import kotlin.r;
import kotlin.t.j_2;
import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Single dependency module for the favorites feature. Its definitions form one chain, resolved by
 * type: FavoritesViewModel, then FavoritesUseCase, then UserMapper and FavoritesRepository, then
 * IsFavoriteUserUseCase, then FavoritesLocalDataSource, then FavoritesDao.
 */
public final class AppModule {
    /**
     * Built once when the class loads. getAppModule always returns this same instance.
     */
    private static final k.a.c.h.a appModule = k.a.d.a.b(false, false, ModuleDefinition.INSTANCE, 3, null);

    static final class ModuleDefinition extends l implements kotlin.x.c.l {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        @Override
        public Object t(Object obj) {
            invoke((k.a.c.h.a) obj);
            return r.a;
        }

        /**
         * Registers six definitions, each keyed by the class passed to s.b. FavoritesDao is
         * requested by DatabaseFactory but not registered here, so it must be supplied by another
         * module loaded with this one, or resolving FavoritesLocalDataSource fails. Registration
         * order does not matter, because lookups happen only when a factory runs.
         */
        public final void invoke(k.a.c.h.a module) {
            k_2.c(module, "$receiver");
            FavoritesViewModelFactory viewModelFactory = FavoritesViewModelFactory.INSTANCE;
            d_2 kind = d_2.a;
            c qualifier = module.b();
            // Only the view model definition passes false as the second argument. The other five
            // pass true. Keep this difference when copying a block.
            f_2 options = k.a.c.h.a.e(module, false, false, 2, null);
            List emptyList = j_2.f();
            // All six definitions share the same shape: qualifier from module.b(), the e_2.Factory
            // kind, an empty list and the trailing 384 mask. They differ only in the target class,
            // the factory instance and the options.
            k.a.c.e.a definition = new k.a.c.e.a<>(qualifier, s.b(FavoritesViewModel.class), null, viewModelFactory, e_2.Factory, emptyList, options, null, null, 384, null);
            c.g(qualifier, definition, false, 2, null);
            // Only the view model definition gets this extra call after registration.
            k.a.b.a.d.a.a(definition);
            UserRepositoryFactory repositoryFactory = UserRepositoryFactory.INSTANCE;
            d_2 repositoryKind = d_2.a;
            c repositoryQualifier = module.b();
            f_2 repositoryOptions = k.a.c.h.a.e(module, true, false, 2, null);
            List repositoryList = j_2.f();
            c.g(repositoryQualifier, new k.a.c.e.a<>(repositoryQualifier, s.b(FavoritesUseCase.class), null, repositoryFactory, e_2.Factory, repositoryList, repositoryOptions, null, null, 384, null), false, 2, null);
            ProfileSourceFactory sourceFactory = ProfileSourceFactory.INSTANCE;
            d_2 sourceKind = d_2.a;
            c sourceQualifier = module.b();
            f_2 sourceOptions = k.a.c.h.a.e(module, true, false, 2, null);
            List sourceList = j_2.f();
            c.g(sourceQualifier, new k.a.c.e.a<>(sourceQualifier, s.b(UserMapper.class), null, sourceFactory, e_2.Factory, sourceList, sourceOptions, null, null, 384, null), false, 2, null);
            ProfileStoreFactory storeFactory = ProfileStoreFactory.INSTANCE;
            d_2 storeKind = d_2.a;
            c storeQualifier = module.b();
            f_2 storeOptions = k.a.c.h.a.e(module, true, false, 2, null);
            List storeList = j_2.f();
            c.g(storeQualifier, new k.a.c.e.a<>(storeQualifier, s.b(IsFavoriteUserUseCase.class), null, storeFactory, e_2.Factory, storeList, storeOptions, null, null, 384, null), false, 2, null);
            ProfileDaoFactory daoFactory = ProfileDaoFactory.INSTANCE;
            d_2 daoKind = d_2.a;
            c daoQualifier = module.b();
            f_2 daoOptions = k.a.c.h.a.e(module, true, false, 2, null);
            List daoList = j_2.f();
            c.g(daoQualifier, new k.a.c.e.a<>(daoQualifier, s.b(FavoritesRepository.class), null, daoFactory, e_2.Factory, daoList, daoOptions, null, null, 384, null), false, 2, null);
            DatabaseFactory databaseFactory = DatabaseFactory.INSTANCE;
            d_2 databaseKind = d_2.a;
            c databaseQualifier = module.b();
            f_2 databaseOptions = k.a.c.h.a.e(module, true, false, 2, null);
            List databaseList = j_2.f();
            c.g(databaseQualifier, new k.a.c.e.a<>(databaseQualifier, s.b(FavoritesLocalDataSource.class), null, databaseFactory, e_2.Factory, databaseList, databaseOptions, null, null, 384, null), false, 2, null);
        }

        static final class FavoritesViewModelFactory extends l<FavoritesViewModel> implements p<k.a.c.l.a, k.a.c.i.a, FavoritesViewModel> {
            public static final FavoritesViewModelFactory INSTANCE = new FavoritesViewModelFactory();

            FavoritesViewModelFactory() {
                super(2);
            }

            @Override
            public final FavoritesViewModel o(k.a.c.l.a receiver, k.a.c.i.a it) {
                k_2.c(receiver, "$receiver");
                k_2.c(it, "it");
                // Lookups pass the class and no qualifier, so the requested class must match the
                // one registered above exactly. A subtype or interface would not be found.
                return new FavoritesViewModel((FavoritesUseCase) receiver.g(s.b(FavoritesUseCase.class), null, null));
            }
        }

        static final class UserRepositoryFactory extends l<FavoritesUseCase> implements p<k.a.c.l.a, k.a.c.i.a, FavoritesUseCase> {
            public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

            UserRepositoryFactory() {
                super(2);
            }

            @Override
            public final FavoritesUseCase o(k.a.c.l.a receiver, k.a.c.i.a it) {
                k_2.c(receiver, "$receiver");
                k_2.c(it, "it");
                // Needs both UserMapper and FavoritesRepository. FavoritesRepository is also
                // required by IsFavoriteUserUseCase, so it is resolved along two paths.
                return new FavoritesUseCase((UserMapper) receiver.g(s.b(UserMapper.class), null, null), (FavoritesRepository) receiver.g(s.b(FavoritesRepository.class), null, null));
            }
        }

        static final class ProfileSourceFactory extends l<UserMapper> implements p<k.a.c.l.a, k.a.c.i.a, UserMapper> {
            public static final ProfileSourceFactory INSTANCE = new ProfileSourceFactory();

            ProfileSourceFactory() {
                super(2);
            }

            @Override
            public final UserMapper o(k.a.c.l.a receiver, k.a.c.i.a it) {
                k_2.c(receiver, "$receiver");
                k_2.c(it, "it");
                // UserMapper depends on IsFavoriteUserUseCase. Its registration must therefore
                // stay in this module or in another loaded module.
                return new UserMapper((IsFavoriteUserUseCase) receiver.g(s.b(IsFavoriteUserUseCase.class), null, null));
            }
        }

        static final class ProfileStoreFactory extends l<IsFavoriteUserUseCase> implements p<k.a.c.l.a, k.a.c.i.a, IsFavoriteUserUseCase> {
            public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

            ProfileStoreFactory() {
                super(2);
            }

            @Override
            public final IsFavoriteUserUseCase o(k.a.c.l.a receiver, k.a.c.i.a it) {
                k_2.c(receiver, "$receiver");
                k_2.c(it, "it");
                return new IsFavoriteUserUseCase((FavoritesRepository) receiver.g(s.b(FavoritesRepository.class), null, null));
            }
        }

        static final class ProfileDaoFactory extends l<FavoritesRepository> implements p<k.a.c.l.a, k.a.c.i.a, FavoritesRepository> {
            public static final ProfileDaoFactory INSTANCE = new ProfileDaoFactory();

            ProfileDaoFactory() {
                super(2);
            }

            @Override
            public final FavoritesRepository o(k.a.c.l.a receiver, k.a.c.i.a it) {
                k_2.c(receiver, "$receiver");
                k_2.c(it, "it");
                // The repository wraps the local data source and is the shared dependency of both
                // use cases.
                return new FavoritesRepository((FavoritesLocalDataSource) receiver.g(s.b(FavoritesLocalDataSource.class), null, null));
            }
        }

        static final class DatabaseFactory extends l<FavoritesLocalDataSource> implements p<k.a.c.l.a, k.a.c.i.a, FavoritesLocalDataSource> {
            public static final DatabaseFactory INSTANCE = new DatabaseFactory();

            DatabaseFactory() {
                super(2);
            }

            @Override
            public final FavoritesLocalDataSource o(k.a.c.l.a receiver, k.a.c.i.a it) {
                k_2.c(receiver, "$receiver");
                k_2.c(it, "it");
                // The only type in the chain without a definition here. See the note on invoke.
                return new FavoritesLocalDataSource((FavoritesDao) receiver.g(s.b(FavoritesDao.class), null, null));
            }
        }

    }

    /**
     * Returns the module built at class load. Calls never rebuild the definitions.
     */
    public static final k.a.c.h.a getAppModule() {
        return appModule;
    }

}
