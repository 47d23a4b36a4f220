package com.dordevel.insplus.di.module;

import com.dordevel.insplus.common.data.local.InsPlusDatabase;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Supplies the favorites DAO from the shared database rather than opening a new one.
 */
final class DaoProvider extends l< FavoritesDao >
        implements p< k.a.c.l.a, k.a.c.i.a, FavoritesDao  > {

    public static final DaoProvider INSTANCE;

    @Override
    public final FavoritesDao o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");
        // Needs an InsPlusDatabase definition in the same container, or this lookup fails.
        InsPlusDatabase database = (InsPlusDatabase) receiver.g(s.b(InsPlusDatabase.class), null, null);
        return database.getFavoriteUserDao();
    }

    static {
        DaoProvider provider = new DaoProvider();
        INSTANCE = provider;
    }

    DaoProvider() {
        super(2);
    }
}
