/*
 * Passes favourite-user operations straight through to FavoritesLocalDataSource, which forwards
 * them to FavoritesDao and its Room-backed queries. Every method follows the Kotlin suspend
 * calling convention: the Continuation argument carries the caller's coroutine, and the returned
 * Object is either the suspension marker or the finished value.
 */
package com.dordevel.insplus.favorites;

import com.dordevel.insplus.base.data.BaseRepository;
import com.dordevel.insplus.favorites.local.FavoritesLocalDataSource;
import com.dordevel.insplus.favorites.model.UserEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesRepository extends BaseRepository {
    private final FavoritesLocalDataSource localDataSource;

    public FavoritesRepository(FavoritesLocalDataSource favoritesUsersLocalDataSource) {
        Intrinsics.checkNotNullParameter(favoritesUsersLocalDataSource, "favoritesUsersLocalDataSource");
        this.localDataSource = favoritesUsersLocalDataSource;
    }

    public final Object addFavorite(UserEntity user, Continuation<? super Unit> $completion) {
        Object insert = this.localDataSource.insert(user, $completion);
        // When the insert suspends, the marker is passed up so the caller suspends too; otherwise
        // the result is reduced to Unit.
        return insert == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insert : Unit.INSTANCE;
    }

    public final Object getFavoriteById(long userId, Continuation<? super UserEntity> $completion) {
        return this.localDataSource.getById(userId, $completion);
    }

    public final Object getAllFavorites(Continuation<? super List<UserEntity>> $completion) {
        return this.localDataSource.getAll($completion);
    }

    public final Object removeFavorite(long userId, Continuation<? super Unit> $completion) {
        Object delete = this.localDataSource.delete(userId, $completion);
        // Same rule as addFavorite: propagate the suspension marker, or return Unit once the
        // delete has run.
        return delete == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delete : Unit.INSTANCE;
    }
}
