/*
 * Koin factory that builds a UserMapper around an IsFavoriteUserUseCase resolved from the scope.
 * UserDetailUseCaseFactory and FavoritesUseCaseFactory both request a mapper, and as a factory
 * definition each request gets a new one.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase;
import com.dordevel.insplus.domain.search.mapper.UserMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class UserMapperFactory
        extends Lambda<UserMapper>
        implements Function2<Scope, DefinitionParameters, UserMapper> {
    public static final UserMapperFactory INSTANCE = new UserMapperFactory();

    UserMapperFactory() {
        super(2);
    }

    @Override
    public final UserMapper invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Resolution goes through IsFavoriteUserUseCaseFactory and down to FavoritesRepository and
        // FavoritesLocalDataSource.
        IsFavoriteUserUseCase isFavoriteUserUseCase = (IsFavoriteUserUseCase) receiver.get(Reflection.getOrCreateKotlinClass(IsFavoriteUserUseCase.class), null, null);
        return new UserMapper(isFavoriteUserUseCase);
    }
}
