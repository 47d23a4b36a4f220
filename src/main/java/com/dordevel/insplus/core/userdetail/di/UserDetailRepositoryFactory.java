package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.userdetail.data.UserDetailRepository;
import com.dordevel.insplus.core.userdetail.data.remote.UserRemoteDataSource;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Wraps a newly resolved remote data source; it fails if InsPlusApi has no definition.
 */
final class UserDetailRepositoryFactory
        extends l<UserDetailRepository>
        implements p<k.a.c.l.a, k.a.c.i.a, UserDetailRepository> {
    public static final UserDetailRepositoryFactory INSTANCE = new UserDetailRepositoryFactory();

    UserDetailRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserDetailRepository o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // No qualifier is given, so only the one UserRemoteDataSource definition can match.
        UserRemoteDataSource userRemoteDataSource = (UserRemoteDataSource) receiver.g(s.b(UserRemoteDataSource.class), null, null);
        return new UserDetailRepository(userRemoteDataSource);
    }
}
