/*
 * Stores and reads DownloadInfo rows through Room, which generates the SQL behind the annotated
 * insert, update, delete and full-table query. observeAll wraps getAll in a Maybe, so the table is
 * read only when subscribed and on the subscriber's scheduler, and each row becomes a
 * DownloadRecord.
 */
package com.welredor.app.ui.downloadmanager.core.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

import downloads.DownloadRecord;
import entity.DownloadInfo;
import io.reactivex.Maybe;

/**
 * The download manager's downloads, kept in the DownloadInfo table.
 */
@Dao
public interface DownloadDao {

    /**
     * A row whose primary key already exists is replaced rather than raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadInfo info);

    @Update
    void update(DownloadInfo info);

    @Delete
    void delete(DownloadInfo info);

    @Query("SELECT * FROM `DownloadInfo`")
    List<DownloadInfo> getAll();

    /** Every stored download, read when subscribed. */
    default Maybe<List<DownloadRecord>> observeAll() {
        // fromCallable defers getAll until subscription; an empty table yields a successful empty
        // list, never an empty Maybe.
        return Maybe.fromCallable(() -> {
            List<DownloadRecord> records = new ArrayList<>();
            for (DownloadInfo info : getAll()) {
                records.add(new DownloadRecord(info));
            }
            return records;
        });
    }
}
