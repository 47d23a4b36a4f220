package com.dordevel.insplus.common.data.local;

import androidx.room.k_2;

import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

/**
 * Room database exposing the favorite-user table through a single DAO.
 */
public abstract class InsPlusDatabase extends k_2 {
    public abstract FavoritesDao getFavoriteUserDao();
}
