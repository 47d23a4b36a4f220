/*
 * Koin definition function that hands out the favorites DAO by asking the database singleton for
 * it. The DAO therefore comes from the same InsPlusDatabase instance that the container holds.
 */
package com.dordevel.insplus.di.module;

import com.dordevel.insplus.common.data.local.InsPlusDatabase;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class DaoProvider extends Lambda< FavoritesDao >
        implements Function2< Scope, DefinitionParameters, FavoritesDao  > {

    public static final DaoProvider INSTANCE;

    @Override
    public final FavoritesDao invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // On the first request, resolving the database here also creates it through
        // DatabaseProvider.
        InsPlusDatabase database = (InsPlusDatabase) receiver.get(Reflection.getOrCreateKotlinClass(InsPlusDatabase.class), null, null);
        return database.getFavoriteUserDao();
    }

    static {
        DaoProvider provider = new DaoProvider();
        INSTANCE = provider;
    }

    DaoProvider() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }
}
