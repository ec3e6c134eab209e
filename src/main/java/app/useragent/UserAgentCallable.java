/*
 * Runs the Room query for all user agents and turns each row into a UserAgent entity.
 * UserAgentDaoImpl.getAll wraps it in LiveData from the invalidation tracker, which runs it again
 * when the UserAgent table changes. The same query object serves every run and is released only
 * when this callable is finalized.
 */
package app.useragent;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import entity.UserAgent;

public final class UserAgentCallable implements Callable<List<UserAgent>> {

    public final RoomSQLiteQuery statement;
    public final UserAgentDaoImpl dao;

    public UserAgentCallable(UserAgentDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<UserAgent> call() throws Exception {
        Cursor columnIndexOrThrow = DBUtil.query(dao.database, statement, false);
        try {
            // Column indexes are looked up once by name, so the table's column order does not
            // matter. A missing column throws.
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(columnIndexOrThrow, "id");
            int columnIndex = CursorUtil.getColumnIndexOrThrow(columnIndexOrThrow, "userAgent");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(columnIndexOrThrow, "readOnly");

            // Sized to the row count, so the list does not need to grow while rows are added.
            List<UserAgent> list = new ArrayList<>(columnIndexOrThrow.getCount());
            while (columnIndexOrThrow.moveToNext()) {
                String str;
                // A null userAgent column stays null rather than becoming an empty string.
                if (columnIndexOrThrow.isNull(columnIndex)) {
                    str = null;
                } else {
                    str = columnIndexOrThrow.getString(columnIndex);
                }
                UserAgent userAgent = new UserAgent(str);
                userAgent.id = columnIndexOrThrow.getLong(columnIndex2);
                // readOnly is stored as an integer, and any non-zero value reads as true: 1 gives
                // true, 0 gives false.
                userAgent.readOnly = columnIndexOrThrow.getInt(columnIndex4) != 0;
                list.add(userAgent);
            }
            return list;
        } finally {
            // The cursor is closed even if reading a row throws.
            columnIndexOrThrow.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's shared pool. This happens only on garbage collection, so the
        // query stays usable for every re-run.
        statement.release();
    }
}
