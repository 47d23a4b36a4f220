/*
 * Koin factory that builds a UserDetailRepository over a UserRemoteDataSource taken from the
 * scope. UserDetailUseCaseFactory requests it, which links the detail use case to the network API
 * through this repository.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.userdetail.data.UserDetailRepository;
import com.dordevel.insplus.core.userdetail.data.remote.UserRemoteDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class UserDetailRepositoryFactory
        extends Lambda<UserDetailRepository>
        implements Function2<Scope, DefinitionParameters, UserDetailRepository> {
    public static final UserDetailRepositoryFactory INSTANCE = new UserDetailRepositoryFactory();

    UserDetailRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserDetailRepository invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // This triggers UserRemoteDataSourceFactory, so a scope without an InsPlusApi fails at
        // this lookup.
        UserRemoteDataSource userRemoteDataSource = (UserRemoteDataSource) receiver.get(Reflection.getOrCreateKotlinClass(UserRemoteDataSource.class), null, null);
        return new UserDetailRepository(userRemoteDataSource);
    }
}
