package com.dordevel.insplus.di.module;

import com.dordevel.insplus.common.data.local.InsPlusDatabase;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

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
 * Function of one argument that fills a module with the database definitions.
 */
final class DatabaseModuleConfig extends l implements
        kotlin.x.c.l {

    public static final DatabaseModuleConfig INSTANCE;


    public final void defineDependencies(k.a.c.h.a module) {
        k_2.c(module, "$receiver");
        // The database is registered before the DAO, whose provider looks the database up.
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        d_2 databaseDefinitions = d_2.a;
        c databaseScope = module.b();
        f_2 databaseOptions = module.d(false, false);

        // No secondary types, so each definition is found only under its own class.
        List databaseSecondaryTypes = j_2.f();
        // Single kind: the database is created once and then shared.
        k.a.c.e.a databaseDefinition = new k.a.c.e.a(databaseScope, s.b(InsPlusDatabase.class), null, databaseProvider, e_2.Single, databaseSecondaryTypes, databaseOptions, null, null, 384, null);
        c.g(databaseScope, databaseDefinition, false, 2, null);
        DaoProvider daoProvider = DaoProvider.INSTANCE;
        d_2 daoDefinitions = d_2.a;
        c daoScope = module.b();
        f_2 daoOptions = module.d(false, false);
        List daoSecondaryTypes = j_2.f();
        // Single as well, so every caller gets the same DAO from the one database.
        k.a.c.e.a daoDefinition = new k.a.c.e.a(daoScope, s.b(FavoritesDao.class), null, daoProvider, e_2.Single, daoSecondaryTypes, daoOptions, null, null, 384, null);
        c.g(daoScope, daoDefinition, false, 2, null);
    }

    static {
        DatabaseModuleConfig config = new DatabaseModuleConfig();
        INSTANCE = config;
    }

    DatabaseModuleConfig() {
        super(1);
    }

    /**
     * Entry point called with the module; it returns the unit value once the definitions are
     * registered.
     */
    @Override
    public Object t(Object module) {
        this.defineDependencies((k.a.c.h.a) module);
        return r.a;
    }

}
