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

import db.DownloadProgress;

/**
 * Room data access for the resume table, written the way Room generates it. A position saved again for
 * the same media id and type replaces the old one.
 */
public final class ResumeDaoImpl implements ResumeDao {

    final RoomDatabase database;

    final InsertionAdapter insertionAdapter;

    final DeletionAdapter deletionAdapter;

    final ClearStatement clearStatement;

    public ResumeDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(database);
        deletionAdapter = new DeletionAdapter(database);
        clearStatement = new ClearStatement(database);
    }

    @Override
    public void save(DownloadProgress progress) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(progress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(DownloadProgress progress) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(progress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<DownloadProgress> getResume(int mediaId, String type) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `resume` WHERE `mediaId` = ? AND `type` = ? LIMIT 1", 2);
        query.bindString(1, String.valueOf(mediaId));
        query.bindString(2, type);
        // The tracker re-runs the query whenever the table changes while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[] {"resume"}, false,
                new Callable<DownloadProgress>() {
                    @Override
                    public DownloadProgress call() {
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

    static final class InsertionAdapter extends EntityInsertionAdapter<DownloadProgress> {
        InsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // A row with the same key is replaced, so saving again updates it.
            return "INSERT OR REPLACE INTO `resume` (`id`,`userId`,`profileId`,`deviceId`,`mediaId`,`type`,`movieId`,`episodeId`,`position`,`duration`,`downloaded`,`totalBytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, DownloadProgress value) {
            if (value.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, value.getId());
            }
            if (value.getUserId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, value.getUserId());
            }
            if (value.getProfileId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, value.getProfileId());
            }
            if (value.getDeviceId() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.getDeviceId());
            }
            if (value.getMediaId() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, value.getMediaId());
            }
            if (value.getType() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.getType());
            }
            if (value.getMovieId() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, value.getMovieId());
            }
            if (value.getEpisodeId() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, value.getEpisodeId());
            }
            if (value.getPosition() == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, value.getPosition());
            }
            if (value.getDuration() == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, value.getDuration());
            }
            if (value.getDownloaded() == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, value.getDownloaded());
            }
            if (value.getTotalBytes() == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, value.getTotalBytes());
            }
        }
    }

    static final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<DownloadProgress> {
        DeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `resume` WHERE `mediaId` = ? AND `type` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, DownloadProgress value) {
            if (value.getMediaId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getMediaId());
            }
            if (value.getType() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getType());
            }
        }
    }

    static final class ClearStatement extends SharedSQLiteStatement {
        ClearStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `resume`";
        }
    }

    static DownloadProgress read(Cursor cursor) {
        DownloadProgress progress = new DownloadProgress();
        progress.setId(cursorInteger(cursor, "id"));
        progress.setUserId(cursorInteger(cursor, "userId"));
        progress.setProfileId(cursorInteger(cursor, "profileId"));
        progress.setDeviceId(cursorString(cursor, "deviceId"));
        progress.setMediaId(cursorString(cursor, "mediaId"));
        progress.setType(cursorString(cursor, "type"));
        progress.setMovieId(cursorString(cursor, "movieId"));
        progress.setEpisodeId(cursorString(cursor, "episodeId"));
        progress.setPosition(cursorInteger(cursor, "position"));
        progress.setDuration(cursorInteger(cursor, "duration"));
        progress.setDownloaded(cursorInteger(cursor, "downloaded"));
        progress.setTotalBytes(cursorInteger(cursor, "totalBytes"));
        return progress;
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
