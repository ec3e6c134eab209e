package com.welredor.app.ui.downloadmanager.core.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import downloads.DownloadRecord;
import entity.DownloadInfo;
import io.reactivex.Maybe;

/**
 * Room data access for the DownloadInfo table, written the way Room generates it. Each write runs in
 * its own transaction; the id is stored as the UUID's text.
 */
public final class DownloadDaoImpl implements DownloadDao {

    final RoomDatabase database;

    final InsertionAdapter insertionAdapter;

    final UpdateAdapter updateAdapter;

    final DeletionAdapter deletionAdapter;

    public DownloadDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(database);
        updateAdapter = new UpdateAdapter(database);
        deletionAdapter = new DeletionAdapter(database);
    }

    @Override
    public void insert(DownloadInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(DownloadInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(DownloadInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Maybe<List<DownloadRecord>> observeAll() {
        return Maybe.fromCallable(() -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `DownloadInfo`", 0);
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int statusCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusCode");
                int statusMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
                int notificationStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationState");
                List<DownloadRecord> records = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DownloadInfo info = new DownloadInfo();
                    info.id = UUID.fromString(cursor.getString(idIndex));
                    info.statusCode = cursor.getInt(statusCodeIndex);
                    info.statusMessage = cursor.isNull(statusMessageIndex) ? null : cursor.getString(statusMessageIndex);
                    info.notificationState = cursor.getInt(notificationStateIndex);
                    records.add(new DownloadRecord(info));
                }
                return records;
            } finally {
                cursor.close();
                query.release();
            }
        });
    }

    static void bindInfo(SupportSQLiteStatement statement, DownloadInfo value) {
        statement.bindString(1, value.id.toString());
        statement.bindLong(2, value.statusCode);
        if (value.statusMessage == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.statusMessage);
        }
        statement.bindLong(4, value.notificationState);
    }

    static final class InsertionAdapter extends EntityInsertionAdapter<DownloadInfo> {
        InsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `DownloadInfo` (`id`,`statusCode`,`statusMessage`,`notificationState`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, DownloadInfo value) {
            bindInfo(statement, value);
        }
    }

    static final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<DownloadInfo> {
        UpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "UPDATE OR ABORT `DownloadInfo` SET `id` = ?,`statusCode` = ?,`statusMessage` = ?,`notificationState` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, DownloadInfo value) {
            bindInfo(statement, value);
            statement.bindString(5, value.id.toString());
        }
    }

    static final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<DownloadInfo> {
        DeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `DownloadInfo` WHERE `id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, DownloadInfo value) {
            statement.bindString(1, value.id.toString());
        }
    }
}
