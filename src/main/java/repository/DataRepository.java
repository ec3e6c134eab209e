package repository;

import android.content.Context;

import app.useragent.UserAgentDao;
import com.welredor.app.ui.downloadmanager.core.storage.AppDatabase;

/**
 * Data of the download manager: its database (user agents) and the application context.
 */
public class DataRepository {
    public final Context context;
    public final AppDatabase database;

    public DataRepository(Context context, AppDatabase database) {
        this.context = context.getApplicationContext();
        this.database = database;
    }

    public UserAgentDao userAgentDao() {
        return database.userAgentDao();
    }
}
