/*
 * Koin factory that builds a FavoritesRepository from a FavoritesLocalDataSource resolved in the
 * same scope. That data source is itself a factory definition in ModuleDefinitions, so each
 * repository built here gets a fresh data source.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class FavoritesRepositoryFactory
        extends Lambda<FavoritesRepository>
        implements Function2<Scope, DefinitionParameters, FavoritesRepository> {
    public static final FavoritesRepositoryFactory INSTANCE = new FavoritesRepositoryFactory();

    FavoritesRepositoryFactory() {
        super(2);
    }

    @Override
    public final FavoritesRepository invoke(Scope receiver, DefinitionParameters it) {
        // Both arguments are only null-checked; any parameters passed at lookup time are ignored.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        FavoritesLocalDataSource favoritesLocalDataSource = (FavoritesLocalDataSource) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesLocalDataSource.class), null, null);
        return new FavoritesRepository(favoritesLocalDataSource);
    }
}
