package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Creates the favorite check from a favorites repository resolved afresh on every call.
 */
final class IsFavoriteUserUseCaseFactory
        extends l<IsFavoriteUserUseCase>
        implements p<k.a.c.l.a, k.a.c.i.a, IsFavoriteUserUseCase> {
    public static final IsFavoriteUserUseCaseFactory INSTANCE = new IsFavoriteUserUseCaseFactory();

    IsFavoriteUserUseCaseFactory() {
        super(2);
    }

    @Override
    public final IsFavoriteUserUseCase o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // This lookup in turn resolves the local data source and the DAO.
        FavoritesRepository favoritesRepository = (FavoritesRepository) receiver.g(s.b(FavoritesRepository.class), null, null);
        return new IsFavoriteUserUseCase(favoritesRepository);
    }
}
