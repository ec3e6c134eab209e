/*
 * Provides Room access to the UserAgent table. Inserts and deletes go through adapters that hold
 * prepared SQL for one entity, each wrapped in its own transaction. getAll returns LiveData fed by
 * UserAgentCallable. Both adapters are built once with the database, and the write methods must
 * not be called inside a suspending transaction.
 */
package app.useragent;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import entity.UserAgent;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserAgentDaoImpl implements UserAgentDao {

    public final RoomDatabase database;

    public final UserAgentInsertionAdapter insertionAdapter;

    public final UserAgentDeletionAdapter deletionAdapter;

    public UserAgentDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new UserAgentInsertionAdapter(database);
        deletionAdapter = new UserAgentDeletionAdapter(database);
    }

    /**
     * The whole batch runs in one transaction: either all users are stored, or, if one insert
     * throws, none are.
     */
    @Override
    public final void insertAll(UserAgent[] users) {
        // Room throws here if the caller is inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(users);
            // Reached only if the insert did not throw. Without this mark, endTransaction rolls
            // the writes back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void delete(UserAgent userAgent) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Matches by id alone, so the entity's other fields are ignored and an unknown id
            // deletes nothing.
            deletionAdapter.handle(userAgent);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static final class UserAgentInsertionAdapter extends EntityInsertionAdapter {
        public UserAgentInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. Any other
            // id replaces the row with that id: id 0 inserts a new row, while id 5 overwrites row
            // 5.
            return "INSERT OR REPLACE INTO `UserAgent` (`id`,`userAgent`,`readOnly`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object value) {
            UserAgent value1 = (UserAgent) value;
            statement.bindLong(1, value1.id);
            if (value1.userAgent == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value1.userAgent);
            }
            // true is stored as 1 and false as 0, matching the non-zero test in UserAgentCallable.
            statement.bindLong(3, value1.readOnly ? 1L : 0L);
        }
    }

    public static final class UserAgentDeletionAdapter extends EntityDeletionOrUpdateAdapter {
        public UserAgentDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `UserAgent` WHERE `id` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object value) {
            UserAgent value1 = (UserAgent) value;
            // Only the id is bound, into the statement's single placeholder.
            statement.bindLong(1, value1.id);
        }
    }

    @Override
    public final void insert(UserAgent user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final LiveData getAll() {
        // The argument count is 0 because the query has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserAgent", 0);
        // Listing the UserAgent table tells the invalidation tracker to re-run the callable after
        // inserts and deletes, so observers receive the new list.
        return database.getInvalidationTracker().createLiveData(new String[] {"UserAgent"},
                new UserAgentCallable(this, acquire));
    }
}
