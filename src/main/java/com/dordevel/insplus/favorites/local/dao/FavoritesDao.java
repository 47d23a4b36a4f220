/*
 * Declares the four suspend operations on stored favourite users; FavoritesDaoImpl supplies them
 * with Room, where getById yields null when no row has that id.
 */
package com.dordevel.insplus.favorites.local.dao;

import com.dordevel.insplus.favorites.model.UserEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FavoritesDao {
    Object delete(long userId, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<UserEntity>> continuation);

    Object getById(long userId, Continuation<? super UserEntity> continuation);

    Object insert(UserEntity userEntity, Continuation<? super Unit> continuation);
}
