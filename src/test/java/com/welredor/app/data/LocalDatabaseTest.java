/*
 * Exercises the Room DAOs of two in-memory databases: a media database holding history, resume
 * positions, favourites and cached titles, and a downloads database. open builds fresh databases
 * before each test and close drops them afterwards, so no rows carry over between tests. Queries
 * and transactions run on the calling thread through DIRECT. LiveData results are read through
 * latest, which pumps the Robolectric main looper so observers fire before the value is taken.
 */
package com.welredor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.welredor.app.ui.downloadmanager.core.storage.AppDatabase;
import com.welredor.app.ui.downloadmanager.core.storage.DownloadDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import db.CacheDao;
import db.DownloadProgress;
import db.FavoritesDao;
import db.HistoryDao;
import db.MediaDatabase;
import db.ResumeDao;
import downloads.DownloadRecord;
import entities.AnimeEntity;
import entities.CachedItem;
import entities.History;
import entities.MediaEntity;
import entity.DownloadInfo;
import media.SerieItem;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /**
     * Runs each task at once on the caller's thread, so a DAO write has finished before the next
     * line reads it and there is no background pool to wait on.
     */
    private static final Executor DIRECT = Runnable::run;

    private MediaDatabase media;

    private AppDatabase downloads;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries is needed because the test runs on Robolectric's main thread,
        // where Room would otherwise reject the synchronous DAO calls.
        media = Room.inMemoryDatabaseBuilder(context, MediaDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(DIRECT).setTransactionExecutor(DIRECT).build();
        downloads = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(DIRECT).setTransactionExecutor(DIRECT).build();
    }

    @After
    public void close() {
        media.close();
        downloads.close();
    }

    /** The latest value of a LiveData, read the way a screen observes it. */
    private static <T> T latest(LiveData<T> data) {
        // Every emission is collected rather than only one, so an observer that fires several
        // times still yields the last value.
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        data.observeForever(observer);
        // Idling the main looper delivers the pending LiveData dispatch; without it the list could
        // still be empty when the observer is removed.
        shadowOf(Looper.getMainLooper()).idle();
        data.removeObserver(observer);
        // An emitted null and no emission at all both come back as null, and the tests treat
        // either as "no row".
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    @Test
    public void historyRowsAreSavedFoundAndRemoved() {
        HistoryDao dao = media.historyDao();
        History row = new History("77", "1399", "/p.jpg", "S01E01 : Pilot", "/b.jpg", "");
        row.mediaType = "anime";
        row.position = 4200;
        row.seasonIndex = 1;
        row.setRating(7.5f);
        row.sourceUrl = "https://v.example/e1.mp4";
        dao.insert(row);

        // hasHistory takes a number while the row was built with the string "77"; the assertions
        // require the two to match.
        assertTrue(dao.hasHistory(77));
        assertFalse(dao.hasHistory(78));
        // Inserting the same row again with a new name must replace the stored row rather than add
        // a second one, as getHistory then reads back "Pilot".
        row.name = "Pilot";
        dao.insert(row);
        assertEquals("Pilot", latest(dao.getHistory(77, "anime")).getName());
        History found = latest(dao.getAll()).get(0);
        assertEquals("S01E01 : Pilot", found.getTitle());
        assertEquals(4200, found.position);
        assertEquals(7.5f, found.getRating(), 0f);
        assertEquals("https://v.example/e1.mp4", found.sourceUrl);
        // The same id under another media type finds nothing, so history lookups are keyed by both
        // id and type.
        assertNull(latest(dao.getHistory(77, "movie")));

        dao.delete(row);
        assertFalse(dao.hasHistory(77));
    }

    @Test
    public void resumePositionsAreKeptOnePerMediaAndType() {
        ResumeDao dao = media.resumeDao();
        DownloadProgress first = new DownloadProgress();
        first.setMediaId("1399");
        first.setType("anime");
        first.setPosition(1000);
        first.setDuration(90000);
        dao.save(first);
        // A second save for the same media id and type; only the later position of 35000 must be
        // read back, so save keeps one row per id and type.
        DownloadProgress later = new DownloadProgress();
        later.setMediaId("1399");
        later.setType("anime");
        later.setPosition(35000);
        later.setDuration(90000);
        dao.save(later);

        DownloadProgress found = latest(dao.getResume(1399, "anime"));
        assertEquals(Integer.valueOf(35000), found.getPosition());
        assertNull(latest(dao.getResume(1399, "movie")));

        dao.clear();
        assertNull(latest(dao.getResume(1399, "anime")));
    }

    @Test
    public void favouritesAreSavedListedAndRemoved() {
        FavoritesDao dao = media.favoritesDao();
        // A MediaEntity and an AnimeEntity go through the same save; getById(30) must report type
        // "anime" even though the test never sets a type.
        dao.save(new MediaEntity("12", "1399", "serie", "The Serie", "/p.jpg", "/b.jpg"));
        AnimeEntity anime = new AnimeEntity("30", "31", "An Anime", "/a.jpg", "/c.jpg");
        dao.save(anime);

        assertTrue(dao.isFavorite(12));
        assertTrue(dao.isFavorite(30));
        assertFalse(dao.isFavorite(13));
        assertEquals("anime", latest(dao.getById(30)).getType());
        assertEquals(2, latest(dao.getAll()).size());

        dao.delete(anime);
        assertFalse(dao.isFavorite(30));
        assertEquals("The Serie", latest(dao.getAll()).get(0).getTitle());

        // A SerieItem inserted here must be visible to isInWatchlist, and update must overwrite
        // its title while its type stays "serie".
        dao.insert(new SerieItem("40", "41", "Another Serie", "/p2.jpg", "/b2.jpg"));
        assertTrue(dao.isInWatchlist(40));
        dao.update(new SerieItem("40", "41", "Renamed Serie", "/p2.jpg", "/b2.jpg"));
        assertEquals("Renamed Serie", latest(dao.getById(40)).getTitle());
        assertEquals("serie", latest(dao.getById(40)).getType());
    }

    @Test
    public void cachedTitlesAreStoredAndCleared() {
        CacheDao dao = media.cacheDao();
        CachedItem item = new CachedItem("5", "99", "/b.jpg", "Cached");
        dao.insert(item);
        dao.insert(new CachedItem("6", "100", "/c.jpg", "Other"));
        assertEquals(2, latest(dao.getAll()).size());

        // Deleting one item leaves the other as the only row; clear then empties the table.
        dao.delete(item);
        assertEquals("Other", latest(dao.getAll()).get(0).getName());
        dao.clear();
        assertTrue(latest(dao.getAll()).isEmpty());
    }

    @Test
    public void downloadsAreStoredUpdatedAndRemoved() {
        DownloadDao dao = downloads.downloadDao();
        DownloadInfo info = new DownloadInfo();
        info.id = UUID.randomUUID();
        // The status codes are passed through unchanged; the test only checks that update
        // overwrites them together with the message and the notification state.
        info.statusCode = 190;
        dao.insert(info);
        info.statusCode = 490;
        info.statusMessage = "checksum";
        info.notificationState = 2;
        dao.update(info);

        // blockingGet reads the current rows once, synchronously, so the update must already be
        // committed, which DIRECT ensures.
        List<DownloadRecord> records = dao.observeAll().blockingGet();
        assertEquals(1, records.size());
        assertEquals(info.id, records.get(0).info.id);
        assertEquals(490, records.get(0).info.statusCode);
        assertEquals("checksum", records.get(0).info.statusMessage);
        assertEquals(2, records.get(0).info.notificationState);

        dao.delete(info);
        assertTrue(dao.observeAll().blockingGet().isEmpty());
    }
}
