package com.dordevel.insplus.common.data.local;

import androidx.room.h_2;
import androidx.room.k_2;
import androidx.room.m;
import androidx.room.u.e_2;

import com.dordevel.insplus.favorites.local.dao.FavoritesDao;
import com.dordevel.insplus.favorites.local.dao.FavoritesDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class InsPlusDatabase_Impl extends InsPlusDatabase {
   /**
    * Volatile so the double-checked lazy creation in getFavoriteUserDao publishes a fully built
    * DAO to other threads.
    */
   private volatile FavoritesDao favoriteUserDao;

   @Override
   protected d.q.a.c f(androidx.room.c config) {
      // Schema version 1; the hash strings stored and compared here must change whenever the
      // favorite_user schema changes, or the open check fails.
      m openHelper = new m(config, (m.a)(new m.a(1) {
         @Override
         public void a(d.q.a.b db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_private` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `profile_pic_id` TEXT NOT NULL, `profile_pic_url` TEXT NOT NULL, `hd_profile_pic_url` TEXT NOT NULL, `username` TEXT NOT NULL, `full_name` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 stores the identity hash that later opens compare against the expected
            // schema.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da1a4d65054f8a99767fe67ffeb337df')");
         }

         @Override
         public void b(d.q.a.b db) {
            // Destructive path: drops favorite_user and all saved favorites before the registered
            // callbacks run.
            db.execSQL("DROP TABLE IF EXISTS `favorite_user`");
            if (InsPlusDatabase_Impl.this.h != null) {
               int i = 0;

               for(int size = InsPlusDatabase_Impl.this.h.size(); i < size; ++i) {
                  ((k_2.b)InsPlusDatabase_Impl.this.h.get(i)).b(db);
               }
            }

         }

         @Override
         protected void c(d.q.a.b db) {
            if (InsPlusDatabase_Impl.this.h != null) {
               int i = 0;

               for(int size = InsPlusDatabase_Impl.this.h.size(); i < size; ++i) {
                  ((k_2.b)InsPlusDatabase_Impl.this.h.get(i)).a(db);
               }
            }

         }

         @Override
         public void d(d.q.a.b db) {
            // The database must be stored before o(db) and the open callbacks run, since they may
            // query through it.
            InsPlusDatabase_Impl.this.a_4 = db;
            InsPlusDatabase_Impl.this.o(db);
            if (InsPlusDatabase_Impl.this.h != null) {
               int i = 0;

               for(int size = InsPlusDatabase_Impl.this.h.size(); i < size; ++i) {
                  ((k_2.b)InsPlusDatabase_Impl.this.h.get(i)).c(db);
               }
            }

         }

         @Override
         public void e(d.q.a.b db) {
         }

         @Override
         public void f(d.q.a.b db) {
            // Runs before validation in g, dropping leftover temporary tables.
            androidx.room.u.c.a(db);
         }

         @Override
         protected m.b g(d.q.a.b db) {
            // Expected column layout; id is primary-key position 1 and every column is NOT NULL,
            // matching the CREATE statement above.
            HashMap _columnsFavoriteUser = new HashMap(8);
            _columnsFavoriteUser.put("id", new e_2.a("id", "INTEGER", true, 1, (String)null, 1));
            _columnsFavoriteUser.put("is_private", new e_2.a("is_private", "INTEGER", true, 0, (String)null, 1));
            _columnsFavoriteUser.put("is_verified", new e_2.a("is_verified", "INTEGER", true, 0, (String)null, 1));
            _columnsFavoriteUser.put("profile_pic_id", new e_2.a("profile_pic_id", "TEXT", true, 0, (String)null, 1));
            _columnsFavoriteUser.put("profile_pic_url", new e_2.a("profile_pic_url", "TEXT", true, 0, (String)null, 1));
            _columnsFavoriteUser.put("hd_profile_pic_url", new e_2.a("hd_profile_pic_url", "TEXT", true, 0, (String)null, 1));
            _columnsFavoriteUser.put("username", new e_2.a("username", "TEXT", true, 0, (String)null, 1));
            _columnsFavoriteUser.put("full_name", new e_2.a("full_name", "TEXT", true, 0, (String)null, 1));
            HashSet _foreignKeysFavoriteUser = new HashSet(0);
            HashSet _indicesFavoriteUser = new HashSet(0);
            e_2 _infoFavoriteUser = new e_2("favorite_user", _columnsFavoriteUser, _foreignKeysFavoriteUser, _indicesFavoriteUser);
            e_2 _existingFavoriteUser = e_2.a(db, "favorite_user");
            // Any difference between the expected and on-disk table fails the open with both
            // descriptions in the message.
            return !_infoFavoriteUser.equals(_existingFavoriteUser) ? new m.b(false, "favorite_user(com.dordevel.insplus.feature.favorites.data.local.entity.UserEntity).\n Expected:\n" + _infoFavoriteUser + "\n Found:\n" + _existingFavoriteUser) : new m.b(true, (String)null);
         }
      }), "da1a4d65054f8a99767fe67ffeb337df", "31549dda3fba40d69031a372cbfd0c2c");
      d.q.a.c.b.a configBuilder = d.q.a.c.b.a(config.b);
      configBuilder.c(config.c);
      configBuilder.b(openHelper);
      return config.a.a(configBuilder.a());
   }

   @Override
   protected h_2 e() {
      HashMap _shadowTablesMap = new HashMap(0);
      HashMap _viewTables = new HashMap(0);
      // favorite_user is the only table tracked for invalidation, so only writes to it notify
      // observers.
      return new h_2(this, _shadowTablesMap, _viewTables, "favorite_user");
   }

   @Override
   public FavoritesDao getFavoriteUserDao() {
      FavoritesDao dao;
      // Fast path skips the lock once the DAO exists; the second check inside the lock stops two
      // threads from each creating one.
      if (this.favoriteUserDao != null) {
         dao = this.favoriteUserDao;
      } else {
         synchronized(this) {
            if (this.favoriteUserDao == null) {
               this.favoriteUserDao = new FavoritesDaoImpl(this);
            }

            dao = this.favoriteUserDao;
         }
      }

      return dao;
   }
}
