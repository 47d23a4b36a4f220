package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Wraps the local favorites source; shared state exists only through the DAO it holds.
 */
final class FavoritesRepositoryFactory
        extends l<FavoritesRepository>
        implements p<k.a.c.l.a, k.a.c.i.a, FavoritesRepository> {
    public static final FavoritesRepositoryFactory INSTANCE = new FavoritesRepositoryFactory();

    FavoritesRepositoryFactory() {
        super(2);
    }

    @Override
    public final FavoritesRepository o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // Resolving this needs FavoritesDao in the container.
        FavoritesLocalDataSource favoritesLocalDataSource = (FavoritesLocalDataSource) receiver.g(s.b(FavoritesLocalDataSource.class), null, null);
        return new FavoritesRepository(favoritesLocalDataSource);
    }
}
