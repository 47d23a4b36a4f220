/*
 * Koin factory that builds a FavoritesLocalDataSource around a FavoritesDao resolved from the
 * calling scope. ModuleDefinitions registers the shared INSTANCE, and Koin calls invoke each time
 * the data source is requested.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;
import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class FavoritesLocalDataSourceFactory
        extends Lambda<FavoritesLocalDataSource>
        implements Function2<Scope, DefinitionParameters, FavoritesLocalDataSource> {
    public static final FavoritesLocalDataSourceFactory INSTANCE = new FavoritesLocalDataSourceFactory();

    FavoritesLocalDataSourceFactory() {
        // Arity 2 matches the scope and parameters that invoke takes.
        super(2);
    }

    @Override
    public final FavoritesLocalDataSource invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Resolved by type with no qualifier; ModuleDefinitions registers no FavoritesDao, so the
        // scope must already provide one or this lookup throws.
        FavoritesDao favoritesDao = (FavoritesDao) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesDao.class), null, null);
        return new FavoritesLocalDataSource(favoritesDao);
    }
}
