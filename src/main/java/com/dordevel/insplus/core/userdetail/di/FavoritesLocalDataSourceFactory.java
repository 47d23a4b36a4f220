package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Creates the local favorites source around the DAO resolved from the container.
 */
final class FavoritesLocalDataSourceFactory
        extends l<FavoritesLocalDataSource>
        implements p<k.a.c.l.a, k.a.c.i.a, FavoritesLocalDataSource> {
    public static final FavoritesLocalDataSourceFactory INSTANCE = new FavoritesLocalDataSourceFactory();

    FavoritesLocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final FavoritesLocalDataSource o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // FavoritesDao is defined outside this module and must be registered before favorites are
        // used.
        FavoritesDao favoritesDao = (FavoritesDao) receiver.g(s.b(FavoritesDao.class), null, null);
        return new FavoritesLocalDataSource(favoritesDao);
    }
}
