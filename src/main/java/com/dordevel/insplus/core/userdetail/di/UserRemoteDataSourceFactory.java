package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.core.userdetail.data.remote.UserRemoteDataSource;
import com.dordevel.insplus.network.api.InsPlusApi;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Creates the remote data source around the API service resolved from the container.
 */
final class UserRemoteDataSourceFactory
        extends l<UserRemoteDataSource>
        implements p<k.a.c.l.a, k.a.c.i.a, UserRemoteDataSource> {
    public static final UserRemoteDataSourceFactory INSTANCE = new UserRemoteDataSourceFactory();

    UserRemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public final UserRemoteDataSource o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // InsPlusApi comes from another module; without it this lookup throws.
        InsPlusApi insPlusApi = (InsPlusApi) receiver.g(s.b(InsPlusApi.class), null, null);
        return new UserRemoteDataSource(insPlusApi);
    }
}
