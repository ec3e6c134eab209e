package app.useragent;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.UserAgent;

/**
 * The download manager's user agents, kept in the UserAgent table.
 */
public interface UserAgentDao {

    void insertAll(UserAgent[] userAgents);

    void insert(UserAgent userAgent);

    void delete(UserAgent userAgent);

    LiveData<List<UserAgent>> getAll();
}
