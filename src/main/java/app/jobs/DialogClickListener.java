// Stand-in for the Vungle 6 SDK's cleanup job (tag "ah.c"), under the name JobCreatorImpl uses.
// The stand-in keeps no downloaded ad files, so there is nothing to clean up.
package app.jobs;

import android.os.Bundle;

import com.vungle.warren.d_2;
import com.vungle.warren.persistence.a_2;

import utility.ExecutorProvider;

public final class DialogClickListener implements JobTask {
    public final ExecutorProvider executor;
    public final a_2 repository;
    public final d_2 adLoader;

    public DialogClickListener(ExecutorProvider executor, a_2 repository, d_2 adLoader) {
        this.executor = executor;
        this.repository = repository;
        this.adLoader = adLoader;
    }

    @Override
    public int runJob(Bundle bundle, JobCallback jobCallback) {
        return 0;
    }
}
