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

import app.model.media.LatestEpisode;
import entities.History;

/**
 * Room data access for the history table, written the way Room generates it. Each write runs in its own
 * transaction.
 */
public final class HistoryDaoImpl implements HistoryDao {

    final RoomDatabase database;

    final InsertionAdapter insertionAdapter;

    final DeletionAdapter deletionAdapter;

    final ClearStatement clearStatement;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(database);
        deletionAdapter = new DeletionAdapter(database);
        clearStatement = new ClearStatement(database);
    }

    @Override
    public void insert(History history) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(History history) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean hasHistory(int id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM `history` WHERE `id` = ?)", 1);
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
    public LiveData<LatestEpisode> getHistory(int id, String type) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `history` WHERE `id` = ? AND `mediaType` = ? LIMIT 1", 2);
        query.bindString(1, String.valueOf(id));
        query.bindString(2, type);
        // The tracker re-runs the query whenever the table changes while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[] {"history"}, false,
                new Callable<LatestEpisode>() {
                    @Override
                    public LatestEpisode call() {
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            return cursor.moveToFirst() ? latest(read(cursor)) : null;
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
    public LiveData<List<History>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `history` ORDER BY `rowid` DESC", 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"history"}, false,
                new Callable<List<History>>() {
                    @Override
                    public List<History> call() {
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            List<History> rows = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                rows.add(read(cursor));
                            }
                            return rows;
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

    static final class InsertionAdapter extends EntityInsertionAdapter<History> {
        InsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // A row with the same key is replaced, so saving again updates it.
            return "INSERT OR REPLACE INTO `history` (`id`,`tmdbId`,`posterPath`,`title`,`backdropPath`,`link`,`imageUrl`,`image`,`description`,`status`,`rating`,`referrer`,`subtitle`,`episodeNumber`,`seasonNumber`,`seasonIndex`,`mediaType`,`position`,`quality`,`name`,`language`,`mediaId`,`seasonLabel`,`sourceUrl`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, History value) {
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
            if (value.getPosterPath() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.getPosterPath());
            }
            if (value.getTitle() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.getTitle());
            }
            if (value.getBackdropPath() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, value.getBackdropPath());
            }
            if (value.getLink() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.getLink());
            }
            if (value.getImageUrl() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, value.getImageUrl());
            }
            if (value.getImage() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, value.getImage());
            }
            if (value.getDescription() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, value.getDescription());
            }
            if (value.getStatus() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, value.getStatus());
            }
            statement.bindDouble(11, value.getRating());
            if (value.referrer == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, value.referrer);
            }
            if (value.subtitle == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, value.subtitle);
            }
            if (value.episodeNumber == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, value.episodeNumber);
            }
            if (value.seasonNumber == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, value.seasonNumber);
            }
            statement.bindLong(16, value.seasonIndex);
            if (value.mediaType == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, value.mediaType);
            }
            statement.bindLong(18, value.position);
            if (value.quality == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, value.quality);
            }
            if (value.name == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, value.name);
            }
            if (value.language == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, value.language);
            }
            if (value.mediaId == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, value.mediaId);
            }
            if (value.seasonLabel == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, value.seasonLabel);
            }
            if (value.sourceUrl == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, value.sourceUrl);
            }
            if (value.key == null) {
                statement.bindNull(25);
            } else {
                statement.bindString(25, value.key);
            }
        }
    }

    static final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<History> {
        DeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `history` WHERE `id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, History value) {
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
            return "DELETE FROM `history`";
        }
    }

    static History read(Cursor cursor) {
        History history = new History(cursorString(cursor, "id"), cursorString(cursor, "tmdbId"), cursorString(cursor, "posterPath"), cursorString(cursor, "title"), cursorString(cursor, "backdropPath"), cursorString(cursor, "link"));
        history.setImageUrl(cursorString(cursor, "imageUrl"));
        history.setImage(cursorString(cursor, "image"));
        history.setDescription(cursorString(cursor, "description"));
        history.setStatus(cursorString(cursor, "status"));
        history.setRating(cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "rating")));
        history.referrer = cursorString(cursor, "referrer");
        history.subtitle = cursorString(cursor, "subtitle");
        history.episodeNumber = cursorString(cursor, "episodeNumber");
        history.seasonNumber = cursorString(cursor, "seasonNumber");
        history.seasonIndex = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "seasonIndex"));
        history.mediaType = cursorString(cursor, "mediaType");
        history.position = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "position"));
        history.quality = cursorString(cursor, "quality");
        history.name = cursorString(cursor, "name");
        history.language = cursorString(cursor, "language");
        history.mediaId = cursorString(cursor, "mediaId");
        history.seasonLabel = cursorString(cursor, "seasonLabel");
        history.sourceUrl = cursorString(cursor, "sourceUrl");
        history.key = cursorString(cursor, "key");
        return history;
    }

    /** The row as the resume block reads it: the name, the episode id (kept as tmdbId) and the title id. */
    static LatestEpisode latest(History history) {
        LatestEpisode episode = new LatestEpisode();
        episode.setName(history.name);
        episode.episodeId = history.getTmdbId();
        episode.mediaId = history.mediaId;
        return episode;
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
