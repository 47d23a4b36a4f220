/*
 * Implements FavoritesDao over a Room table named favorite_user, mapping each UserEntity to eight
 * columns and back. Every method wraps its SQL work in a Callable and hands it to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the coroutine with the
 * result. Writes use the shared insertion and delete statements built once in the constructor and
 * run inside an explicit transaction; reads acquire a pooled RoomSQLiteQuery per call and must
 * release it together with the cursor when done.
 */
package com.dordevel.insplus.favorites.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordevel.insplus.favorites.model.UserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavoritesDaoImpl implements FavoritesDao {
    private final RoomDatabase database;
    /**
     * Single reusable DELETE statement; each delete acquires it and must release it afterwards so
     * the next caller can bind a new id.
     */
    private final SharedSQLiteStatement deleteAdapter;
    /**
     * Builds and binds the INSERT OR REPLACE statement for one UserEntity per call.
     */
    private final EntityInsertionAdapter<UserEntity> insertionAdapter;

    public FavoritesDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Bind positions 1 to 8 must follow the column order in createQuery; swapping two
                // would store values in the wrong columns without any error.
                stmt.bindLong(1, value.getId());
                // Booleans are stored as integers: true becomes 1 and false 0, and the readers
                // below treat any nonzero value as true.
                stmt.bindLong(2, (long) (value.isPrivate() ? 1 : 0));
                stmt.bindLong(3, (long) (value.isVerified() ? 1 : 0));
                // Each nullable string column gets SQL NULL through bindNull when the field is
                // null and the text otherwise; the same pattern repeats for positions 5 to 8.
                if (value.getProfilePicId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProfilePicId());
                }
                if (value.getProfilePicUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProfilePicUrl());
                }
                if (value.getHdProfilePicUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHdProfilePicUrl());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUsername());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFullName());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a UserEntity with id 0 is inserted without
                // an explicit id value, while an id such as 42 is written as is; OR REPLACE
                // resolves a key conflict by replacing the stored row rather than failing.
                return "INSERT OR REPLACE INTO `favorite_user` (`id`,`is_private`,`is_verified`,`profile_pic_id`,`profile_pic_url`,`hd_profile_pic_url`,`username`,`full_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite_user WHERE id = ?";
            }
        };
    }

    @Override
    public Object insert(final UserEntity user, Continuation<? super Unit> $completion) {
        // The true flag tells Room this work is a transaction, and the Callable runs on Room's
        // background executor rather than the calling thread.
        return CoroutinesRoom.Companion.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                FavoritesDaoImpl.this.database.beginTransaction();
                try {
                    FavoritesDaoImpl.this.insertionAdapter.insert(user);
                    // Marking success before endTransaction commits the insert; if insert throws,
                    // this line is skipped and endTransaction rolls it back.
                    FavoritesDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoritesDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getById(long userId, Continuation<? super UserEntity> $completion) {
        // The query object comes from Room's shared pool and is bound before the Callable runs;
        // the finally block below returns it to the pool after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_user WHERE id = ?", 1);
        _statement.bindLong(1, userId);
        return CoroutinesRoom.Companion.execute(this.database, false, new Callable<UserEntity>() {
            @Override
            public UserEntity call() {
                UserEntity _result = null;
                Cursor _cursor = DBUtil.query(FavoritesDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once; getColumnIndexOrThrow fails if
                    // the result lacks any of these columns.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
                    int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
                    int _cursorIndexOfProfilePicId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic_id");
                    int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic_url");
                    int _cursorIndexOfHdProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hd_profile_pic_url");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
                    // Only the first row is read; when no row matches, moveToFirst is false and
                    // the method returns null.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        boolean _tmpIsPrivate = _cursor.getInt(_cursorIndexOfIsPrivate) != 0;
                        boolean _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified) != 0;
                        String _tmpProfilePicId = _cursor.getString(_cursorIndexOfProfilePicId);
                        String _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
                        String _tmpHdProfilePicUrl = _cursor.getString(_cursorIndexOfHdProfilePicUrl);
                        String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        String _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        _result = new UserEntity(_tmpId, _tmpIsPrivate, _tmpIsVerified, _tmpProfilePicId, _tmpProfilePicUrl, _tmpHdProfilePicUrl, _tmpUsername, _tmpFullName);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final long userId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.Companion.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired inside the Callable and released in finally
                // after the transaction ends, so it goes back even when the delete throws.
                SupportSQLiteStatement _stmt = FavoritesDaoImpl.this.deleteAdapter.acquire();
                _stmt.bindLong(1, userId);
                FavoritesDaoImpl.this.database.beginTransaction();
                try {
                    // Deleting an id with no row changes nothing and is not an error.
                    _stmt.executeUpdateDelete();
                    FavoritesDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoritesDaoImpl.this.database.endTransaction();
                    FavoritesDaoImpl.this.deleteAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<UserEntity>> $completion) {
        // No arguments are bound, hence a declared count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_user", 0);
        return CoroutinesRoom.Companion.execute(this.database, false, new Callable<List<UserEntity>>() {
            @Override
            public List<UserEntity> call() {
                Cursor _cursor = DBUtil.query(FavoritesDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
                    int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
                    int _cursorIndexOfProfilePicId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic_id");
                    int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic_url");
                    int _cursorIndexOfHdProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hd_profile_pic_url");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
                    // Sized to the row count up front; an empty table yields an empty list, never
                    // null.
                    List<UserEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each row becomes a UserEntity with the same column-to-constructor order
                        // used in getById, booleans again read as nonzero.
                        UserEntity _item = new UserEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIsPrivate) != 0, _cursor.getInt(_cursorIndexOfIsVerified) != 0, _cursor.getString(_cursorIndexOfProfilePicId), _cursor.getString(_cursorIndexOfProfilePicUrl), _cursor.getString(_cursorIndexOfHdProfilePicUrl), _cursor.getString(_cursorIndexOfUsername), _cursor.getString(_cursorIndexOfFullName));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
