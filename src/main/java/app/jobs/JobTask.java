/*
 * One unit of background work. runJob receives the job's extras and a callback and returns an int
 * code, which is 0, 1 or 2 across this package's jobs.
 */
package app.jobs;

import android.os.Bundle;

public interface JobTask {
	int runJob(Bundle bundle, JobCallback jobCallback);
}
