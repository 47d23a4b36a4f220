/*
 * Koin factory that assembles a FavoritesUseCase from a UserMapper and a FavoritesRepository, both
 * resolved by type without a qualifier. Each lookup runs its own factory definition, so the mapper
 * and repository are new instances on every call.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.FavoritesRepository;
import com.dordevel.insplus.favorites.domain.FavoritesUseCase;
import com.dordevel.insplus.domain.search.mapper.UserMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class FavoritesUseCaseFactory
        extends Lambda<FavoritesUseCase>
        implements Function2<Scope, DefinitionParameters, FavoritesUseCase> {
    public static final FavoritesUseCaseFactory INSTANCE = new FavoritesUseCaseFactory();

    FavoritesUseCaseFactory() {
        super(2);
    }

    @Override
    public final FavoritesUseCase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Resolving the mapper first pulls in IsFavoriteUserUseCase and, through it, a
        // FavoritesRepository separate from the one fetched on the next line.
        UserMapper userMapper = (UserMapper) receiver.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null);
        FavoritesRepository favoritesRepository = (FavoritesRepository) receiver.get(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, null);
        return new FavoritesUseCase(userMapper, favoritesRepository);
    }
}
