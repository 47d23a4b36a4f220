/*
 * Koin factory that builds a UserRemoteDataSource around an InsPlusApi resolved from the calling
 * scope; UserDetailRepositoryFactory requests it.
 */
package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.core.userdetail.data.remote.UserRemoteDataSource;
import com.dordevel.insplus.network.api.InsPlusApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class UserRemoteDataSourceFactory
        extends Lambda<UserRemoteDataSource>
        implements Function2<Scope, DefinitionParameters, UserRemoteDataSource> {
    public static final UserRemoteDataSourceFactory INSTANCE = new UserRemoteDataSourceFactory();

    UserRemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public final UserRemoteDataSource invoke(Scope receiver, DefinitionParameters it) {
        // Any parameters passed at lookup time are ignored beyond these null checks.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");

        // ModuleDefinitions registers no InsPlusApi, so the scope must already provide an
        // unqualified one, or this lookup throws.
        InsPlusApi insPlusApi = (InsPlusApi) receiver.get(Reflection.getOrCreateKotlinClass(InsPlusApi.class), null, null);
        return new UserRemoteDataSource(insPlusApi);
    }
}
