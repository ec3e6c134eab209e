/*
 * Checks the Room-generated UserAgent DAO against an in-memory database. Each test opens a fresh
 * database and writes through the DAO's insert and delete methods. It then reads the table back in
 * id order through UserAgentCallable, or observes the LiveData from getAll. Queries and Room's
 * executor run on the calling thread, so each write is visible to the next read at once; only
 * LiveData delivery needs the main looper run.
 */
package app.useragent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.welredor.app.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import entity.UserAgent;

@RunWith(RobolectricTestRunner.class)
public class UserAgentDaoImplTest {

    private AppDatabase db;
    private UserAgentDaoImpl dao;

    @Before
    public void openDatabase() {
        // An in-memory database starts each test with an empty table, and ids start at 1.
        // allowMainThreadQueries lets the DAO be called on the Robolectric main thread. The inline
        // executor runs Room's background work where it is submitted, so nothing runs on another
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
        // The cast gives the tests the concrete generated type, which is what UserAgentCallable is
        // built from.
        dao = (UserAgentDaoImpl) db.userAgentDao();
    }

    @After
    public void closeDatabase() {
        // Releases the in-memory database so the next test's build starts from nothing.
        db.close();
    }

    private List<UserAgent> rows() throws Exception {
        // The raw query is acquired with zero bind arguments. ORDER BY id puts the lowest id at
        // index 0, which lets the assertions pick rows by position.
        return new UserAgentCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM UserAgent ORDER BY id", 0)).call();
    }

    @Test
    public void zeroIdsGetNewRowsAndNullTextAndReadOnlyRoundTrip() throws Exception {
        UserAgent readOnly = new UserAgent(null);
        readOnly.readOnly = true;
        // Both entities keep the default id of 0, which is treated as no id. They get ids 1 and 2
        // in array order.
        dao.insertAll(new UserAgent[] {new UserAgent("Agent/1"), readOnly});

        List<UserAgent> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(1L, rows.get(0).id);
        assertEquals("Agent/1", rows.get(0).userAgent);
        assertFalse(rows.get(0).readOnly);
        assertEquals(2L, rows.get(1).id);
        // A null text is stored and read back as null, so the column accepts null.
        assertNull(rows.get(1).userAgent);
        assertTrue(rows.get(1).readOnly);
    }

    @Test
    public void anExistingIdIsReplacedAndDeleteMatchesOnIdOnly() throws Exception {
        dao.insertAll(new UserAgent[] {new UserAgent("Agent/1"), new UserAgent("Agent/2")});
        UserAgent replacement = new UserAgent("Agent/3");
        replacement.id = 1L;
        // Id 1 already exists, so this insert replaces that row instead of failing or adding a
        // third row.
        dao.insert(replacement);
        UserAgent byId = new UserAgent("another text");
        byId.id = 2L;
        // Row 2 goes although its text differs, so delete matches on id alone. The delete with id
        // 42 matches nothing and raises no error.
        dao.delete(byId);
        UserAgent missing = new UserAgent("Agent/1");
        missing.id = 42L;
        dao.delete(missing);

        List<UserAgent> rows = rows();
        // Row 2 was deleted and row 1 replaced by Agent/3, which leaves one row.
        assertEquals(1, rows.size());
        assertEquals(1L, rows.get(0).id);
        assertEquals("Agent/3", rows.get(0).userAgent);
    }

    @Test
    public void getAllDeliversTheTableAndFollowsWrites() {
        dao.insert(new UserAgent("Agent/1"));
        List<List<UserAgent>> seen = new ArrayList<>();
        LiveData<List<UserAgent>> all = dao.getAll();
        // observeForever makes the LiveData active without a lifecycle owner. seen records every
        // list delivered.
        all.observeForever(seen::add);
        // Idling the main looper lets the query run and its result reach the observer.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last delivery is checked, because LiveData may deliver more than once.
        assertEquals(1, seen.get(seen.size() - 1).size());

        // The insert invalidates the table, so the observer receives a fresh list once the looper
        // idles again.
        dao.insert(new UserAgent("Agent/2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.get(seen.size() - 1).size());
    }
}
