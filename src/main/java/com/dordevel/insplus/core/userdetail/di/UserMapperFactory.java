package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.favorites.domain.IsFavoriteUserUseCase;
import com.dordevel.insplus.domain.search.mapper.UserMapper;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Creates a mapper around the favorite check, so mapped users can carry favorite state.
 */
final class UserMapperFactory
        extends l<UserMapper>
        implements p<k.a.c.l.a, k.a.c.i.a, UserMapper> {
    public static final UserMapperFactory INSTANCE = new UserMapperFactory();

    UserMapperFactory() {
        super(2);
    }

    @Override
    public final UserMapper o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // A new use case per mapper; the favorites repository under it is not shared.
        IsFavoriteUserUseCase isFavoriteUserUseCase = (IsFavoriteUserUseCase) receiver.g(s.b(IsFavoriteUserUseCase.class), null, null);
        return new UserMapper(isFavoriteUserUseCase);
    }
}
