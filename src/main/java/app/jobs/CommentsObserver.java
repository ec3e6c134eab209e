// Stand-in for the Vungle 6 SDK's cache-bust job (tag "ah.b"), under the name JobCreatorImpl uses.
// The stand-in API client has no server and so no cache-bust list: there is nothing to remove.
package app.jobs;

import android.os.Bundle;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.d_2;
import com.vungle.warren.persistence.a_2;

public final class CommentsObserver implements JobTask {
    public final VungleApiClient apiClient;
    public final a_2 repository;
    public final d_2 adLoader;

    public CommentsObserver(VungleApiClient apiClient, a_2 repository, d_2 adLoader) {
        this.apiClient = apiClient;
        this.repository = repository;
        this.adLoader = adLoader;
    }

    @Override
    public int runJob(Bundle bundle, JobCallback jobCallback) {
        return 0;
    }
}
