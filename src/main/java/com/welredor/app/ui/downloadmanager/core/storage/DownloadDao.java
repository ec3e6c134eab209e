package com.welredor.app.ui.downloadmanager.core.storage;

import java.util.List;

import downloads.DownloadRecord;
import entity.DownloadInfo;
import io.reactivex.Maybe;

/**
 * The download manager's downloads, kept in the DownloadInfo table.
 */
public interface DownloadDao {

    void insert(DownloadInfo info);

    void update(DownloadInfo info);

    void delete(DownloadInfo info);

    /** Every stored download, read when subscribed. */
    Maybe<List<DownloadRecord>> observeAll();
}
