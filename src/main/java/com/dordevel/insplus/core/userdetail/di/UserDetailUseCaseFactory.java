/*
 * Koin factory that assembles a UserDetailUseCase from a UserMapper and a UserDetailRepository,
 * both resolved by type without a qualifier. UserDetailViewModelFactory consumes the result.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.domain.search.mapper.UserMapper;
import com.dordevel.insplus.userdetail.data.UserDetailRepository;
import com.dordevel.insplus.userdetail.domain.UserDetailUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class UserDetailUseCaseFactory
        extends Lambda<UserDetailUseCase>
        implements Function2<Scope, DefinitionParameters, UserDetailUseCase> {
    public static final UserDetailUseCaseFactory INSTANCE = new UserDetailUseCaseFactory();

    UserDetailUseCaseFactory() {
        super(2);
    }

    @Override
    public final UserDetailUseCase invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // The mapper comes from UserMapperFactory, which brings in IsFavoriteUserUseCase and its
        // own favorites chain, so this use case also needs a FavoritesDao in scope.
        UserMapper userMapper = (UserMapper) receiver.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null);
        // Resolving the repository reaches down to InsPlusApi through UserRemoteDataSource.
        UserDetailRepository userDetailRepository = (UserDetailRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserDetailRepository.class), null, null);
        return new UserDetailUseCase(userMapper, userDetailRepository);
    }
}
