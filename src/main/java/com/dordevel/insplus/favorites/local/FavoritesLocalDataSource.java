/*
 * Sits between FavoritesRepository and FavoritesDao, forwarding inserts, lookups by id, full
 * listings and deletes unchanged to the DAO. It holds no state besides the DAO, so its results on
 * missing ids or empty tables are whatever the DAO returns, such as null from getById.
 */
package com.dordevel.insplus.favorites.local;

import com.dordevel.insplus.favorites.local.dao.FavoritesDao;
import com.dordevel.insplus.favorites.model.UserEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesLocalDataSource {
    private final FavoritesDao dao;

    public FavoritesLocalDataSource(FavoritesDao favoritesDao) {
        Intrinsics.checkNotNullParameter(favoritesDao, "favoritesDao");
        this.dao = favoritesDao;
    }

    public final Object insert(UserEntity user, Continuation<? super Unit> $completion) {
        Object insert = this.dao.insert(user, $completion);
        // Unit-returning calls hand back the suspension marker untouched, so the coroutine resumes
        // later with the DAO's outcome.
        return insert == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insert : Unit.INSTANCE;
    }

    public final Object getById(long userId, Continuation<? super UserEntity> $completion) {
        return this.dao.getById(userId, $completion);
    }

    public final Object getAll(Continuation<? super List<UserEntity>> $completion) {
        return this.dao.getAll($completion);
    }

    public final Object delete(long userId, Continuation<? super Unit> $completion) {
        Object delete = this.dao.delete(userId, $completion);
        return delete == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delete : Unit.INSTANCE;
    }
}
