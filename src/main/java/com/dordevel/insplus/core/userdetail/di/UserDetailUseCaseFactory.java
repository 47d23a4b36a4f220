package com.dordevel.insplus.core.userdetail.di;

import com.dordevel.insplus.domain.search.mapper.UserMapper;
import com.dordevel.insplus.userdetail.data.UserDetailRepository;
import com.dordevel.insplus.userdetail.domain.UserDetailUseCase;

import kotlin.x.c.p;
import kotlin.x.d.k_2;
import kotlin.x.d.l;
import kotlin.x.d.s;

/**
 * Builds the user detail use case from a mapper and a repository resolved from the scope.
 */
final class UserDetailUseCaseFactory
        extends l<UserDetailUseCase>
        implements p<k.a.c.l.a, k.a.c.i.a, UserDetailUseCase> {
    public static final UserDetailUseCaseFactory INSTANCE = new UserDetailUseCaseFactory();

    UserDetailUseCaseFactory() {
        super(2);
    }

    @Override
    public final UserDetailUseCase o(k.a.c.l.a receiver, k.a.c.i.a it) {
        k_2.c(receiver, "$receiver");
        k_2.c(it, "it");

        // Making a mapper also resolves IsFavoriteUserUseCase and, beneath it,
        // FavoritesRepository.
        UserMapper userMapper = (UserMapper) receiver.g(s.b(UserMapper.class), null, null);
        UserDetailRepository userDetailRepository = (UserDetailRepository) receiver.g(s.b(UserDetailRepository.class), null, null);
        return new UserDetailUseCase(userMapper, userDetailRepository);
    }
}
