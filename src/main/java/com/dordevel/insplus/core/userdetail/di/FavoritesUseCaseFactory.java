package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.domain.FavoritesUseCase;
import com.dordevel.insplus.domain.search.mapper.UserMapper;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Builds the favorites use case; its mapper and repository are each fresh instances, not shared
 * with other dependents.
 */
final class FavoritesUseCaseFactory
        extends l<FavoritesUseCase>
        implements p<k.a.c.l.a, k.a.c.i.a, FavoritesUseCase> {
    public static final FavoritesUseCaseFactory INSTANCE = new FavoritesUseCaseFactory();

    FavoritesUseCaseFactory() {
        super(2);
    }

    @Override
    public final FavoritesUseCase o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        UserMapper userMapper = (UserMapper) receiver.g(s.b(UserMapper.class), null, null);
        // Resolving this chains on to FavoritesLocalDataSource and then FavoritesDao.
        FavoritesRepository favoritesRepository = (FavoritesRepository) receiver.g(s.b(FavoritesRepository.class), null, null);
        return new FavoritesUseCase(userMapper, favoritesRepository);
    }
}
