/*
 * Room database declaration that offers the favorites DAO, implemented by InsPlusDatabase_Impl.
 */
package com.dordevel.insplus.common.data.local;

import androidx.room.RoomDatabase;

import com.dordevel.insplus.favorites.local.dao.FavoritesDao;

public abstract class InsPlusDatabase extends RoomDatabase {
    public abstract FavoritesDao getFavoriteUserDao();
}
