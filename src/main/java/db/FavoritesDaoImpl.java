package db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entities.MediaEntity;

/**
 * Room data access for the favorites table, written the way Room generates it. Rows of every favourite
 * kind share the table and are told apart by their type.
 */
public final class FavoritesDaoImpl implements FavoritesDao {

    final RoomDatabase database;

    final InsertionAdapter insertionAdapter;

    final DeletionAdapter deletionAdapter;

    final UpdateAdapter updateAdapter;

    final ClearStatement clearStatement;

    public FavoritesDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(database);
        deletionAdapter = new DeletionAdapter(database);
        updateAdapter = new UpdateAdapter(database);
        clearStatement = new ClearStatement(database);
    }

    @Override
    public void save(MediaEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(MediaEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(MediaEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(MediaEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean isFavorite(int id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM `favorites` WHERE `id` = ?)", 1);
        query.bindString(1, String.valueOf(id));
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean isInWatchlist(int id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM `favorites` WHERE `id` = ?)", 1);
        query.bindString(1, String.valueOf(id));
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<MediaEntity> getById(int id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `favorites` WHERE `id` = ? LIMIT 1", 1);
        query.bindString(1, String.valueOf(id));
        // The tracker re-runs the query whenever the table changes while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[] {"favorites"}, false,
                new Callable<MediaEntity>() {
                    @Override
                    public MediaEntity call() {
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            return cursor.moveToFirst() ? read(cursor) : null;
                        } finally {
                            cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        query.release();
                    }
                });
    }

    @Override
    public LiveData<List<MediaEntity>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `favorites` ORDER BY `rowid` DESC", 0);
        // The tracker re-runs the query whenever the table changes while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[] {"favorites"}, false,
                new Callable<List<MediaEntity>>() {
                    @Override
                    public List<MediaEntity> call() {
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            List<MediaEntity> result = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                result.add(read(cursor));
                            }
                            return result;
                        } finally {
                            cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        query.release();
                    }
                });
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    static final class InsertionAdapter extends EntityInsertionAdapter<MediaEntity> {
        InsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // A row with the same key is replaced, so saving again updates it.
            return "INSERT OR REPLACE INTO `favorites` (`id`,`tmdbId`,`type`,`title`,`posterPath`,`backdropPath`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, MediaEntity value) {
            if (value.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getId());
            }
            if (value.getTmdbId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getTmdbId());
            }
            if (value.getType() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.getType());
            }
            if (value.getTitle() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.getTitle());
            }
            if (value.getPosterPath() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, value.getPosterPath());
            }
            if (value.getBackdropPath() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.getBackdropPath());
            }
        }
    }

    static final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<MediaEntity> {
        DeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `favorites` WHERE `id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, MediaEntity value) {
            if (value.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getId());
            }
        }
    }

    static final class ClearStatement extends SharedSQLiteStatement {
        ClearStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `favorites`";
        }
    }

    static final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<MediaEntity> {
        UpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "UPDATE OR ABORT `favorites` SET `id` = ?,`tmdbId` = ?,`type` = ?,`title` = ?,`posterPath` = ?,`backdropPath` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, MediaEntity value) {
            if (value.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getId());
            }
            if (value.getTmdbId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getTmdbId());
            }
            if (value.getType() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.getType());
            }
            if (value.getTitle() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.getTitle());
            }
            if (value.getPosterPath() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, value.getPosterPath());
            }
            if (value.getBackdropPath() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.getBackdropPath());
            }
            if (value.getId() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, value.getId());
            }
        }
    }

    static MediaEntity read(Cursor cursor) {
        return new MediaEntity(cursorString(cursor, "id"), cursorString(cursor, "tmdbId"), cursorString(cursor, "type"), cursorString(cursor, "title"), cursorString(cursor, "posterPath"), cursorString(cursor, "backdropPath"));
    }

    static String cursorString(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static Integer cursorInteger(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
