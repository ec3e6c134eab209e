package db;

import androidx.lifecycle.LiveData;

import java.util.List;

import db.DownloadProgress;

/**
 * Resume positions of the local database, one per media id and type.
 */
public interface ResumeDao {

    void save(DownloadProgress progress);

    void delete(DownloadProgress progress);

    void clear();

    LiveData<DownloadProgress> getResume(int mediaId, String type);
}
