/*
 * Koin factory that wraps a FavoritesRepository resolved from the scope in an
 * IsFavoriteUserUseCase. UserMapperFactory requests this use case, so every UserMapper the module
 * builds triggers this invoke and, through it, a new repository and local data source.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class IsFavoriteUserUseCaseFactory
        extends Lambda<IsFavoriteUserUseCase>
        implements Function2<Scope, DefinitionParameters, IsFavoriteUserUseCase> {
    public static final IsFavoriteUserUseCaseFactory INSTANCE = new IsFavoriteUserUseCaseFactory();

    IsFavoriteUserUseCaseFactory() {
        super(2);
    }

    @Override
    public final IsFavoriteUserUseCase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Unqualified lookup, matching the null-qualifier FavoritesRepository definition.
        FavoritesRepository favoritesRepository = (FavoritesRepository) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, null);
        return new IsFavoriteUserUseCase(favoritesRepository);
    }
}
