/*
 * Room implementation of InsPlusDatabase with a single table, favorite_user. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates that table, and then
 * hands it to the configured SQLite open-helper factory. The invalidation tracker watches the same
 * table, clearAllTables empties it, and the DAO is created lazily and shared per database
 * instance.
 */
package com.dordevel.insplus.common.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.dordevel.insplus.favorites.local.dao.FavoritesDao;
import com.dordevel.insplus.favorites.local.dao.FavoritesDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class InsPlusDatabase_Impl extends InsPlusDatabase {
   /**
    * Declared volatile so that the unlocked read in getFavoriteUserDao sees a fully constructed
    * DAO published by another thread.
    */
   private volatile FavoritesDao favoriteUserDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The delegate declares schema version 1. The first hash passed here must equal the one
      // createAllTables writes to room_master_table, because Room compares them on open to detect
      // a changed schema.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, (RoomOpenHelper.Delegate)(new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Every column is NOT NULL and id autoincrements. IF NOT EXISTS lets this run on a
            // file that already has the table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_private` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `profile_pic_id` TEXT NOT NULL, `profile_pic_url` TEXT NOT NULL, `hd_profile_pic_url` TEXT NOT NULL, `username` TEXT NOT NULL, `full_name` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da1a4d65054f8a99767fe67ffeb337df')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Destructive migration drops the data table and then tells each registered callback,
            // in list order.
            db.execSQL("DROP TABLE IF EXISTS `favorite_user`");
            if (InsPlusDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = InsPlusDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)InsPlusDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
               }
            }

         }

         @Override
         protected void onCreate(SupportSQLiteDatabase db) {
            if (InsPlusDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = InsPlusDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)InsPlusDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The database reference and the invalidation tracker are set before user callbacks
            // run, so callbacks that query see a ready database.
            InsPlusDatabase_Impl.this.mDatabase = db;
            InsPlusDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (InsPlusDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = InsPlusDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)InsPlusDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
               }
            }

         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Room removes FTS sync triggers before a migration. This schema has no FTS tables, so
            // the call has nothing of its own to remove.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Column arguments are name, type, not-null, primary-key position, default value and
            // created-from. Only id has position 1, making it the sole key.
            HashMap _columnsFavoriteUser = new HashMap(8);
            _columnsFavoriteUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsFavoriteUser.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0, null, 1));
            _columnsFavoriteUser.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, 1));
            _columnsFavoriteUser.put("profile_pic_id", new TableInfo.Column("profile_pic_id", "TEXT", true, 0, null, 1));
            _columnsFavoriteUser.put("profile_pic_url", new TableInfo.Column("profile_pic_url", "TEXT", true, 0, null, 1));
            _columnsFavoriteUser.put("hd_profile_pic_url", new TableInfo.Column("hd_profile_pic_url", "TEXT", true, 0, null, 1));
            _columnsFavoriteUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
            _columnsFavoriteUser.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
            HashSet _foreignKeysFavoriteUser = new HashSet(0);
            HashSet _indicesFavoriteUser = new HashSet(0);
            TableInfo _infoFavoriteUser = new TableInfo("favorite_user", _columnsFavoriteUser, _foreignKeysFavoriteUser, _indicesFavoriteUser);
            TableInfo _existingFavoriteUser = TableInfo.read(db, "favorite_user");
            // Any difference in columns, keys or indices from what is on disk fails validation,
            // with both table descriptions in the message.
            return !_infoFavoriteUser.equals(_existingFavoriteUser) ? new RoomOpenHelper.ValidationResult(false, "favorite_user(com.dordevel.insplus.feature.favorites.data.local.entity.UserEntity).\n Expected:\n" + _infoFavoriteUser + "\n Found:\n" + _existingFavoriteUser) : new RoomOpenHelper.ValidationResult(true, (String)null);
         }
      }), "da1a4d65054f8a99767fe67ffeb337df", "31549dda3fba40d69031a372cbfd0c2c");
      // The open helper is registered as the SQLite callback so that the open, create and migrate
      // events above reach the delegate.
      SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
      configBuilder.name(config.name);
      configBuilder.callback(openHelper);
      return config.sqliteOpenHelperFactory.create(configBuilder.build());
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap _shadowTablesMap = new HashMap(0);
      HashMap _viewTables = new HashMap(0);
      // Writes to favorite_user notify observers through this tracker. There are no shadow or view
      // tables.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_user");
   }

   @Override
   public void clearAllTables() {
      // Refuses to run on the main thread, then deletes every row inside a transaction so a
      // failure leaves the table as it was.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `favorite_user`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint and VACUUM run after the transaction ends. VACUUM is skipped while an
         // outer transaction is still open, because SQLite cannot vacuum inside one.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public FavoritesDao getFavoriteUserDao() {
      FavoritesDao dao;
      // Fast path without locking. The check inside synchronized makes sure concurrent first
      // callers create only one FavoritesDaoImpl.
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
